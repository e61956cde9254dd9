/*
 * Binds the conversation learning style onboarding layout. It has two option rows, the radio group
 * type that holds options, a scroll view, a question label and a bottom button with tips. The
 * inflate methods inflate the layout and forward the root to bind. bind resolves the seven IDs in
 * order and throws as soon as one is absent. A returned binding therefore has every field non-null
 * and tied to the same root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingLearningStyleOptionRow;
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioGroup;

public final class FragmentOnboardingConversationLearningStyleBinding implements ViewBinding {
  /**
   * The ConstraintLayout that getRoot hands back; the other fields are views beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton learningStyleBottomBtn;

  @NonNull
  public final AppCompatTextView learningStyleBottomTips;

  @NonNull
  public final ScrollView learningStyleContentScroll;

  @NonNull
  public final OnboardingLearningStyleOptionRow learningStyleOptionFreeTalk;

  @NonNull
  public final VerticalListRadioGroup learningStyleOptionGroup;

  @NonNull
  public final OnboardingLearningStyleOptionRow learningStyleOptionScenario;

  @NonNull
  public final AppCompatTextView learningStyleQuestionText;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private FragmentOnboardingConversationLearningStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton learningStyleBottomBtn,
      @NonNull AppCompatTextView learningStyleBottomTips,
      @NonNull ScrollView learningStyleContentScroll,
      @NonNull OnboardingLearningStyleOptionRow learningStyleOptionFreeTalk,
      @NonNull VerticalListRadioGroup learningStyleOptionGroup,
      @NonNull OnboardingLearningStyleOptionRow learningStyleOptionScenario,
      @NonNull AppCompatTextView learningStyleQuestionText) {
    this.rootView = rootView;
    this.learningStyleBottomBtn = learningStyleBottomBtn;
    this.learningStyleBottomTips = learningStyleBottomTips;
    this.learningStyleContentScroll = learningStyleContentScroll;
    this.learningStyleOptionFreeTalk = learningStyleOptionFreeTalk;
    this.learningStyleOptionGroup = learningStyleOptionGroup;
    this.learningStyleOptionScenario = learningStyleOptionScenario;
    this.learningStyleQuestionText = learningStyleQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so nothing is attached and the root has no container layout
   * params.
   */
  @NonNull
  public static FragmentOnboardingConversationLearningStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingConversationLearningStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_conversation_learning_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingConversationLearningStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this order, and the first miss is the one reported. If both option rows
      // were absent, learning_style_option_free_talk would be named, because it is checked before
      // learning_style_option_scenario.
      id = R.id.learning_style_bottom_btn;
      AppCompatButton learningStyleBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (learningStyleBottomBtn == null) {
        break missingId;
      }

      id = R.id.learning_style_bottom_tips;
      AppCompatTextView learningStyleBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (learningStyleBottomTips == null) {
        break missingId;
      }

      id = R.id.learning_style_content_scroll;
      ScrollView learningStyleContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (learningStyleContentScroll == null) {
        break missingId;
      }

      // Each row and the group are resolved from the root, which searches the subtree below it, so
      // a field finds its view however deeply it is nested.
      id = R.id.learning_style_option_free_talk;
      OnboardingLearningStyleOptionRow learningStyleOptionFreeTalk = ViewBindings.findChildViewById(rootView, id);
      if (learningStyleOptionFreeTalk == null) {
        break missingId;
      }

      id = R.id.learning_style_option_group;
      VerticalListRadioGroup learningStyleOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (learningStyleOptionGroup == null) {
        break missingId;
      }

      id = R.id.learning_style_option_scenario;
      OnboardingLearningStyleOptionRow learningStyleOptionScenario = ViewBindings.findChildViewById(rootView, id);
      if (learningStyleOptionScenario == null) {
        break missingId;
      }

      id = R.id.learning_style_question_text;
      AppCompatTextView learningStyleQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (learningStyleQuestionText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven views are found, so a root of
      // another type throws ClassCastException here and not earlier.
      return new FragmentOnboardingConversationLearningStyleBinding((ConstraintLayout) rootView,
          learningStyleBottomBtn, learningStyleBottomTips, learningStyleContentScroll,
          learningStyleOptionFreeTalk, learningStyleOptionGroup, learningStyleOptionScenario,
          learningStyleQuestionText);
    }
    // id is left at the failing lookup's ID by the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field, and names the missing resource in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
