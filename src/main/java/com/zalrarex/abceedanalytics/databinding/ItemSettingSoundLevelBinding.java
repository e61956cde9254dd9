/*
 * Binds item_setting_sound_level: a RelativeLayout root with a SwitchCompat, a SeekBar and a
 * TextView. inflate creates the hierarchy and passes it to bind. bind checks main_switch,
 * sound_level and tv_main in that order and builds the binding only if all three are found;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.zalrarex.abceedanalytics.R;

public final class ItemSettingSoundLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat mainSwitch;

  /**
   * The SeekBar is exposed directly, so callers can read or set its progress and register a change
   * listener on it.
   */
  @NonNull
  public final SeekBar soundLevel;

  @NonNull
  public final TextView tvMain;

  private ItemSettingSoundLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat mainSwitch, @NonNull SeekBar soundLevel, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.mainSwitch = mainSwitch;
    this.soundLevel = soundLevel;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSoundLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSoundLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true the inflater would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_setting_sound_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSoundLevelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If sound_level is absent, the break leaves id at
    // R.id.sound_level, and tv_main is never searched.
    missingId: {
      id = R.id.main_switch;
      SwitchCompat mainSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (mainSwitch == null) {
        break missingId;
      }

      id = R.id.sound_level;
      SeekBar soundLevel = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (soundLevel == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // The root is cast last, after every child lookup has succeeded.
      return new ItemSettingSoundLevelBinding((RelativeLayout) rootView, mainSwitch, soundLevel,
          tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
