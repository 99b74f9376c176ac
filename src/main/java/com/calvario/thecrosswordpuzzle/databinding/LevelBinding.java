/*
 * Wraps one MaterialCardView layout, holding a logo, title, size text, arrow and a
 * LinearLayoutCompat, in a holder of typed references. inflate creates the card and hands it to
 * bind. bind checks the five children in field order and either returns the holder or throws
 * NullPointerException naming the first absent id.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final MaterialTextView levelSize;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialTextView title;

  private LevelBinding(@NonNull MaterialCardView rootView, @NonNull ImageView arrow,
      @NonNull LinearLayoutCompat layout, @NonNull MaterialTextView levelSize,
      @NonNull ImageView logo, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.layout = layout;
    this.levelSize = levelSize;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params, leaving the card detached. The card is
    // attached only by the addView call below, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup covers rootView and all its descendants. A null result ends the block with id
      // still set to this value.
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.levelSize;
      MaterialTextView levelSize = rootView.findViewById(id);
      if (levelSize == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only after all five lookups succeed. A root of
      // another type therefore fails with ClassCastException rather than the missing-id error.
      return new LevelBinding((MaterialCardView) rootView, arrow, layout, levelSize, logo, title);
    }
    // For example, if arrow, layout and levelSize are found but logo is not, id is R.id.logo and
    // title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
