/*
 * Inflates and binds the item_live_lecture_scheduled_course card, exposing its status chip,
 * labels, category mark, title background, barrier, teacher list and a nested free-ribbon binding.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind.
 * bind looks up each child in a fixed order and casts the root to MaterialCardView partway
 * through. For the included ribbon, it wraps the found view in ViewLiveLectureFreeRibbonBinding
 * instead of storing the view. A missing child stops bind with an exception naming its id.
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
import com.google.android.material.chip.Chip;

/**
 * A view binding class for the item_live_lecture_scheduled_course layout file.
 */
public final class ItemLiveLectureScheduledCourseBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Material Chip, looked up first, so its absence is reported before any other missing child.
   */
  public final Chip applicationStatus;

  public final AppCompatTextView courseCategoryLbl;

  public final View courseCategoryMark;

  public final AppCompatTextView courseTitleLbl;

  /**
   * Same object as rootView. The root's own id gives it a named field.
   */
  public final MaterialCardView itemLiveLectureScheduledCourse;

  public final ImageView liveLectureCourseTitleBgImg;

  public final Barrier liveLectureScheduledCourseDetailBarrier;

  /**
   * Holds a binding rather than a view. Its children are reached through this binding's fields,
   * and its root view is the child found under the liveLectureScheduledCourseFree id.
   */
  public final ViewLiveLectureFreeRibbonBinding liveLectureScheduledCourseFree;

  public final AppCompatTextView sessionTimeLbl;

  public final AppCompatTextView sessionTitleLbl;

  public final OverlapLinearLayout teacherList;

  public static ItemLiveLectureScheduledCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ItemLiveLectureScheduledCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params while attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.item_live_lecture_scheduled_course, parent, false);
    if (attachToParent) {
      // Adding happens before bind. A bind failure leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public MaterialCardView getRootView() {
    return this.rootView;
  }

  private ItemLiveLectureScheduledCourseBinding(MaterialCardView rootView,
      Chip applicationStatus, AppCompatTextView courseCategoryLbl,
      View courseCategoryMark, AppCompatTextView courseTitleLbl,
      MaterialCardView itemLiveLectureScheduledCourse,
      ImageView liveLectureCourseTitleBgImg,
      Barrier liveLectureScheduledCourseDetailBarrier,
      ViewLiveLectureFreeRibbonBinding liveLectureScheduledCourseFree,
      AppCompatTextView sessionTimeLbl, AppCompatTextView sessionTitleLbl,
      OverlapLinearLayout teacherList) {
    this.rootView = rootView;
    this.applicationStatus = applicationStatus;
    this.courseCategoryLbl = courseCategoryLbl;
    this.courseCategoryMark = courseCategoryMark;
    this.courseTitleLbl = courseTitleLbl;
    this.itemLiveLectureScheduledCourse = itemLiveLectureScheduledCourse;
    this.liveLectureCourseTitleBgImg = liveLectureCourseTitleBgImg;
    this.liveLectureScheduledCourseDetailBarrier = liveLectureScheduledCourseDetailBarrier;
    this.liveLectureScheduledCourseFree = liveLectureScheduledCourseFree;
    this.sessionTimeLbl = sessionTimeLbl;
    this.sessionTitleLbl = sessionTitleLbl;
    this.teacherList = teacherList;
  }

  public static ItemLiveLectureScheduledCourseBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the break path can report which view was absent.
      id = R.id.applicationStatus;
      Chip applicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatus == null) {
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

      id = R.id.courseTitleLbl;
      AppCompatTextView courseTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleLbl == null) {
        break missingId;
      }

      // The root is cast only after four children are found. A wrong root type then surfaces as
      // ClassCastException, not as the missing-view exception.
      MaterialCardView itemLiveLectureScheduledCourse = (MaterialCardView) rootView;

      id = R.id.liveLectureCourseTitleBgImg;
      ImageView liveLectureCourseTitleBgImg = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseTitleBgImg == null) {
        break missingId;
      }

      id = R.id.liveLectureScheduledCourseDetailBarrier;
      Barrier liveLectureScheduledCourseDetailBarrier = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureScheduledCourseDetailBarrier == null) {
        break missingId;
      }

      id = R.id.liveLectureScheduledCourseFree;
      // Found as a plain View because the ribbon is itself a bound layout. It must be non-null
      // before it can be handed to the nested bind.
      View liveLectureScheduledCourseFree = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureScheduledCourseFree == null) {
        break missingId;
      }
      // The nested bind runs before sessionTimeLbl and the later lookups. Any exception it throws
      // surfaces before those children are checked.
      ViewLiveLectureFreeRibbonBinding binding_liveLectureScheduledCourseFree = ViewLiveLectureFreeRibbonBinding.bind(liveLectureScheduledCourseFree);

      id = R.id.sessionTimeLbl;
      AppCompatTextView sessionTimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeLbl == null) {
        break missingId;
      }

      id = R.id.sessionTitleLbl;
      AppCompatTextView sessionTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitleLbl == null) {
        break missingId;
      }

      id = R.id.teacherList;
      OverlapLinearLayout teacherList = ViewBindings.findChildViewById(rootView, id);
      if (teacherList == null) {
        break missingId;
      }

      // The nested binding, not the raw ribbon view, goes into the constructor.
      return new ItemLiveLectureScheduledCourseBinding((MaterialCardView) rootView,
          applicationStatus, courseCategoryLbl, courseCategoryMark, courseTitleLbl,
          itemLiveLectureScheduledCourse, liveLectureCourseTitleBgImg,
          liveLectureScheduledCourseDetailBarrier, binding_liveLectureScheduledCourseFree,
          sessionTimeLbl, sessionTitleLbl, teacherList);
    }
    // Turns the last id tried into its resource name. A missing sessionTitleLbl gives a message
    // ending in id/sessionTitleLbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
