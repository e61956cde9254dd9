/*
 * Binds the views of the fragment_auto_grading_setting_sheet layout: a reset button, a sheet
 * handle, a sheet title, a switch and the switch's title. inflate builds the layout and passes it
 * to bind. bind looks up the five ids in order under a ConstraintLayout root and builds the
 * binding from them. The first id not found ends bind with a NullPointerException that reports its
 * resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentAutoGradingSettingSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton autoGradingSettingResetBtn;

  /**
   * Typed only as View, since the handle needs no widget-specific methods.
   */
  public final View autoGradingSettingSheetHandle;

  public final TextView autoGradingSettingSheetTitle;

  public final SwitchMaterial autoGradingSettingSwitch;

  public final TextView autoGradingSettingSwitchTitle;

  /**
   * Private; instances come only from bind, with all five views already checked non-null.
   */
  private FragmentAutoGradingSettingSheetBinding(ConstraintLayout rootView,
      MaterialButton autoGradingSettingResetBtn,
      View autoGradingSettingSheetHandle, TextView autoGradingSettingSheetTitle,
      SwitchMaterial autoGradingSettingSwitch,
      TextView autoGradingSettingSwitchTitle) {
    this.rootView = rootView;
    this.autoGradingSettingResetBtn = autoGradingSettingResetBtn;
    this.autoGradingSettingSheetHandle = autoGradingSettingSheetHandle;
    this.autoGradingSettingSheetTitle = autoGradingSettingSheetTitle;
    this.autoGradingSettingSwitch = autoGradingSettingSwitch;
    this.autoGradingSettingSwitchTitle = autoGradingSettingSwitchTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAutoGradingSettingSheetBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container at inflation time.
    return inflate(inflater, null, false);
  }

  public static FragmentAutoGradingSettingSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the check below adds the view itself, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_auto_grading_setting_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAutoGradingSettingSheetBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Layout ids in this sheet are snake_case while the fields are camelCase, so
      // auto_grading_setting_reset_btn fills autoGradingSettingResetBtn.
      id = R.id.auto_grading_setting_reset_btn;
      MaterialButton autoGradingSettingResetBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (autoGradingSettingResetBtn == null) {
        break missingId;
      }

      id = R.id.auto_grading_setting_sheet_handle;
      // No cast, so a view of any class with this id is accepted; only its absence stops the
      // binding.
      View autoGradingSettingSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (autoGradingSettingSheetHandle == null) {
        break missingId;
      }

      id = R.id.auto_grading_setting_sheet_title;
      TextView autoGradingSettingSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoGradingSettingSheetTitle == null) {
        break missingId;
      }

      id = R.id.auto_grading_setting_switch;
      // A view under this id that is not a SwitchMaterial makes the cast throw ClassCastException.
      SwitchMaterial autoGradingSettingSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (autoGradingSettingSwitch == null) {
        break missingId;
      }

      id = R.id.auto_grading_setting_switch_title;
      TextView autoGradingSettingSwitchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoGradingSettingSwitchTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentAutoGradingSettingSheetBinding((ConstraintLayout) rootView,
          autoGradingSettingResetBtn, autoGradingSettingSheetHandle, autoGradingSettingSheetTitle,
          autoGradingSettingSwitch, autoGradingSettingSwitchTitle);
    }
    // With id left at the lookup that broke out, the message names that entry, for example
    // auto_grading_setting_switch when the switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
