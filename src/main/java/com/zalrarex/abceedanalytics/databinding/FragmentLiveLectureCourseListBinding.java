/*
 * Binds the course list layout: a ConstraintLayout root holding a RecyclerView for courses and a
 * filter button. Both inflate methods build the root and pass it to bind. bind casts the root and
 * finds the two children by id, throwing a NullPointerException that names the first one it cannot
 * find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLiveLectureCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, the cast root. The field name matches the one in the completed-course
   * binding, but here it belongs to this layout.
   */
  @NonNull
  public final ConstraintLayout fragmentLiveLectureLectureList;

  @NonNull
  public final RecyclerView liveLectureCourseList;

  @NonNull
  public final MaterialButton liveLectureFilterBtn;

  private FragmentLiveLectureCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentLiveLectureLectureList,
      @NonNull RecyclerView liveLectureCourseList, @NonNull MaterialButton liveLectureFilterBtn) {
    this.rootView = rootView;
    this.fragmentLiveLectureLectureList = fragmentLiveLectureLectureList;
    this.liveLectureCourseList = liveLectureCourseList;
    this.liveLectureFilterBtn = liveLectureFilterBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLectureCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLectureCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_live_lecture_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLectureCourseListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      ConstraintLayout fragmentLiveLectureLectureList = (ConstraintLayout) rootView;

      // The list is checked before the filter button, so when both are missing only
      // liveLectureCourseList is named in the error.
      id = R.id.liveLectureCourseList;
      RecyclerView liveLectureCourseList = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureCourseList == null) {
        break missingId;
      }

      id = R.id.liveLectureFilterBtn;
      MaterialButton liveLectureFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureFilterBtn == null) {
        break missingId;
      }

      return new FragmentLiveLectureCourseListBinding((ConstraintLayout) rootView,
          fragmentLiveLectureLectureList, liveLectureCourseList, liveLectureFilterBtn);
    }
    // Yields a full resource name such as one ending in id/liveLectureFilterBtn when only the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
