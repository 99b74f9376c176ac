/*
 * Binds the splash layout: a MotionLayout root with an app-name MaterialTextView, five Guidelines,
 * a ProgressBar and a logo ImageView. inflate builds the layout and passes it to bind, or bind can
 * be applied to an existing view. bind resolves the eight child views in declaration order, and
 * the first absent one raises a NullPointerException carrying its resource name.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.textview.MaterialTextView;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialTextView appName;

  /**
   * The five Guideline fields are required like the visible views: removing any one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideLogoLeft;

  @NonNull
  public final Guideline guideLogoRight;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideText;

  /**
   * loading is a plain ProgressBar here, not the CircularProgressIndicator used in ShopBinding, so
   * a view of a different type with this id throws ClassCastException.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView logo;

  private SplashBinding(@NonNull MotionLayout rootView, @NonNull MaterialTextView appName,
      @NonNull Guideline guideLeft, @NonNull Guideline guideLogoLeft,
      @NonNull Guideline guideLogoRight, @NonNull Guideline guideRight,
      @NonNull Guideline guideText, @NonNull ProgressBar loading, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.appName = appName;
    this.guideLeft = guideLeft;
    this.guideLogoLeft = guideLogoLeft;
    this.guideLogoRight = guideLogoRight;
    this.guideRight = guideRight;
    this.guideText = guideText;
    this.loading = loading;
    this.logo = logo;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the MotionLayout root itself; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is appName, guideLeft, guideLogoLeft, guideLogoRight, guideRight, guideText,
      // loading, logo. For example, if guideRight and logo are both missing, only guideRight is
      // reported.
      id = R.id.appName;
      MaterialTextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = rootView.findViewById(id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideLogoLeft;
      Guideline guideLogoLeft = rootView.findViewById(id);
      if (guideLogoLeft == null) {
        break missingId;
      }

      id = R.id.guideLogoRight;
      Guideline guideLogoRight = rootView.findViewById(id);
      if (guideLogoRight == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guideText;
      Guideline guideText = rootView.findViewById(id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.logo;
      // logo is the last check, so a layout lacking only the logo fails after the seven earlier
      // lookups pass.
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast to MotionLayout only after every lookup has succeeded; a different root
      // type then throws ClassCastException.
      return new SplashBinding((MotionLayout) rootView, appName, guideLeft, guideLogoLeft,
          guideLogoRight, guideRight, guideText, loading, logo);
    }
    // Turns the id left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
