/*
 * Binds a CoordinatorLayout root and the FragmentContainerView inside it. The inflate overloads
 * inflate the layout and delegate to bind. bind casts the root, looks up the one required
 * container by id and throws if it is absent, so a returned binding always holds both views.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityStudyTopVideoBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, obtained by cast.
   */
  @NonNull
  public final CoordinatorLayout activityStudyTopVideoBase;

  @NonNull
  public final FragmentContainerView studyTopVideoBaseContainer;

  private ActivityStudyTopVideoBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityStudyTopVideoBase,
      @NonNull FragmentContainerView studyTopVideoBaseContainer) {
    this.rootView = rootView;
    this.activityStudyTopVideoBase = activityStudyTopVideoBase;
    this.studyTopVideoBaseContainer = studyTopVideoBaseContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyTopVideoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTopVideoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attaching is done separately, so bind sees
    // the same root whether or not it was added.
    View root = inflater.inflate(R.layout.activity_study_top_video_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTopVideoBaseBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing it is reported by its resource name.
    int id;
    // With only one lookup, a break can only mean study_top_video_base_container was not found
    // below the root, and id still holds that value for the message.
    missingId: {
      // The cast happens before the lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException instead of the missing-view message.
      CoordinatorLayout activityStudyTopVideoBase = (CoordinatorLayout) rootView;

      id = R.id.study_top_video_base_container;
      FragmentContainerView studyTopVideoBaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (studyTopVideoBaseContainer == null) {
        break missingId;
      }

      return new ActivityStudyTopVideoBaseBinding((CoordinatorLayout) rootView,
          activityStudyTopVideoBase, studyTopVideoBaseContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
