/*
 * Gives typed access to the setting_switch layout: a root ConstraintLayout holding a SettingSwitch
 * and a MaterialTextView title. inflate creates the layout and passes it to bind, or bind can be
 * used alone on an existing view. bind looks up switchView and then title, and throws
 * NullPointerException naming the first one it cannot find.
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
import com.calvario.thecrosswordpuzzle.view.SettingSwitch;
import com.google.android.material.textview.MaterialTextView;

public final class SettingSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout soundEffects;

  @NonNull
  public final SettingSwitch switchView;

  @NonNull
  public final MaterialTextView title;

  private SettingSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout soundEffects, @NonNull SettingSwitch switchView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    // soundEffects refers to the root view itself, the same object as rootView.
    this.soundEffects = soundEffects;
    this.switchView = switchView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // is the view bind needs. parent only provides layout params.
    View root = inflater.inflate(R.layout.setting_switch, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout soundEffects = (ConstraintLayout) rootView;

      // switchView is checked before title. If both are absent, only switchView is named in the
      // exception.
      id = R.id.switchView;
      SettingSwitch switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException and not as a missing-id error.
      return new SettingSwitchBinding((ConstraintLayout) rootView, soundEffects, switchView, title);
    }
    // Builds the message from the resource name of whichever id was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
