/*
 * Gives typed access to the views of the guide_home layout, including the coin counter group and
 * the guide texts. The inflate methods create the tree and hand it to bind. bind checks each
 * required id in turn and fails with the first missing resource name, or otherwise builds the
 * binding. The MotionLayout root is returned by getRoot and stored again as guideHomeMotion.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Built only by bind, so all fields are guaranteed to hold views from the same inflated tree.
 */
public final class GuideHomeBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView character;

  @NonNull
  public final ImageView coinAdd;

  @NonNull
  public final MaterialTextView coinCount;

  @NonNull
  public final ImageView coinIcon;

  /**
   * coinLayout and its coin views are all looked up from the root. findViewById searches every
   * descendant, so the coin views are found even if they sit inside this group.
   */
  @NonNull
  public final ConstraintLayout coinLayout;

  @NonNull
  public final View coinsBackground;

  @NonNull
  public final MaterialTextView description1;

  @NonNull
  public final MaterialTextView description2;

  @NonNull
  public final Guideline guideCharacter;

  /**
   * Same object as the root, assigned without an id lookup.
   */
  @NonNull
  public final MotionLayout guideHomeMotion;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideText;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final MaterialTextView title1;

  /**
   * Stores the given views unchanged; the existence checks are done by bind beforehand.
   */
  private GuideHomeBinding(@NonNull MotionLayout rootView, @NonNull View background,
      @NonNull ImageView character, @NonNull ImageView coinAdd, @NonNull MaterialTextView coinCount,
      @NonNull ImageView coinIcon, @NonNull ConstraintLayout coinLayout,
      @NonNull View coinsBackground, @NonNull MaterialTextView description1,
      @NonNull MaterialTextView description2, @NonNull Guideline guideCharacter,
      @NonNull MotionLayout guideHomeMotion, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull Guideline guideText, @NonNull MaterialButton skip,
      @NonNull MaterialTextView title1) {
    this.rootView = rootView;
    this.background = background;
    this.character = character;
    this.coinAdd = coinAdd;
    this.coinCount = coinCount;
    this.coinIcon = coinIcon;
    this.coinLayout = coinLayout;
    this.coinsBackground = coinsBackground;
    this.description1 = description1;
    this.description2 = description2;
    this.guideCharacter = guideCharacter;
    this.guideHomeMotion = guideHomeMotion;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideText = guideText;
    this.skip = skip;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from any container; the caller adds
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root. The parent, when
    // given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.guide_home, parent, false);
    // parent must be non-null when this is true, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was missing.
    int id;
    // Breaking out of this labelled block skips the constructor call and reaches the exception
    // below.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.character;
      ImageView character = (ImageView) rootView.findViewById(id);
      if (character == null) {
        break missingId;
      }

      id = R.id.coinAdd;
      // A view under this id of a class other than ImageView causes a ClassCastException rather
      // than the missing-view message.
      ImageView coinAdd = (ImageView) rootView.findViewById(id);
      if (coinAdd == null) {
        break missingId;
      }

      id = R.id.coinCount;
      MaterialTextView coinCount = (MaterialTextView) rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageView coinIcon = (ImageView) rootView.findViewById(id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coinLayout;
      ConstraintLayout coinLayout = (ConstraintLayout) rootView.findViewById(id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coinsBackground;
      View coinsBackground = rootView.findViewById(id);
      if (coinsBackground == null) {
        break missingId;
      }

      id = R.id.description1;
      MaterialTextView description1 = (MaterialTextView) rootView.findViewById(id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      MaterialTextView description2 = (MaterialTextView) rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.guideCharacter;
      Guideline guideCharacter = (Guideline) rootView.findViewById(id);
      if (guideCharacter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of guide_home is not a MotionLayout.
      MotionLayout guideHomeMotion = (MotionLayout) rootView;

      id = R.id.guideLeft;
      Guideline guideLeft = (Guideline) rootView.findViewById(id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = (Guideline) rootView.findViewById(id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guideText;
      Guideline guideText = (Guideline) rootView.findViewById(id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = (MaterialButton) rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title1;
      MaterialTextView title1 = (MaterialTextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      return new GuideHomeBinding((MotionLayout) rootView, background, character, coinAdd,
          coinCount, coinIcon, coinLayout, coinsBackground, description1, description2,
          guideCharacter, guideHomeMotion, guideLeft, guideRight, guideText, skip, title1);
    }
    // Converts the numeric id into its resource name. If background and title1 were both absent,
    // the message would name background, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and the message carries the missing view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
