/*
 * Binds the shop_offer layout: a MaterialCardView root containing two parallel groups of views.
 * Each field with a 2 suffix has the same view type as its unsuffixed partner: coins, coinsText,
 * fab, logo and price. A ConstraintLayout named layout and a ShimmerFrameLayout complete the set.
 * bind looks up all twelve child views in the order the fields are declared, stopping at the first
 * one absent and throwing NullPointerException with its resource name. inflate only builds the
 * layout and then delegates to bind.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ShopOfferBinding implements ViewBinding {
  /**
   * The card root is not among the twelve looked-up fields and is exposed only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView coins;

  @NonNull
  public final MaterialTextView coins2;

  @NonNull
  public final MaterialTextView coinsText;

  @NonNull
  public final MaterialTextView coinsText2;

  /**
   * fab is typed as ImageView in this layout, so callers get only ImageView methods unless they
   * cast.
   */
  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView fab2;

  /**
   * layout is a child found by id. It cannot be the root: the root is a MaterialCardView, which is
   * not a ConstraintLayout, so that assignment would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView price2;

  /**
   * shimmer is typed as ShimmerFrameLayout, so callers reach its own methods directly without a
   * cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShopOfferBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView coins,
      @NonNull MaterialTextView coins2, @NonNull MaterialTextView coinsText,
      @NonNull MaterialTextView coinsText2, @NonNull ImageView fab, @NonNull ImageView fab2,
      @NonNull ConstraintLayout layout, @NonNull ImageView logo, @NonNull ImageView logo2,
      @NonNull MaterialTextView price, @NonNull MaterialTextView price2,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.coins = coins;
    this.coins2 = coins2;
    this.coinsText = coinsText;
    this.coinsText2 = coinsText2;
    this.fab = fab;
    this.fab2 = fab2;
    this.layout = layout;
    this.logo = logo;
    this.logo2 = logo2;
    this.price = price;
    this.price2 = price2;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated card itself, which bind casts to MaterialCardView;
    // parent gives only layout params.
    View root = inflater.inflate(R.layout.shop_offer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run coins, coins2, coinsText, coinsText2, fab, fab2, layout, logo, logo2, price,
      // price2, shimmer. Only the first missing view is reported. For example, if fab2 and price
      // are both absent, the message names fab2.
      id = R.id.coins;
      MaterialTextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coins2;
      MaterialTextView coins2 = rootView.findViewById(id);
      if (coins2 == null) {
        break missingId;
      }

      id = R.id.coinsText;
      MaterialTextView coinsText = rootView.findViewById(id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.coinsText2;
      MaterialTextView coinsText2 = rootView.findViewById(id);
      if (coinsText2 == null) {
        break missingId;
      }

      id = R.id.fab;
      // A view with id fab that is not an ImageView fails with ClassCastException at this
      // assignment, not with the missing-id exception.
      ImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab2;
      ImageView fab2 = rootView.findViewById(id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price2;
      MaterialTextView price2 = rootView.findViewById(id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // shimmer is the last lookup, so a layout missing only shimmer still performs the eleven
      // earlier lookups before failing.
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after every child has been found.
      return new ShopOfferBinding((MaterialCardView) rootView, coins, coins2, coinsText, coinsText2,
          fab, fab2, layout, logo, logo2, price, price2, shimmer);
    }
    // Resolves the id that caused the break to its resource name, giving a message such as one
    // ending in "<package>:id/price2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
