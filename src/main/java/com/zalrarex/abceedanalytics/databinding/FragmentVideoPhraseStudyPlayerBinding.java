/*
 * Gives typed, non-null access to the eleven views of R.layout.fragment_video_phrase_study_player,
 * among them a media3 PlayerView and a FragmentContainerView. The inflate overloads create the
 * tree and pass it to bind. bind resolves each child id in a fixed order and, at the first miss,
 * throws a NullPointerException naming that id. Unlike the container binding, the root is not also
 * published as a field, so callers reach it only through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledButton;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyAnswersSheet;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Instances come only from bind, so every view reference in a binding belongs to the one tree that
 * was passed to bind.
 */
public final class FragmentVideoPhraseStudyPlayerBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is assigned only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView videoPhraseStudyPlayer;

  @NonNull
  public final ImageView videoPhraseStudyPlayerAnswer;

  @NonNull
  public final ConstraintLayout videoPhraseStudyPlayerBottomBtnFrame;

  @NonNull
  public final FragmentContainerView videoPhraseStudyPlayerContainer;

  @NonNull
  public final CircularProgressIndicator videoPhraseStudyPlayerIndicator;

  @NonNull
  public final ScaledButton videoPhraseStudyPlayerNextBtn;

  @NonNull
  public final VideoPhraseStudyAnswersSheet videoPhraseStudyPlayerPhraseAnswersSheet;

  @NonNull
  public final ImageView videoPhraseStudyPlayerPlayBtn;

  @NonNull
  public final LinearLayoutCompat videoPhraseStudyPlayerPlayerCtrl;

  @NonNull
  public final TextView videoPhraseStudyPlayerSendBtn;

  @NonNull
  public final TextView videoPhraseStudyPlayerSpeedRateBtn;

  /**
   * Private, so bind is the only way in. It stores the references without checks because bind has
   * already rejected nulls.
   */
  private FragmentVideoPhraseStudyPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView videoPhraseStudyPlayer, @NonNull ImageView videoPhraseStudyPlayerAnswer,
      @NonNull ConstraintLayout videoPhraseStudyPlayerBottomBtnFrame,
      @NonNull FragmentContainerView videoPhraseStudyPlayerContainer,
      @NonNull CircularProgressIndicator videoPhraseStudyPlayerIndicator,
      @NonNull ScaledButton videoPhraseStudyPlayerNextBtn,
      @NonNull VideoPhraseStudyAnswersSheet videoPhraseStudyPlayerPhraseAnswersSheet,
      @NonNull ImageView videoPhraseStudyPlayerPlayBtn,
      @NonNull LinearLayoutCompat videoPhraseStudyPlayerPlayerCtrl,
      @NonNull TextView videoPhraseStudyPlayerSendBtn,
      @NonNull TextView videoPhraseStudyPlayerSpeedRateBtn) {
    this.rootView = rootView;
    this.videoPhraseStudyPlayer = videoPhraseStudyPlayer;
    this.videoPhraseStudyPlayerAnswer = videoPhraseStudyPlayerAnswer;
    this.videoPhraseStudyPlayerBottomBtnFrame = videoPhraseStudyPlayerBottomBtnFrame;
    this.videoPhraseStudyPlayerContainer = videoPhraseStudyPlayerContainer;
    this.videoPhraseStudyPlayerIndicator = videoPhraseStudyPlayerIndicator;
    this.videoPhraseStudyPlayerNextBtn = videoPhraseStudyPlayerNextBtn;
    this.videoPhraseStudyPlayerPhraseAnswersSheet = videoPhraseStudyPlayerPhraseAnswersSheet;
    this.videoPhraseStudyPlayerPlayBtn = videoPhraseStudyPlayerPlayBtn;
    this.videoPhraseStudyPlayerPlayerCtrl = videoPhraseStudyPlayerPlayerCtrl;
    this.videoPhraseStudyPlayerSendBtn = videoPhraseStudyPlayerSendBtn;
    this.videoPhraseStudyPlayerSpeedRateBtn = videoPhraseStudyPlayerSpeedRateBtn;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no parent-derived LayoutParams at
   * inflation time.
   */
  @NonNull
  public static FragmentVideoPhraseStudyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPhraseStudyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from parent
    // while still returning the inflated root, which bind needs. If the inflater attached the view
    // itself, it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_video_phrase_study_player, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and whose descendants hold all eleven ids.
   * Other views in the tree are not checked.
   */
  @NonNull
  public static FragmentVideoPhraseStudyPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step writes id first, so the code after the block can name whichever lookup failed. The
    // order here decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.video_phrase_study_player;
      // The generic result is cast to PlayerView at this assignment. A view with this id but of
      // another class throws ClassCastException rather than reaching the missing-id message.
      PlayerView videoPhraseStudyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyPlayer == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_player_answer;
      ImageView videoPhraseStudyPlayerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyPlayerAnswer == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_player_bottom_btn_frame;
      ConstraintLayout videoPhraseStudyPlayerBottomBtnFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyPlayerBottomBtnFrame == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_player_container;
      FragmentContainerView videoPhraseStudyPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyPlayerContainer == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_player_indicator;
      CircularProgressIndicator videoPhraseStudyPlayerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyPlayerIndicator == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_player_next_btn;
      ScaledButton videoPhraseStudyPlayerNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyPlayerNextBtn == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_player_phrase_answers_sheet;
      VideoPhraseStudyAnswersSheet videoPhraseStudyPlayerPhraseAnswersSheet = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyPlayerPhraseAnswersSheet == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_player_play_btn;
      ImageView videoPhraseStudyPlayerPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyPlayerPlayBtn == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_player_player_ctrl;
      LinearLayoutCompat videoPhraseStudyPlayerPlayerCtrl = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyPlayerPlayerCtrl == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_player_send_btn;
      TextView videoPhraseStudyPlayerSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyPlayerSendBtn == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_player_speed_rate_btn;
      TextView videoPhraseStudyPlayerSpeedRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyPlayerSpeedRateBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once every child has been found.
      return new FragmentVideoPhraseStudyPlayerBinding((ConstraintLayout) rootView,
          videoPhraseStudyPlayer, videoPhraseStudyPlayerAnswer,
          videoPhraseStudyPlayerBottomBtnFrame, videoPhraseStudyPlayerContainer,
          videoPhraseStudyPlayerIndicator, videoPhraseStudyPlayerNextBtn,
          videoPhraseStudyPlayerPhraseAnswersSheet, videoPhraseStudyPlayerPlayBtn,
          videoPhraseStudyPlayerPlayerCtrl, videoPhraseStudyPlayerSendBtn,
          videoPhraseStudyPlayerSpeedRateBtn);
    }
    // Produces a name such as com.zalrarex.abceedanalytics:id/video_phrase_study_player_send_btn,
    // which the exception message reports instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
