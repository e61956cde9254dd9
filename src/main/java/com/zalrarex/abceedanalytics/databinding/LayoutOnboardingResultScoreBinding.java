/*
 * Gives typed references to the views of the onboarding result score layout. There are two
 * mirrored score columns, left and right, each with an area, a DrumRollCounterView, a Lottie
 * confetti view, an icon and a label. A total group has its own text, label, goal and confetti
 * view, alongside a title, a frame and an annotation text. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds seventeen children by id in declaration order and
 * throws on the first one absent. Only when every child is found does it cast the root and build
 * the binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.text.DrumRollCounterView;

public final class LayoutOnboardingResultScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.onboarding_result_score_eiken_annotation. Each field is the camel-case
   * spelling of its snake-case id.
   */
  @NonNull
  public final AppCompatTextView onboardingResultScoreEikenAnnotation;

  /**
   * A separate ConstraintLayout found below the root by id. It is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout onboardingResultScoreFrame;

  /**
   * This and the next four fields make up the left column. The five fields after them mirror it
   * for the right column.
   */
  @NonNull
  public final DrumRollCounterView onboardingResultScoreLeft;

  @NonNull
  public final LinearLayoutCompat onboardingResultScoreLeftArea;

  /**
   * LottieAnimationView is the Lottie library's view for playing Lottie animations. Each of the
   * three confetti fields is a separate instance.
   */
  @NonNull
  public final LottieAnimationView onboardingResultScoreLeftConfettiLottie;

  @NonNull
  public final AppCompatImageView onboardingResultScoreLeftIcon;

  @NonNull
  public final AppCompatTextView onboardingResultScoreLeftLabel;

  @NonNull
  public final DrumRollCounterView onboardingResultScoreRight;

  @NonNull
  public final LinearLayoutCompat onboardingResultScoreRightArea;

  @NonNull
  public final LottieAnimationView onboardingResultScoreRightConfettiLottie;

  @NonNull
  public final AppCompatImageView onboardingResultScoreRightIcon;

  @NonNull
  public final AppCompatTextView onboardingResultScoreRightLabel;

  @NonNull
  public final AppCompatTextView onboardingResultScoreTitle;

  /**
   * This and the three fields after it make up the total group: a text, a confetti view, a goal
   * text and a label.
   */
  @NonNull
  public final AppCompatTextView onboardingResultScoreTotal;

  @NonNull
  public final LottieAnimationView onboardingResultScoreTotalConfettiLottie;

  @NonNull
  public final AppCompatTextView onboardingResultScoreTotalGoal;

  @NonNull
  public final AppCompatTextView onboardingResultScoreTotalLabel;

  /**
   * Only bind calls this. The argument order must match the field order, because thirteen of the
   * arguments share the types AppCompatTextView, AppCompatImageView or LinearLayoutCompat and a
   * swap would still compile.
   */
  private LayoutOnboardingResultScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView onboardingResultScoreEikenAnnotation,
      @NonNull ConstraintLayout onboardingResultScoreFrame,
      @NonNull DrumRollCounterView onboardingResultScoreLeft,
      @NonNull LinearLayoutCompat onboardingResultScoreLeftArea,
      @NonNull LottieAnimationView onboardingResultScoreLeftConfettiLottie,
      @NonNull AppCompatImageView onboardingResultScoreLeftIcon,
      @NonNull AppCompatTextView onboardingResultScoreLeftLabel,
      @NonNull DrumRollCounterView onboardingResultScoreRight,
      @NonNull LinearLayoutCompat onboardingResultScoreRightArea,
      @NonNull LottieAnimationView onboardingResultScoreRightConfettiLottie,
      @NonNull AppCompatImageView onboardingResultScoreRightIcon,
      @NonNull AppCompatTextView onboardingResultScoreRightLabel,
      @NonNull AppCompatTextView onboardingResultScoreTitle,
      @NonNull AppCompatTextView onboardingResultScoreTotal,
      @NonNull LottieAnimationView onboardingResultScoreTotalConfettiLottie,
      @NonNull AppCompatTextView onboardingResultScoreTotalGoal,
      @NonNull AppCompatTextView onboardingResultScoreTotalLabel) {
    this.rootView = rootView;
    this.onboardingResultScoreEikenAnnotation = onboardingResultScoreEikenAnnotation;
    this.onboardingResultScoreFrame = onboardingResultScoreFrame;
    this.onboardingResultScoreLeft = onboardingResultScoreLeft;
    this.onboardingResultScoreLeftArea = onboardingResultScoreLeftArea;
    this.onboardingResultScoreLeftConfettiLottie = onboardingResultScoreLeftConfettiLottie;
    this.onboardingResultScoreLeftIcon = onboardingResultScoreLeftIcon;
    this.onboardingResultScoreLeftLabel = onboardingResultScoreLeftLabel;
    this.onboardingResultScoreRight = onboardingResultScoreRight;
    this.onboardingResultScoreRightArea = onboardingResultScoreRightArea;
    this.onboardingResultScoreRightConfettiLottie = onboardingResultScoreRightConfettiLottie;
    this.onboardingResultScoreRightIcon = onboardingResultScoreRightIcon;
    this.onboardingResultScoreRightLabel = onboardingResultScoreRightLabel;
    this.onboardingResultScoreTitle = onboardingResultScoreTitle;
    this.onboardingResultScoreTotal = onboardingResultScoreTotal;
    this.onboardingResultScoreTotalConfettiLottie = onboardingResultScoreTotalConfettiLottie;
    this.onboardingResultScoreTotalGoal = onboardingResultScoreTotalGoal;
    this.onboardingResultScoreTotalLabel = onboardingResultScoreTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingResultScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingResultScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A given parent only provides layout params before the optional
    // add below.
    View root = inflater.inflate(R.layout.layout_onboarding_result_score, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingResultScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // id is overwritten before every lookup, so a break leaves it at the failing view. For
    // example, if only onboarding_result_score_right_icon is missing, the ten lookups before it
    // succeed and its name ends the message.
    missingId: {
      id = R.id.onboarding_result_score_eiken_annotation;
      // findChildViewById searches below rootView and returns null when nothing carries this id.
      AppCompatTextView onboardingResultScoreEikenAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreEikenAnnotation == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_frame;
      ConstraintLayout onboardingResultScoreFrame = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreFrame == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_left;
      // DrumRollCounterView is an app view class. A plain view under this id fails with
      // ClassCastException at this assignment rather than causing a break.
      DrumRollCounterView onboardingResultScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreLeft == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_left_area;
      LinearLayoutCompat onboardingResultScoreLeftArea = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreLeftArea == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_left_confetti_lottie;
      LottieAnimationView onboardingResultScoreLeftConfettiLottie = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreLeftConfettiLottie == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_left_icon;
      AppCompatImageView onboardingResultScoreLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreLeftIcon == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_left_label;
      AppCompatTextView onboardingResultScoreLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreLeftLabel == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_right;
      // The right column is looked up in the same order as the left: counter, area, confetti,
      // icon, label.
      DrumRollCounterView onboardingResultScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreRight == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_right_area;
      LinearLayoutCompat onboardingResultScoreRightArea = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreRightArea == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_right_confetti_lottie;
      LottieAnimationView onboardingResultScoreRightConfettiLottie = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreRightConfettiLottie == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_right_icon;
      AppCompatImageView onboardingResultScoreRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreRightIcon == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_right_label;
      AppCompatTextView onboardingResultScoreRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreRightLabel == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_title;
      AppCompatTextView onboardingResultScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_total;
      // The total group is looked up last. A missing total view is reported only if every view
      // above it was found.
      AppCompatTextView onboardingResultScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreTotal == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_total_confetti_lottie;
      LottieAnimationView onboardingResultScoreTotalConfettiLottie = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreTotalConfettiLottie == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_total_goal;
      AppCompatTextView onboardingResultScoreTotalGoal = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreTotalGoal == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_total_label;
      AppCompatTextView onboardingResultScoreTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreTotalLabel == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is cast to ConstraintLayout
      // here, so a root of the wrong type is detected only at this point.
      return new LayoutOnboardingResultScoreBinding((ConstraintLayout) rootView,
          onboardingResultScoreEikenAnnotation, onboardingResultScoreFrame,
          onboardingResultScoreLeft, onboardingResultScoreLeftArea,
          onboardingResultScoreLeftConfettiLottie, onboardingResultScoreLeftIcon,
          onboardingResultScoreLeftLabel, onboardingResultScoreRight,
          onboardingResultScoreRightArea, onboardingResultScoreRightConfettiLottie,
          onboardingResultScoreRightIcon, onboardingResultScoreRightLabel,
          onboardingResultScoreTitle, onboardingResultScoreTotal,
          onboardingResultScoreTotalConfettiLottie, onboardingResultScoreTotalGoal,
          onboardingResultScoreTotalLabel);
    }
    // The message carries the resource name of the first missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that catch it see a missing
    // required view rather than a later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
