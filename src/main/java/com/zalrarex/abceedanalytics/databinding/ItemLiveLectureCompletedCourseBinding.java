/*
 * Inflates and binds the item_live_lecture_completed_course card, giving final-field access to its
 * labels, category mark, barrier, title background image and teacher list. The inflate overloads
 * inflate the layout, optionally add it to a parent, then pass it to bind. bind resolves the
 * children in a fixed order, casts the root to MaterialCardView partway through, and throws on the
 * first child that is absent. The root card is exposed twice, through getRootView and through
 * itemLiveLectureCompletedCourse, and both hold the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.organisms.list.OverlapLinearLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the item_live_lecture_completed_course layout file.
 */
public final class ItemLiveLectureCompletedCourseBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final AppCompatTextView courseBetweenStartAndEndLbl;

  public final AppCompatTextView courseCategoryLbl;

  public final View courseCategoryMark;

  public final AppCompatTextView courseEndDateLbl;

  public final AppCompatTextView courseStartDateLbl;

  public final AppCompatTextView courseTitleLbl;

  /**
   * Holds the same MaterialCardView as rootView. The root carries this layout id, so it gets a
   * field like any other view.
   */
  public final MaterialCardView itemLiveLectureCompletedCourse;

  /**
   * A constraint helper, not a drawn view, but it is still a required child that bind must find.
   */
  public final Barrier liveLectureCompletedCourseDetailBarrier;

  public final ImageView liveLectureCourseTitleBgImg;

  public final OverlapLinearLayout teacherList;

  public static ItemLiveLectureCompletedCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ItemLiveLectureCompletedCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false defers attachment, so the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_live_lecture_completed_course, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, the root has already been added
      // to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public MaterialCardView getRootView() {
    return this.rootView;
  }

  private ItemLiveLectureCompletedCourseBinding(MaterialCardView rootView,
      AppCompatTextView courseBetweenStartAndEndLbl,
      AppCompatTextView courseCategoryLbl, View courseCategoryMark,
      AppCompatTextView courseEndDateLbl, AppCompatTextView courseStartDateLbl,
      AppCompatTextView courseTitleLbl,
      MaterialCardView itemLiveLectureCompletedCourse,
      Barrier liveLectureCompletedCourseDetailBarrier,
      ImageView liveLectureCourseTitleBgImg, OverlapLinearLayout teacherList) {
    this.rootView = rootView;
    this.courseBetweenStartAndEndLbl = courseBetweenStartAndEndLbl;
    this.courseCategoryLbl = courseCategoryLbl;
    this.courseCategoryMark = courseCategoryMark;
    this.courseEndDateLbl = courseEndDateLbl;
    this.courseStartDateLbl = courseStartDateLbl;
    this.courseTitleLbl = courseTitleLbl;
    this.itemLiveLectureCompletedCourse = itemLiveLectureCompletedCourse;
    this.liveLectureCompletedCourseDetailBarrier = liveLectureCompletedCourseDetailBarrier;
    this.liveLectureCourseTitleBgImg = liveLectureCourseTitleBgImg;
    this.teacherList = teacherList;
  }

  public static ItemLiveLectureCompletedCourseBinding bind(View rootView) {
    int id;
    // Every lookup either continues or breaks out of this block. The only way out without an
    // exception is the return at its end.
    missingId: {
      // Lookups run in this fixed order, and the first absent id is the one reported. If both
      // courseCategoryLbl and teacherList are missing, the message names courseCategoryLbl.
      id = R.id.courseBetweenStartAndEndLbl;
      AppCompatTextView courseBetweenStartAndEndLbl = ViewBindings.findChildViewById(rootView, id);
      if (courseBetweenStartAndEndLbl == null) {
        break missingId;
      }

      id = R.id.courseCategoryLbl;
      AppCompatTextView courseCategoryLbl = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryLbl == null) {
        break missingId;
      }

      id = R.id.courseCategoryMark;
      View courseCategoryMark = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryMark == null) {
        break missingId;
      }

      id = R.id.courseEndDateLbl;
      AppCompatTextView courseEndDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (courseEndDateLbl == null) {
        break missingId;
      }

      id = R.id.courseStartDateLbl;
      AppCompatTextView courseStartDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (courseStartDateLbl == null) {
        break missingId;
      }

      id = R.id.courseTitleLbl;
      AppCompatTextView courseTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleLbl == null) {
        break missingId;
      }

      // The cast comes after six successful lookups. A root that is not a MaterialCardView fails
      // here with a ClassCastException rather than the missing-view exception.
      MaterialCardView itemLiveLectureCompletedCourse = (MaterialCardView) rootView;

      id = R.id.liveLectureCompletedCourseDetailBarrier;
      Barrier liveLectureCompletedCourseDetailBarrier = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCompletedCourseDetailBarrier == null) {
        break missingId;
      }

      id = R.id.liveLectureCourseTitleBgImg;
      ImageView liveLectureCourseTitleBgImg = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseTitleBgImg == null) {
        break missingId;
      }

      id = R.id.teacherList;
      OverlapLinearLayout teacherList = ViewBindings.findChildViewById(rootView, id);
      if (teacherList == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. It is the same object passed as
      // itemLiveLectureCompletedCourse.
      return new ItemLiveLectureCompletedCourseBinding((MaterialCardView) rootView,
          courseBetweenStartAndEndLbl, courseCategoryLbl, courseCategoryMark, courseEndDateLbl,
          courseStartDateLbl, courseTitleLbl, itemLiveLectureCompletedCourse,
          liveLectureCompletedCourseDetailBarrier, liveLectureCourseTitleBgImg, teacherList);
    }
    // getResourceName returns the package:type/entry form. For a missing teacherList the message
    // ends in id/teacherList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
