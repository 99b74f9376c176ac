/*
 * Gives typed access to the views of the guide_difficulty layout, among them the DifficultyArrow,
 * the difficulty card with its content and title, and the puzzle count text. Callers either
 * inflate the layout or pass an existing tree to bind. Either way, bind resolves each view by id
 * before building the binding through the private constructor. The root must be a MotionLayout,
 * and it is returned by getRoot and also held as guideDifficultyMotion.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.calvario.thecrosswordpuzzle.view.DifficultyArrow;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each public field is final and non-null, because bind refuses to construct the binding while any
 * lookup is still empty.
 */
public final class GuideDifficultyBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Typed as the app's DifficultyArrow, so this id must be declared with that class in the layout
   * or bind's cast fails.
   */
  @NonNull
  public final DifficultyArrow arrow;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView character;

  @NonNull
  public final MaterialTextView description1;

  @NonNull
  public final View diffBack;

  @NonNull
  public final LinearLayoutCompat diffContent;

  @NonNull
  public final MaterialTextView diffTitle;

  @NonNull
  public final MaterialCardView difficulty;

  /**
   * This field is the root view itself, not a child looked up by id.
   */
  @NonNull
  public final MotionLayout guideDifficultyMotion;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideText;

  @NonNull
  public final MaterialTextView puzzleCount;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final MaterialTextView title1;

  /**
   * Plain assignment with no checks; bind has already verified every argument.
   */
  private GuideDifficultyBinding(@NonNull MotionLayout rootView, @NonNull DifficultyArrow arrow,
      @NonNull View background, @NonNull ImageView character, @NonNull MaterialTextView description1,
      @NonNull View diffBack, @NonNull LinearLayoutCompat diffContent,
      @NonNull MaterialTextView diffTitle, @NonNull MaterialCardView difficulty,
      @NonNull MotionLayout guideDifficultyMotion, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull Guideline guideText,
      @NonNull MaterialTextView puzzleCount, @NonNull MaterialButton skip,
      @NonNull MaterialTextView title1) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.background = background;
    this.character = character;
    this.description1 = description1;
    this.diffBack = diffBack;
    this.diffContent = diffContent;
    this.diffTitle = diffTitle;
    this.difficulty = difficulty;
    this.guideDifficultyMotion = guideDifficultyMotion;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideText = guideText;
    this.puzzleCount = puzzleCount;
    this.skip = skip;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the addView below, so
    // the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.guide_difficulty, parent, false);
    // Calls addView on parent directly, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDifficultyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a failed lookup can still be named after the block is
    // left.
    int id;
    // A break from any check jumps past the return to the exception after this block.
    missingId: {
      id = R.id.arrow;
      // If a view with this id exists but is not a DifficultyArrow, a ClassCastException is thrown
      // here, not the missing-view exception.
      DifficultyArrow arrow = (DifficultyArrow) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.description1;
      MaterialTextView description1 = (MaterialTextView) rootView.findViewById(id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.diffBack;
      View diffBack = rootView.findViewById(id);
      if (diffBack == null) {
        break missingId;
      }

      id = R.id.diffContent;
      LinearLayoutCompat diffContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (diffContent == null) {
        break missingId;
      }

      id = R.id.diffTitle;
      MaterialTextView diffTitle = (MaterialTextView) rootView.findViewById(id);
      if (diffTitle == null) {
        break missingId;
      }

      id = R.id.difficulty;
      MaterialCardView difficulty = (MaterialCardView) rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      // A root that is not a MotionLayout fails this cast with ClassCastException.
      MotionLayout guideDifficultyMotion = (MotionLayout) rootView;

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

      id = R.id.puzzleCount;
      MaterialTextView puzzleCount = (MaterialTextView) rootView.findViewById(id);
      if (puzzleCount == null) {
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

      return new GuideDifficultyBinding((MotionLayout) rootView, arrow, background, character,
          description1, diffBack, diffContent, diffTitle, difficulty, guideDifficultyMotion,
          guideLeft, guideRight, guideText, puzzleCount, skip, title1);
    }
    // Only the first missing id in lookup order is reported. For example, with arrow and skip both
    // absent, the message names arrow, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the resource name in the message, points straight at the layout entry
    // that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
