/*
 * Binds the activity_live_lecture_course_detail layout, whose root is itself a
 * FragmentContainerView with no child views to look up. inflate builds the tree and passes it to
 * bind, which only checks for null and casts. As a result, the root and the single public field
 * end up as one object.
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

public final class ActivityLiveLectureCourseDetailBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This is not a child view; it refers to the same view as rootView.
   */
  @NonNull
  public final FragmentContainerView liveLectureCourseFragmentContainer;

  private ActivityLiveLectureCourseDetailBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView liveLectureCourseFragmentContainer) {
    this.rootView = rootView;
    this.liveLectureCourseFragmentContainer = liveLectureCourseFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLectureCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLectureCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_lecture_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLectureCourseDetailBinding bind(@NonNull View rootView) {
    // This enforces the @NonNull contract at run time, since Java callers can still pass null.
    // There are no child IDs to report, so the message names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView liveLectureCourseFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityLiveLectureCourseDetailBinding((FragmentContainerView) rootView,
        liveLectureCourseFragmentContainer);
  }
}
