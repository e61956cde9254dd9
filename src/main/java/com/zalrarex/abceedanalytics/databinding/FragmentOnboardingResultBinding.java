/*
 * Gives typed access to the onboarding result layout: two Lottie animation views, a character
 * frame, a score view, a scroll view, a bottom frame, and next and share buttons. Either inflate
 * overload builds the tree and passes its root to bind, which looks up all eight children by id
 * and calls the private constructor with them. The first absent id stops bind with a
 * NullPointerException naming it, so a returned binding has every field set. getRoot returns the
 * root bind received.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultScoreView;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two separate LottieAnimationView fields, background and character; bind only finds them and
   * starts no animation.
   */
  @NonNull
  public final LottieAnimationView onboardingResultBackgroundLottie;

  @NonNull
  public final LinearLayout onboardingResultBottomFrame;

  @NonNull
  public final ConstraintLayout onboardingResultCharacterFrame;

  @NonNull
  public final LottieAnimationView onboardingResultCharacterLottie;

  @NonNull
  public final MaterialButton onboardingResultNextBtn;

  /**
   * A custom score view found like any other child; bind sets no score on it.
   */
  @NonNull
  public final OnBoardingResultScoreView onboardingResultScoreView;

  /**
   * The scroll view is a child of the root, not the root itself; getRoot still returns the
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView onboardingResultScrollView;

  @NonNull
  public final MaterialButton onboardingResultShareBtn;

  /**
   * Private, so bind is the only path in, and bind passes only views already found non-null. The
   * fields are final references into the view tree, so holding the binding keeps the whole tree
   * reachable.
   */
  private FragmentOnboardingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView onboardingResultBackgroundLottie,
      @NonNull LinearLayout onboardingResultBottomFrame,
      @NonNull ConstraintLayout onboardingResultCharacterFrame,
      @NonNull LottieAnimationView onboardingResultCharacterLottie,
      @NonNull MaterialButton onboardingResultNextBtn,
      @NonNull OnBoardingResultScoreView onboardingResultScoreView,
      @NonNull ScrollView onboardingResultScrollView,
      @NonNull MaterialButton onboardingResultShareBtn) {
    this.rootView = rootView;
    this.onboardingResultBackgroundLottie = onboardingResultBackgroundLottie;
    this.onboardingResultBottomFrame = onboardingResultBottomFrame;
    this.onboardingResultCharacterFrame = onboardingResultCharacterFrame;
    this.onboardingResultCharacterLottie = onboardingResultCharacterLottie;
    this.onboardingResultNextBtn = onboardingResultNextBtn;
    this.onboardingResultScoreView = onboardingResultScoreView;
    this.onboardingResultScrollView = onboardingResultScrollView;
    this.onboardingResultShareBtn = onboardingResultShareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree, with no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, not the parent. Attaching follows
    // by hand, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in alphabetical field order and stop at the first miss. If both the next and
      // share buttons are absent, only onboardingResultNextBtn is reported.
      id = R.id.onboardingResultBackgroundLottie;
      LottieAnimationView onboardingResultBackgroundLottie = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultBackgroundLottie == null) {
        break missingId;
      }

      id = R.id.onboardingResultBottomFrame;
      LinearLayout onboardingResultBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultBottomFrame == null) {
        break missingId;
      }

      id = R.id.onboardingResultCharacterFrame;
      ConstraintLayout onboardingResultCharacterFrame = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultCharacterFrame == null) {
        break missingId;
      }

      id = R.id.onboardingResultCharacterLottie;
      LottieAnimationView onboardingResultCharacterLottie = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultCharacterLottie == null) {
        break missingId;
      }

      id = R.id.onboardingResultNextBtn;
      MaterialButton onboardingResultNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultNextBtn == null) {
        break missingId;
      }

      id = R.id.onboardingResultScoreView;
      // The declared type sets the cast in findChildViewById, so this id on a view of another
      // class throws ClassCastException rather than producing the missing-view message.
      OnBoardingResultScoreView onboardingResultScoreView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreView == null) {
        break missingId;
      }

      id = R.id.onboardingResultScrollView;
      ScrollView onboardingResultScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScrollView == null) {
        break missingId;
      }

      id = R.id.onboardingResultShareBtn;
      MaterialButton onboardingResultShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultShareBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all eight lookups succeed.
      return new FragmentOnboardingResultBinding((ConstraintLayout) rootView,
          onboardingResultBackgroundLottie, onboardingResultBottomFrame,
          onboardingResultCharacterFrame, onboardingResultCharacterLottie, onboardingResultNextBtn,
          onboardingResultScoreView, onboardingResultScrollView, onboardingResultShareBtn);
    }
    // id holds the failed lookup. For example, a missing share button yields "Missing required
    // view with ID: com.zalrarex.abceedanalytics:id/onboardingResultShareBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
