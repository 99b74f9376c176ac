/*
 * Holds typed references to the views of the activity layout: a CoordinatorLayout root plus an ad
 * frame, a motion layout and a fragment container. Callers either inflate the layout, which then
 * binds the new tree, or call bind on a tree they already have. bind finds each child by id and
 * fails fast, naming the first one absent, so a binding that exists has every field set.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;

public final class ActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull MotionLayout motionLayout, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.motionLayout = motionLayout;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so it only uses parent for layout params. Attaching,
    // when asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root itself is cast, not searched. A layout whose top view is not a CoordinatorLayout
      // fails here with ClassCastException even when all three ids are found.
      return new ActivityBinding((CoordinatorLayout) rootView, adLayout, motionLayout,
          navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
