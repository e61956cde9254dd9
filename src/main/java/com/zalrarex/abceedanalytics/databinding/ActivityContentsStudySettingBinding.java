/*
 * Binds the activity_contents_study_setting layout to typed fields, reached through the inflate
 * overloads or by passing an existing root to bind. bind casts the root to RelativeLayout, then
 * checks five children in a fixed order, and throws with the resource name of the first one it
 * cannot find.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityContentsStudySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind stores its cast root under both names.
   */
  @NonNull
  public final RelativeLayout activityContentsStudySetting;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppBarLayout contentsStudySetting;

  @NonNull
  public final Toolbar questionHistoryToolbar;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final RecyclerView settingList;

  private ActivityContentsStudySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityContentsStudySetting, @NonNull ImageButton closeButton,
      @NonNull AppBarLayout contentsStudySetting, @NonNull Toolbar questionHistoryToolbar,
      @NonNull Button resetButton, @NonNull RecyclerView settingList) {
    this.rootView = rootView;
    this.activityContentsStudySetting = activityContentsStudySetting;
    this.closeButton = closeButton;
    this.contentsStudySetting = contentsStudySetting;
    this.questionHistoryToolbar = questionHistoryToolbar;
    this.resetButton = resetButton;
    this.settingList = settingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentsStudySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root and it is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentsStudySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contents_study_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentsStudySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout activityContentsStudySetting = (RelativeLayout) rootView;

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentsStudySetting;
      AppBarLayout contentsStudySetting = ViewBindings.findChildViewById(rootView, id);
      if (contentsStudySetting == null) {
        break missingId;
      }

      id = R.id.questionHistoryToolbar;
      Toolbar questionHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (questionHistoryToolbar == null) {
        break missingId;
      }

      // The resource id is reset_button while the field is resetButton, so an error for this view
      // names reset_button.
      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.settingList;
      RecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      return new ActivityContentsStudySettingBinding((RelativeLayout) rootView,
          activityContentsStudySetting, closeButton, contentsStudySetting, questionHistoryToolbar,
          resetButton, settingList);
    }
    // Reached only through a break. Example: if closeButton and contentsStudySetting are found but
    // questionHistoryToolbar is not, id is R.id.questionHistoryToolbar. The reset button and list
    // are never looked up, and the message names the toolbar's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
