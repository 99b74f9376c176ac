/*
 * Holds typed references to the views of the home layout, whose root is a MotionLayout. A caller
 * gets a holder in one of two ways: inflate builds the tree and hands the new root to bind, or the
 * caller passes an existing root to bind directly. bind looks up each required child by id in a
 * fixed order and builds the holder only when every lookup succeeds. If any lookup fails, bind
 * throws with the resource name of the first id it could not find. The fields are final and set
 * once in the private constructor, so a holder keeps pointing at one tree.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvario.thecrosswordpuzzle.R;
import com.calvario.thecrosswordpuzzle.view.BottomNavView;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomNav;

  @NonNull
  public final BottomNavView difficultiesNav;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final BottomNavView settingsNav;

  @NonNull
  public final View shadow;

  @NonNull
  public final BottomNavView shopNav;

  @NonNull
  public final ViewPager2 viewPager;

  private HomeBinding(@NonNull MotionLayout rootView, @NonNull LinearLayoutCompat bottomNav,
      @NonNull BottomNavView difficultiesNav, @NonNull MotionLayout motionLayout,
      @NonNull BottomNavView settingsNav, @NonNull View shadow, @NonNull BottomNavView shopNav,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.difficultiesNav = difficultiesNav;
    this.motionLayout = motionLayout;
    this.settingsNav = settingsNav;
    this.shadow = shadow;
    this.shopNav = shopNav;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomNav;
      LinearLayoutCompat bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.difficultiesNav;
      BottomNavView difficultiesNav = rootView.findViewById(id);
      if (difficultiesNav == null) {
        break missingId;
      }

      // There is no lookup here. If the given view is not a MotionLayout, this cast throws
      // ClassCastException before settingsNav is searched.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.settingsNav;
      BottomNavView settingsNav = rootView.findViewById(id);
      if (settingsNav == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shopNav;
      BottomNavView shopNav = rootView.findViewById(id);
      if (shopNav == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeBinding((MotionLayout) rootView, bottomNav, difficultiesNav, motionLayout,
          settingsNav, shadow, shopNav, viewPager);
    }
    // This line is reached only through a break, and id still holds the last id assigned. For
    // example, if only shadow is absent, the three earlier lookups succeed and this names
    // R.id.shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
