/*
 * Binds the views of the difficulties layout: a coin counter area, a title, a description and a
 * ViewPager2 of difficulties. Either inflate overload inflates the layout and passes its root to
 * bind, or an existing root can be bound directly. bind searches for each required ID in turn,
 * gives up at the first one that is absent and throws with its resource name, and otherwise builds
 * a holder whose final fields never change.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.textview.MaterialTextView;

public final class DifficultiesBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout; it is distinct from coinLayout, which is a nested
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinAdd;

  @NonNull
  public final MaterialTextView coinCount;

  @NonNull
  public final ImageView coinIcon;

  /**
   * A nested ConstraintLayout that contains the coin views. findViewById searches descendants, so
   * coinAdd, coinCount and coinIcon are found through the root even though they may sit inside
   * this container.
   */
  @NonNull
  public final ConstraintLayout coinLayout;

  @NonNull
  public final MaterialTextView description1;

  /**
   * A ViewPager2 shows no pages until a caller gives it an adapter; this binding only holds the
   * reference.
   */
  @NonNull
  public final ViewPager2 difficulties;

  @NonNull
  public final MaterialTextView title1;

  /**
   * Field assignment only; bind is responsible for guaranteeing non-null arguments.
   */
  private DifficultiesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinAdd,
      @NonNull MaterialTextView coinCount, @NonNull ImageView coinIcon,
      @NonNull ConstraintLayout coinLayout, @NonNull MaterialTextView description1,
      @NonNull ViewPager2 difficulties, @NonNull MaterialTextView title1) {
    this.rootView = rootView;
    this.coinAdd = coinAdd;
    this.coinCount = coinCount;
    this.coinIcon = coinIcon;
    this.coinLayout = coinLayout;
    this.description1 = description1;
    this.difficulties = difficulties;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DifficultiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DifficultiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.difficulties, parent, false);
    if (attachToParent) {
      // This path dereferences parent, which must therefore be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifficultiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so whichever lookup fails first leaves its own ID in id
    // for the error path; for example, a missing difficulties view means coinAdd through
    // description1 were found and title1 is never looked up.
    missingId: {
      id = R.id.coinAdd;
      ImageView coinAdd = rootView.findViewById(id);
      if (coinAdd == null) {
        break missingId;
      }

      id = R.id.coinCount;
      MaterialTextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageView coinIcon = rootView.findViewById(id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coinLayout;
      ConstraintLayout coinLayout = rootView.findViewById(id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.description1;
      MaterialTextView description1 = rootView.findViewById(id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.difficulties;
      ViewPager2 difficulties = rootView.findViewById(id);
      if (difficulties == null) {
        break missingId;
      }

      id = R.id.title1;
      MaterialTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new DifficultiesBinding((ConstraintLayout) rootView, coinAdd, coinCount, coinIcon,
          coinLayout, description1, difficulties, title1);
    }
    // Converts the numeric ID into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
