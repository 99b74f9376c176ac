/*
 * Binds the exit dialog layout: a ConstraintLayout root holding a back container, a title and a
 * description text, an image, later and submit buttons and eight guidelines. bind resolves the
 * fourteen children by id in field order and throws a NullPointerException naming the first absent
 * id. inflate builds the dialog_exit tree and delegates to bind, so both paths end in the same
 * checks.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here back is a ConstraintLayout, while CrosswordBinding's back is an ImageView. The type
   * follows each layout, and a mismatch would throw ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final Guideline borderLeft;

  @NonNull
  public final Guideline borderRight;

  @NonNull
  public final MaterialTextView description1;

  /**
   * Declared as an ImageView, unlike the text field of the same name in DialogCompletionBinding.
   * bind casts whatever view carries this id to ImageView.
   */
  @NonNull
  public final ImageView description2;

  @NonNull
  public final Guideline guideBot;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideText;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline innerGuide;

  @NonNull
  public final MaterialButton later;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialTextView title1;

  /**
   * Private; the only caller is bind, after all fourteen lookups have returned non-null.
   */
  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout back,
      @NonNull Guideline borderLeft, @NonNull Guideline borderRight,
      @NonNull MaterialTextView description1, @NonNull ImageView description2,
      @NonNull Guideline guideBot, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull Guideline guideText, @NonNull Guideline guideTop, @NonNull Guideline innerGuide,
      @NonNull MaterialButton later, @NonNull MaterialButton submit,
      @NonNull MaterialTextView title1) {
    this.rootView = rootView;
    this.back = back;
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.description1 = description1;
    this.description2 = description2;
    this.guideBot = guideBot;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideText = guideText;
    this.guideTop = guideTop;
    this.innerGuide = innerGuide;
    this.later = later;
    this.submit = submit;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. Attaching is left to
    // addView, so the binding is built from the same root either way.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break from this block carries id to the error path. The block's only normal exit is the
    // return of a full binding.
    missingId: {
      id = R.id.back;
      ConstraintLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.borderLeft;
      Guideline borderLeft = rootView.findViewById(id);
      if (borderLeft == null) {
        break missingId;
      }

      id = R.id.borderRight;
      Guideline borderRight = rootView.findViewById(id);
      if (borderRight == null) {
        break missingId;
      }

      id = R.id.description1;
      MaterialTextView description1 = rootView.findViewById(id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      ImageView description2 = rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.guideBot;
      Guideline guideBot = rootView.findViewById(id);
      if (guideBot == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = rootView.findViewById(id);
      if (guideLeft == null) {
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

      id = R.id.guideTop;
      Guideline guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.innerGuide;
      Guideline innerGuide = rootView.findViewById(id);
      if (innerGuide == null) {
        break missingId;
      }

      // later and submit are both MaterialButtons. Swapping their ids in the layout would still
      // bind without error, but each field would hold the other button.
      id = R.id.later;
      MaterialButton later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title1;
      MaterialTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // The cast of rootView is checked only at run time. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException after every id check has passed.
      return new DialogExitBinding((ConstraintLayout) rootView, back, borderLeft, borderRight,
          description1, description2, guideBot, guideLeft, guideRight, guideText, guideTop,
          innerGuide, later, submit, title1);
    }
    // For example, if submit is absent, the break leaves id as R.id.submit and getResourceName
    // supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
