/*
 * Binds the fragment_onboarding_single_choice layout to typed fields: a title, a radio group, a
 * bottom button and tips text, plus an included network-error layout exposed as its own binding.
 * Both inflate overloads pass through bind, which checks the required IDs in a fixed order and
 * stops at the first one not found, throwing a NullPointerException that names it. The constructor
 * is private and only bind calls it, so every field of a constructed instance refers to a found
 * view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentOnboardingSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a View, so callers reach the error layout's children
   * through it; it is built by handing the found view to that class's bind.
   */
  @NonNull
  public final LayoutOnboardingNetworkErrorBinding onboardingProcessErrorLayout;

  @NonNull
  public final AppCompatButton onboardingSingleChoiceBottomBtn;

  @NonNull
  public final AppCompatTextView onboardingSingleChoiceBottomTips;

  @NonNull
  public final RadioGroup onboardingSingleChoiceRadioGroup;

  @NonNull
  public final AppCompatTextView onboardingSingleChoiceTitleText;

  private FragmentOnboardingSingleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOnboardingNetworkErrorBinding onboardingProcessErrorLayout,
      @NonNull AppCompatButton onboardingSingleChoiceBottomBtn,
      @NonNull AppCompatTextView onboardingSingleChoiceBottomTips,
      @NonNull RadioGroup onboardingSingleChoiceRadioGroup,
      @NonNull AppCompatTextView onboardingSingleChoiceTitleText) {
    this.rootView = rootView;
    this.onboardingProcessErrorLayout = onboardingProcessErrorLayout;
    this.onboardingSingleChoiceBottomBtn = onboardingSingleChoiceBottomBtn;
    this.onboardingSingleChoiceBottomTips = onboardingSingleChoiceBottomTips;
    this.onboardingSingleChoiceRadioGroup = onboardingSingleChoiceRadioGroup;
    this.onboardingSingleChoiceTitleText = onboardingSingleChoiceTitleText;
  }

  @NonNull
  public static FragmentOnboardingSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching LayoutParams; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSingleChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_process_error_layout;
      // Typed as plain View because only the included layout's root is needed here; its own
      // children are resolved by the nested bind on the next step.
      View onboardingProcessErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessErrorLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind is raised before
      // this layout's later IDs are checked.
      LayoutOnboardingNetworkErrorBinding binding_onboardingProcessErrorLayout = LayoutOnboardingNetworkErrorBinding.bind(onboardingProcessErrorLayout);

      id = R.id.onboarding_single_choice_bottom_btn;
      AppCompatButton onboardingSingleChoiceBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSingleChoiceBottomBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_single_choice_bottom_tips;
      AppCompatTextView onboardingSingleChoiceBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSingleChoiceBottomTips == null) {
        break missingId;
      }

      id = R.id.onboarding_single_choice_radio_group;
      RadioGroup onboardingSingleChoiceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSingleChoiceRadioGroup == null) {
        break missingId;
      }

      id = R.id.onboarding_single_choice_title_text;
      AppCompatTextView onboardingSingleChoiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSingleChoiceTitleText == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentOnboardingSingleChoiceBinding((ConstraintLayout) rootView,
          binding_onboardingProcessErrorLayout, onboardingSingleChoiceBottomBtn,
          onboardingSingleChoiceBottomTips, onboardingSingleChoiceRadioGroup,
          onboardingSingleChoiceTitleText);
    }
    // id is whatever was set last before the break; for example, a radio group that is not found
    // leaves it at onboarding_single_choice_radio_group, and getResourceName turns that into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
