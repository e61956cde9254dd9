/*
 * Binds the fragment_video_with_phrase layout to typed references: a CoordinatorLayout root plus
 * 19 child views found by id. Either inflate overload inflates the layout without attaching it,
 * adds it to the parent when asked, and passes the root to bind. bind can also be called on a view
 * that was inflated elsewhere. It looks the ids up one after another and throws at the first one
 * that is absent, naming it; only when all 19 are found does it call the private constructor. A
 * binding that exists therefore has every field set, and since all fields are final it never
 * changes afterwards.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.AssortButtonsContainerView;
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView;

public final class FragmentVideoWithPhraseBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is the same object that was passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AssortButtonsContainerView acquiredButtons;

  @NonNull
  public final AppCompatImageView moviePhraseOnlyAudioIcon;

  /**
   * A media3 PlayerView; the binding only holds the view and attaches no player to it.
   */
  @NonNull
  public final PlayerView moviePlayer;

  /**
   * Holds the FragmentContainerView itself, not any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView phrasePreviewSheetFragment;

  @NonNull
  public final EditText videoPhrase;

  @NonNull
  public final LinearLayout videoPhraseAddMemoBtn;

  @NonNull
  public final AppCompatImageView videoPhraseBookmarkBtn;

  @NonNull
  public final AppCompatImageView videoPhraseCloseBtn;

  @NonNull
  public final TextView videoPhraseContentNumber;

  @NonNull
  public final TextView videoPhraseExplanationBtn;

  @NonNull
  public final EditText videoPhraseJa;

  @NonNull
  public final LinearLayout videoPhraseMemoContainer;

  @NonNull
  public final MemoExplanationView videoPhraseMemoView;

  @NonNull
  public final ConstraintLayout videoPhrasePlayerContainer;

  @NonNull
  public final AppCompatImageView videoPhraseReportBtn;

  @NonNull
  public final LinearLayout videoPhraseShowTypes;

  @NonNull
  public final CardView videoPhraseSpeakerBtn;

  @NonNull
  public final TextView videoPhraseSpeedRateBtn;

  @NonNull
  public final TextView videoPhraseTitle;

  /**
   * Private and purely positional. Several parameters share a type (four AppCompatImageView, four
   * TextView, three LinearLayout, two EditText), so swapping two of them in the call from bind
   * would still compile and silently wire the wrong views; keep the argument order in bind
   * matching this list.
   */
  private FragmentVideoWithPhraseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AssortButtonsContainerView acquiredButtons,
      @NonNull AppCompatImageView moviePhraseOnlyAudioIcon, @NonNull PlayerView moviePlayer,
      @NonNull FragmentContainerView phrasePreviewSheetFragment, @NonNull EditText videoPhrase,
      @NonNull LinearLayout videoPhraseAddMemoBtn,
      @NonNull AppCompatImageView videoPhraseBookmarkBtn,
      @NonNull AppCompatImageView videoPhraseCloseBtn, @NonNull TextView videoPhraseContentNumber,
      @NonNull TextView videoPhraseExplanationBtn, @NonNull EditText videoPhraseJa,
      @NonNull LinearLayout videoPhraseMemoContainer,
      @NonNull MemoExplanationView videoPhraseMemoView,
      @NonNull ConstraintLayout videoPhrasePlayerContainer,
      @NonNull AppCompatImageView videoPhraseReportBtn,
      @NonNull LinearLayout videoPhraseShowTypes, @NonNull CardView videoPhraseSpeakerBtn,
      @NonNull TextView videoPhraseSpeedRateBtn, @NonNull TextView videoPhraseTitle) {
    this.rootView = rootView;
    this.acquiredButtons = acquiredButtons;
    this.moviePhraseOnlyAudioIcon = moviePhraseOnlyAudioIcon;
    this.moviePlayer = moviePlayer;
    this.phrasePreviewSheetFragment = phrasePreviewSheetFragment;
    this.videoPhrase = videoPhrase;
    this.videoPhraseAddMemoBtn = videoPhraseAddMemoBtn;
    this.videoPhraseBookmarkBtn = videoPhraseBookmarkBtn;
    this.videoPhraseCloseBtn = videoPhraseCloseBtn;
    this.videoPhraseContentNumber = videoPhraseContentNumber;
    this.videoPhraseExplanationBtn = videoPhraseExplanationBtn;
    this.videoPhraseJa = videoPhraseJa;
    this.videoPhraseMemoContainer = videoPhraseMemoContainer;
    this.videoPhraseMemoView = videoPhraseMemoView;
    this.videoPhrasePlayerContainer = videoPhrasePlayerContainer;
    this.videoPhraseReportBtn = videoPhraseReportBtn;
    this.videoPhraseShowTypes = videoPhraseShowTypes;
    this.videoPhraseSpeakerBtn = videoPhraseSpeakerBtn;
    this.videoPhraseSpeedRateBtn = videoPhraseSpeedRateBtn;
    this.videoPhraseTitle = videoPhraseTitle;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes produce no
   * LayoutParams; use the three-argument form when those params matter.
   */
  @NonNull
  public static FragmentVideoWithPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoWithPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: with true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind needs
    // the root. The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_video_with_phrase, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is dereferenced here, so that case needs
      // a non-null parent or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: each id is searched under it, and only after all
   * succeed is it cast to CoordinatorLayout, so another root type throws ClassCastException at the
   * end rather than up front. A found view whose class does not match its cast also throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentVideoWithPhraseBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Every break jumps past this block to the throw below, with id still holding the lookup that
    // failed. id is assigned before the first break, which Java's definite-assignment rule needs
    // for the getResourceName call.
    missingId: {
      id = R.id.acquiredButtons;
      // findChildViewById yields null when nothing under rootView has this id. Lookups run in this
      // fixed order and stop at the first absent view, so only that one is reported.
      AssortButtonsContainerView acquiredButtons = (AssortButtonsContainerView) ViewBindings.findChildViewById(rootView, id);
      if (acquiredButtons == null) {
        break missingId;
      }

      id = R.id.movie_phrase_only_audio_icon;
      AppCompatImageView moviePhraseOnlyAudioIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseOnlyAudioIcon == null) {
        break missingId;
      }

      id = R.id.movie_player;
      PlayerView moviePlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (moviePlayer == null) {
        break missingId;
      }

      id = R.id.phrase_preview_sheet_fragment;
      FragmentContainerView phrasePreviewSheetFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (phrasePreviewSheetFragment == null) {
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

      id = R.id.videoPhraseBookmarkBtn;
      AppCompatImageView videoPhraseBookmarkBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.videoPhraseCloseBtn;
      AppCompatImageView videoPhraseCloseBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseCloseBtn == null) {
        break missingId;
      }

      id = R.id.videoPhraseContentNumber;
      TextView videoPhraseContentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseContentNumber == null) {
        break missingId;
      }

      id = R.id.videoPhraseExplanationBtn;
      TextView videoPhraseExplanationBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseExplanationBtn == null) {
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

      id = R.id.videoPhraseReportBtn;
      AppCompatImageView videoPhraseReportBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseReportBtn == null) {
        break missingId;
      }

      id = R.id.videoPhraseShowTypes;
      LinearLayout videoPhraseShowTypes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseShowTypes == null) {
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

      // Reached only when all 19 lookups found a view; the cast of rootView happens here, after
      // the searches.
      return new FragmentVideoWithPhraseBinding((CoordinatorLayout) rootView, acquiredButtons,
          moviePhraseOnlyAudioIcon, moviePlayer, phrasePreviewSheetFragment, videoPhrase,
          videoPhraseAddMemoBtn, videoPhraseBookmarkBtn, videoPhraseCloseBtn,
          videoPhraseContentNumber, videoPhraseExplanationBtn, videoPhraseJa,
          videoPhraseMemoContainer, videoPhraseMemoView, videoPhrasePlayerContainer,
          videoPhraseReportBtn, videoPhraseShowTypes, videoPhraseSpeakerBtn,
          videoPhraseSpeedRateBtn, videoPhraseTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing
    // R.id.videoPhraseMemoView is reported with a name ending in id/videoPhraseMemoView; the 12
    // lookups before it succeeded, and the six after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null is what lets bind keep its @NonNull return; the message
    // joins the fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
