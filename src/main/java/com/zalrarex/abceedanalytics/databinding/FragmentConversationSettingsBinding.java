/*
 * Binds the views of the conversation settings layout to typed, non-null fields, so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or calls bind on a view tree that already exists.
 * bind looks up each required child by id in a fixed order. Only when every one is present does it
 * pass them all to the private constructor; the first absent id stops the search and is reported
 * in a NullPointerException. The root view is exposed through getRoot and also through a public
 * field that holds the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationSettingsBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is kept private and reached through getRoot, while
   * fragmentConversationTrainingRoot holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView conversationSettingsBgmIcVolumeDown;

  @NonNull
  public final AppCompatImageView conversationSettingsBgmIcVolumeUp;

  @NonNull
  public final LinearLayoutCompat conversationSettingsBgmRow;

  @NonNull
  public final SeekBar conversationSettingsBgmVolume;

  @NonNull
  public final LinearLayoutCompat conversationSettingsBgmVolumeFrame;

  @NonNull
  public final AppCompatImageView conversationSettingsSeIcVolumeDown;

  @NonNull
  public final AppCompatImageView conversationSettingsSeIcVolumeUp;

  @NonNull
  public final SeekBar conversationSettingsSeVolume;

  @NonNull
  public final LinearLayoutCompat conversationSettingsSeVolumeFrame;

  @NonNull
  public final LinearLayoutCompat conversationSettingsVibrationRow;

  @NonNull
  public final TextView fragmentConversationSettingsBgmLabel;

  @NonNull
  public final Switch fragmentConversationSettingsBgmSw;

  @NonNull
  public final AppCompatImageView fragmentConversationSettingsCloseBtn;

  @NonNull
  public final LinearLayoutCompat fragmentConversationSettingsFrame;

  @NonNull
  public final TextView fragmentConversationSettingsSeLabel;

  @NonNull
  public final Switch fragmentConversationSettingsSeSw;

  @NonNull
  public final TextView fragmentConversationSettingsTitle;

  @NonNull
  public final ConstraintLayout fragmentConversationSettingsToolBar;

  @NonNull
  public final TextView fragmentConversationSettingsVibrationLabel;

  @NonNull
  public final Switch fragmentConversationSettingsVibrationSw;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout, so
   * this field and getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout fragmentConversationTrainingRoot;

  private FragmentConversationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView conversationSettingsBgmIcVolumeDown,
      @NonNull AppCompatImageView conversationSettingsBgmIcVolumeUp,
      @NonNull LinearLayoutCompat conversationSettingsBgmRow, @NonNull SeekBar conversationSettingsBgmVolume,
      @NonNull LinearLayoutCompat conversationSettingsBgmVolumeFrame,
      @NonNull AppCompatImageView conversationSettingsSeIcVolumeDown,
      @NonNull AppCompatImageView conversationSettingsSeIcVolumeUp, @NonNull SeekBar conversationSettingsSeVolume,
      @NonNull LinearLayoutCompat conversationSettingsSeVolumeFrame,
      @NonNull LinearLayoutCompat conversationSettingsVibrationRow,
      @NonNull TextView fragmentConversationSettingsBgmLabel, @NonNull Switch fragmentConversationSettingsBgmSw,
      @NonNull AppCompatImageView fragmentConversationSettingsCloseBtn,
      @NonNull LinearLayoutCompat fragmentConversationSettingsFrame,
      @NonNull TextView fragmentConversationSettingsSeLabel, @NonNull Switch fragmentConversationSettingsSeSw,
      @NonNull TextView fragmentConversationSettingsTitle,
      @NonNull ConstraintLayout fragmentConversationSettingsToolBar,
      @NonNull TextView fragmentConversationSettingsVibrationLabel,
      @NonNull Switch fragmentConversationSettingsVibrationSw,
      @NonNull ConstraintLayout fragmentConversationTrainingRoot) {
    this.rootView = rootView;
    this.conversationSettingsBgmIcVolumeDown = conversationSettingsBgmIcVolumeDown;
    this.conversationSettingsBgmIcVolumeUp = conversationSettingsBgmIcVolumeUp;
    this.conversationSettingsBgmRow = conversationSettingsBgmRow;
    this.conversationSettingsBgmVolume = conversationSettingsBgmVolume;
    this.conversationSettingsBgmVolumeFrame = conversationSettingsBgmVolumeFrame;
    this.conversationSettingsSeIcVolumeDown = conversationSettingsSeIcVolumeDown;
    this.conversationSettingsSeIcVolumeUp = conversationSettingsSeIcVolumeUp;
    this.conversationSettingsSeVolume = conversationSettingsSeVolume;
    this.conversationSettingsSeVolumeFrame = conversationSettingsSeVolumeFrame;
    this.conversationSettingsVibrationRow = conversationSettingsVibrationRow;
    this.fragmentConversationSettingsBgmLabel = fragmentConversationSettingsBgmLabel;
    this.fragmentConversationSettingsBgmSw = fragmentConversationSettingsBgmSw;
    this.fragmentConversationSettingsCloseBtn = fragmentConversationSettingsCloseBtn;
    this.fragmentConversationSettingsFrame = fragmentConversationSettingsFrame;
    this.fragmentConversationSettingsSeLabel = fragmentConversationSettingsSeLabel;
    this.fragmentConversationSettingsSeSw = fragmentConversationSettingsSeSw;
    this.fragmentConversationSettingsTitle = fragmentConversationSettingsTitle;
    this.fragmentConversationSettingsToolBar = fragmentConversationSettingsToolBar;
    this.fragmentConversationSettingsVibrationLabel = fragmentConversationSettingsVibrationLabel;
    this.fragmentConversationSettingsVibrationSw = fragmentConversationSettingsVibrationSw;
    this.fragmentConversationTrainingRoot = fragmentConversationTrainingRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which for an inflated binding is the
    // layout's top-level view.
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add getRoot to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentConversationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, then adds the root itself
   * when attachToParent is true. Whenever attachToParent is true, parent must be non-null, or
   * addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentConversationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_settings, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // has already been placed in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout. A root of another type ends in a
   * ClassCastException at the casts below, but only after every child lookup has succeeded. The
   * method never returns null: it either returns a complete binding or throws.
   */
  @NonNull
  public static FragmentConversationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break exits this labeled block, id still
    // names the view that was not found. The order of the steps decides which id is reported: if
    // both the bgm row and the vibration switch are absent, the message names the bgm row because
    // it is checked earlier.
    missingId: {
      id = R.id.conversation_settings_bgm_ic_volume_down;
      // findChildViewById returns null instead of throwing when no view below rootView has the id,
      // which is why every result is tested before moving on.
      AppCompatImageView conversationSettingsBgmIcVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsBgmIcVolumeDown == null) {
        break missingId;
      }

      id = R.id.conversation_settings_bgm_ic_volume_up;
      AppCompatImageView conversationSettingsBgmIcVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsBgmIcVolumeUp == null) {
        break missingId;
      }

      id = R.id.conversation_settings_bgm_row;
      LinearLayoutCompat conversationSettingsBgmRow = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsBgmRow == null) {
        break missingId;
      }

      id = R.id.conversation_settings_bgm_volume;
      SeekBar conversationSettingsBgmVolume = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsBgmVolume == null) {
        break missingId;
      }

      id = R.id.conversation_settings_bgm_volume_frame;
      LinearLayoutCompat conversationSettingsBgmVolumeFrame = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsBgmVolumeFrame == null) {
        break missingId;
      }

      id = R.id.conversation_settings_se_ic_volume_down;
      AppCompatImageView conversationSettingsSeIcVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsSeIcVolumeDown == null) {
        break missingId;
      }

      id = R.id.conversation_settings_se_ic_volume_up;
      AppCompatImageView conversationSettingsSeIcVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsSeIcVolumeUp == null) {
        break missingId;
      }

      id = R.id.conversation_settings_se_volume;
      SeekBar conversationSettingsSeVolume = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsSeVolume == null) {
        break missingId;
      }

      id = R.id.conversation_settings_se_volume_frame;
      LinearLayoutCompat conversationSettingsSeVolumeFrame = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsSeVolumeFrame == null) {
        break missingId;
      }

      id = R.id.conversation_settings_vibration_row;
      LinearLayoutCompat conversationSettingsVibrationRow = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsVibrationRow == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_settings_bgm_label;
      TextView fragmentConversationSettingsBgmLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSettingsBgmLabel == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_settings_bgm_sw;
      Switch fragmentConversationSettingsBgmSw = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSettingsBgmSw == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_settings_close_btn;
      AppCompatImageView fragmentConversationSettingsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSettingsCloseBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_settings_frame;
      LinearLayoutCompat fragmentConversationSettingsFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSettingsFrame == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_settings_se_label;
      TextView fragmentConversationSettingsSeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSettingsSeLabel == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_settings_se_sw;
      Switch fragmentConversationSettingsSeSw = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSettingsSeSw == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_settings_title;
      TextView fragmentConversationSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSettingsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_settings_tool_bar;
      ConstraintLayout fragmentConversationSettingsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSettingsToolBar == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_settings_vibration_label;
      TextView fragmentConversationSettingsVibrationLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSettingsVibrationLabel == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_settings_vibration_sw;
      Switch fragmentConversationSettingsVibrationSw = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSettingsVibrationSw == null) {
        break missingId;
      }

      // The root is used as it is rather than looked up, so this view can never be reported
      // missing; the cast requires rootView to be a ConstraintLayout.
      ConstraintLayout fragmentConversationTrainingRoot = (ConstraintLayout) rootView;

      // Reached only when all twenty lookups found their views; the root is cast a second time for
      // the private rootView field.
      return new FragmentConversationSettingsBinding((ConstraintLayout) rootView,
          conversationSettingsBgmIcVolumeDown, conversationSettingsBgmIcVolumeUp,
          conversationSettingsBgmRow, conversationSettingsBgmVolume,
          conversationSettingsBgmVolumeFrame, conversationSettingsSeIcVolumeDown,
          conversationSettingsSeIcVolumeUp, conversationSettingsSeVolume,
          conversationSettingsSeVolumeFrame, conversationSettingsVibrationRow,
          fragmentConversationSettingsBgmLabel, fragmentConversationSettingsBgmSw,
          fragmentConversationSettingsCloseBtn, fragmentConversationSettingsFrame,
          fragmentConversationSettingsSeLabel, fragmentConversationSettingsSeSw,
          fragmentConversationSettingsTitle, fragmentConversationSettingsToolBar,
          fragmentConversationSettingsVibrationLabel, fragmentConversationSettingsVibrationSw,
          fragmentConversationTrainingRoot);
    }
    // Runs only after a break. The numeric id is turned into its full resource name so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout lacking one of these views must catch
    // NullPointerException, with this fixed prefix followed by the name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
