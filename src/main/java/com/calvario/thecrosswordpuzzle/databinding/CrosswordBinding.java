/*
 * Binds the crossword screen layout, whose ConstraintLayout root contains an AppBarLayout and
 * collapsing toolbar, a back control, a coin group, the CrosswordLayout view, difficulty and
 * number labels, a question area with previous and next arrows, a keyboard frame, a loading
 * indicator and four guidelines. inflate builds the tree from the crossword layout and bind fills
 * every field by id, so all twenty-one view fields are non-null on any binding that exists. bind
 * checks ids one after another and stops at the first absent one, naming it in a
 * NullPointerException. The root is cast rather than searched.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.calvario.thecrosswordpuzzle.view.CoinTextView;
import com.calvario.thecrosswordpuzzle.view.CrosswordLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class CrosswordBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is private, so callers reach it only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBack;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView coinAdd;

  @NonNull
  public final CoinTextView coinCount;

  @NonNull
  public final ImageView coinIcon;

  /**
   * In CoinBinding, coinLayout is the root; here it is a descendant found by id. coinAdd and
   * coinIcon are also looked up from this screen's root, so those ids resolve within whichever
   * tree is bound.
   */
  @NonNull
  public final ConstraintLayout coinLayout;

  @NonNull
  public final CrosswordLayout crossword;

  @NonNull
  public final MaterialTextView crosswordDiffculty;

  @NonNull
  public final MaterialTextView crosswordNumber;

  @NonNull
  public final Guideline guideKeyboard;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideQuestion;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final FrameLayout keyboard;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final ImageView nextQuestion;

  @NonNull
  public final ImageView previousQuestion;

  @NonNull
  public final TextView question;

  @NonNull
  public final View questionBackground;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * Private, so bindings are only made by bind after every lookup has succeeded. That is how the
   * non-null annotations on the fields hold.
   */
  private CrosswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBack, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView back, @NonNull ImageView coinAdd, @NonNull CoinTextView coinCount,
      @NonNull ImageView coinIcon, @NonNull ConstraintLayout coinLayout,
      @NonNull CrosswordLayout crossword, @NonNull MaterialTextView crosswordDiffculty,
      @NonNull MaterialTextView crosswordNumber, @NonNull Guideline guideKeyboard,
      @NonNull Guideline guideLeft, @NonNull Guideline guideQuestion,
      @NonNull Guideline guideRight, @NonNull FrameLayout keyboard,
      @NonNull CircularProgressIndicator loading, @NonNull ImageView nextQuestion,
      @NonNull ImageView previousQuestion, @NonNull TextView question,
      @NonNull View questionBackground, @NonNull CollapsingToolbarLayout toolbar) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.coinAdd = coinAdd;
    this.coinCount = coinCount;
    this.coinIcon = coinIcon;
    this.coinLayout = coinLayout;
    this.crossword = crossword;
    this.crosswordDiffculty = crosswordDiffculty;
    this.crosswordNumber = crosswordNumber;
    this.guideKeyboard = guideKeyboard;
    this.guideLeft = guideLeft;
    this.guideQuestion = guideQuestion;
    this.guideRight = guideRight;
    this.keyboard = keyboard;
    this.loading = loading;
    this.nextQuestion = nextQuestion;
    this.previousQuestion = previousQuestion;
    this.question = question;
    this.questionBackground = questionBackground;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrosswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrosswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attachToParent false, so the inflater never
    // attaches. When attachToParent is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.crossword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrosswordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path below. Control never falls off its end, because the block ends in a return.
    missingId: {
      id = R.id.actionBack;
      ConstraintLayout actionBack = rootView.findViewById(id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coinAdd;
      ImageView coinAdd = rootView.findViewById(id);
      if (coinAdd == null) {
        break missingId;
      }

      id = R.id.coinCount;
      // findViewById is generic, so each result is cast to the declared local type at assignment.
      // A view of another class under this id throws ClassCastException here instead of breaking
      // to the error path.
      CoinTextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageView coinIcon = rootView.findViewById(id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coinLayout;
      // The search covers all descendants, so this finds the coin group wherever it sits in the
      // tree. If an id occurs more than once, only one match is returned.
      ConstraintLayout coinLayout = rootView.findViewById(id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.crossword;
      CrosswordLayout crossword = rootView.findViewById(id);
      if (crossword == null) {
        break missingId;
      }

      id = R.id.crosswordDiffculty;
      MaterialTextView crosswordDiffculty = rootView.findViewById(id);
      if (crosswordDiffculty == null) {
        break missingId;
      }

      id = R.id.crosswordNumber;
      MaterialTextView crosswordNumber = rootView.findViewById(id);
      if (crosswordNumber == null) {
        break missingId;
      }

      id = R.id.guideKeyboard;
      Guideline guideKeyboard = rootView.findViewById(id);
      if (guideKeyboard == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = rootView.findViewById(id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideQuestion;
      Guideline guideQuestion = rootView.findViewById(id);
      if (guideQuestion == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.keyboard;
      FrameLayout keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextQuestion;
      ImageView nextQuestion = rootView.findViewById(id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.previousQuestion;
      ImageView previousQuestion = rootView.findViewById(id);
      if (previousQuestion == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionBackground;
      View questionBackground = rootView.findViewById(id);
      if (questionBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last lookup. If only this view is absent, every earlier check has passed and
      // the message names the toolbar id.
      CollapsingToolbarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, such as the
      // four Guidelines or the five ImageViews, so swapping two would still compile but bind the
      // wrong views.
      return new CrosswordBinding((ConstraintLayout) rootView, actionBack, appBarLayout, back,
          coinAdd, coinCount, coinIcon, coinLayout, crossword, crosswordDiffculty, crosswordNumber,
          guideKeyboard, guideLeft, guideQuestion, guideRight, keyboard, loading, nextQuestion,
          previousQuestion, question, questionBackground, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message,
    // so a missing toolbar would appear as the app package followed by id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
