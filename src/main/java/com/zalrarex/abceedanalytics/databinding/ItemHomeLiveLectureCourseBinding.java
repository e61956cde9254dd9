/*
 * Binds the item_home_live_lecture_course layout to typed fields. Its MaterialCardView root holds
 * a category mark view, a constraint Barrier, a background image, a Chip, several TextViews, an
 * included view wrapped in its own ViewLiveLectureFreeRibbonBinding, and an OverlapLinearLayout.
 * inflate inflates the layout and hands the root to bind. bind looks up the children by id in a
 * fixed order. For the included view, it delegates to the nested binding's bind. An instance is
 * built only when every step succeeds; otherwise bind throws NullPointerException naming the first
 * missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.organisms.list.OverlapLinearLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class ItemHomeLiveLectureCourseBinding implements ViewBinding {
  /**
   * getRoot returns this with its MaterialCardView type. bind also casts the same view into
   * itemHomeLiveLectureCourse.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Kept as a plain View: bind does no cast on it, so a view of any class carrying that id is
   * accepted.
   */
  @NonNull
  public final View courseCategoryMark;

  /**
   * A ConstraintLayout helper, bound by id like any other child.
   */
  @NonNull
  public final Barrier homeLiveLectureCourseBarrier;

  @NonNull
  public final ImageView homeLiveLectureCourseTitleBgImg;

  @NonNull
  public final MaterialCardView itemHomeLiveLectureCourse;

  @NonNull
  public final Chip liveLectureCardApplicationStatus;

  @NonNull
  public final TextView liveLectureCardCategoryTitle;

  /**
   * Holds a nested binding rather than a view. The included layout's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ViewLiveLectureFreeRibbonBinding liveLectureCardFreeLabel;

  @NonNull
  public final TextView liveLectureCardTitle;

  @NonNull
  public final TextView liveLectureCardWeeklyScheduleDay;

  @NonNull
  public final TextView liveLectureCardWeeklyScheduleHour;

  @NonNull
  public final OverlapLinearLayout teacherList;

  private ItemHomeLiveLectureCourseBinding(@NonNull MaterialCardView rootView,
      @NonNull View courseCategoryMark, @NonNull Barrier homeLiveLectureCourseBarrier,
      @NonNull ImageView homeLiveLectureCourseTitleBgImg,
      @NonNull MaterialCardView itemHomeLiveLectureCourse,
      @NonNull Chip liveLectureCardApplicationStatus,
      @NonNull TextView liveLectureCardCategoryTitle,
      @NonNull ViewLiveLectureFreeRibbonBinding liveLectureCardFreeLabel,
      @NonNull TextView liveLectureCardTitle, @NonNull TextView liveLectureCardWeeklyScheduleDay,
      @NonNull TextView liveLectureCardWeeklyScheduleHour,
      @NonNull OverlapLinearLayout teacherList) {
    this.rootView = rootView;
    this.courseCategoryMark = courseCategoryMark;
    this.homeLiveLectureCourseBarrier = homeLiveLectureCourseBarrier;
    this.homeLiveLectureCourseTitleBgImg = homeLiveLectureCourseTitleBgImg;
    this.itemHomeLiveLectureCourse = itemHomeLiveLectureCourse;
    this.liveLectureCardApplicationStatus = liveLectureCardApplicationStatus;
    this.liveLectureCardCategoryTitle = liveLectureCardCategoryTitle;
    this.liveLectureCardFreeLabel = liveLectureCardFreeLabel;
    this.liveLectureCardTitle = liveLectureCardTitle;
    this.liveLectureCardWeeklyScheduleDay = liveLectureCardWeeklyScheduleDay;
    this.liveLectureCardWeeklyScheduleHour = liveLectureCardWeeklyScheduleHour;
    this.teacherList = teacherList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveLectureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveLectureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so the inflater returns the card itself, with layout
    // params taken from parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_home_live_lecture_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveLectureCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it holds the first id not found. Reordering
    // the steps changes which missing view the exception names.
    missingId: {
      id = R.id.course_category_mark;
      View courseCategoryMark = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryMark == null) {
        break missingId;
      }

      id = R.id.home_live_lecture_course_barrier;
      Barrier homeLiveLectureCourseBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (homeLiveLectureCourseBarrier == null) {
        break missingId;
      }

      id = R.id.home_live_lecture_course_title_bg_img;
      ImageView homeLiveLectureCourseTitleBgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeLiveLectureCourseTitleBgImg == null) {
        break missingId;
      }

      // This root cast sits between lookups. If the root is not a MaterialCardView,
      // ClassCastException is thrown after the first three children were found and before any
      // later id is checked.
      MaterialCardView itemHomeLiveLectureCourse = (MaterialCardView) rootView;

      id = R.id.live_lecture_card_application_status;
      Chip liveLectureCardApplicationStatus = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCardApplicationStatus == null) {
        break missingId;
      }

      id = R.id.live_lecture_card_category_title;
      TextView liveLectureCardCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCardCategoryTitle == null) {
        break missingId;
      }

      id = R.id.live_lecture_card_free_label;
      // Only the presence of the included view is checked here. It is then passed to
      // ViewLiveLectureFreeRibbonBinding.bind. Anything that bind throws propagates out of this
      // method instead of producing this method's missing-id message.
      View liveLectureCardFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCardFreeLabel == null) {
        break missingId;
      }
      ViewLiveLectureFreeRibbonBinding binding_liveLectureCardFreeLabel = ViewLiveLectureFreeRibbonBinding.bind(liveLectureCardFreeLabel);

      id = R.id.live_lecture_card_title;
      TextView liveLectureCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCardTitle == null) {
        break missingId;
      }

      id = R.id.live_lecture_card_weekly_schedule_day;
      TextView liveLectureCardWeeklyScheduleDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCardWeeklyScheduleDay == null) {
        break missingId;
      }

      id = R.id.live_lecture_card_weekly_schedule_hour;
      TextView liveLectureCardWeeklyScheduleHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCardWeeklyScheduleHour == null) {
        break missingId;
      }

      // Cast to the app's OverlapLinearLayout. The view in the layout must be of that class, or
      // bind throws ClassCastException.
      id = R.id.teacher_list;
      OverlapLinearLayout teacherList = (OverlapLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherList == null) {
        break missingId;
      }

      return new ItemHomeLiveLectureCourseBinding((MaterialCardView) rootView, courseCategoryMark,
          homeLiveLectureCourseBarrier, homeLiveLectureCourseTitleBgImg, itemHomeLiveLectureCourse,
          liveLectureCardApplicationStatus, liveLectureCardCategoryTitle,
          binding_liveLectureCardFreeLabel, liveLectureCardTitle, liveLectureCardWeeklyScheduleDay,
          liveLectureCardWeeklyScheduleHour, teacherList);
    }
    // Builds the message from the full resource name of the id where the lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
