/*
 * Wraps the three views of the dialog_rewarded layout, a cancel button, a circular progress
 * indicator and a title, behind typed fields. inflate produces the root and delegates to bind,
 * which checks each ID in turn and throws with the first absent ID's resource name, or else builds
 * the holder.
 */
package com.calvario.thecrosswordpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvario.thecrosswordpuzzle.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class DialogRewardedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  /**
   * A CircularProgressIndicator from the Material library; showing or hiding it is left to the
   * code that uses this binding.
   */
  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private; bind is the only caller and has already confirmed that all three views exist.
   */
  private DialogRewardedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancel,
      @NonNull CircularProgressIndicator loading, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.loading = loading;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_rewarded, parent, false);
    if (attachToParent) {
      // Manual attach; parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is cancel, loading and then title; if cancel is found and loading is not,
    // id is left as R.id.loading and title is never searched.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout must use that as its top-level view.
      return new DialogRewardedBinding((ConstraintLayout) rootView, cancel, loading, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins a fixed prefix with the resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
