/*
 * Binds the completion dialog layout: a ConstraintLayout root with a title, two description texts,
 * character, coins and home images, a next-level button and seven guidelines. inflate creates the
 * tree and passes it to bind. bind looks up all fourteen children by id in field order and either
 * builds the binding or throws a NullPointerException naming the first id it failed to find.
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

public final class DialogCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like any other child, so a missing one fails bind just as a missing
   * button would.
   */
  @NonNull
  public final Guideline borderLeft;

  @NonNull
  public final Guideline borderRight;

  @NonNull
  public final ImageView character;

  @NonNull
  public final ImageView coins;

  @NonNull
  public final MaterialTextView description1;

  @NonNull
  public final MaterialTextView description2;

  @NonNull
  public final Guideline guideBot;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideText;

  @NonNull
  public final ImageView home;

  @NonNull
  public final Guideline innerGuide;

  @NonNull
  public final MaterialButton nextLevel;

  @NonNull
  public final MaterialTextView title1;

  /**
   * Takes the views in field order and stores them as given; only bind calls it.
   */
  private DialogCompletionBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline borderLeft,
      @NonNull Guideline borderRight, @NonNull ImageView character, @NonNull ImageView coins,
      @NonNull MaterialTextView description1, @NonNull MaterialTextView description2,
      @NonNull Guideline guideBot, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull Guideline guideText, @NonNull ImageView home, @NonNull Guideline innerGuide,
      @NonNull MaterialButton nextLevel, @NonNull MaterialTextView title1) {
    this.rootView = rootView;
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.character = character;
    this.coins = coins;
    this.description1 = description1;
    this.description2 = description2;
    this.guideBot = guideBot;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideText = guideText;
    this.home = home;
    this.innerGuide = innerGuide;
    this.nextLevel = nextLevel;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below does it instead when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompletionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks to this label. Control leaves the block either by returning a
    // binding or by a break with id set to the missing view.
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

      id = R.id.character;
      ImageView character = rootView.findViewById(id);
      if (character == null) {
        break missingId;
      }

      id = R.id.coins;
      ImageView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.description1;
      // Each result is cast to the local's declared type at assignment. A view of another class
      // under this id throws ClassCastException rather than reaching the missing-id message.
      MaterialTextView description1 = rootView.findViewById(id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      MaterialTextView description2 = rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.guideBot;
      Guideline guideBot = rootView.findViewById(id);
      if (guideBot == null) {
        break missingId;
      }

      // guideLeft and guideRight use the same ids as CrosswordBinding's fields of those names.
      // Each binding searches only its own root, so the two never clash.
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

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.innerGuide;
      Guideline innerGuide = rootView.findViewById(id);
      if (innerGuide == null) {
        break missingId;
      }

      id = R.id.nextLevel;
      MaterialButton nextLevel = rootView.findViewById(id);
      if (nextLevel == null) {
        break missingId;
      }

      // For example, if every view above is present but title1 is absent, id stays R.id.title1 and
      // the exception message names that entry.
      id = R.id.title1;
      MaterialTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // Arguments are positional, and seven of the parameters are Guidelines. Reordering those
      // would compile yet bind the wrong views.
      return new DialogCompletionBinding((ConstraintLayout) rootView, borderLeft, borderRight,
          character, coins, description1, description2, guideBot, guideLeft, guideRight, guideText,
          home, innerGuide, nextLevel, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
