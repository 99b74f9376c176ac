/*
 * Gives typed access to the views of the dialog_hint layout, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads, both
 * of which end in bind, or passes an already inflated root straight to bind. bind resolves every
 * required view by ID and builds the holder only when all of them are present; otherwise it
 * throws, naming the first absent ID. Every field is final and set once by the private
 * constructor, so an instance always reflects the view tree it was bound to.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline borderLeft;

  @NonNull
  public final Guideline borderRight;

  @NonNull
  public final MaterialTextView description1;

  @NonNull
  public final MaterialTextView description2;

  @NonNull
  public final MaterialButton gotIt;

  @NonNull
  public final Guideline guideBot;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideText;

  @NonNull
  public final Guideline innerGuide;

  @NonNull
  public final MaterialTextView title1;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private DialogHintBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline borderLeft,
      @NonNull Guideline borderRight, @NonNull MaterialTextView description1,
      @NonNull MaterialTextView description2, @NonNull MaterialButton gotIt,
      @NonNull Guideline guideBot, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull Guideline guideText, @NonNull Guideline innerGuide,
      @NonNull MaterialTextView title1) {
    this.rootView = rootView;
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.description1 = description1;
    this.description2 = description2;
    this.gotIt = gotIt;
    this.guideBot = guideBot;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideText = guideText;
    this.innerGuide = innerGuide;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would otherwise return
    // parent instead of the layout root, and bind needs the layout root; a non-null parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding exactly the
    // absent ID. For example, if borderLeft and borderRight are found but description1 is not, id
    // is R.id.description1 at the break and no later lookups run.
    missingId: {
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
      MaterialTextView description2 = rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.gotIt;
      MaterialButton gotIt = rootView.findViewById(id);
      if (gotIt == null) {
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

      id = R.id.innerGuide;
      Guideline innerGuide = rootView.findViewById(id);
      if (innerGuide == null) {
        break missingId;
      }

      id = R.id.title1;
      MaterialTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogHintBinding((ConstraintLayout) rootView, borderLeft, borderRight,
          description1, description2, gotIt, guideBot, guideLeft, guideRight, guideText,
          innerGuide, title1);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/description1 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
