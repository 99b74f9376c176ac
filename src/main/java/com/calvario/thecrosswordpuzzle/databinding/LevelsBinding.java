/*
 * Gives typed access to the levels screen, a CoordinatorLayout with an AppBarLayout, a
 * CollapsingToolbarLayout, a MaterialToolbar, a coin area, filter labels, a level RecyclerView and
 * a next-crossword button. A holder is built either through inflate, which creates the tree and
 * forwards its root, or through bind on an existing root. bind resolves nineteen children by id in
 * field order and calls the private constructor only once all have been found. If any lookup
 * returns null, bind stops there and throws NullPointerException with that id's resource name, so
 * callers never receive a holder with missing views.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class LevelsBinding implements ViewBinding {
  /**
   * Not looked up by id. It is the view passed to bind, cast to CoordinatorLayout when the holder
   * is built, and getRoot() returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout actionBack;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView character;

  @NonNull
  public final ImageView coinAdd;

  /**
   * Typed as MaterialTextView. The implicit cast in bind fails with ClassCastException if the view
   * under R.id.coinCount in this layout is not one.
   */
  @NonNull
  public final MaterialTextView coinCount;

  @NonNull
  public final ImageView coinIcon;

  /**
   * A plain ConstraintLayout, with its coin views exposed as separate fields. coinAdd, coinCount
   * and coinIcon are therefore reached directly rather than through a nested binding.
   */
  @NonNull
  public final ConstraintLayout coinLayout;

  @NonNull
  public final ConstraintLayout filter;

  @NonNull
  public final MaterialTextView filterMode;

  @NonNull
  public final MaterialTextView filterTitle;

  @NonNull
  public final RecyclerView levels;

  @NonNull
  public final FloatingActionButton nextCrosswordFab;

  @NonNull
  public final MaterialTextView nextCrosswordNumber;

  @NonNull
  public final MaterialTextView puzzleCount;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout topAppBar;

  private LevelsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionBack, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView back, @NonNull View background, @NonNull ImageView character,
      @NonNull ImageView coinAdd, @NonNull MaterialTextView coinCount,
      @NonNull ImageView coinIcon, @NonNull ConstraintLayout coinLayout,
      @NonNull ConstraintLayout filter, @NonNull MaterialTextView filterMode,
      @NonNull MaterialTextView filterTitle, @NonNull RecyclerView levels,
      @NonNull FloatingActionButton nextCrosswordFab,
      @NonNull MaterialTextView nextCrosswordNumber, @NonNull MaterialTextView puzzleCount,
      @NonNull MaterialTextView title, @NonNull MaterialToolbar toolbar,
      @NonNull CollapsingToolbarLayout topAppBar) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.background = background;
    this.character = character;
    this.coinAdd = coinAdd;
    this.coinCount = coinCount;
    this.coinIcon = coinIcon;
    this.coinLayout = coinLayout;
    this.filter = filter;
    this.filterMode = filterMode;
    this.filterTitle = filterTitle;
    this.levels = levels;
    this.nextCrosswordFab = nextCrosswordFab;
    this.nextCrosswordNumber = nextCrosswordNumber;
    this.puzzleCount = puzzleCount;
    this.title = title;
    this.toolbar = toolbar;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root then lacks parent-derived layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent argument only supplies layout params. Attaching is left to addView, so the same
    // inflate call serves both values of attachToParent.
    View root = inflater.inflate(R.layout.levels, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null. Otherwise the
      // root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBack;
      // The search covers the subtree under rootView, the root included. The first lookup that
      // returns null ends the block with id still set to its value.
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
      // Required on its own even though its three coin children were already found above. A layout
      // that keeps those views but drops this id still makes bind throw.
      ConstraintLayout coinLayout = rootView.findViewById(id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.filter;
      ConstraintLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterMode;
      MaterialTextView filterMode = rootView.findViewById(id);
      if (filterMode == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      MaterialTextView filterTitle = rootView.findViewById(id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.levels;
      RecyclerView levels = rootView.findViewById(id);
      if (levels == null) {
        break missingId;
      }

      id = R.id.nextCrosswordFab;
      FloatingActionButton nextCrosswordFab = rootView.findViewById(id);
      if (nextCrosswordFab == null) {
        break missingId;
      }

      id = R.id.nextCrosswordNumber;
      MaterialTextView nextCrosswordNumber = rootView.findViewById(id);
      if (nextCrosswordNumber == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CollapsingToolbarLayout topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only at this point. If the root has the right
      // children but a different type, bind throws ClassCastException after all nineteen lookups.
      return new LevelsBinding((CoordinatorLayout) rootView, actionBack, appBarLayout, back,
          background, character, coinAdd, coinCount, coinIcon, coinLayout, filter, filterMode,
          filterTitle, levels, nextCrosswordFab, nextCrosswordNumber, puzzleCount, title, toolbar,
          topAppBar);
    }
    // Suppose only R.id.toolbar is absent. The seventeen lookups before it succeed and id is
    // R.id.toolbar at the break. topAppBar is never searched, and the message ends with the
    // toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
