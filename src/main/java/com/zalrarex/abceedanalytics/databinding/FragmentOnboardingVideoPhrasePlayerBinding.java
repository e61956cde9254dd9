/*
 * Binds the fragment_onboarding_video_phrase_player layout, whose root is a ConstraintLayout, to
 * eleven typed child views, among them a media3 PlayerView, play, speed and send controls, a next
 * button, a progress indicator and an OnboardingVideoPhraseSortingSheet. Either inflate method
 * inflates the layout and hands its root to bind, which finds each child by id in alphabetical
 * order and throws a NullPointerException naming the first id that is absent. Unlike some sibling
 * layouts, no field aliases the root here; the root is reached only through getRoot. The
 * ConstraintLayout cast of the root happens only when the binding is built, after every lookup has
 * passed.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledButton;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoPhraseSortingSheet;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentOnboardingVideoPhrasePlayerBinding implements ViewBinding {
  /**
   * The only reference to the root in this binding; there is no separate public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A media3 PlayerView; the binding only holds it, and attaching a player to it is left to the
   * code that uses the binding.
   */
  @NonNull
  public final PlayerView onboardingVideoPhrasePlayer;

  @NonNull
  public final ImageView onboardingVideoPhrasePlayerAnswer;

  @NonNull
  public final ConstraintLayout onboardingVideoPhrasePlayerBottomBtnFrame;

  @NonNull
  public final FragmentContainerView onboardingVideoPhrasePlayerContainer;

  @NonNull
  public final CircularProgressIndicator onboardingVideoPhrasePlayerIndicator;

  @NonNull
  public final ScaledButton onboardingVideoPhrasePlayerNextBtn;

  /**
   * Typed as OnboardingVideoPhraseSortingSheet even though its id says answers sheet; the cast in
   * bind requires the view under this id to be that class.
   */
  @NonNull
  public final OnboardingVideoPhraseSortingSheet onboardingVideoPhrasePlayerPhraseAnswersSheet;

  @NonNull
  public final ImageView onboardingVideoPhrasePlayerPlayBtn;

  @NonNull
  public final LinearLayoutCompat onboardingVideoPhrasePlayerPlayerCtrl;

  /**
   * Plain TextViews serve as the send and speed-rate controls, so click handling has to be set on
   * them by whoever uses the binding.
   */
  @NonNull
  public final TextView onboardingVideoPhrasePlayerSendBtn;

  @NonNull
  public final TextView onboardingVideoPhrasePlayerSpeedRateBtn;

  /**
   * Private; only bind constructs instances, and only after each of these views has been found
   * non-null.
   */
  private FragmentOnboardingVideoPhrasePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView onboardingVideoPhrasePlayer,
      @NonNull ImageView onboardingVideoPhrasePlayerAnswer,
      @NonNull ConstraintLayout onboardingVideoPhrasePlayerBottomBtnFrame,
      @NonNull FragmentContainerView onboardingVideoPhrasePlayerContainer,
      @NonNull CircularProgressIndicator onboardingVideoPhrasePlayerIndicator,
      @NonNull ScaledButton onboardingVideoPhrasePlayerNextBtn,
      @NonNull OnboardingVideoPhraseSortingSheet onboardingVideoPhrasePlayerPhraseAnswersSheet,
      @NonNull ImageView onboardingVideoPhrasePlayerPlayBtn,
      @NonNull LinearLayoutCompat onboardingVideoPhrasePlayerPlayerCtrl,
      @NonNull TextView onboardingVideoPhrasePlayerSendBtn,
      @NonNull TextView onboardingVideoPhrasePlayerSpeedRateBtn) {
    this.rootView = rootView;
    this.onboardingVideoPhrasePlayer = onboardingVideoPhrasePlayer;
    this.onboardingVideoPhrasePlayerAnswer = onboardingVideoPhrasePlayerAnswer;
    this.onboardingVideoPhrasePlayerBottomBtnFrame = onboardingVideoPhrasePlayerBottomBtnFrame;
    this.onboardingVideoPhrasePlayerContainer = onboardingVideoPhrasePlayerContainer;
    this.onboardingVideoPhrasePlayerIndicator = onboardingVideoPhrasePlayerIndicator;
    this.onboardingVideoPhrasePlayerNextBtn = onboardingVideoPhrasePlayerNextBtn;
    this.onboardingVideoPhrasePlayerPhraseAnswersSheet = onboardingVideoPhrasePlayerPhraseAnswersSheet;
    this.onboardingVideoPhrasePlayerPlayBtn = onboardingVideoPhrasePlayerPlayBtn;
    this.onboardingVideoPhrasePlayerPlayerCtrl = onboardingVideoPhrasePlayerPlayerCtrl;
    this.onboardingVideoPhrasePlayerSendBtn = onboardingVideoPhrasePlayerSendBtn;
    this.onboardingVideoPhrasePlayerSpeedRateBtn = onboardingVideoPhrasePlayerSpeedRateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentOnboardingVideoPhrasePlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingVideoPhrasePlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the root's layout parameters,
    // while adding the root to it is handled by the next step.
    View root = inflater.inflate(R.layout.fragment_onboarding_video_phrase_player, parent, false);
    // attachToParent set to true with a null parent fails here, since addView is called on the
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below the root only. If rootView is not a ViewGroup, the first lookup already
   * returns null and the exception names onboarding_video_phrase_player.
   */
  @NonNull
  public static FragmentOnboardingVideoPhrasePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out with id still set to the id being sought; the lines after
    // the block rely on that value to name the missing view.
    missingId: {
      // The player is checked first because ids are visited alphabetically; player_answer and
      // player_bottom_btn_frame follow, and player_ctrl comes after play_btn, since the underscore
      // sorts before the letter e.
      id = R.id.onboarding_video_phrase_player;
      PlayerView onboardingVideoPhrasePlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoPhrasePlayer == null) {
        break missingId;
      }

      id = R.id.onboarding_video_phrase_player_answer;
      ImageView onboardingVideoPhrasePlayerAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoPhrasePlayerAnswer == null) {
        break missingId;
      }

      id = R.id.onboarding_video_phrase_player_bottom_btn_frame;
      ConstraintLayout onboardingVideoPhrasePlayerBottomBtnFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoPhrasePlayerBottomBtnFrame == null) {
        break missingId;
      }

      id = R.id.onboarding_video_phrase_player_container;
      FragmentContainerView onboardingVideoPhrasePlayerContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoPhrasePlayerContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_video_phrase_player_indicator;
      CircularProgressIndicator onboardingVideoPhrasePlayerIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoPhrasePlayerIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_video_phrase_player_next_btn;
      ScaledButton onboardingVideoPhrasePlayerNextBtn = (ScaledButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoPhrasePlayerNextBtn == null) {
        break missingId;
      }

      // A view found under this id that is not an OnboardingVideoPhraseSortingSheet throws
      // ClassCastException here, not the missing-view NullPointerException.
      id = R.id.onboarding_video_phrase_player_phrase_answers_sheet;
      OnboardingVideoPhraseSortingSheet onboardingVideoPhrasePlayerPhraseAnswersSheet = (OnboardingVideoPhraseSortingSheet) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoPhrasePlayerPhraseAnswersSheet == null) {
        break missingId;
      }

      id = R.id.onboarding_video_phrase_player_play_btn;
      ImageView onboardingVideoPhrasePlayerPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoPhrasePlayerPlayBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_video_phrase_player_player_ctrl;
      LinearLayoutCompat onboardingVideoPhrasePlayerPlayerCtrl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoPhrasePlayerPlayerCtrl == null) {
        break missingId;
      }

      id = R.id.onboarding_video_phrase_player_send_btn;
      TextView onboardingVideoPhrasePlayerSendBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoPhrasePlayerSendBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_video_phrase_player_speed_rate_btn;
      TextView onboardingVideoPhrasePlayerSpeedRateBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoPhrasePlayerSpeedRateBtn == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a ConstraintLayout therefore still
      // goes through every lookup and fails here, after all eleven views have been found.
      return new FragmentOnboardingVideoPhrasePlayerBinding((ConstraintLayout) rootView,
          onboardingVideoPhrasePlayer, onboardingVideoPhrasePlayerAnswer,
          onboardingVideoPhrasePlayerBottomBtnFrame, onboardingVideoPhrasePlayerContainer,
          onboardingVideoPhrasePlayerIndicator, onboardingVideoPhrasePlayerNextBtn,
          onboardingVideoPhrasePlayerPhraseAnswersSheet, onboardingVideoPhrasePlayerPlayBtn,
          onboardingVideoPhrasePlayerPlayerCtrl, onboardingVideoPhrasePlayerSendBtn,
          onboardingVideoPhrasePlayerSpeedRateBtn);
    }
    // Resolves the int id into its package:type/entry name for the message; this runs only when a
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
