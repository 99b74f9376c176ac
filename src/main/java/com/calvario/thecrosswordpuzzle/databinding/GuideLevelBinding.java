/*
 * Gives typed access to the views of the guide_level layout, including the level card and its
 * surrounding layout, the guide texts and the skip button. inflate builds the tree and passes it
 * to bind. bind resolves every id and constructs the binding only when none is missing. The root
 * must be a MotionLayout, reachable through getRoot and through guideLevelMotion.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every public field is final and set from a successful lookup, so none of them is null once an
 * instance exists.
 */
public final class GuideLevelBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final MaterialTextView description1;

  @NonNull
  public final MaterialTextView description2;

  @NonNull
  public final Guideline guideCell;

  @NonNull
  public final Guideline guideLeft;

  /**
   * Set to the root itself rather than found by id, so it is the same instance getRoot returns.
   */
  @NonNull
  public final MotionLayout guideLevelMotion;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideText;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final MaterialCardView level;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final MaterialTextView title1;

  /**
   * Assignment only; bind guarantees no argument is null.
   */
  private GuideLevelBinding(@NonNull MotionLayout rootView, @NonNull View background,
      @NonNull MaterialTextView description1, @NonNull MaterialTextView description2,
      @NonNull Guideline guideCell, @NonNull Guideline guideLeft,
      @NonNull MotionLayout guideLevelMotion, @NonNull Guideline guideRight,
      @NonNull Guideline guideText, @NonNull LinearLayoutCompat layout,
      @NonNull MaterialCardView level, @NonNull MaterialButton skip,
      @NonNull MaterialTextView title1) {
    this.rootView = rootView;
    this.background = background;
    this.description1 = description1;
    this.description2 = description2;
    this.guideCell = guideCell;
    this.guideLeft = guideLeft;
    this.guideLevelMotion = guideLevelMotion;
    this.guideRight = guideRight;
    this.guideText = guideText;
    this.layout = layout;
    this.level = level;
    this.skip = skip;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root of guide_level even when a parent is given.
    // That is the view bind must receive.
    View root = inflater.inflate(R.layout.guide_level, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLevelBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the exception can name the first view that was not
    // found.
    int id;
    // A break from any null check lands after this block; only a full pass reaches the return.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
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

      id = R.id.guideCell;
      Guideline guideCell = (Guideline) rootView.findViewById(id);
      if (guideCell == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = (Guideline) rootView.findViewById(id);
      if (guideLeft == null) {
        break missingId;
      }

      // A root that is not a MotionLayout makes this cast throw ClassCastException.
      MotionLayout guideLevelMotion = (MotionLayout) rootView;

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

      id = R.id.layout;
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.level;
      MaterialCardView level = (MaterialCardView) rootView.findViewById(id);
      if (level == null) {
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

      return new GuideLevelBinding((MotionLayout) rootView, background, description1, description2,
          guideCell, guideLeft, guideLevelMotion, guideRight, guideText, layout, level, skip,
          title1);
    }
    // Lookups run in field order. If both layout and level were missing, id would still be
    // R.id.layout and only that name would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by its full resource name, so a layout edited without it fails
    // as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
