/*
 * Binds the coin layout: a ConstraintLayout root and two image views inside it. inflate creates
 * the tree and hands it to bind, which looks up the two images by id in order and throws, naming
 * the first one missing. Only after both are found is the binding built.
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

public final class CoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinAdd;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ConstraintLayout coinLayout;

  private CoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinAdd,
      @NonNull ImageView coinIcon, @NonNull ConstraintLayout coinLayout) {
    this.rootView = rootView;
    this.coinAdd = coinAdd;
    this.coinIcon = coinIcon;
    this.coinLayout = coinLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lends layout params only. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so if both images are absent the message names coinAdd, the
    // first one checked.
    missingId: {
      id = R.id.coinAdd;
      ImageView coinAdd = rootView.findViewById(id);
      if (coinAdd == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageView coinIcon = rootView.findViewById(id);
      if (coinIcon == null) {
        break missingId;
      }

      // coinLayout is the root itself rather than a child found by id, so it and getRoot() return
      // the same object.
      ConstraintLayout coinLayout = (ConstraintLayout) rootView;

      return new CoinBinding((ConstraintLayout) rootView, coinAdd, coinIcon, coinLayout);
    }
    // Reached only by a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
