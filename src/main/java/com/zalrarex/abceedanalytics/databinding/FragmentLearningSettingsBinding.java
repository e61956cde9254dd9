/*
 * Binds the learning settings layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id, casts it to its widget type and
 * stores it in a new instance. Instances are created only after every lookup succeeds, so no
 * public field is ever null. If any child is absent, bind stops at that lookup and throws a
 * NullPointerException naming the missing id instead of returning a partial binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentLearningSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as fragmentLearningSettings, because bind passes
   * rootView for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentLearningSettings;

  @NonNull
  public final AppCompatImageView learningSettingsBackBtn;

  @NonNull
  public final LinearLayoutCompat learningSettingsFrame;

  @NonNull
  public final AppCompatTextView learningSettingsRestoreInitial;

  @NonNull
  public final AppCompatImageView learningSettingsSeIcVolumeDown;

  @NonNull
  public final AppCompatImageView learningSettingsSeIcVolumeUp;

  @NonNull
  public final TextView learningSettingsSeLabel;

  @NonNull
  public final Switch learningSettingsSeSw;

  @NonNull
  public final SeekBar learningSettingsSeVolume;

  @NonNull
  public final AppCompatTextView learningSettingsTitle;

  @NonNull
  public final LinearLayoutCompat learningSettingsToolBar;

  @NonNull
  public final TextView learningSettingsVibrationLabel;

  @NonNull
  public final Switch learningSettingsVibrationSw;

  @NonNull
  public final AppCompatTextView learningSettingsVolumeLabel;

  /**
   * Private, so instances come only from bind after every argument has been found non-null. It
   * only stores references and performs no lookups.
   */
  private FragmentLearningSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentLearningSettings,
      @NonNull AppCompatImageView learningSettingsBackBtn,
      @NonNull LinearLayoutCompat learningSettingsFrame,
      @NonNull AppCompatTextView learningSettingsRestoreInitial,
      @NonNull AppCompatImageView learningSettingsSeIcVolumeDown,
      @NonNull AppCompatImageView learningSettingsSeIcVolumeUp,
      @NonNull TextView learningSettingsSeLabel, @NonNull Switch learningSettingsSeSw,
      @NonNull SeekBar learningSettingsSeVolume, @NonNull AppCompatTextView learningSettingsTitle,
      @NonNull LinearLayoutCompat learningSettingsToolBar,
      @NonNull TextView learningSettingsVibrationLabel, @NonNull Switch learningSettingsVibrationSw,
      @NonNull AppCompatTextView learningSettingsVolumeLabel) {
    this.rootView = rootView;
    this.fragmentLearningSettings = fragmentLearningSettings;
    this.learningSettingsBackBtn = learningSettingsBackBtn;
    this.learningSettingsFrame = learningSettingsFrame;
    this.learningSettingsRestoreInitial = learningSettingsRestoreInitial;
    this.learningSettingsSeIcVolumeDown = learningSettingsSeIcVolumeDown;
    this.learningSettingsSeIcVolumeUp = learningSettingsSeIcVolumeUp;
    this.learningSettingsSeLabel = learningSettingsSeLabel;
    this.learningSettingsSeSw = learningSettingsSeSw;
    this.learningSettingsSeVolume = learningSettingsSeVolume;
    this.learningSettingsTitle = learningSettingsTitle;
    this.learningSettingsToolBar = learningSettingsToolBar;
    this.learningSettingsVibrationLabel = learningSettingsVibrationLabel;
    this.learningSettingsVibrationSw = learningSettingsVibrationSw;
    this.learningSettingsVolumeLabel = learningSettingsVolumeLabel;
  }

  /**
   * Returns the stored root without any lookup, so the result is valid as soon as bind has
   * returned.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params for the root.
    // The returned view is detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater still uses parent to build matching layout
    // params, but it returns the layout's own root rather than parent, which is the view bind
    // needs. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_learning_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningSettingsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a ConstraintLayout fails with
    // ClassCastException, not with the missing-id error.
    ConstraintLayout fragmentLearningSettings = (ConstraintLayout) rootView;
    int id;
    // Each lookup first stores its id. A null result breaks out of this labeled block with id
    // still naming that view, and only the return at the end leaves the block on success. When
    // several views are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.learning_settings_back_btn;
      // The cast is not checked against the layout. A view with this id but a different widget
      // class throws ClassCastException here.
      AppCompatImageView learningSettingsBackBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsBackBtn == null) {
        break missingId;
      }

      id = R.id.learning_settings_frame;
      LinearLayoutCompat learningSettingsFrame = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsFrame == null) {
        break missingId;
      }

      id = R.id.learning_settings_restore_initial;
      AppCompatTextView learningSettingsRestoreInitial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsRestoreInitial == null) {
        break missingId;
      }

      id = R.id.learning_settings_se_ic_volume_down;
      AppCompatImageView learningSettingsSeIcVolumeDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsSeIcVolumeDown == null) {
        break missingId;
      }

      id = R.id.learning_settings_se_ic_volume_up;
      AppCompatImageView learningSettingsSeIcVolumeUp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsSeIcVolumeUp == null) {
        break missingId;
      }

      id = R.id.learning_settings_se_label;
      TextView learningSettingsSeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsSeLabel == null) {
        break missingId;
      }

      id = R.id.learning_settings_se_sw;
      Switch learningSettingsSeSw = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsSeSw == null) {
        break missingId;
      }

      id = R.id.learning_settings_se_volume;
      SeekBar learningSettingsSeVolume = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsSeVolume == null) {
        break missingId;
      }

      id = R.id.learning_settings_title;
      AppCompatTextView learningSettingsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsTitle == null) {
        break missingId;
      }

      id = R.id.learning_settings_tool_bar;
      LinearLayoutCompat learningSettingsToolBar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsToolBar == null) {
        break missingId;
      }

      id = R.id.learning_settings_vibration_label;
      TextView learningSettingsVibrationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsVibrationLabel == null) {
        break missingId;
      }

      id = R.id.learning_settings_vibration_sw;
      Switch learningSettingsVibrationSw = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsVibrationSw == null) {
        break missingId;
      }

      id = R.id.learning_settings_volume_label;
      AppCompatTextView learningSettingsVolumeLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsVolumeLabel == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing fragmentLearningSettings. Both refer to the
      // same view.
      return new FragmentLearningSettingsBinding((ConstraintLayout) rootView,
          fragmentLearningSettings, learningSettingsBackBtn, learningSettingsFrame,
          learningSettingsRestoreInitial, learningSettingsSeIcVolumeDown,
          learningSettingsSeIcVolumeUp, learningSettingsSeLabel, learningSettingsSeSw,
          learningSettingsSeVolume, learningSettingsTitle, learningSettingsToolBar,
          learningSettingsVibrationLabel, learningSettingsVibrationSw, learningSettingsVolumeLabel);
    }
    // Reached only through a break. For example, if the back button exists but
    // learning_settings_frame does not, the second check breaks with id holding
    // R.id.learning_settings_frame. getResourceName then yields its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
