/*
 * Binds the side-menu onboarding layout: a FrameLayout root holding the full-screen media control
 * view, a scrim, three indicators, bookmark, explanation and memo buttons, four side-menu panels,
 * a subtitle-change image and a next button. It matches the phrase-learn onboarding binding field
 * for field and adds subtitleChangeBtn as its final lookup. Either inflate overload leads into
 * bind, which resolves every child in a fixed order and returns an immutable holder, or throws
 * naming the first absent id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.organisms.media.control.MoviePhraseFullScreenMediaControlView;

public final class FragmentMoviePhraseOnboardSideMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view at control_view must be a MoviePhraseFullScreenMediaControlView or a subclass, or
   * bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MoviePhraseFullScreenMediaControlView controlView;

  /**
   * Same object as rootView, obtained by casting the root in bind instead of by lookup.
   */
  @NonNull
  public final FrameLayout fragmentMoviePhraseOnboardSideMenu;

  /**
   * Plain Views: bind only checks that a view with each indicator id exists.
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

  /**
   * Typed as ImageView, unlike the AppCompatImageButton fields, so any ImageView subclass at
   * subtitleChangeBtn binds.
   */
  @NonNull
  public final ImageView subtitleChangeBtn;

  private FragmentMoviePhraseOnboardSideMenuBinding(@NonNull FrameLayout rootView,
      @NonNull MoviePhraseFullScreenMediaControlView controlView,
      @NonNull FrameLayout fragmentMoviePhraseOnboardSideMenu, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull View indicator3,
      @NonNull AppCompatImageButton movieBookmarkBtn,
      @NonNull AppCompatImageButton movieExplanationBtn, @NonNull AppCompatImageButton movieMemoBtn,
      @NonNull LinearLayoutCompat moviePhraseOnboardSideMenuPhraseListPnl,
      @NonNull LinearLayoutCompat moviePhraseOnboardSideMenuPlaySpeedPnl,
      @NonNull LinearLayoutCompat moviePhraseOnboardSideMenuSubtitlePnl,
      @NonNull LinearLayoutCompat moviePhraseOnboardSideMenuTitlePnl,
      @NonNull AppCompatButton nextBtn, @NonNull View scrimView,
      @NonNull ImageView subtitleChangeBtn) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.fragmentMoviePhraseOnboardSideMenu = fragmentMoviePhraseOnboardSideMenu;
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
    this.subtitleChangeBtn = subtitleChangeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The narrowed return type lets callers use the root as a FrameLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMoviePhraseOnboardSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviePhraseOnboardSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_movie_phrase_onboard_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviePhraseOnboardSideMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.control_view;
      // Checks run in field order and stop at the first null; e.g. a layout lacking both scrimView
      // and subtitleChangeBtn reports scrimView.
      MoviePhraseFullScreenMediaControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      // id keeps control_view's value across this step, and indicator1's id overwrites it before
      // any break; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout fragmentMoviePhraseOnboardSideMenu = (FrameLayout) rootView;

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

      // Last lookup, so a missing subtitleChangeBtn is reported only when all thirteen earlier
      // lookups succeeded.
      id = R.id.subtitleChangeBtn;
      ImageView subtitleChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtitleChangeBtn == null) {
        break missingId;
      }

      // All fourteen lookups succeeded, so the holder is built with every field non-null; rootView
      // and fragmentMoviePhraseOnboardSideMenu receive the same object.
      return new FragmentMoviePhraseOnboardSideMenuBinding((FrameLayout) rootView, controlView,
          fragmentMoviePhraseOnboardSideMenu, indicator1, indicator2, indicator3, movieBookmarkBtn,
          movieExplanationBtn, movieMemoBtn, moviePhraseOnboardSideMenuPhraseListPnl,
          moviePhraseOnboardSideMenuPlaySpeedPnl, moviePhraseOnboardSideMenuSubtitlePnl,
          moviePhraseOnboardSideMenuTitlePnl, nextBtn, scrimView, subtitleChangeBtn);
    }
    // Reached only via break; getResourceName maps the recorded id to its resource name, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
