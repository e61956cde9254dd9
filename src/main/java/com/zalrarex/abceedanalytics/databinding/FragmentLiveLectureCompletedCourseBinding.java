/*
 * Holds typed references to the views of the completed-course layout: a ConstraintLayout root
 * holding a title label, an app bar with a toolbar, a ViewPager2 and a TabLayout. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing root to bind, and
 * both inflate methods end in bind. bind casts the root, looks up each child by id in a fixed
 * order and builds the instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLiveLectureCompletedCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentLiveLectureLectureList;

  @NonNull
  public final TextView lectureCourseTitleLbl;

  @NonNull
  public final AppBarLayout lectureListAppBar;

  @NonNull
  public final Toolbar lectureListToolBar;

  @NonNull
  public final ViewPager2 liveLectureCompletedCourseAppliedPager;

  @NonNull
  public final TabLayout liveLectureCompletedCourseAppliedTab;

  /**
   * Private, and only bind calls it, so each child argument has already passed its null check by
   * the time it is stored.
   */
  private FragmentLiveLectureCompletedCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentLiveLectureLectureList,
      @NonNull TextView lectureCourseTitleLbl, @NonNull AppBarLayout lectureListAppBar,
      @NonNull Toolbar lectureListToolBar, @NonNull ViewPager2 liveLectureCompletedCourseAppliedPager,
      @NonNull TabLayout liveLectureCompletedCourseAppliedTab) {
    this.rootView = rootView;
    this.fragmentLiveLectureLectureList = fragmentLiveLectureLectureList;
    this.lectureCourseTitleLbl = lectureCourseTitleLbl;
    this.lectureListAppBar = lectureListAppBar;
    this.lectureListToolBar = lectureListToolBar;
    this.liveLectureCompletedCourseAppliedPager = liveLectureCompletedCourseAppliedPager;
    this.liveLectureCompletedCourseAppliedTab = liveLectureCompletedCourseAppliedTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLectureCompletedCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLectureCompletedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container type;
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_live_lecture_completed_course, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLectureCompletedCourseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The layout's own root is taken as this field by a cast rather than a lookup; a root of
      // another view type raises ClassCastException here, before any child is searched for.
      ConstraintLayout fragmentLiveLectureLectureList = (ConstraintLayout) rootView;

      // Each lookup assigns id before searching, so after a break id still holds the view that was
      // not found. If both the app bar and the toolbar are missing, only lectureListAppBar is
      // reported, because it is checked first.
      id = R.id.lectureCourseTitleLbl;
      TextView lectureCourseTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (lectureCourseTitleLbl == null) {
        break missingId;
      }

      id = R.id.lectureListAppBar;
      AppBarLayout lectureListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (lectureListAppBar == null) {
        break missingId;
      }

      id = R.id.lectureListToolBar;
      Toolbar lectureListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (lectureListToolBar == null) {
        break missingId;
      }

      id = R.id.liveLectureCompletedCourseAppliedPager;
      ViewPager2 liveLectureCompletedCourseAppliedPager = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCompletedCourseAppliedPager == null) {
        break missingId;
      }

      id = R.id.liveLectureCompletedCourseAppliedTab;
      TabLayout liveLectureCompletedCourseAppliedTab = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCompletedCourseAppliedTab == null) {
        break missingId;
      }

      return new FragmentLiveLectureCompletedCourseBinding((ConstraintLayout) rootView,
          fragmentLiveLectureLectureList, lectureCourseTitleLbl, lectureListAppBar,
          lectureListToolBar, liveLectureCompletedCourseAppliedPager, liveLectureCompletedCourseAppliedTab);
    }
    // getResourceName returns a full name of the form package:type/entry, so a missing title label
    // yields a message ending in id/lectureCourseTitleLbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
