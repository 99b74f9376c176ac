/*
 * Binds the dialog_out_of_coin layout's views to typed fields, so code that shows this dialog can
 * wire its buttons and images directly. Both inflate overloads inflate the layout and hand the
 * resulting root to bind; bind can also be called on a root inflated elsewhere. bind looks each
 * required view up by ID in a fixed order and stops at the first one that is absent, throwing with
 * that ID's resource name. Only when every lookup succeeds does the private constructor run, so a
 * returned instance never holds a null view.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogOutOfCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline borderLeft;

  @NonNull
  public final Guideline borderRight;

  @NonNull
  public final MaterialButton buyCoins;

  /**
   * Typed as ImageView, so the view with this ID must be an ImageView or a subclass of it;
   * findViewById infers the type from the assignment, and a mismatch throws ClassCastException at
   * the lookup.
   */
  @NonNull
  public final ImageView character;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views listed for it in
   * the layout, so setting visibility on freeCoins shows or hides those views together rather than
   * one by one.
   */
  @NonNull
  public final Group freeCoins;

  @NonNull
  public final ImageView freeCoinsIcon;

  /**
   * Declared as a MaterialButton although it carries the text for the free-coins option, so it can
   * take click listeners like buyCoins.
   */
  @NonNull
  public final MaterialButton freeCoinsText;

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
   * The constructor only assigns fields; it checks nothing, which is why it stays private behind
   * bind.
   */
  private DialogOutOfCoinBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline borderLeft,
      @NonNull Guideline borderRight, @NonNull MaterialButton buyCoins,
      @NonNull ImageView character, @NonNull Group freeCoins, @NonNull ImageView freeCoinsIcon,
      @NonNull MaterialButton freeCoinsText, @NonNull Guideline guideBot,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull Guideline guideText,
      @NonNull Guideline innerGuide, @NonNull MaterialTextView title1) {
    this.rootView = rootView;
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.buyCoins = buyCoins;
    this.character = character;
    this.freeCoins = freeCoins;
    this.freeCoinsIcon = freeCoinsIcon;
    this.freeCoinsText = freeCoinsText;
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
  public static DialogOutOfCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutOfCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so root is always the layout's own root
    // view and not parent.
    View root = inflater.inflate(R.layout.dialog_out_of_coin, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a null parent is acceptable when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutOfCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed; a view found under the wrong type fails with ClassCastException
    // instead of reaching this path.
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

      id = R.id.buyCoins;
      MaterialButton buyCoins = rootView.findViewById(id);
      if (buyCoins == null) {
        break missingId;
      }

      id = R.id.character;
      ImageView character = rootView.findViewById(id);
      if (character == null) {
        break missingId;
      }

      id = R.id.freeCoins;
      Group freeCoins = rootView.findViewById(id);
      if (freeCoins == null) {
        break missingId;
      }

      id = R.id.freeCoinsIcon;
      ImageView freeCoinsIcon = rootView.findViewById(id);
      if (freeCoinsIcon == null) {
        break missingId;
      }

      id = R.id.freeCoinsText;
      MaterialButton freeCoinsText = rootView.findViewById(id);
      if (freeCoinsText == null) {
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

      // Reached only after all thirteen lookups succeed; the root must be a ConstraintLayout for
      // the cast to hold.
      return new DialogOutOfCoinBinding((ConstraintLayout) rootView, borderLeft, borderRight,
          buyCoins, character, freeCoins, freeCoinsIcon, freeCoinsText, guideBot, guideLeft,
          guideRight, guideText, innerGuide, title1);
    }
    // Resolves the failing numeric ID to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
