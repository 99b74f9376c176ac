/*
 * Wraps the setting_action layout in a holder with a typed reference to its root ConstraintLayout
 * and to a MaterialTextView title. Callers either call inflate, which builds the layout and hands
 * it to bind, or call bind on a view they already have. bind checks that the title exists and
 * throws at once if it does not.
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
import com.google.android.material.textview.MaterialTextView;

public final class SettingActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gameGuide;

  @NonNull
  public final MaterialTextView title;

  private SettingActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameGuide, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    // gameGuide and rootView are the same object, because bind passes the root view for both
    // arguments.
    this.gameGuide = gameGuide;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout root that bind
    // expects; parent only supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.setting_action, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id lookup
      // is made.
      ConstraintLayout gameGuide = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SettingActionBinding((ConstraintLayout) rootView, gameGuide, title);
    }
    // Turns the numeric id into its resource name. For example, a missing title gives a message
    // ending in "<package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
