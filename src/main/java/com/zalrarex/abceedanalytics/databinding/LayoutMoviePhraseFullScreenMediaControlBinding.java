/*
 * Holds typed references to the fifteen controls of the full-screen media-control layout, so
 * callers work with them directly as fields. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when all
 * fifteen are present. After construction nothing is looked up again, so the fields stay tied to
 * the tree that bind saw.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutMoviePhraseFullScreenMediaControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageButton rather than the AppCompat subclass, so the cast in bind accepts either
   * a plain ImageButton or an AppCompatImageButton in the layout.
   */
  @NonNull
  public final ImageButton audioLanguageChangeBtn;

  @NonNull
  public final AppCompatImageButton ffwdSkipBtn;

  @NonNull
  public final AppCompatImageButton ffwdWithAmountBtn;

  @NonNull
  public final ImageButton fontSizeChangeBtn;

  @NonNull
  public final LinearLayoutCompat fullScreenMovieMenuPnl;

  /**
   * AppCompatButton, unlike the neighbouring image buttons; the layout must declare this widget or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton helpBtn;

  @NonNull
  public final AppCompatImageButton menuBtn;

  /**
   * Typed as ScrollView while fullScreenMovieMenuPnl is a LinearLayoutCompat; changing either
   * widget in the layout means changing the matching field type, constructor parameter and cast in
   * bind together.
   */
  @NonNull
  public final ScrollView menuPnl;

  @NonNull
  public final AppCompatImageButton playPauseBtn;

  @NonNull
  public final AppCompatImageButton repeatModeBtn;

  @NonNull
  public final AppCompatImageButton rewSkipBtn;

  @NonNull
  public final AppCompatImageButton rewWithAmountBtn;

  @NonNull
  public final AppCompatImageButton scenarioBtn;

  @NonNull
  public final AppCompatButton speedRateBtn;

  @NonNull
  public final ImageButton subtitleChangeBtn;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutMoviePhraseFullScreenMediaControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton audioLanguageChangeBtn, @NonNull AppCompatImageButton ffwdSkipBtn,
      @NonNull AppCompatImageButton ffwdWithAmountBtn, @NonNull ImageButton fontSizeChangeBtn,
      @NonNull LinearLayoutCompat fullScreenMovieMenuPnl, @NonNull AppCompatButton helpBtn,
      @NonNull AppCompatImageButton menuBtn, @NonNull ScrollView menuPnl,
      @NonNull AppCompatImageButton playPauseBtn, @NonNull AppCompatImageButton repeatModeBtn,
      @NonNull AppCompatImageButton rewSkipBtn, @NonNull AppCompatImageButton rewWithAmountBtn,
      @NonNull AppCompatImageButton scenarioBtn, @NonNull AppCompatButton speedRateBtn,
      @NonNull ImageButton subtitleChangeBtn) {
    this.rootView = rootView;
    this.audioLanguageChangeBtn = audioLanguageChangeBtn;
    this.ffwdSkipBtn = ffwdSkipBtn;
    this.ffwdWithAmountBtn = ffwdWithAmountBtn;
    this.fontSizeChangeBtn = fontSizeChangeBtn;
    this.fullScreenMovieMenuPnl = fullScreenMovieMenuPnl;
    this.helpBtn = helpBtn;
    this.menuBtn = menuBtn;
    this.menuPnl = menuPnl;
    this.playPauseBtn = playPauseBtn;
    this.repeatModeBtn = repeatModeBtn;
    this.rewSkipBtn = rewSkipBtn;
    this.rewWithAmountBtn = rewWithAmountBtn;
    this.scenarioBtn = scenarioBtn;
    this.speedRateBtn = speedRateBtn;
    this.subtitleChangeBtn = subtitleChangeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoviePhraseFullScreenMediaControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoviePhraseFullScreenMediaControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // left to addView below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_movie_phrase_full_screen_media_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoviePhraseFullScreenMediaControlBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // Lookups follow declaration order; if several ids are absent, only the first in this order
      // is reported.
      id = R.id.audioLanguageChangeBtn;
      // findChildViewById searches within rootView's children. A view found here that has the
      // wrong class fails at this cast with ClassCastException, not with the missing-view error.
      ImageButton audioLanguageChangeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (audioLanguageChangeBtn == null) {
        break missingId;
      }

      id = R.id.ffwdSkipBtn;
      AppCompatImageButton ffwdSkipBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ffwdSkipBtn == null) {
        break missingId;
      }

      id = R.id.ffwdWithAmountBtn;
      AppCompatImageButton ffwdWithAmountBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ffwdWithAmountBtn == null) {
        break missingId;
      }

      id = R.id.fontSizeChangeBtn;
      ImageButton fontSizeChangeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fontSizeChangeBtn == null) {
        break missingId;
      }

      id = R.id.fullScreenMovieMenuPnl;
      LinearLayoutCompat fullScreenMovieMenuPnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenMovieMenuPnl == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      AppCompatButton helpBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      AppCompatImageButton menuBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.menuPnl;
      ScrollView menuPnl = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (menuPnl == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      AppCompatImageButton playPauseBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.repeatModeBtn;
      AppCompatImageButton repeatModeBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (repeatModeBtn == null) {
        break missingId;
      }

      id = R.id.rewSkipBtn;
      AppCompatImageButton rewSkipBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rewSkipBtn == null) {
        break missingId;
      }

      id = R.id.rewWithAmountBtn;
      AppCompatImageButton rewWithAmountBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rewWithAmountBtn == null) {
        break missingId;
      }

      id = R.id.scenarioBtn;
      AppCompatImageButton scenarioBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (scenarioBtn == null) {
        break missingId;
      }

      id = R.id.speedRateBtn;
      AppCompatButton speedRateBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (speedRateBtn == null) {
        break missingId;
      }

      id = R.id.subtitleChangeBtn;
      ImageButton subtitleChangeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (subtitleChangeBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fifteen lookups, so a missing
      // child is reported even when the root has the wrong type.
      return new LayoutMoviePhraseFullScreenMediaControlBinding((ConstraintLayout) rootView,
          audioLanguageChangeBtn, ffwdSkipBtn, ffwdWithAmountBtn, fontSizeChangeBtn,
          fullScreenMovieMenuPnl, helpBtn, menuBtn, menuPnl, playPauseBtn, repeatModeBtn, rewSkipBtn,
          rewWithAmountBtn, scenarioBtn, speedRateBtn, subtitleChangeBtn);
    }
    // Reached only through a break, with id holding the resource id of the absent view;
    // getResourceName turns it into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception type used for a missing required view, even though no
    // null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
