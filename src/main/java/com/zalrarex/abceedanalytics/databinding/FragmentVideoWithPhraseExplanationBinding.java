/*
 * Binds the fragment_video_with_phrase_explanation layout to typed references: a ConstraintLayout
 * root and 12 child views found by id. Either inflate overload inflates the layout unattached,
 * adds it to the parent if asked, and passes the root to bind. bind looks up the 12 ids in order
 * and throws at the first absent one with its resource name; otherwise it calls the private
 * constructor, so a binding always has every final field filled. Many ids here, such as
 * R.id.videoPhrase and R.id.movie_player, are the same constants used by
 * FragmentVideoWithPhraseBinding, but each binding searches only under its own root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView;

public final class FragmentVideoWithPhraseExplanationBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; videoPhrasePlayerContainer
   * is a separate ConstraintLayout found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView moviePlayer;

  @NonNull
  public final EditText videoPhrase;

  @NonNull
  public final LinearLayout videoPhraseAddMemoBtn;

  @NonNull
  public final TextView videoPhraseContentNumber;

  /**
   * Found by R.id.videoPhraseExpHistory and cast to ContentsStudyHistoryHeaderView; a view of
   * another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ContentsStudyHistoryHeaderView videoPhraseExpHistory;

  @NonNull
  public final EditText videoPhraseJa;

  @NonNull
  public final LinearLayout videoPhraseMemoContainer;

  @NonNull
  public final MemoExplanationView videoPhraseMemoView;

  @NonNull
  public final ConstraintLayout videoPhrasePlayerContainer;

  @NonNull
  public final CardView videoPhraseSpeakerBtn;

  @NonNull
  public final TextView videoPhraseSpeedRateBtn;

  @NonNull
  public final TextView videoPhraseTitle;

  /**
   * Private and positional. Three TextView, two EditText, two LinearLayout and two
   * ConstraintLayout parameters share types, so a misordered call in bind would still compile.
   */
  private FragmentVideoWithPhraseExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView moviePlayer, @NonNull EditText videoPhrase,
      @NonNull LinearLayout videoPhraseAddMemoBtn, @NonNull TextView videoPhraseContentNumber,
      @NonNull ContentsStudyHistoryHeaderView videoPhraseExpHistory,
      @NonNull EditText videoPhraseJa, @NonNull LinearLayout videoPhraseMemoContainer,
      @NonNull MemoExplanationView videoPhraseMemoView,
      @NonNull ConstraintLayout videoPhrasePlayerContainer,
      @NonNull CardView videoPhraseSpeakerBtn, @NonNull TextView videoPhraseSpeedRateBtn,
      @NonNull TextView videoPhraseTitle) {
    this.rootView = rootView;
    this.moviePlayer = moviePlayer;
    this.videoPhrase = videoPhrase;
    this.videoPhraseAddMemoBtn = videoPhraseAddMemoBtn;
    this.videoPhraseContentNumber = videoPhraseContentNumber;
    this.videoPhraseExpHistory = videoPhraseExpHistory;
    this.videoPhraseJa = videoPhraseJa;
    this.videoPhraseMemoContainer = videoPhraseMemoContainer;
    this.videoPhraseMemoView = videoPhraseMemoView;
    this.videoPhrasePlayerContainer = videoPhrasePlayerContainer;
    this.videoPhraseSpeakerBtn = videoPhraseSpeakerBtn;
    this.videoPhraseSpeedRateBtn = videoPhraseSpeedRateBtn;
    this.videoPhraseTitle = videoPhraseTitle;
  }

  /**
   * Narrowed return type: callers get the ConstraintLayout root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoWithPhraseExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent, so the root's layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoWithPhraseExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root, which bind requires;
    // attaching here with true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_video_with_phrase_explanation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout root of this layout; the cast happens only at the return,
   * after all 12 lookups.
   */
  @NonNull
  public static FragmentVideoWithPhraseExplanationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each break skips to the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.movie_player;
      PlayerView moviePlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (moviePlayer == null) {
        break missingId;
      }

      id = R.id.videoPhrase;
      EditText videoPhrase = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (videoPhrase == null) {
        break missingId;
      }

      id = R.id.videoPhraseAddMemoBtn;
      LinearLayout videoPhraseAddMemoBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseAddMemoBtn == null) {
        break missingId;
      }

      id = R.id.videoPhraseContentNumber;
      TextView videoPhraseContentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseContentNumber == null) {
        break missingId;
      }

      // Example: if only this view is absent, the four earlier lookups succeed and id stays
      // R.id.videoPhraseExpHistory, so the exception names it; the seven later lookups are
      // skipped.
      id = R.id.videoPhraseExpHistory;
      ContentsStudyHistoryHeaderView videoPhraseExpHistory = (ContentsStudyHistoryHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseExpHistory == null) {
        break missingId;
      }

      id = R.id.videoPhraseJa;
      EditText videoPhraseJa = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseJa == null) {
        break missingId;
      }

      id = R.id.videoPhraseMemoContainer;
      LinearLayout videoPhraseMemoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseMemoContainer == null) {
        break missingId;
      }

      id = R.id.videoPhraseMemoView;
      MemoExplanationView videoPhraseMemoView = (MemoExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseMemoView == null) {
        break missingId;
      }

      id = R.id.videoPhrasePlayerContainer;
      ConstraintLayout videoPhrasePlayerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPhrasePlayerContainer == null) {
        break missingId;
      }

      id = R.id.videoPhraseSpeakerBtn;
      CardView videoPhraseSpeakerBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseSpeakerBtn == null) {
        break missingId;
      }

      id = R.id.videoPhraseSpeedRateBtn;
      TextView videoPhraseSpeedRateBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseSpeedRateBtn == null) {
        break missingId;
      }

      id = R.id.videoPhraseTitle;
      TextView videoPhraseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseTitle == null) {
        break missingId;
      }

      return new FragmentVideoWithPhraseExplanationBinding((ConstraintLayout) rootView, moviePlayer,
          videoPhrase, videoPhraseAddMemoBtn, videoPhraseContentNumber, videoPhraseExpHistory,
          videoPhraseJa, videoPhraseMemoContainer, videoPhraseMemoView, videoPhrasePlayerContainer,
          videoPhraseSpeakerBtn, videoPhraseSpeedRateBtn, videoPhraseTitle);
    }
    // Resolves the failing id to its package:type/entry name. id always holds an R.id constant
    // here, because it is assigned before the first break.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the name to the fixed prefix; nothing is returned, so no partly filled binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
