/*
 * Holds typed references to the views of the difficulty layout, whose root is a MaterialCardView
 * rather than a ConstraintLayout. The inflate overloads inflate that layout and pass the root to
 * bind; bind checks each required ID in order and throws with the first absent one's resource
 * name, or else returns a holder with all five child views set.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.calvario.thecrosswordpuzzle.view.DifficultyArrow;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DifficultyBinding implements ViewBinding {
  /**
   * A MaterialCardView, so getRoot hands callers the card itself with its Material card styling.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final DifficultyArrow arrow;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView character;

  @NonNull
  public final MaterialTextView puzzleCount;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private; bind is the only path in and it supplies non-null views.
   */
  private DifficultyBinding(@NonNull MaterialCardView rootView, @NonNull DifficultyArrow arrow,
      @NonNull View background, @NonNull ImageView character,
      @NonNull MaterialTextView puzzleCount, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.background = background;
    this.character = character;
    this.puzzleCount = puzzleCount;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the card and not parent.
    View root = inflater.inflate(R.layout.difficulty, parent, false);
    if (attachToParent) {
      // parent is used only here and must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifficultyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID first, so if arrow and background are found but character is not,
    // id holds R.id.character when the break fires.
    missingId: {
      id = R.id.arrow;
      DifficultyArrow arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.character;
      ImageView character = rootView.findViewById(id);
      if (character == null) {
        break missingId;
      }

      id = R.id.puzzleCount;
      MaterialTextView puzzleCount = rootView.findViewById(id);
      if (puzzleCount == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new DifficultyBinding((MaterialCardView) rootView, arrow, background, character,
          puzzleCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing ID by its resource name, for example one ending in id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
