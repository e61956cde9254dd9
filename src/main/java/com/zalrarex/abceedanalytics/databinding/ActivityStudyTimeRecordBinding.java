/*
 * Gives typed access to the study-time-record screen: a LinearLayout root with an AppBarLayout, a
 * Toolbar, a title TextView, a LinearLayout named methodList, several TextViews and a FrameLayout.
 * inflate produces the view tree and delegates to bind. bind resolves nine child views by id in a
 * fixed order and only then builds the binding, so a constructed instance holds no null field. A
 * layout missing any of those ids makes bind throw, naming the id that was not found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStudyTimeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root obtained by cast; it shares identity with rootView and needs no id lookup.
   */
  @NonNull
  public final LinearLayout activityStudyTimeRecord;

  @NonNull
  public final TextView byHand;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final LinearLayout methodList;

  @NonNull
  public final AppBarLayout recordBarLayout;

  @NonNull
  public final Toolbar recordToolBar;

  /**
   * This class only holds the references; it sets no text or listeners on stopWatch, timer, byHand
   * or editButton.
   */
  @NonNull
  public final TextView stopWatch;

  @NonNull
  public final FrameLayout studyTimeRecordView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvTitleToolbar;

  private ActivityStudyTimeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityStudyTimeRecord, @NonNull TextView byHand,
      @NonNull TextView editButton, @NonNull LinearLayout methodList,
      @NonNull AppBarLayout recordBarLayout, @NonNull Toolbar recordToolBar, @NonNull TextView stopWatch,
      @NonNull FrameLayout studyTimeRecordView, @NonNull TextView timer,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.activityStudyTimeRecord = activityStudyTimeRecord;
    this.byHand = byHand;
    this.editButton = editButton;
    this.methodList = methodList;
    this.recordBarLayout = recordBarLayout;
    this.recordToolBar = recordToolBar;
    this.stopWatch = stopWatch;
    this.studyTimeRecordView = studyTimeRecordView;
    this.timer = timer;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyTimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root is inflated without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attaching under this method's control. The view is added
    // to parent only when requested, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_study_time_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTimeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so a break jumps past the return with id still set
    // to the failing lookup. For example, a layout lacking only record_toolBar reports
    // record_toolBar, and stopWatch and the later views are never searched.
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // lookup.
      LinearLayout activityStudyTimeRecord = (LinearLayout) rootView;

      id = R.id.byHand;
      TextView byHand = ViewBindings.findChildViewById(rootView, id);
      if (byHand == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.method_list;
      LinearLayout methodList = ViewBindings.findChildViewById(rootView, id);
      if (methodList == null) {
        break missingId;
      }

      id = R.id.record_bar_layout;
      AppBarLayout recordBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordBarLayout == null) {
        break missingId;
      }

      id = R.id.record_toolBar;
      Toolbar recordToolBar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolBar == null) {
        break missingId;
      }

      id = R.id.stopWatch;
      TextView stopWatch = ViewBindings.findChildViewById(rootView, id);
      if (stopWatch == null) {
        break missingId;
      }

      id = R.id.study_time_record_view;
      FrameLayout studyTimeRecordView = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeRecordView == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; activityStudyTimeRecord and rootView
      // end up as the same object.
      return new ActivityStudyTimeRecordBinding((LinearLayout) rootView, activityStudyTimeRecord,
          byHand, editButton, methodList, recordBarLayout, recordToolBar, stopWatch,
          studyTimeRecordView, timer, tvTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout and binding that
    // disagree fail at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
