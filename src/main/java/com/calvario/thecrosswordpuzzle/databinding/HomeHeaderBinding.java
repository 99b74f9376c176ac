/*
 * Binds the header layout, whose root is a CollapsibleToolbar, to a holder of typed references for
 * the title, description and coin views. inflate creates the tree, either detached or appended to
 * a parent, and then defers to bind. bind resolves the children by id one after another and
 * returns the holder only if none is missing. On the first missing view, bind throws
 * NullPointerException naming that id's resource, so it never returns a partly filled holder.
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

import com.calvario.thecrosswordpuzzle.R;
import com.calvario.thecrosswordpuzzle.view.CoinTextView;
import com.calvario.thecrosswordpuzzle.view.CollapsibleToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final CollapsibleToolbar rootView;

  @NonNull
  public final ImageView coinAdd;

  /**
   * Typed as CoinTextView, so the view under R.id.coinCount must be that class or a subclass.
   * Otherwise the implicit cast in bind fails with ClassCastException.
   */
  @NonNull
  public final CoinTextView coinCount;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ConstraintLayout coinLayout;

  /**
   * Refers to the root itself. bind sets it by a cast, so getRoot() and this field return the same
   * CollapsibleToolbar.
   */
  @NonNull
  public final CollapsibleToolbar collapsingToolbar;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  private HomeHeaderBinding(@NonNull CollapsibleToolbar rootView, @NonNull ImageView coinAdd,
      @NonNull CoinTextView coinCount, @NonNull ImageView coinIcon,
      @NonNull ConstraintLayout coinLayout, @NonNull CollapsibleToolbar collapsingToolbar,
      @NonNull MaterialTextView description, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.coinAdd = coinAdd;
    this.coinCount = coinCount;
    this.coinIcon = coinIcon;
    this.coinLayout = coinLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public CollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. The parent only shapes the root's
    // layout params, and addView then appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.home_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coinAdd;
      ImageView coinAdd = rootView.findViewById(id);
      if (coinAdd == null) {
        break missingId;
      }

      id = R.id.coinCount;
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
      ConstraintLayout coinLayout = rootView.findViewById(id);
      if (coinLayout == null) {
        break missingId;
      }

      // Taken from the root without an id lookup. If rootView is not a CollapsibleToolbar, this
      // cast throws ClassCastException before description and title are searched.
      CollapsibleToolbar collapsingToolbar = (CollapsibleToolbar) rootView;

      id = R.id.description;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new HomeHeaderBinding((CollapsibleToolbar) rootView, coinAdd, coinCount, coinIcon,
          coinLayout, collapsingToolbar, description, title);
    }
    // id holds the lookup that failed. For example, it is R.id.coinIcon when coinAdd and coinCount
    // were found but coinIcon was not. getResourceName turns that id into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
