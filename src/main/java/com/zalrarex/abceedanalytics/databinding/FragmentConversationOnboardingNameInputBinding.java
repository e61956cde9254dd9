/*
 * Gives typed access to the views of the fragment_conversation_onboarding_name_input layout: a
 * ConversationNameInputView, two TextViews, and the ConstraintLayout root returned by getRoot.
 * Both inflate overloads end in bind, which finds each child by id once and hands them to the
 * private constructor, so every field is set and final afterwards. If any of the three ids is
 * absent, bind throws instead of returning a holder with a null field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationNameInputView;

public final class FragmentConversationOnboardingNameInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConversationNameInputView fragmentConversationOnboardingNameBox;

  @NonNull
  public final TextView fragmentConversationOnboardingNameExplanationLabel;

  @NonNull
  public final TextView fragmentConversationOnboardingNameLabel;

  /**
   * Private, so bind is the only way to build an instance, and bind has already rejected null
   * children.
   */
  private FragmentConversationOnboardingNameInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationNameInputView fragmentConversationOnboardingNameBox,
      @NonNull TextView fragmentConversationOnboardingNameExplanationLabel,
      @NonNull TextView fragmentConversationOnboardingNameLabel) {
    this.rootView = rootView;
    this.fragmentConversationOnboardingNameBox = fragmentConversationOnboardingNameBox;
    this.fragmentConversationOnboardingNameExplanationLabel = fragmentConversationOnboardingNameExplanationLabel;
    this.fragmentConversationOnboardingNameLabel = fragmentConversationOnboardingNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationOnboardingNameInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so layout_
    // attributes on the XML root are not applied; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationOnboardingNameInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is the inflated view that
    // bind needs; letting the inflater attach would return the parent instead. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_conversation_onboarding_name_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationOnboardingNameInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so a break leaves the failing id for the
    // message below; lookups stop at the first miss, so only one missing id is reported.
    missingId: {
      id = R.id.fragment_conversation_onboarding_name_box;
      ConversationNameInputView fragmentConversationOnboardingNameBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingNameBox == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_onboarding_name_explanation_label;
      TextView fragmentConversationOnboardingNameExplanationLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingNameExplanationLabel == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_onboarding_name_label;
      TextView fragmentConversationOnboardingNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingNameLabel == null) {
        break missingId;
      }

      // The cast runs only after all three children are found; a root of another type throws
      // ClassCastException here.
      return new FragmentConversationOnboardingNameInputBinding((ConstraintLayout) rootView,
          fragmentConversationOnboardingNameBox, fragmentConversationOnboardingNameExplanationLabel,
          fragmentConversationOnboardingNameLabel);
    }
    // For example, if the box is found but the explanation label is not, id still holds that
    // label's id and the message ends in
    // id/fragment_conversation_onboarding_name_explanation_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
