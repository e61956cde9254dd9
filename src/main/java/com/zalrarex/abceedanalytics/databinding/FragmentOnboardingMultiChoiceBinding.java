/*
 * Gives typed access to the onboarding multi-choice layout: a title, a group container, a bottom
 * button with tips text, and an included network-error layout. Either inflate overload builds the
 * tree and passes its root to bind. bind looks up each child by id, wraps the error layout in its
 * own binding, and calls the private constructor. The first absent id stops bind with a
 * NullPointerException naming it. The error-layout binding type is the same one the
 * fragment-container binding uses.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentOnboardingMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton onboardingMultiChoiceBottomBtn;

  @NonNull
  public final AppCompatTextView onboardingMultiChoiceBottomTips;

  /**
   * A LinearLayoutCompat container; bind only finds it and adds no choices to it.
   */
  @NonNull
  public final LinearLayoutCompat onboardingMultiChoiceGroup;

  @NonNull
  public final AppCompatTextView onboardingMultiChoiceTitleText;

  /**
   * A nested binding, not a View, so the error layout's children are reached through this field.
   */
  @NonNull
  public final LayoutOnboardingNetworkErrorBinding onboardingProcessErrorLayout;

  private FragmentOnboardingMultiChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton onboardingMultiChoiceBottomBtn,
      @NonNull AppCompatTextView onboardingMultiChoiceBottomTips,
      @NonNull LinearLayoutCompat onboardingMultiChoiceGroup,
      @NonNull AppCompatTextView onboardingMultiChoiceTitleText,
      @NonNull LayoutOnboardingNetworkErrorBinding onboardingProcessErrorLayout) {
    this.rootView = rootView;
    this.onboardingMultiChoiceBottomBtn = onboardingMultiChoiceBottomBtn;
    this.onboardingMultiChoiceBottomTips = onboardingMultiChoiceBottomTips;
    this.onboardingMultiChoiceGroup = onboardingMultiChoiceGroup;
    this.onboardingMultiChoiceTitleText = onboardingMultiChoiceTitleText;
    this.onboardingProcessErrorLayout = onboardingProcessErrorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent. Attaching
    // is done by hand below, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMultiChoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups stop at the first miss, and the error layout is checked last. With both the group
      // and the error layout absent, only onboardingMultiChoiceGroup is reported.
      id = R.id.onboardingMultiChoiceBottomBtn;
      AppCompatButton onboardingMultiChoiceBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMultiChoiceBottomBtn == null) {
        break missingId;
      }

      id = R.id.onboardingMultiChoiceBottomTips;
      AppCompatTextView onboardingMultiChoiceBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMultiChoiceBottomTips == null) {
        break missingId;
      }

      id = R.id.onboardingMultiChoiceGroup;
      LinearLayoutCompat onboardingMultiChoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMultiChoiceGroup == null) {
        break missingId;
      }

      id = R.id.onboardingMultiChoiceTitleText;
      AppCompatTextView onboardingMultiChoiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMultiChoiceTitleText == null) {
        break missingId;
      }

      id = R.id.onboardingProcessErrorLayout;
      View onboardingProcessErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessErrorLayout == null) {
        break missingId;
      }
      // Only the include's root was checked above. This line hands it to the error layout's own
      // bind, and the result replaces the raw view in the constructor call.
      LayoutOnboardingNetworkErrorBinding binding_onboardingProcessErrorLayout = LayoutOnboardingNetworkErrorBinding.bind(onboardingProcessErrorLayout);

      // The root must be a ConstraintLayout; another root type throws ClassCastException here,
      // after all five lookups have passed.
      return new FragmentOnboardingMultiChoiceBinding((ConstraintLayout) rootView,
          onboardingMultiChoiceBottomBtn, onboardingMultiChoiceBottomTips,
          onboardingMultiChoiceGroup, onboardingMultiChoiceTitleText,
          binding_onboardingProcessErrorLayout);
    }
    // Example message: "Missing required view with ID:
    // com.zalrarex.abceedanalytics:id/onboardingMultiChoiceGroup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
