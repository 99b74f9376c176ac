/*
 * Binds the settings layout: a CoordinatorLayout root with an AppBarLayout, a nested header and a
 * RecyclerView. bind finds the views by id in a fixed order. For the header view found under
 * collapsingToolbar, it hands off to HomeHeaderBinding.bind, so that binding's own lookups run
 * inside this one. Any absent view stops binding with a NullPointerException that names its id.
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

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field holds a nested binding, not a View. The header's own views are reached through this
   * object.
   */
  @NonNull
  public final HomeHeaderBinding collapsingToolbar;

  @NonNull
  public final RecyclerView settings;

  private SettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HomeHeaderBinding collapsingToolbar,
      @NonNull RecyclerView settings) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.settings = settings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind; parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // The header is looked up as a plain View because only its presence is checked here. Its
      // type and children are left to HomeHeaderBinding.bind.
      View collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      // This runs only after the null check, so HomeHeaderBinding.bind gets a non-null view.
      // Anything it throws passes out of this method uncaught.
      HomeHeaderBinding binding_collapsingToolbar = HomeHeaderBinding.bind(collapsingToolbar);

      id = R.id.settings;
      RecyclerView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup has succeeded.
      return new SettingsBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_collapsingToolbar, settings);
    }
    // Reports the resource name of the id held when the block was left, for example the settings
    // RecyclerView if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
