/*
 * Binds the views of the fragment_onboarding_result_score_message layout to typed final fields for
 * callers. The two inflate overloads inflate the layout and pass its root to bind, and bind works
 * on any existing root. bind looks up nine required children by id in alphabetical order of their
 * field names. It returns a binding only when every lookup finds a view, and otherwise throws a
 * NullPointerException for the first one missing. An instance holds only these references, and
 * getRoot returns the root.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ToeicScoreGraphView;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.MikeBubbleTextView;

public final class FragmentOnboardingResultScoreMessageBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. Unlike some sibling bindings, it has no
   * second public field that aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton onboardingResultScoreMessageBottomBtn;

  @NonNull
  public final AppCompatTextView onboardingResultScoreMessageBottomTips;

  @NonNull
  public final TextView onboardingResultScoreMessageEikenAnnotation;

  @NonNull
  public final TextView onboardingResultScoreMessageLeftMainLabel;

  /**
   * The declared type is an app view class, so bind's cast requires the layout to put that class
   * or a subclass under this id.
   */
  @NonNull
  public final MikeBubbleTextView onboardingResultScoreMessageMikeBubbleText;

  @NonNull
  public final TextView onboardingResultScoreMessagePassRateLabel;

  @NonNull
  public final ConstraintLayout onboardingResultScoreMessageScoreContainer;

  @NonNull
  public final TextView onboardingResultScoreMessageScoreLabel;

  /**
   * As with the bubble text field, bind's cast requires the layout to declare this app view class
   * or a subclass under this id.
   */
  @NonNull
  public final ToeicScoreGraphView onboardingResultScoreMessageToeicScoreGraphView;

  /**
   * Private: callers obtain instances only through bind, which passes nine child views that have
   * all passed its null checks.
   */
  private FragmentOnboardingResultScoreMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton onboardingResultScoreMessageBottomBtn,
      @NonNull AppCompatTextView onboardingResultScoreMessageBottomTips,
      @NonNull TextView onboardingResultScoreMessageEikenAnnotation,
      @NonNull TextView onboardingResultScoreMessageLeftMainLabel,
      @NonNull MikeBubbleTextView onboardingResultScoreMessageMikeBubbleText,
      @NonNull TextView onboardingResultScoreMessagePassRateLabel,
      @NonNull ConstraintLayout onboardingResultScoreMessageScoreContainer,
      @NonNull TextView onboardingResultScoreMessageScoreLabel,
      @NonNull ToeicScoreGraphView onboardingResultScoreMessageToeicScoreGraphView) {
    this.rootView = rootView;
    this.onboardingResultScoreMessageBottomBtn = onboardingResultScoreMessageBottomBtn;
    this.onboardingResultScoreMessageBottomTips = onboardingResultScoreMessageBottomTips;
    this.onboardingResultScoreMessageEikenAnnotation = onboardingResultScoreMessageEikenAnnotation;
    this.onboardingResultScoreMessageLeftMainLabel = onboardingResultScoreMessageLeftMainLabel;
    this.onboardingResultScoreMessageMikeBubbleText = onboardingResultScoreMessageMikeBubbleText;
    this.onboardingResultScoreMessagePassRateLabel = onboardingResultScoreMessagePassRateLabel;
    this.onboardingResultScoreMessageScoreContainer = onboardingResultScoreMessageScoreContainer;
    this.onboardingResultScoreMessageScoreLabel = onboardingResultScoreMessageScoreLabel;
    this.onboardingResultScoreMessageToeicScoreGraphView = onboardingResultScoreMessageToeicScoreGraphView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingResultScoreMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingResultScoreMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root and not the
    // parent. The parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_onboarding_result_score_message, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingResultScoreMessageBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so the code after the block can report the
    // exact view that was missing.
    int id;
    // A failed lookup breaks out of this labelled block, and a complete pass returns from inside
    // it.
    missingId: {
      id = R.id.onboarding_result_score_message_bottom_btn;
      // findChildViewById searches only below rootView. A view with this id but a different class
      // makes the cast throw ClassCastException instead of the missing-view exception.
      AppCompatButton onboardingResultScoreMessageBottomBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreMessageBottomBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_message_bottom_tips;
      AppCompatTextView onboardingResultScoreMessageBottomTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreMessageBottomTips == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_message_eiken_annotation;
      TextView onboardingResultScoreMessageEikenAnnotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreMessageEikenAnnotation == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_message_left_main_label;
      TextView onboardingResultScoreMessageLeftMainLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreMessageLeftMainLabel == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_message_mike_bubble_text;
      MikeBubbleTextView onboardingResultScoreMessageMikeBubbleText = (MikeBubbleTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreMessageMikeBubbleText == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_message_pass_rate_label;
      TextView onboardingResultScoreMessagePassRateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreMessagePassRateLabel == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_message_score_container;
      ConstraintLayout onboardingResultScoreMessageScoreContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreMessageScoreContainer == null) {
        break missingId;
      }

      // Example: if only the score label is absent, the first seven lookups succeed, id holds
      // onboarding_result_score_message_score_label, and the exception names that view.
      id = R.id.onboarding_result_score_message_score_label;
      TextView onboardingResultScoreMessageScoreLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreMessageScoreLabel == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_message_toeic_score_graph_view;
      ToeicScoreGraphView onboardingResultScoreMessageToeicScoreGraphView = (ToeicScoreGraphView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreMessageToeicScoreGraphView == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups. A root that is not a ConstraintLayout
      // but contains every child therefore fails with ClassCastException at this point, not with
      // the missing-view error.
      return new FragmentOnboardingResultScoreMessageBinding((ConstraintLayout) rootView,
          onboardingResultScoreMessageBottomBtn, onboardingResultScoreMessageBottomTips,
          onboardingResultScoreMessageEikenAnnotation, onboardingResultScoreMessageLeftMainLabel,
          onboardingResultScoreMessageMikeBubbleText, onboardingResultScoreMessagePassRateLabel,
          onboardingResultScoreMessageScoreContainer, onboardingResultScoreMessageScoreLabel,
          onboardingResultScoreMessageToeicScoreGraphView);
    }
    // Reached only through a break. The message ends with a name such as
    // com.zalrarex.abceedanalytics:id/onboarding_result_score_message_score_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
