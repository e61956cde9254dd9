/*
 * Binds the item_contents_study_setting_dropdown layout, a ConstraintLayout root holding a
 * Spinner, a MaterialButton and a TextView, to typed fields. inflate always ends in bind. bind
 * casts the root, then finds the three children by ID, and builds the binding only if all of them
 * are present.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ItemContentsStudySettingDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly under the root's own name. bind assigns
   * it from the cast root rather than by a lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout itemContentsStudySettingDropdown;

  @NonNull
  public final Spinner settingDropdownSpinner;

  @NonNull
  public final MaterialButton studySettingDropdownBtn;

  @NonNull
  public final TextView studySettingLbl;

  private ItemContentsStudySettingDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContentsStudySettingDropdown,
      @NonNull Spinner settingDropdownSpinner, @NonNull MaterialButton studySettingDropdownBtn,
      @NonNull TextView studySettingLbl) {
    this.rootView = rootView;
    this.itemContentsStudySettingDropdown = itemContentsStudySettingDropdown;
    this.settingDropdownSpinner = settingDropdownSpinner;
    this.studySettingDropdownBtn = studySettingDropdownBtn;
    this.studySettingLbl = studySettingLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentsStudySettingDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentsStudySettingDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contents_study_setting_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentsStudySettingDropdownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if every child exists.
      ConstraintLayout itemContentsStudySettingDropdown = (ConstraintLayout) rootView;

      // Lookup order is spinner, button, label; if several are absent, the first of these is the
      // one reported.
      id = R.id.setting_dropdown_spinner;
      Spinner settingDropdownSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (settingDropdownSpinner == null) {
        break missingId;
      }

      id = R.id.study_setting_dropdown_btn;
      MaterialButton studySettingDropdownBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (studySettingDropdownBtn == null) {
        break missingId;
      }

      id = R.id.study_setting_lbl;
      TextView studySettingLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studySettingLbl == null) {
        break missingId;
      }

      return new ItemContentsStudySettingDropdownBinding((ConstraintLayout) rootView,
          itemContentsStudySettingDropdown, settingDropdownSpinner, studySettingDropdownBtn,
          studySettingLbl);
    }
    // id still holds the last ID tried, which is the one that returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
