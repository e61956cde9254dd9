/*
 * Exposes the onboarding V2 layout as a ViewBinding: two image views, a slogan text view and two
 * buttons, all under a ConstraintLayout root. inflate builds the view tree from the layout
 * resource and delegates to bind, which looks each view up by ID in declaration order. The private
 * constructor only copies references, so the binding holds no state beyond the view tree it was
 * built on.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ActivityOnboardingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView onboardingV2AbceedIcon;

  @NonNull
  public final AppCompatTextView onboardingV2AbceedSloganText;

  @NonNull
  public final AppCompatButton onboardingV2LoginButton;

  @NonNull
  public final AppCompatButton onboardingV2StartOnboardingProcessButton;

  /**
   * The ID R.id.onbording_background_img must match the layout exactly, spelling included, or bind
   * throws for it.
   */
  @NonNull
  public final AppCompatImageView onbordingBackgroundImg;

  private ActivityOnboardingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView onboardingV2AbceedIcon,
      @NonNull AppCompatTextView onboardingV2AbceedSloganText,
      @NonNull AppCompatButton onboardingV2LoginButton,
      @NonNull AppCompatButton onboardingV2StartOnboardingProcessButton,
      @NonNull AppCompatImageView onbordingBackgroundImg) {
    this.rootView = rootView;
    this.onboardingV2AbceedIcon = onboardingV2AbceedIcon;
    this.onboardingV2AbceedSloganText = onboardingV2AbceedSloganText;
    this.onboardingV2LoginButton = onboardingV2LoginButton;
    this.onboardingV2StartOnboardingProcessButton = onboardingV2StartOnboardingProcessButton;
    this.onbordingBackgroundImg = onbordingBackgroundImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its layout width
    // and height attributes take no effect until it is added to a container with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_v2, parent, false);
    // Requires a non-null parent when attachToParent is true. The view is added after inflation,
    // so the method still binds the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Five lookups run in sequence. For example, if the login button is absent, the icon and
    // slogan lookups succeed, id is left at R.id.onboarding_v2_login_button, and the later button
    // and background lookups never run.
    missingId: {
      id = R.id.onboarding_v2_abceed_icon;
      AppCompatImageView onboardingV2AbceedIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingV2AbceedIcon == null) {
        break missingId;
      }

      id = R.id.onboarding_v2_abceed_slogan_text;
      AppCompatTextView onboardingV2AbceedSloganText =
          ViewBindings.findChildViewById(rootView, id);
      if (onboardingV2AbceedSloganText == null) {
        break missingId;
      }

      id = R.id.onboarding_v2_login_button;
      AppCompatButton onboardingV2LoginButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingV2LoginButton == null) {
        break missingId;
      }

      id = R.id.onboarding_v2_start_onboarding_process_button;
      AppCompatButton onboardingV2StartOnboardingProcessButton =
          ViewBindings.findChildViewById(rootView, id);
      if (onboardingV2StartOnboardingProcessButton == null) {
        break missingId;
      }

      id = R.id.onbording_background_img;
      AppCompatImageView onbordingBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (onbordingBackgroundImg == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityOnboardingV2Binding((ConstraintLayout) rootView,
          onboardingV2AbceedIcon, onboardingV2AbceedSloganText, onboardingV2LoginButton,
          onboardingV2StartOnboardingProcessButton, onbordingBackgroundImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
