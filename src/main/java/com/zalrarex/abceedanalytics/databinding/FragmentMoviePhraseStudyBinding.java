/*
 * Binds the fragment_movie_phrase_study layout, which has a ConstraintLayout root and twelve
 * required children, to typed public fields. inflate produces the view tree and passes its root to
 * bind. bind looks up each child by id in the same order the fields are declared. It stops at the
 * first one not found and throws a NullPointerException naming that id; otherwise it hands all
 * twelve to the private constructor. The fields are final and set once per bind call, and unlike
 * the phrase-list binding, no field refers to the root itself.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.organisms.media.control.MediaControlView;
import com.zalrarex.abceedanalytics.ui.view.study.AcquireStatusView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMoviePhraseStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView acquiredAmount;

  @NonNull
  public final AcquireStatusView acquiredStatusTgl;

  /**
   * Declared as a LinearLayoutCompat rather than a button class; bind casts whatever view carries
   * R.id.historyBtn to that type.
   */
  @NonNull
  public final LinearLayoutCompat historyBtn;

  @NonNull
  public final MediaControlView moviePhraseMediaControlPnl;

  @NonNull
  public final LinearLayoutCompat moviePhraseParagraphLearnStatusPnl;

  @NonNull
  public final ViewPager2 moviePhrasePhrasePager;

  @NonNull
  public final TabLayout moviePhrasePhraseTab;

  @NonNull
  public final PlayerView moviePlayer;

  @NonNull
  public final AppCompatTextView needreviewAmount;

  @NonNull
  public final AppCompatTextView paragraphTitle;

  @NonNull
  public final AppCompatTextView questionAmount;

  @NonNull
  public final AppCompatImageButton reportTypoBtn;

  /**
   * Private, so only bind creates instances, and each child passed in has already passed its null
   * check there.
   */
  private FragmentMoviePhraseStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView acquiredAmount,
      @NonNull AcquireStatusView acquiredStatusTgl,
      @NonNull LinearLayoutCompat historyBtn,
      @NonNull MediaControlView moviePhraseMediaControlPnl,
      @NonNull LinearLayoutCompat moviePhraseParagraphLearnStatusPnl,
      @NonNull ViewPager2 moviePhrasePhrasePager, @NonNull TabLayout moviePhrasePhraseTab,
      @NonNull PlayerView moviePlayer, @NonNull AppCompatTextView needreviewAmount,
      @NonNull AppCompatTextView paragraphTitle, @NonNull AppCompatTextView questionAmount,
      @NonNull AppCompatImageButton reportTypoBtn) {
    this.rootView = rootView;
    this.acquiredAmount = acquiredAmount;
    this.acquiredStatusTgl = acquiredStatusTgl;
    this.historyBtn = historyBtn;
    this.moviePhraseMediaControlPnl = moviePhraseMediaControlPnl;
    this.moviePhraseParagraphLearnStatusPnl = moviePhraseParagraphLearnStatusPnl;
    this.moviePhrasePhrasePager = moviePhrasePhrasePager;
    this.moviePhrasePhraseTab = moviePhrasePhraseTab;
    this.moviePlayer = moviePlayer;
    this.needreviewAmount = needreviewAmount;
    this.paragraphTitle = paragraphTitle;
    this.questionAmount = questionAmount;
    this.reportTypoBtn = reportTypoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviePhraseStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviePhraseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // so the returned root can still go through bind.
    View root = inflater.inflate(R.layout.fragment_movie_phrase_study, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviePhraseStudyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break out of this block lands on the error path below, where id is the resource id of
    // the lookup that just returned null.
    missingId: {
      id = R.id.acquired_amount;
      AppCompatTextView acquiredAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (acquiredAmount == null) {
        break missingId;
      }

      // These two ids are written in camel case while the rest use snake case; each lookup uses
      // the R.id constant exactly as named, so renaming an id in the layout means renaming it
      // here.
      id = R.id.acquiredStatusTgl;
      // Each cast like this one throws ClassCastException if the view carrying the id is not of
      // the declared class or a subclass of it.
      AcquireStatusView acquiredStatusTgl = (AcquireStatusView) ViewBindings.findChildViewById(rootView, id);
      if (acquiredStatusTgl == null) {
        break missingId;
      }

      id = R.id.historyBtn;
      LinearLayoutCompat historyBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.movie_phrase_media_control_pnl;
      MediaControlView moviePhraseMediaControlPnl = (MediaControlView) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseMediaControlPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_paragraph_learn_status_pnl;
      LinearLayoutCompat moviePhraseParagraphLearnStatusPnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseParagraphLearnStatusPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_phrase_pager;
      ViewPager2 moviePhrasePhrasePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (moviePhrasePhrasePager == null) {
        break missingId;
      }

      id = R.id.movie_phrase_phrase_tab;
      TabLayout moviePhrasePhraseTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (moviePhrasePhraseTab == null) {
        break missingId;
      }

      id = R.id.movie_player;
      PlayerView moviePlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (moviePlayer == null) {
        break missingId;
      }

      id = R.id.needreview_amount;
      AppCompatTextView needreviewAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (needreviewAmount == null) {
        break missingId;
      }

      id = R.id.paragraph_title;
      AppCompatTextView paragraphTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paragraphTitle == null) {
        break missingId;
      }

      id = R.id.question_amount;
      AppCompatTextView questionAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionAmount == null) {
        break missingId;
      }

      id = R.id.report_typo_btn;
      AppCompatImageButton reportTypoBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (reportTypoBtn == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is the only check on the root's type, and it runs
      // last, after all twelve lookups succeeded.
      return new FragmentMoviePhraseStudyBinding((ConstraintLayout) rootView, acquiredAmount,
          acquiredStatusTgl, historyBtn, moviePhraseMediaControlPnl,
          moviePhraseParagraphLearnStatusPnl, moviePhrasePhrasePager, moviePhrasePhraseTab,
          moviePlayer, needreviewAmount, paragraphTitle, questionAmount, reportTypoBtn);
    }
    // For example, if movie_player is the first absent id in lookup order, the seven lookups
    // before it succeed and the message names movie_player. Views checked later are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
