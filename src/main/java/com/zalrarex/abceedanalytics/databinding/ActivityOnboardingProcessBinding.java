/*
 * Maps the onboarding-process layout's six required views onto final public fields beneath a
 * ConstraintLayout root. They are a back button image, a fragment container, a progress frame with
 * its circular indicator, a TitleProgressIndicatorView title and a toolbar layout. Both inflate
 * overloads funnel into bind, which checks each view in turn and builds the binding only once
 * every one is present. A missing view stops the sequence early and surfaces as a
 * NullPointerException carrying that view's resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.title.TitleProgressIndicatorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityOnboardingProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView onboardingProcessBackBtn;

  @NonNull
  public final FrameLayout onboardingProcessFragmentContainer;

  @NonNull
  public final FrameLayout onboardingProcessProgressFrame;

  @NonNull
  public final CircularProgressIndicator onboardingProcessProgressFrameProgress;

  /**
   * Typed as TitleProgressIndicatorView, so the layout must declare that class, or a subclass, for
   * this ID; otherwise the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TitleProgressIndicatorView onboardingProcessTitle;

  @NonNull
  public final ConstraintLayout onboardingProcessToolBar;

  private ActivityOnboardingProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView onboardingProcessBackBtn,
      @NonNull FrameLayout onboardingProcessFragmentContainer,
      @NonNull FrameLayout onboardingProcessProgressFrame,
      @NonNull CircularProgressIndicator onboardingProcessProgressFrameProgress,
      @NonNull TitleProgressIndicatorView onboardingProcessTitle,
      @NonNull ConstraintLayout onboardingProcessToolBar) {
    this.rootView = rootView;
    this.onboardingProcessBackBtn = onboardingProcessBackBtn;
    this.onboardingProcessFragmentContainer = onboardingProcessFragmentContainer;
    this.onboardingProcessProgressFrame = onboardingProcessProgressFrame;
    this.onboardingProcessProgressFrameProgress = onboardingProcessProgressFrameProgress;
    this.onboardingProcessTitle = onboardingProcessTitle;
    this.onboardingProcessToolBar = onboardingProcessToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's root, not parent; attaching afterwards keeps that
    // true when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_onboarding_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the constructor's parameter order, so when several views are missing only the
    // first in this order is reported.
    missingId: {
      id = R.id.onboarding_process_back_btn;
      AppCompatImageView onboardingProcessBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessBackBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_process_fragment_container;
      FrameLayout onboardingProcessFragmentContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessFragmentContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_process_progress_frame;
      FrameLayout onboardingProcessProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessProgressFrame == null) {
        break missingId;
      }

      id = R.id.onboarding_process_progress_frame_progress;
      CircularProgressIndicator onboardingProcessProgressFrameProgress =
          ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessProgressFrameProgress == null) {
        break missingId;
      }

      id = R.id.onboarding_process_title;
      TitleProgressIndicatorView onboardingProcessTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessTitle == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree below the root, so views nested inside this
      // toolbar or the progress frame are found the same way as direct children.
      id = R.id.onboarding_process_tool_bar;
      ConstraintLayout onboardingProcessToolBar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessToolBar == null) {
        break missingId;
      }

      return new ActivityOnboardingProcessBinding((ConstraintLayout) rootView,
          onboardingProcessBackBtn, onboardingProcessFragmentContainer,
          onboardingProcessProgressFrame, onboardingProcessProgressFrameProgress,
          onboardingProcessTitle, onboardingProcessToolBar);
    }
    // getResourceName yields a fully qualified name in package:id/entry form, for example ending
    // in id/onboarding_process_title when the title was the missing view. It throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
