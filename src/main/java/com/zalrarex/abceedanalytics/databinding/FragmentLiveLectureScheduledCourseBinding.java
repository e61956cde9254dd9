/*
 * Binds the scheduled-course layout: a ConstraintLayout root with an app bar holding a toolbar and
 * title label, a completed-course button, a bulk-propose button, a fragment container and a frame
 * panel. The inflate methods create the root and pass it to bind. bind checks the two buttons,
 * casts the root and then finds the remaining children, in that order. If a child is absent, it
 * throws a NullPointerException naming the first missing id, so an instance is returned only once
 * all seven child lookups have succeeded.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentLiveLectureScheduledCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain Button, while completedCourseBtn is a MaterialButton; the assignment in bind
   * raises ClassCastException if the view under this id is of an incompatible class.
   */
  @NonNull
  public final Button bulkProposeBtn;

  @NonNull
  public final MaterialButton completedCourseBtn;

  @NonNull
  public final ConstraintLayout fragmentLiveLectureScheduledCourse;

  @NonNull
  public final TextView lectureCourseTitleLbl;

  @NonNull
  public final AppBarLayout lectureListAppBar;

  @NonNull
  public final Toolbar lectureListToolBar;

  /**
   * Only the container view is bound; this class places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView liveLectureContainer;

  @NonNull
  public final FrameLayout liveLectureCourseListBulkProposePnl;

  /**
   * Reached only from bind, so each argument has already passed its null check; the root and
   * fragmentLiveLectureScheduledCourse are the same cast object.
   */
  private FragmentLiveLectureScheduledCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bulkProposeBtn, @NonNull MaterialButton completedCourseBtn,
      @NonNull ConstraintLayout fragmentLiveLectureScheduledCourse,
      @NonNull TextView lectureCourseTitleLbl, @NonNull AppBarLayout lectureListAppBar,
      @NonNull Toolbar lectureListToolBar, @NonNull FragmentContainerView liveLectureContainer,
      @NonNull FrameLayout liveLectureCourseListBulkProposePnl) {
    this.rootView = rootView;
    this.bulkProposeBtn = bulkProposeBtn;
    this.completedCourseBtn = completedCourseBtn;
    this.fragmentLiveLectureScheduledCourse = fragmentLiveLectureScheduledCourse;
    this.lectureCourseTitleLbl = lectureCourseTitleLbl;
    this.lectureListAppBar = lectureListAppBar;
    this.lectureListToolBar = lectureListToolBar;
    this.liveLectureContainer = liveLectureContainer;
    this.liveLectureCourseListBulkProposePnl = liveLectureCourseListBulkProposePnl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLectureScheduledCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not resolved against any container
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLectureScheduledCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit that container; attaching is deferred to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_live_lecture_scheduled_course, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLectureScheduledCourseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Both buttons are checked before the root is cast, so either missing button is reported
      // ahead of a root type mismatch.
      id = R.id.bulkProposeBtn;
      Button bulkProposeBtn = ViewBindings.findChildViewById(rootView, id);
      if (bulkProposeBtn == null) {
        break missingId;
      }

      id = R.id.completedCourseBtn;
      MaterialButton completedCourseBtn = ViewBindings.findChildViewById(rootView, id);
      if (completedCourseBtn == null) {
        break missingId;
      }

      // The root serves as this field by a cast instead of a lookup.
      ConstraintLayout fragmentLiveLectureScheduledCourse = (ConstraintLayout) rootView;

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

      id = R.id.liveLectureContainer;
      FragmentContainerView liveLectureContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureContainer == null) {
        break missingId;
      }

      // Last of the seven child lookups; a layout missing only this panel passes all the earlier
      // checks before failing here.
      id = R.id.liveLectureCourseListBulkProposePnl;
      FrameLayout liveLectureCourseListBulkProposePnl = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseListBulkProposePnl == null) {
        break missingId;
      }

      return new FragmentLiveLectureScheduledCourseBinding((ConstraintLayout) rootView,
          bulkProposeBtn, completedCourseBtn, fragmentLiveLectureScheduledCourse,
          lectureCourseTitleLbl, lectureListAppBar, lectureListToolBar, liveLectureContainer,
          liveLectureCourseListBulkProposePnl);
    }
    // id holds the failed lookup, so a missing bulk-propose button gives a name ending in
    // id/bulkProposeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
