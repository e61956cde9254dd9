/*
 * Binds the phrase-learn onboarding layout, whose FrameLayout root carries a full-screen media
 * control view, a scrim, three indicator views, bookmark, explanation and memo image buttons, four
 * side-menu panels and a next button. Both inflate overloads create the view tree without
 * attaching it during inflation, then hand it to bind, which checks every required child in a
 * fixed order. bind either builds the immutable holder or throws a NullPointerException whose
 * message names the first absent id. A layout change that drops or renames an id therefore fails
 * when bind runs, not at first use.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.organisms.media.control.MoviePhraseFullScreenMediaControlView;

public final class FragmentMoviePhraseOnboardPhraseLearnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view at control_view must be a MoviePhraseFullScreenMediaControlView or a subclass, or the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MoviePhraseFullScreenMediaControlView controlView;

  /**
   * Same object as rootView: bind takes it from the cast root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout fragmentMoviePhraseOnboardPhraseLearn;

  /**
   * Indicators are bound as plain Views, so any View type at these ids is accepted.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final AppCompatImageButton movieBookmarkBtn;

  @NonNull
  public final AppCompatImageButton movieExplanationBtn;

  @NonNull
  public final AppCompatImageButton movieMemoBtn;

  /**
   * All four side-menu panels are LinearLayoutCompat and each is required, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat moviePhraseOnboardSideMenuPhraseListPnl;

  @NonNull
  public final LinearLayoutCompat moviePhraseOnboardSideMenuPlaySpeedPnl;

  @NonNull
  public final LinearLayoutCompat moviePhraseOnboardSideMenuSubtitlePnl;

  @NonNull
  public final LinearLayoutCompat moviePhraseOnboardSideMenuTitlePnl;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final View scrimView;

  private FragmentMoviePhraseOnboardPhraseLearnBinding(@NonNull FrameLayout rootView,
      @NonNull MoviePhraseFullScreenMediaControlView controlView,
      @NonNull FrameLayout fragmentMoviePhraseOnboardPhraseLearn, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull View indicator3,
      @NonNull AppCompatImageButton movieBookmarkBtn,
      @NonNull AppCompatImageButton movieExplanationBtn, @NonNull AppCompatImageButton movieMemoBtn,
      @NonNull LinearLayoutCompat moviePhraseOnboardSideMenuPhraseListPnl,
      @NonNull LinearLayoutCompat moviePhraseOnboardSideMenuPlaySpeedPnl,
      @NonNull LinearLayoutCompat moviePhraseOnboardSideMenuSubtitlePnl,
      @NonNull LinearLayoutCompat moviePhraseOnboardSideMenuTitlePnl,
      @NonNull AppCompatButton nextBtn, @NonNull View scrimView) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.fragmentMoviePhraseOnboardPhraseLearn = fragmentMoviePhraseOnboardPhraseLearn;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.movieBookmarkBtn = movieBookmarkBtn;
    this.movieExplanationBtn = movieExplanationBtn;
    this.movieMemoBtn = movieMemoBtn;
    this.moviePhraseOnboardSideMenuPhraseListPnl = moviePhraseOnboardSideMenuPhraseListPnl;
    this.moviePhraseOnboardSideMenuPlaySpeedPnl = moviePhraseOnboardSideMenuPlaySpeedPnl;
    this.moviePhraseOnboardSideMenuSubtitlePnl = moviePhraseOnboardSideMenuSubtitlePnl;
    this.moviePhraseOnboardSideMenuTitlePnl = moviePhraseOnboardSideMenuTitlePnl;
    this.nextBtn = nextBtn;
    this.scrimView = scrimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout rather than View, so callers need no cast to use the root.
    return rootView;
  }

  @NonNull
  public static FragmentMoviePhraseOnboardPhraseLearnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviePhraseOnboardPhraseLearnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is a separate addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_movie_phrase_onboard_phrase_learn, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviePhraseOnboardPhraseLearnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.control_view;
      // Lookups run in declaration order and the first null stops them; e.g. with movie_memo_btn
      // and nextBtn both missing, only movie_memo_btn is reported.
      MoviePhraseFullScreenMediaControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      // No id is assigned for this step, so id still holds control_view; that is harmless because
      // indicator1's id replaces it before the next possible break. Throws ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout fragmentMoviePhraseOnboardPhraseLearn = (FrameLayout) rootView;

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.movie_bookmark_btn;
      AppCompatImageButton movieBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.movie_explanation_btn;
      AppCompatImageButton movieExplanationBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieExplanationBtn == null) {
        break missingId;
      }

      id = R.id.movie_memo_btn;
      AppCompatImageButton movieMemoBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieMemoBtn == null) {
        break missingId;
      }

      id = R.id.movie_phrase_onboard_side_menu_phrase_list_pnl;
      LinearLayoutCompat moviePhraseOnboardSideMenuPhraseListPnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseOnboardSideMenuPhraseListPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_onboard_side_menu_play_speed_pnl;
      LinearLayoutCompat moviePhraseOnboardSideMenuPlaySpeedPnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseOnboardSideMenuPlaySpeedPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_onboard_side_menu_subtitle_pnl;
      LinearLayoutCompat moviePhraseOnboardSideMenuSubtitlePnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseOnboardSideMenuSubtitlePnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_onboard_side_menu_title_pnl;
      LinearLayoutCompat moviePhraseOnboardSideMenuTitlePnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseOnboardSideMenuTitlePnl == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.scrimView;
      View scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new holder is
      // non-null and the first three arguments refer to the same root object.
      return new FragmentMoviePhraseOnboardPhraseLearnBinding((FrameLayout) rootView, controlView,
          fragmentMoviePhraseOnboardPhraseLearn, indicator1, indicator2, indicator3,
          movieBookmarkBtn, movieExplanationBtn, movieMemoBtn,
          moviePhraseOnboardSideMenuPhraseListPnl, moviePhraseOnboardSideMenuPlaySpeedPnl,
          moviePhraseOnboardSideMenuSubtitlePnl, moviePhraseOnboardSideMenuTitlePnl, nextBtn,
          scrimView);
    }
    // Reached only through a break; getResourceName converts the recorded id into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
