/*
 * Binds the onboarding test-amount selection layout to final typed fields; the layout is a
 * FrameLayout root wrapping one FragmentContainerView. Callers get an instance only from inflate
 * or bind. inflate always delegates to bind, which confirms the container is present before
 * calling the private constructor.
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

public final class ActivityOnboardingTestAmountSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView: bind passes the single cast root object as both constructor arguments.
   */
  @NonNull
  public final FrameLayout activityOnboardingTestAmountSelection;

  @NonNull
  public final FragmentContainerView onboardingTestAmountSelectionContainer;

  private ActivityOnboardingTestAmountSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityOnboardingTestAmountSelection,
      @NonNull FragmentContainerView onboardingTestAmountSelectionContainer) {
    this.rootView = rootView;
    this.activityOnboardingTestAmountSelection = activityOnboardingTestAmountSelection;
    this.onboardingTestAmountSelectionContainer = onboardingTestAmountSelectionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingTestAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root receives no parent layout params;
    // the three-argument form supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingTestAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_test_amount_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingTestAmountSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Only one required child exists here, so the block has a single exit point; the id assignment
    // is still what lets the failure message name it.
    missingId: {
      FrameLayout activityOnboardingTestAmountSelection = (FrameLayout) rootView;

      id = R.id.onboarding_test_amount_selection_container;
      FragmentContainerView onboardingTestAmountSelectionContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (onboardingTestAmountSelectionContainer == null) {
        break missingId;
      }

      return new ActivityOnboardingTestAmountSelectionBinding((FrameLayout) rootView,
          activityOnboardingTestAmountSelection, onboardingTestAmountSelectionContainer);
    }
    // For example, a layout lacking the container yields a message ending in
    // id/onboarding_test_amount_selection_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
