/*
 * Binds the simple movie study content layout to typed fields. Its ConstraintLayout root holds a
 * PlayerView, image and text buttons, AppCompat text and image views, a ConsecutiveLearningView,
 * an inner ConstraintLayout and an EmbeddedWebView. inflate builds the tree from
 * R.layout.fragment_simple_movie_study_content and delegates to bind. bind resolves eleven
 * children by ID in a fixed order and takes the root itself as fragmentSimpleMovieStudyContent. It
 * builds the binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebView;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView;

public final class FragmentSimpleMovieStudyContentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind also stores the same object in fragmentSimpleMovieStudyContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton downloadBtn;

  /**
   * Not an inner view: it is the root, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentSimpleMovieStudyContent;

  /**
   * Found by ID below the root, so unlike the moviePlayer of the full-screen dialog binding it is
   * a separate view from rootView.
   */
  @NonNull
  public final PlayerView moviePlayer;

  @NonNull
  public final AppCompatTextView movieTitleLbl;

  @NonNull
  public final AppCompatImageView simpleMovieStudyContentCloseBtn;

  @NonNull
  public final ConsecutiveLearningView simpleMovieStudyContentConsecutiveLearningView;

  /**
   * A second ConstraintLayout, distinct from the root, that bind requires to exist beneath it.
   */
  @NonNull
  public final ConstraintLayout simpleMovieStudyContentMovieInfoPnl;

  @NonNull
  public final AppCompatButton studyContentFinishBtn;

  @NonNull
  public final AppCompatImageView studyContentFontSizeBtn;

  @NonNull
  public final AppCompatTextView studyContentNothingLbl;

  @NonNull
  public final EmbeddedWebView studyContentWeb;

  @NonNull
  public final AppCompatTextView studyCountLbl;

  /**
   * Takes the root plus twelve views, in the order bind gathers them; callers can reach it only
   * through bind.
   */
  private FragmentSimpleMovieStudyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton downloadBtn,
      @NonNull ConstraintLayout fragmentSimpleMovieStudyContent, @NonNull PlayerView moviePlayer,
      @NonNull AppCompatTextView movieTitleLbl,
      @NonNull AppCompatImageView simpleMovieStudyContentCloseBtn,
      @NonNull ConsecutiveLearningView simpleMovieStudyContentConsecutiveLearningView,
      @NonNull ConstraintLayout simpleMovieStudyContentMovieInfoPnl,
      @NonNull AppCompatButton studyContentFinishBtn,
      @NonNull AppCompatImageView studyContentFontSizeBtn,
      @NonNull AppCompatTextView studyContentNothingLbl,
      @NonNull EmbeddedWebView studyContentWeb, @NonNull AppCompatTextView studyCountLbl) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.fragmentSimpleMovieStudyContent = fragmentSimpleMovieStudyContent;
    this.moviePlayer = moviePlayer;
    this.movieTitleLbl = movieTitleLbl;
    this.simpleMovieStudyContentCloseBtn = simpleMovieStudyContentCloseBtn;
    this.simpleMovieStudyContentConsecutiveLearningView = simpleMovieStudyContentConsecutiveLearningView;
    this.simpleMovieStudyContentMovieInfoPnl = simpleMovieStudyContentMovieInfoPnl;
    this.studyContentFinishBtn = studyContentFinishBtn;
    this.studyContentFontSizeBtn = studyContentFontSizeBtn;
    this.studyContentNothingLbl = studyContentNothingLbl;
    this.studyContentWeb = studyContentWeb;
    this.studyCountLbl = studyCountLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleMovieStudyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleMovieStudyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent;
    // attachment happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_simple_movie_study_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleMovieStudyContentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID for the error path. The root cast below does not change it,
    // so a failure is always reported against a child lookup.
    int id;
    missingId: {
      // Lookups follow the order of the fields; the first null result breaks out, and the rest are
      // never attempted.
      id = R.id.download_btn;
      AppCompatImageButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      // Cast between the first and second lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the download button has already been found.
      ConstraintLayout fragmentSimpleMovieStudyContent = (ConstraintLayout) rootView;

      id = R.id.movie_player;
      PlayerView moviePlayer = ViewBindings.findChildViewById(rootView, id);
      if (moviePlayer == null) {
        break missingId;
      }

      id = R.id.movie_title_lbl;
      AppCompatTextView movieTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (movieTitleLbl == null) {
        break missingId;
      }

      id = R.id.simple_movie_study_content_close_btn;
      AppCompatImageView simpleMovieStudyContentCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (simpleMovieStudyContentCloseBtn == null) {
        break missingId;
      }

      id = R.id.simple_movie_study_content_consecutive_learning_view;
      ConsecutiveLearningView simpleMovieStudyContentConsecutiveLearningView = ViewBindings.findChildViewById(rootView, id);
      if (simpleMovieStudyContentConsecutiveLearningView == null) {
        break missingId;
      }

      id = R.id.simple_movie_study_content_movie_info_pnl;
      ConstraintLayout simpleMovieStudyContentMovieInfoPnl = ViewBindings.findChildViewById(rootView, id);
      if (simpleMovieStudyContentMovieInfoPnl == null) {
        break missingId;
      }

      id = R.id.study_content_finish_btn;
      AppCompatButton studyContentFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyContentFinishBtn == null) {
        break missingId;
      }

      id = R.id.study_content_font_size_btn;
      AppCompatImageView studyContentFontSizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyContentFontSizeBtn == null) {
        break missingId;
      }

      id = R.id.study_content_nothing_lbl;
      AppCompatTextView studyContentNothingLbl = ViewBindings.findChildViewById(rootView, id);
      if (studyContentNothingLbl == null) {
        break missingId;
      }

      // For example, with every view present except the web view, nine lookups succeed before this
      // one. id is R.id.study_content_web at the break, and R.id.study_count_lbl is never
      // searched.
      id = R.id.study_content_web;
      EmbeddedWebView studyContentWeb = ViewBindings.findChildViewById(rootView, id);
      if (studyContentWeb == null) {
        break missingId;
      }

      id = R.id.study_count_lbl;
      AppCompatTextView studyCountLbl = ViewBindings.findChildViewById(rootView, id);
      if (studyCountLbl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so every field of the binding is
      // non-null.
      return new FragmentSimpleMovieStudyContentBinding((ConstraintLayout) rootView, downloadBtn,
          fragmentSimpleMovieStudyContent, moviePlayer, movieTitleLbl,
          simpleMovieStudyContentCloseBtn, simpleMovieStudyContentConsecutiveLearningView,
          simpleMovieStudyContentMovieInfoPnl, studyContentFinishBtn, studyContentFontSizeBtn,
          studyContentNothingLbl, studyContentWeb, studyCountLbl);
    }
    // The resource name is looked up only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
