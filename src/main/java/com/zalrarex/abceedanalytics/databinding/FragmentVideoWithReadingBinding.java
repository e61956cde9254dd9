/*
 * Binds the fragment_video_with_reading layout to typed references. The CoordinatorLayout root is
 * exposed both through getRoot and through the fragmentVideoWithReading field, alongside 12 child
 * views found by id. Either inflate overload inflates the layout unattached, adds it to the parent
 * if asked, and calls bind. bind first takes the root as the fragmentVideoWithReading view, then
 * looks up the 12 ids in order. It throws at the first absent one, naming its resource, and
 * otherwise calls the private constructor, so every final field of a built binding is set.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebView;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView;

public final class FragmentVideoWithReadingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView and getRoot(): bind fills both from the one view, so changes
   * through either reference affect a single CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout fragmentVideoWithReading;

  @NonNull
  public final PlayerView moviePlayer;

  @NonNull
  public final ConstraintLayout phrasePreviewFrame;

  @NonNull
  public final AppCompatTextView studyContentNothingLbl;

  @NonNull
  public final AppCompatImageView videoWithReadingCloseBtn;

  @NonNull
  public final ConsecutiveLearningView videoWithReadingConsecutiveLearningView;

  @NonNull
  public final ImageButton videoWithReadingDownloadBtn;

  @NonNull
  public final TextView videoWithReadingFinishBtn;

  @NonNull
  public final AppCompatImageView videoWithReadingFontSizeBtn;

  @NonNull
  public final ConstraintLayout videoWithReadingMovieInfoPnl;

  @NonNull
  public final TextView videoWithReadingStudyCount;

  @NonNull
  public final TextView videoWithReadingTitle;

  /**
   * An EmbeddedWebView, found and cast like the other views; the binding does no loading or setup
   * on it.
   */
  @NonNull
  public final EmbeddedWebView videoWithReadingWebView;

  /**
   * Private and positional. rootView and fragmentVideoWithReading receive the same object, and
   * parameters share types (two CoordinatorLayout, two ConstraintLayout, two AppCompatImageView,
   * three TextView), so a misordered call in bind would still compile.
   */
  private FragmentVideoWithReadingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentVideoWithReading, @NonNull PlayerView moviePlayer,
      @NonNull ConstraintLayout phrasePreviewFrame,
      @NonNull AppCompatTextView studyContentNothingLbl,
      @NonNull AppCompatImageView videoWithReadingCloseBtn,
      @NonNull ConsecutiveLearningView videoWithReadingConsecutiveLearningView,
      @NonNull ImageButton videoWithReadingDownloadBtn,
      @NonNull TextView videoWithReadingFinishBtn,
      @NonNull AppCompatImageView videoWithReadingFontSizeBtn,
      @NonNull ConstraintLayout videoWithReadingMovieInfoPnl,
      @NonNull TextView videoWithReadingStudyCount, @NonNull TextView videoWithReadingTitle,
      @NonNull EmbeddedWebView videoWithReadingWebView) {
    this.rootView = rootView;
    this.fragmentVideoWithReading = fragmentVideoWithReading;
    this.moviePlayer = moviePlayer;
    this.phrasePreviewFrame = phrasePreviewFrame;
    this.studyContentNothingLbl = studyContentNothingLbl;
    this.videoWithReadingCloseBtn = videoWithReadingCloseBtn;
    this.videoWithReadingConsecutiveLearningView = videoWithReadingConsecutiveLearningView;
    this.videoWithReadingDownloadBtn = videoWithReadingDownloadBtn;
    this.videoWithReadingFinishBtn = videoWithReadingFinishBtn;
    this.videoWithReadingFontSizeBtn = videoWithReadingFontSizeBtn;
    this.videoWithReadingMovieInfoPnl = videoWithReadingMovieInfoPnl;
    this.videoWithReadingStudyCount = videoWithReadingStudyCount;
    this.videoWithReadingTitle = videoWithReadingTitle;
    this.videoWithReadingWebView = videoWithReadingWebView;
  }

  /**
   * Returns the same view as the fragmentVideoWithReading field, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoWithReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoWithReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless, so the result is the layout root that bind needs;
    // attaching, when asked, is done just below.
    View root = inflater.inflate(R.layout.fragment_video_with_reading, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the phrase bindings, the root cast comes first, so a rootView that is not a
   * CoordinatorLayout throws ClassCastException before any lookup. A missing child still ends in
   * the NullPointerException below.
   */
  @NonNull
  public static FragmentVideoWithReadingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id holding the failed lookup. The root cast assigns no id,
    // but the movie_player assignment precedes every break, which the later getResourceName call
    // relies on.
    missingId: {
      // The root view itself is the fragmentVideoWithReading layout.
      CoordinatorLayout fragmentVideoWithReading = (CoordinatorLayout)rootView;

      id = R.id.movie_player;
      PlayerView moviePlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (moviePlayer == null) {
        break missingId;
      }

      id = R.id.phrase_preview_frame;
      ConstraintLayout phrasePreviewFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (phrasePreviewFrame == null) {
        break missingId;
      }

      id = R.id.studyContentNothingLbl;
      AppCompatTextView studyContentNothingLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (studyContentNothingLbl == null) {
        break missingId;
      }

      id = R.id.videoWithReadingCloseBtn;
      AppCompatImageView videoWithReadingCloseBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoWithReadingCloseBtn == null) {
        break missingId;
      }

      // Example: if only R.id.videoWithReadingConsecutiveLearningView is absent, the four lookups
      // above succeed and id is left at this constant; the seven lookups below are never run.
      id = R.id.videoWithReadingConsecutiveLearningView;
      ConsecutiveLearningView videoWithReadingConsecutiveLearningView = (ConsecutiveLearningView) ViewBindings.findChildViewById(rootView, id);
      if (videoWithReadingConsecutiveLearningView == null) {
        break missingId;
      }

      id = R.id.videoWithReadingDownloadBtn;
      ImageButton videoWithReadingDownloadBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (videoWithReadingDownloadBtn == null) {
        break missingId;
      }

      id = R.id.videoWithReadingFinishBtn;
      TextView videoWithReadingFinishBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoWithReadingFinishBtn == null) {
        break missingId;
      }

      id = R.id.videoWithReadingFontSizeBtn;
      AppCompatImageView videoWithReadingFontSizeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoWithReadingFontSizeBtn == null) {
        break missingId;
      }

      id = R.id.videoWithReadingMovieInfoPnl;
      ConstraintLayout videoWithReadingMovieInfoPnl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoWithReadingMovieInfoPnl == null) {
        break missingId;
      }

      id = R.id.videoWithReadingStudyCount;
      TextView videoWithReadingStudyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoWithReadingStudyCount == null) {
        break missingId;
      }

      id = R.id.videoWithReadingTitle;
      TextView videoWithReadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoWithReadingTitle == null) {
        break missingId;
      }

      id = R.id.videoWithReadingWebView;
      EmbeddedWebView videoWithReadingWebView = (EmbeddedWebView) ViewBindings.findChildViewById(rootView, id);
      if (videoWithReadingWebView == null) {
        break missingId;
      }

      // Reached only after all 12 lookups; rootView is cast again and passed along with
      // fragmentVideoWithReading, so both constructor arguments are the same view.
      return new FragmentVideoWithReadingBinding((CoordinatorLayout) rootView, fragmentVideoWithReading,
          moviePlayer, phrasePreviewFrame, studyContentNothingLbl, videoWithReadingCloseBtn,
          videoWithReadingConsecutiveLearningView, videoWithReadingDownloadBtn,
          videoWithReadingFinishBtn, videoWithReadingFontSizeBtn, videoWithReadingMovieInfoPnl,
          videoWithReadingStudyCount, videoWithReadingTitle, videoWithReadingWebView);
    }
    // Turns the failing id into its package:type/entry name, for example one ending in
    // id/videoWithReadingWebView if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
