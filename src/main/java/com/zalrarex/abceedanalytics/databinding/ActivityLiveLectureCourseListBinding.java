/*
 * Binds activity_live_lecture_course_list, a layout made of a single FragmentContainerView root.
 * Both inflate overloads end in bind, which needs no ID lookups. It rejects null and casts the
 * root, then stores it twice, as rootView and as activityLiveLectureCourseList.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityLiveLectureCourseListBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView activityLiveLectureCourseList;

  private ActivityLiveLectureCourseListBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView activityLiveLectureCourseList) {
    this.rootView = rootView;
    this.activityLiveLectureCourseList = activityLiveLectureCourseList;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLectureCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLectureCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the container itself, which bind needs for
    // its cast. Attaching happens afterwards, and only then does parent have to be non-null.
    View root = inflater.inflate(R.layout.activity_live_lecture_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLectureCourseListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FragmentContainerView activityLiveLectureCourseList = (FragmentContainerView) rootView;

    return new ActivityLiveLectureCourseListBinding((FragmentContainerView) rootView,
        activityLiveLectureCourseList);
  }
}
