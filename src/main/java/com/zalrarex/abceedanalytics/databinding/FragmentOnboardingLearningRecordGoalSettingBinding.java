/*
 * Gives typed access to the views of the onboarding goal-setting layout, whose root is itself the
 * goal-setting container. Either inflate overload builds the tree and passes its root to bind.
 * bind casts that root, looks up six required children in a fixed order, and passes everything to
 * the private constructor. A missing child stops bind with a NullPointerException that names the
 * first absent id, so callers get either a binding with every field set or no binding. getRoot and
 * the fragmentLearningRecordGoalSetting field return the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.MikeBubbleTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentOnboardingLearningRecordGoalSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself rather than from a child lookup, so it is the same object as
   * rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout fragmentLearningRecordGoalSetting;

  @NonNull
  public final FrameLayout onboardingLearningRecordGoalSettingBottomFrame;

  @NonNull
  public final MaterialButton onboardingLearningRecordGoalSettingBottomFrameNextBtn;

  @NonNull
  public final RadioGroup onboardingLearningRecordGoalSettingDays;

  @NonNull
  public final MikeBubbleTextView onboardingLearningRecordGoalSettingMikeBubble;

  @NonNull
  public final CircularProgressIndicator onboardingLearningRecordGoalSettingProgress;

  @NonNull
  public final FrameLayout onboardingLearningRecordGoalSettingProgressFrame;

  private FragmentOnboardingLearningRecordGoalSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentLearningRecordGoalSetting,
      @NonNull FrameLayout onboardingLearningRecordGoalSettingBottomFrame,
      @NonNull MaterialButton onboardingLearningRecordGoalSettingBottomFrameNextBtn,
      @NonNull RadioGroup onboardingLearningRecordGoalSettingDays,
      @NonNull MikeBubbleTextView onboardingLearningRecordGoalSettingMikeBubble,
      @NonNull CircularProgressIndicator onboardingLearningRecordGoalSettingProgress,
      @NonNull FrameLayout onboardingLearningRecordGoalSettingProgressFrame) {
    this.rootView = rootView;
    this.fragmentLearningRecordGoalSetting = fragmentLearningRecordGoalSetting;
    this.onboardingLearningRecordGoalSettingBottomFrame = onboardingLearningRecordGoalSettingBottomFrame;
    this.onboardingLearningRecordGoalSettingBottomFrameNextBtn = onboardingLearningRecordGoalSettingBottomFrameNextBtn;
    this.onboardingLearningRecordGoalSettingDays = onboardingLearningRecordGoalSettingDays;
    this.onboardingLearningRecordGoalSettingMikeBubble = onboardingLearningRecordGoalSettingMikeBubble;
    this.onboardingLearningRecordGoalSettingProgress = onboardingLearningRecordGoalSettingProgress;
    this.onboardingLearningRecordGoalSettingProgressFrame = onboardingLearningRecordGoalSettingProgressFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLearningRecordGoalSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLearningRecordGoalSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's root and not the
    // parent, which bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_learning_record_goal_setting, parent, false);
    // Attaching by hand calls addView on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLearningRecordGoalSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The root needs no lookup because it is the container. This cast runs before any id check,
      // so a root of another type throws ClassCastException instead of the missing-view error.
      ConstraintLayout fragmentLearningRecordGoalSetting = (ConstraintLayout) rootView;

      // The six lookups run in this order and stop at the first failure, so only one id is ever
      // reported. If both the days group and the progress frame are missing, the message names
      // only onboardingLearningRecordGoalSettingDays.
      id = R.id.onboardingLearningRecordGoalSettingBottomFrame;
      FrameLayout onboardingLearningRecordGoalSettingBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLearningRecordGoalSettingBottomFrame == null) {
        break missingId;
      }

      id = R.id.onboardingLearningRecordGoalSettingBottomFrameNextBtn;
      MaterialButton onboardingLearningRecordGoalSettingBottomFrameNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLearningRecordGoalSettingBottomFrameNextBtn == null) {
        break missingId;
      }

      id = R.id.onboardingLearningRecordGoalSettingDays;
      RadioGroup onboardingLearningRecordGoalSettingDays = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLearningRecordGoalSettingDays == null) {
        break missingId;
      }

      id = R.id.onboardingLearningRecordGoalSettingMikeBubble;
      MikeBubbleTextView onboardingLearningRecordGoalSettingMikeBubble = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLearningRecordGoalSettingMikeBubble == null) {
        break missingId;
      }

      id = R.id.onboardingLearningRecordGoalSettingProgress;
      // Each variable's declared type sets the cast inside findChildViewById. An id that sits on a
      // view of another class therefore fails with ClassCastException rather than null.
      CircularProgressIndicator onboardingLearningRecordGoalSettingProgress = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLearningRecordGoalSettingProgress == null) {
        break missingId;
      }

      id = R.id.onboardingLearningRecordGoalSettingProgressFrame;
      FrameLayout onboardingLearningRecordGoalSettingProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLearningRecordGoalSettingProgressFrame == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root behind getRoot, and once as the public
      // container field.
      return new FragmentOnboardingLearningRecordGoalSettingBinding((ConstraintLayout) rootView,
          fragmentLearningRecordGoalSetting, onboardingLearningRecordGoalSettingBottomFrame,
          onboardingLearningRecordGoalSettingBottomFrameNextBtn,
          onboardingLearningRecordGoalSettingDays, onboardingLearningRecordGoalSettingMikeBubble,
          onboardingLearningRecordGoalSettingProgress, onboardingLearningRecordGoalSettingProgressFrame);
    }
    // getResourceName returns the full name. For example:
    // "com.zalrarex.abceedanalytics:id/onboardingLearningRecordGoalSettingDays".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
