/*
 * Wraps the activity_learning_settings layout, a FrameLayout root that holds one fragment
 * container, and hands out typed references to both. Both inflate overloads inflate the layout and
 * pass it to bind, and bind can also be called on an existing view tree. bind fails with a
 * NullPointerException naming the resource when the container ID cannot be found under the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityLearningSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field; it is
   * the layout's outermost FrameLayout, not a child of it.
   */
  @NonNull
  public final FrameLayout activityLearningSettings;

  @NonNull
  public final FragmentContainerView learningSettingsFragmentContainer;

  private ActivityLearningSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityLearningSettings,
      @NonNull FragmentContainerView learningSettingsFragmentContainer) {
    this.rootView = rootView;
    this.activityLearningSettings = activityLearningSettings;
    this.learningSettingsFragmentContainer = learningSettingsFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than the parent. The
    // parent is still passed so that the root's layout params are built for it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_learning_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningSettingsBinding bind(@NonNull View rootView) {
    // If the root is not a FrameLayout, this throws ClassCastException before any lookup runs.
    FrameLayout activityLearningSettings = (FrameLayout) rootView;

    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.learning_settings_fragment_container;
      FragmentContainerView learningSettingsFragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (learningSettingsFragmentContainer == null) {
        break missingId;
      }

      return new ActivityLearningSettingsBinding((FrameLayout) rootView, activityLearningSettings,
          learningSettingsFragmentContainer);
    }
    // This line is reached only through the break, so id holds the single lookup that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
