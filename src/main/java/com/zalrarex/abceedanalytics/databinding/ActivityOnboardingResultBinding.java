/*
 * Wraps the onboarding result layout in a ViewBinding with one field per view; the layout's
 * FrameLayout root contains a FragmentContainerView. inflate creates the tree, and bind validates
 * it, returning the binding or throwing with the missing ID named.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ActivityOnboardingResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself; bind stores the same FrameLayout in both this field and
   * rootView.
   */
  @NonNull
  public final FrameLayout onboardingResultFragment;

  @NonNull
  public final FragmentContainerView onboardingResultFragmentContainer;

  private ActivityOnboardingResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout onboardingResultFragment,
      @NonNull FragmentContainerView onboardingResultFragmentContainer) {
    this.rootView = rootView;
    this.onboardingResultFragment = onboardingResultFragment;
    this.onboardingResultFragmentContainer = onboardingResultFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root; the addView below attaches it only on request, and
    // bind still gets that root.
    View root = inflater.inflate(R.layout.activity_onboarding_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root first means a root that is not a FrameLayout fails with
      // ClassCastException before any child lookup runs.
      FrameLayout onboardingResultFragment = (FrameLayout) rootView;

      id = R.id.onboarding_result_fragment_container;
      FragmentContainerView onboardingResultFragmentContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultFragmentContainer == null) {
        break missingId;
      }

      return new ActivityOnboardingResultBinding((FrameLayout) rootView, onboardingResultFragment,
          onboardingResultFragmentContainer);
    }
    // Reached only via break, when id still names the container lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
