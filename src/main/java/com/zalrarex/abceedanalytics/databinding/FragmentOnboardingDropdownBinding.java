/*
 * Exposes the views of the onboarding dropdown layout as typed fields: a scroller, a container, a
 * title, a bottom button with tips, and an error area wrapped as a nested network error binding.
 * Either inflate overload builds the tree and calls bind. bind resolves six IDs in order, wraps
 * the included error layout, and constructs the binding only when every lookup succeeded.
 * Otherwise it throws with the name of the first ID that was missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentOnboardingDropdownBinding implements ViewBinding {
  /**
   * Returned from getRoot as a ConstraintLayout; all public fields point to views under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton onboardingDropdownBottomBtn;

  @NonNull
  public final AppCompatTextView onboardingDropdownBottomTips;

  @NonNull
  public final LinearLayoutCompat onboardingDropdownContainer;

  @NonNull
  public final ScrollView onboardingDropdownScroller;

  @NonNull
  public final AppCompatTextView onboardingDropdownTitleText;

  /**
   * Wraps the included error layout, so its inner views are reached through this nested binding.
   */
  @NonNull
  public final LayoutOnboardingNetworkErrorBinding onboardingProcessErrorLayout;

  /**
   * Private; bind builds instances only after each view has passed its null check.
   */
  private FragmentOnboardingDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton onboardingDropdownBottomBtn,
      @NonNull AppCompatTextView onboardingDropdownBottomTips,
      @NonNull LinearLayoutCompat onboardingDropdownContainer,
      @NonNull ScrollView onboardingDropdownScroller,
      @NonNull AppCompatTextView onboardingDropdownTitleText,
      @NonNull LayoutOnboardingNetworkErrorBinding onboardingProcessErrorLayout) {
    this.rootView = rootView;
    this.onboardingDropdownBottomBtn = onboardingDropdownBottomBtn;
    this.onboardingDropdownBottomTips = onboardingDropdownBottomTips;
    this.onboardingDropdownContainer = onboardingDropdownContainer;
    this.onboardingDropdownScroller = onboardingDropdownScroller;
    this.onboardingDropdownTitleText = onboardingDropdownTitleText;
    this.onboardingProcessErrorLayout = onboardingProcessErrorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static FragmentOnboardingDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order. If the title text and the error layout were both
      // missing, onboarding_dropdown_title_text would be reported, because it is checked first.
      id = R.id.onboarding_dropdown_bottom_btn;
      AppCompatButton onboardingDropdownBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDropdownBottomBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_dropdown_bottom_tips;
      AppCompatTextView onboardingDropdownBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDropdownBottomTips == null) {
        break missingId;
      }

      id = R.id.onboarding_dropdown_container;
      LinearLayoutCompat onboardingDropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDropdownContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_dropdown_scroller;
      ScrollView onboardingDropdownScroller = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDropdownScroller == null) {
        break missingId;
      }

      id = R.id.onboarding_dropdown_title_text;
      AppCompatTextView onboardingDropdownTitleText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDropdownTitleText == null) {
        break missingId;
      }

      id = R.id.onboarding_process_error_layout;
      View onboardingProcessErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProcessErrorLayout == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check. Its own contents are then resolved
      // against it, not against this screen's root.
      LayoutOnboardingNetworkErrorBinding binding_onboardingProcessErrorLayout = LayoutOnboardingNetworkErrorBinding.bind(onboardingProcessErrorLayout);

      // The root is cast here, after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only at this point.
      return new FragmentOnboardingDropdownBinding((ConstraintLayout) rootView,
          onboardingDropdownBottomBtn, onboardingDropdownBottomTips, onboardingDropdownContainer,
          onboardingDropdownScroller, onboardingDropdownTitleText, binding_onboardingProcessErrorLayout);
    }
    // The break leaves id holding the failed ID, which getResourceName turns into a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
