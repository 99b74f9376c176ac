/*
 * Binds the shop_special_offer layout: a MaterialCardView root with coin, caption, countdown,
 * description, price, image and button views and one Guideline. inflate builds the layout and
 * hands it to bind. bind resolves the nine child views by id in declaration order and throws
 * NullPointerException naming the first id it cannot find. The countdown is bound as the app's own
 * TimerTextView, and the button as a FloatingActionButton, so callers use those types directly.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.calvario.thecrosswordpuzzle.view.TimerTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class ShopSpecialOfferBinding implements ViewBinding {
  /**
   * The card root is reachable only through getRoot, typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView coins;

  @NonNull
  public final MaterialTextView coinsText;

  @NonNull
  public final MaterialTextView countDownText;

  /**
   * Typed as TimerTextView, so callers can use that view's own methods without a cast.
   */
  @NonNull
  public final TimerTextView countDownTimer;

  @NonNull
  public final MaterialTextView description;

  /**
   * fab is a FloatingActionButton here, unlike the ImageView in ShopOfferBinding. A layout whose
   * fab view is not a FloatingActionButton throws ClassCastException at the lookup.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, yet bind still requires it.
   * Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialTextView price;

  private ShopSpecialOfferBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView coins,
      @NonNull MaterialTextView coinsText, @NonNull MaterialTextView countDownText,
      @NonNull TimerTextView countDownTimer, @NonNull MaterialTextView description,
      @NonNull FloatingActionButton fab, @NonNull Guideline guide1, @NonNull ImageView logo,
      @NonNull MaterialTextView price) {
    this.rootView = rootView;
    this.coins = coins;
    this.coinsText = coinsText;
    this.countDownText = countDownText;
    this.countDownTimer = countDownTimer;
    this.description = description;
    this.fab = fab;
    this.guide1 = guide1;
    this.logo = logo;
    this.price = price;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the card root that bind needs; parent is used
    // for layout params.
    View root = inflater.inflate(R.layout.shop_special_offer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSpecialOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order is coins, coinsText, countDownText, countDownTimer, description, fab, guide1, logo,
      // price; only the first absent view is named. For example, missing both description and logo
      // reports description.
      id = R.id.coins;
      MaterialTextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coinsText;
      MaterialTextView coinsText = rootView.findViewById(id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.countDownText;
      MaterialTextView countDownText = rootView.findViewById(id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.countDownTimer;
      // A view with this id that is not a TimerTextView fails with ClassCastException rather than
      // the missing-id path.
      TimerTextView countDownTimer = rootView.findViewById(id);
      if (countDownTimer == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.guide1;
      // The guideline is looked up and null-checked like any other view, so it is a required part
      // of the layout.
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all nine lookups succeed.
      return new ShopSpecialOfferBinding((MaterialCardView) rootView, coins, coinsText,
          countDownText, countDownTimer, description, fab, guide1, logo, price);
    }
    // Builds the exception message from the resource name of the id in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
