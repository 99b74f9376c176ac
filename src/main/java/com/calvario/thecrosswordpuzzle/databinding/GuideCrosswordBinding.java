/*
 * Gives typed access to the views of the guide_crossword layout, so the crossword guide screen can
 * be driven without repeated lookups. Both inflate methods build the view tree and then call bind.
 * bind looks up every required view by id and calls the private constructor only once all of them
 * are found. The object holds nothing but these final references. The layout's root must be a
 * MotionLayout, which is exposed both through getRoot and as guideCellMotion.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.calvario.thecrosswordpuzzle.view.GuideHand;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances are made only through bind, so every public field points at a view that was found
 * under the root when the binding was built.
 */
public final class GuideCrosswordBinding implements ViewBinding {
  /**
   * Root of the tree, reached through getRoot; it is the same object that is stored in
   * guideCellMotion.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView cell1;

  @NonNull
  public final ImageView cell3;

  @NonNull
  public final MaterialTextView description1;

  @NonNull
  public final MaterialTextView description2;

  @NonNull
  public final MaterialTextView description31;

  @NonNull
  public final MaterialTextView description32;

  @NonNull
  public final Guideline guideArrowsBot;

  @NonNull
  public final Guideline guideArrowsTop;

  @NonNull
  public final Guideline guideCell;

  /**
   * Not found by id: bind stores the root view itself here.
   */
  @NonNull
  public final MotionLayout guideCellMotion;

  @NonNull
  public final Guideline guideCellRight;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideText;

  @NonNull
  public final ImageView hand1;

  /**
   * Typed as the app's GuideHand view, so the layout must declare that class under this id or the
   * cast in bind fails.
   */
  @NonNull
  public final GuideHand hand3;

  @NonNull
  public final MaterialCardView nextQuestion;

  @NonNull
  public final MaterialCardView previousQuestion;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final MaterialTextView timer;

  @NonNull
  public final MaterialTextView title1;

  @NonNull
  public final MaterialTextView title3;

  /**
   * Only stores references; every null check runs in bind before this, so no partly filled binding
   * can be handed out.
   */
  private GuideCrosswordBinding(@NonNull MotionLayout rootView, @NonNull View background,
      @NonNull ImageView cell1, @NonNull ImageView cell3, @NonNull MaterialTextView description1,
      @NonNull MaterialTextView description2, @NonNull MaterialTextView description31,
      @NonNull MaterialTextView description32, @NonNull Guideline guideArrowsBot,
      @NonNull Guideline guideArrowsTop, @NonNull Guideline guideCell,
      @NonNull MotionLayout guideCellMotion, @NonNull Guideline guideCellRight,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull Guideline guideText,
      @NonNull ImageView hand1, @NonNull GuideHand hand3, @NonNull MaterialCardView nextQuestion,
      @NonNull MaterialCardView previousQuestion, @NonNull MaterialButton skip,
      @NonNull MaterialTextView timer, @NonNull MaterialTextView title1,
      @NonNull MaterialTextView title3) {
    this.rootView = rootView;
    this.background = background;
    this.cell1 = cell1;
    this.cell3 = cell3;
    this.description1 = description1;
    this.description2 = description2;
    this.description31 = description31;
    this.description32 = description32;
    this.guideArrowsBot = guideArrowsBot;
    this.guideArrowsTop = guideArrowsTop;
    this.guideCell = guideCell;
    this.guideCellMotion = guideCellMotion;
    this.guideCellRight = guideCellRight;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideText = guideText;
    this.hand1 = hand1;
    this.hand3 = hand3;
    this.nextQuestion = nextQuestion;
    this.previousQuestion = previousQuestion;
    this.skip = skip;
    this.timer = timer;
    this.title1 = title1;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCrosswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no container to be resolved against,
    // and the root stays detached until the caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCrosswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout parameters be built for that
    // parent, while the inflater still returns the root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.guide_crossword, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCrosswordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id of the first
    // view that was not found.
    int id;
    // Any break skips the return at the end of this block and falls through to the exception;
    // reaching the return means every view was found.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cell1;
      // findViewById searches the root and all of its descendants. A view that has this id but
      // another class throws ClassCastException here instead of the missing-view exception.
      ImageView cell1 = (ImageView) rootView.findViewById(id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.cell3;
      ImageView cell3 = (ImageView) rootView.findViewById(id);
      if (cell3 == null) {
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

      id = R.id.description31;
      MaterialTextView description31 = (MaterialTextView) rootView.findViewById(id);
      if (description31 == null) {
        break missingId;
      }

      id = R.id.description32;
      MaterialTextView description32 = (MaterialTextView) rootView.findViewById(id);
      if (description32 == null) {
        break missingId;
      }

      id = R.id.guideArrowsBot;
      Guideline guideArrowsBot = (Guideline) rootView.findViewById(id);
      if (guideArrowsBot == null) {
        break missingId;
      }

      id = R.id.guideArrowsTop;
      Guideline guideArrowsTop = (Guideline) rootView.findViewById(id);
      if (guideArrowsTop == null) {
        break missingId;
      }

      id = R.id.guideCell;
      Guideline guideCell = (Guideline) rootView.findViewById(id);
      if (guideCell == null) {
        break missingId;
      }

      // If the layout's root is not a MotionLayout, this cast throws ClassCastException.
      MotionLayout guideCellMotion = (MotionLayout) rootView;

      id = R.id.guideCellRight;
      Guideline guideCellRight = (Guideline) rootView.findViewById(id);
      if (guideCellRight == null) {
        break missingId;
      }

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

      id = R.id.hand1;
      ImageView hand1 = (ImageView) rootView.findViewById(id);
      if (hand1 == null) {
        break missingId;
      }

      id = R.id.hand3;
      GuideHand hand3 = (GuideHand) rootView.findViewById(id);
      if (hand3 == null) {
        break missingId;
      }

      id = R.id.nextQuestion;
      MaterialCardView nextQuestion = (MaterialCardView) rootView.findViewById(id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.previousQuestion;
      MaterialCardView previousQuestion = (MaterialCardView) rootView.findViewById(id);
      if (previousQuestion == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = (MaterialButton) rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.timer;
      MaterialTextView timer = (MaterialTextView) rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title1;
      MaterialTextView title1 = (MaterialTextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title3;
      MaterialTextView title3 = (MaterialTextView) rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      return new GuideCrosswordBinding((MotionLayout) rootView, background, cell1, cell3,
          description1, description2, description31, description32, guideArrowsBot, guideArrowsTop,
          guideCell, guideCellMotion, guideCellRight, guideLeft, guideRight, guideText, hand1,
          hand3, nextQuestion, previousQuestion, skip, timer, title1, title3);
    }
    // Lookups run in field order, so if cell1 and hand1 were both absent, id would still be
    // R.id.cell1 and only cell1 would be named; getResourceName returns the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edited without one of these views fails here at binding time rather than later,
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
