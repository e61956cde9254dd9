/*
 * Binds the item_contents_study_setting_switch layout, a LinearLayout root with a TextView label
 * and a Switch, to final fields filled in bind. Both inflate overloads delegate to bind, so every
 * route checks the same two children.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemContentsStudySettingSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from the cast root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout itemContentsStudySettingSwitch;

  @NonNull
  public final TextView studySettingLbl;

  @NonNull
  public final Switch studySettingSwitch;

  private ItemContentsStudySettingSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContentsStudySettingSwitch, @NonNull TextView studySettingLbl,
      @NonNull Switch studySettingSwitch) {
    this.rootView = rootView;
    this.itemContentsStudySettingSwitch = itemContentsStudySettingSwitch;
    this.studySettingLbl = studySettingLbl;
    this.studySettingSwitch = studySettingSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentsStudySettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentsStudySettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_contents_study_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentsStudySettingSwitchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before
      // either child is checked.
      LinearLayout itemContentsStudySettingSwitch = (LinearLayout) rootView;

      // The lookup is scoped to rootView, so the same study_setting_lbl ID used in the dropdown
      // layout resolves to this layout's own label.
      id = R.id.study_setting_lbl;
      TextView studySettingLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studySettingLbl == null) {
        break missingId;
      }

      id = R.id.study_setting_switch;
      Switch studySettingSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (studySettingSwitch == null) {
        break missingId;
      }

      return new ItemContentsStudySettingSwitchBinding((LinearLayout) rootView,
          itemContentsStudySettingSwitch, studySettingLbl, studySettingSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
