/*
 * Gives typed access to the views of the fragment_onboarding_subscription_explanation layout: a
 * close button, a title, a feature list and its heading, a fragment container with a divider, and
 * a nested scroll view. Either inflate overload hands the root to bind. bind searches for seven
 * IDs in declared order and throws on the first one not found, so a returned instance always holds
 * all seven views. Fields are final and public and are set once in the private constructor, and
 * getRoot returns the same root that bind was given.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentOnboardingSubscriptionExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton onboardingSubscriptionExplanationClose;

  @NonNull
  public final FragmentContainerView onboardingSubscriptionExplanationContainer;

  /**
   * Declared as plain View, so a view of any type under this ID satisfies the lookup.
   */
  @NonNull
  public final View onboardingSubscriptionExplanationContainerDivider;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager, and the
   * list shows no items until those are supplied.
   */
  @NonNull
  public final RecyclerView onboardingSubscriptionExplanationFeatures;

  @NonNull
  public final TextView onboardingSubscriptionExplanationFeaturesTitle;

  @NonNull
  public final TextView onboardingSubscriptionExplanationTitleLbl;

  /**
   * The only field whose ID lacks the onboarding_subscription_explanation prefix; bind searches
   * for subscription_for_conversation_scrollview exactly as written.
   */
  @NonNull
  public final NestedScrollView subscriptionForConversationScrollview;

  private FragmentOnboardingSubscriptionExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton onboardingSubscriptionExplanationClose,
      @NonNull FragmentContainerView onboardingSubscriptionExplanationContainer,
      @NonNull View onboardingSubscriptionExplanationContainerDivider,
      @NonNull RecyclerView onboardingSubscriptionExplanationFeatures,
      @NonNull TextView onboardingSubscriptionExplanationFeaturesTitle,
      @NonNull TextView onboardingSubscriptionExplanationTitleLbl,
      @NonNull NestedScrollView subscriptionForConversationScrollview) {
    this.rootView = rootView;
    this.onboardingSubscriptionExplanationClose = onboardingSubscriptionExplanationClose;
    this.onboardingSubscriptionExplanationContainer = onboardingSubscriptionExplanationContainer;
    this.onboardingSubscriptionExplanationContainerDivider = onboardingSubscriptionExplanationContainerDivider;
    this.onboardingSubscriptionExplanationFeatures = onboardingSubscriptionExplanationFeatures;
    this.onboardingSubscriptionExplanationFeaturesTitle = onboardingSubscriptionExplanationFeaturesTitle;
    this.onboardingSubscriptionExplanationTitleLbl = onboardingSubscriptionExplanationTitleLbl;
    this.subscriptionForConversationScrollview = subscriptionForConversationScrollview;
  }

  @NonNull
  public static FragmentOnboardingSubscriptionExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no LayoutParams from its XML until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSubscriptionExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated layout root rather than the
    // parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.fragment_onboarding_subscription_explanation, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; attachToParent true with a null parent fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSubscriptionExplanationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = R.id.onboarding_subscription_explanation_close;
      AppCompatImageButton onboardingSubscriptionExplanationClose = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubscriptionExplanationClose == null) {
        break missingId;
      }

      id = R.id.onboarding_subscription_explanation_container;
      FragmentContainerView onboardingSubscriptionExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubscriptionExplanationContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_subscription_explanation_container_divider;
      View onboardingSubscriptionExplanationContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubscriptionExplanationContainerDivider == null) {
        break missingId;
      }

      id = R.id.onboarding_subscription_explanation_features;
      RecyclerView onboardingSubscriptionExplanationFeatures = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubscriptionExplanationFeatures == null) {
        break missingId;
      }

      id = R.id.onboarding_subscription_explanation_features_title;
      TextView onboardingSubscriptionExplanationFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubscriptionExplanationFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_subscription_explanation_title_lbl;
      TextView onboardingSubscriptionExplanationTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubscriptionExplanationTitleLbl == null) {
        break missingId;
      }

      id = R.id.subscription_for_conversation_scrollview;
      NestedScrollView subscriptionForConversationScrollview = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionForConversationScrollview == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentOnboardingSubscriptionExplanationBinding((ConstraintLayout) rootView,
          onboardingSubscriptionExplanationClose, onboardingSubscriptionExplanationContainer,
          onboardingSubscriptionExplanationContainerDivider,
          onboardingSubscriptionExplanationFeatures, onboardingSubscriptionExplanationFeaturesTitle,
          onboardingSubscriptionExplanationTitleLbl, subscriptionForConversationScrollview);
    }
    // Example: in a layout without the divider, the search stops after the close button and
    // container are found, leaving id at onboarding_subscription_explanation_container_divider,
    // which appears in the message in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
