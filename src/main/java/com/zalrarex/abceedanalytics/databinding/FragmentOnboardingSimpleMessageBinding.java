/*
 * Turns the fragment_onboarding_simple_message layout into typed fields for its bottom button,
 * tips text and bubble text. Both inflate overloads end in bind, which looks up each required
 * child by ID and either builds the binding or throws a NullPointerException naming the first view
 * not found. The private constructor is reached only from bind, so every field of an existing
 * instance refers to a found view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.MikeBubbleTextView;

public final class FragmentOnboardingSimpleMessageBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton onboardingSimpleMessageBottomBtn;

  @NonNull
  public final AppCompatTextView onboardingSimpleMessageBottomTips;

  @NonNull
  public final MikeBubbleTextView onboardingSimpleMessageMikeBubbleText;

  private FragmentOnboardingSimpleMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton onboardingSimpleMessageBottomBtn,
      @NonNull AppCompatTextView onboardingSimpleMessageBottomTips,
      @NonNull MikeBubbleTextView onboardingSimpleMessageMikeBubbleText) {
    this.rootView = rootView;
    this.onboardingSimpleMessageBottomBtn = onboardingSimpleMessageBottomBtn;
    this.onboardingSimpleMessageBottomTips = onboardingSimpleMessageBottomTips;
    this.onboardingSimpleMessageMikeBubbleText = onboardingSimpleMessageMikeBubbleText;
  }

  @NonNull
  public static FragmentOnboardingSimpleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflated root gets no LayoutParams from its
    // XML until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSimpleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams and the inflater returns
    // the layout root rather than the parent; attaching happens below through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_simple_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSimpleMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was just searched.
    missingId: {
      id = R.id.onboarding_simple_message_bottom_btn;
      AppCompatButton onboardingSimpleMessageBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSimpleMessageBottomBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_simple_message_bottom_tips;
      AppCompatTextView onboardingSimpleMessageBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSimpleMessageBottomTips == null) {
        break missingId;
      }

      id = R.id.onboarding_simple_message_mike_bubble_text;
      MikeBubbleTextView onboardingSimpleMessageMikeBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSimpleMessageMikeBubbleText == null) {
        break missingId;
      }

      return new FragmentOnboardingSimpleMessageBinding((ConstraintLayout) rootView,
          onboardingSimpleMessageBottomBtn, onboardingSimpleMessageBottomTips,
          onboardingSimpleMessageMikeBubbleText);
    }
    // Example: if the button and tips are found but the bubble text is not, id was last set to
    // onboarding_simple_message_mike_bubble_text, so getResourceName yields that entry in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
