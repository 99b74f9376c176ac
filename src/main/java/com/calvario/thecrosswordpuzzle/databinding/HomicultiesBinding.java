/*
 * Collects the views of the homiculties layout into one holder of final typed fields. The layout
 * is a MotionLayout with a difficulties pager, a level list, filter labels, two guidelines, a
 * next-crossword button and a nested coin section. inflate builds the tree and passes its root to
 * bind, and bind may also be called on a tree the caller already has. bind searches each id in the
 * order the fields are declared, wraps the coin section in its own CoinBinding, and creates the
 * holder only after all eighteen children are found. The first absent id ends the search with a
 * NullPointerException carrying its resource name.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class HomicultiesBinding implements ViewBinding {
  /**
   * Not found by id. It is the view passed to bind, cast to MotionLayout only when the holder is
   * built.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView character;

  /**
   * Holds a nested binding rather than a view. bind finds the R.id.coinLayout view and hands it to
   * CoinBinding.bind, so the coin children are reached through this object.
   */
  @NonNull
  public final CoinBinding coinLayout;

  @NonNull
  public final MaterialTextView description1;

  @NonNull
  public final ViewPager2 difficulties;

  @NonNull
  public final MaterialTextView difficultyTitle;

  @NonNull
  public final MaterialTextView filterMode;

  @NonNull
  public final MaterialTextView filterTitle;

  /**
   * Both guidelines are required like any other child, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideContinue;

  @NonNull
  public final Guideline guideToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView levels;

  @NonNull
  public final FloatingActionButton nextCrosswordFab;

  @NonNull
  public final MaterialTextView nextCrosswordNumber;

  @NonNull
  public final MaterialTextView nextCrosswordText;

  @NonNull
  public final MaterialTextView puzzleCount;

  @NonNull
  public final MaterialTextView title1;

  private HomicultiesBinding(@NonNull MotionLayout rootView, @NonNull ImageView back,
      @NonNull View background, @NonNull ImageView character, @NonNull CoinBinding coinLayout,
      @NonNull MaterialTextView description1, @NonNull ViewPager2 difficulties,
      @NonNull MaterialTextView difficultyTitle, @NonNull MaterialTextView filterMode,
      @NonNull MaterialTextView filterTitle, @NonNull Guideline guideContinue,
      @NonNull Guideline guideToolbar, @NonNull ImageView imageView, @NonNull RecyclerView levels,
      @NonNull FloatingActionButton nextCrosswordFab,
      @NonNull MaterialTextView nextCrosswordNumber, @NonNull MaterialTextView nextCrosswordText,
      @NonNull MaterialTextView puzzleCount, @NonNull MaterialTextView title1) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.character = character;
    this.coinLayout = coinLayout;
    this.description1 = description1;
    this.difficulties = difficulties;
    this.difficultyTitle = difficultyTitle;
    this.filterMode = filterMode;
    this.filterTitle = filterTitle;
    this.guideContinue = guideContinue;
    this.guideToolbar = guideToolbar;
    this.imageView = imageView;
    this.levels = levels;
    this.nextCrosswordFab = nextCrosswordFab;
    this.nextCrosswordNumber = nextCrosswordNumber;
    this.nextCrosswordText = nextCrosswordText;
    this.puzzleCount = puzzleCount;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomicultiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomicultiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attachment,
    // if requested, happens separately through addView.
    View root = inflater.inflate(R.layout.homiculties, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is appended after any
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomicultiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.coinLayout;
      // Fetched as a plain View because only CoinBinding, which receives it next, works with its
      // inner views.
      View coinLayout = rootView.findViewById(id);
      if (coinLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if a later id such as R.id.levels is missing,
      // this nested binding is built and then dropped. Anything CoinBinding.bind throws leaves
      // this method directly, without passing through the missingId block.
      CoinBinding binding_coinLayout = CoinBinding.bind(coinLayout);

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

      id = R.id.difficultyTitle;
      MaterialTextView difficultyTitle = rootView.findViewById(id);
      if (difficultyTitle == null) {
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

      id = R.id.guideContinue;
      Guideline guideContinue = rootView.findViewById(id);
      if (guideContinue == null) {
        break missingId;
      }

      id = R.id.guideToolbar;
      Guideline guideToolbar = rootView.findViewById(id);
      if (guideToolbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      id = R.id.nextCrosswordText;
      MaterialTextView nextCrosswordText = rootView.findViewById(id);
      if (nextCrosswordText == null) {
        break missingId;
      }

      id = R.id.puzzleCount;
      MaterialTextView puzzleCount = rootView.findViewById(id);
      if (puzzleCount == null) {
        break missingId;
      }

      id = R.id.title1;
      MaterialTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // The root is cast to MotionLayout only here. A root of another type therefore passes every
      // lookup and then fails with ClassCastException instead of the NullPointerException below.
      return new HomicultiesBinding((MotionLayout) rootView, back, background, character,
          binding_coinLayout, description1, difficulties, difficultyTitle, filterMode, filterTitle,
          guideContinue, guideToolbar, imageView, levels, nextCrosswordFab, nextCrosswordNumber,
          nextCrosswordText, puzzleCount, title1);
    }
    // id is the last one assigned before the break. For example, it is R.id.title1 when all
    // seventeen earlier lookups succeeded and only the last one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
