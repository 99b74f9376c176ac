/*
 * Binds the shop layout: a CoordinatorLayout root, an AppBarLayout, a nested header binding, a
 * CircularProgressIndicator named loading and a RecyclerView of offers. inflate builds the layout
 * and calls bind; bind also works on any existing view. It looks up the views in field order,
 * hands the header view to HomeHeaderBinding.bind, and throws NullPointerException for the first
 * id it cannot find.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a nested binding, not a View. The header's children are reached through it.
   */
  @NonNull
  public final HomeHeaderBinding collapsingToolbar;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final RecyclerView offers;

  private ShopBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull HomeHeaderBinding collapsingToolbar, @NonNull CircularProgressIndicator loading,
      @NonNull RecyclerView offers) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.loading = loading;
    this.offers = offers;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.shop, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // The header is fetched as a plain View; only its presence is checked before
      // HomeHeaderBinding.bind takes it.
      View collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      // Runs only once the header is known to be non-null. Any exception from the nested bind
      // propagates unchanged.
      HomeHeaderBinding binding_collapsingToolbar = HomeHeaderBinding.bind(collapsingToolbar);

      // The lookup order is appBarLayout, collapsingToolbar, loading, offers, and the first one
      // absent is reported. For example, if both loading and offers are missing, the message names
      // loading.
      id = R.id.loading;
      CircularProgressIndicator loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.offers;
      RecyclerView offers = rootView.findViewById(id);
      if (offers == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all four lookups have succeeded.
      return new ShopBinding((CoordinatorLayout) rootView, appBarLayout, binding_collapsingToolbar,
          loading, offers);
    }
    // Converts the id still held in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
