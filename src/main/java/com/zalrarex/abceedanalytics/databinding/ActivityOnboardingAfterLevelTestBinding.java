/*
 * Gives typed access to the three views of the after-level-test onboarding layout: a fragment
 * container, a circular progress indicator and the frame around it, all under a ConstraintLayout
 * root. Every inflate path ends in bind. bind looks the views up in a fixed order and stops at the
 * first one that is absent. The fields are final and are set once by the private constructor, so a
 * binding is obtained only through inflate or bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityOnboardingAfterLevelTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout onboardingAfterLevelTestFragmentContainer;

  @NonNull
  public final CircularProgressIndicator onboardingAfterLevelTestProgress;

  @NonNull
  public final FrameLayout onboardingAfterLevelTestProgressFrame;

  private ActivityOnboardingAfterLevelTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout onboardingAfterLevelTestFragmentContainer,
      @NonNull CircularProgressIndicator onboardingAfterLevelTestProgress,
      @NonNull FrameLayout onboardingAfterLevelTestProgressFrame) {
    this.rootView = rootView;
    this.onboardingAfterLevelTestFragmentContainer = onboardingAfterLevelTestFragmentContainer;
    this.onboardingAfterLevelTestProgress = onboardingAfterLevelTestProgress;
    this.onboardingAfterLevelTestProgressFrame = onboardingAfterLevelTestProgressFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingAfterLevelTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingAfterLevelTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's root, not parent, because attachment is deferred to the
    // explicit addView.
    View root = inflater.inflate(R.layout.activity_onboarding_after_level_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingAfterLevelTestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. For example, if the
    // container is found but the progress indicator is not, id still holds
    // R.id.onboarding_after_level_test_progress, and that resource name ends up in the exception
    // message.
    missingId: {
      id = R.id.onboarding_after_level_test_fragment_container;
      FrameLayout onboardingAfterLevelTestFragmentContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (onboardingAfterLevelTestFragmentContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_after_level_test_progress;
      CircularProgressIndicator onboardingAfterLevelTestProgress =
          ViewBindings.findChildViewById(rootView, id);
      if (onboardingAfterLevelTestProgress == null) {
        break missingId;
      }

      id = R.id.onboarding_after_level_test_progress_frame;
      FrameLayout onboardingAfterLevelTestProgressFrame =
          ViewBindings.findChildViewById(rootView, id);
      if (onboardingAfterLevelTestProgressFrame == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException after all three children were found.
      return new ActivityOnboardingAfterLevelTestBinding((ConstraintLayout) rootView,
          onboardingAfterLevelTestFragmentContainer, onboardingAfterLevelTestProgress,
          onboardingAfterLevelTestProgressFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
