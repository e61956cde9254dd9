/*
 * Binds the movie phrase list study layout: a CoordinatorLayout root plus eight child views. These
 * are three FrameLayout content areas, two LinearLayoutCompat panels, a bookmark checked text
 * view, a close image button and a toolbar. inflate builds the tree and hands it to bind, which
 * casts the root, then searches the eight ids in order and casts each hit. The first id not found
 * stops the search and is thrown as a NullPointerException naming that resource; otherwise all the
 * views go to the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalrarex.abceedanalytics.R;

public final class ActivityMoviePhraseListStudyBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both; this gives public, typed
   * access to the root.
   */
  public final CoordinatorLayout activityMoviePhraseListStudy;

  public final FrameLayout moviePhraseContextMenuContent;

  public final LinearLayoutCompat moviePhraseContextMenuPnl;

  public final FrameLayout moviePhraseListContent;

  public final AppCompatCheckedTextView moviePhraseListStudyBookMarkBtn;

  public final AppCompatImageButton moviePhraseListStudyCloseBtn;

  public final FrameLayout moviePhraseListStudyContent;

  public final LinearLayoutCompat moviePhraseListStudyPnl;

  public final Toolbar moviePhraseStudyToolbar;

  /**
   * Private, and called only by bind with arguments in the declared order. Several parameters
   * share a type (three FrameLayouts and two LinearLayoutCompats), so a swapped argument would
   * still compile but would bind the wrong view.
   */
  private ActivityMoviePhraseListStudyBinding(CoordinatorLayout rootView,
      CoordinatorLayout activityMoviePhraseListStudy,
      FrameLayout moviePhraseContextMenuContent,
      LinearLayoutCompat moviePhraseContextMenuPnl,
      FrameLayout moviePhraseListContent,
      AppCompatCheckedTextView moviePhraseListStudyBookMarkBtn,
      AppCompatImageButton moviePhraseListStudyCloseBtn,
      FrameLayout moviePhraseListStudyContent,
      LinearLayoutCompat moviePhraseListStudyPnl, Toolbar moviePhraseStudyToolbar) {
    this.rootView = rootView;
    this.activityMoviePhraseListStudy = activityMoviePhraseListStudy;
    this.moviePhraseContextMenuContent = moviePhraseContextMenuContent;
    this.moviePhraseContextMenuPnl = moviePhraseContextMenuPnl;
    this.moviePhraseListContent = moviePhraseListContent;
    this.moviePhraseListStudyBookMarkBtn = moviePhraseListStudyBookMarkBtn;
    this.moviePhraseListStudyCloseBtn = moviePhraseListStudyCloseBtn;
    this.moviePhraseListStudyContent = moviePhraseListStudyContent;
    this.moviePhraseListStudyPnl = moviePhraseListStudyPnl;
    this.moviePhraseStudyToolbar = moviePhraseStudyToolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMoviePhraseListStudyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMoviePhraseListStudyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; any attach is done by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movie_phrase_list_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is inflated here. The given tree must have a CoordinatorLayout root and all eight ids
   * beneath it.
   */
  public static ActivityMoviePhraseListStudyBinding bind(View rootView) {
    // Every required child view is looked up; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is taken by cast, not by id lookup. A root of another class throws
      // ClassCastException before any id is searched.
      CoordinatorLayout activityMoviePhraseListStudy = (CoordinatorLayout) rootView;

      // Example: if both context menu views are found but movie_phrase_list_content is not, the
      // break leaves id at R.id.movie_phrase_list_content. The message names that resource, and
      // the last five ids are never searched.
      id = R.id.movie_phrase_context_menu_content;
      FrameLayout moviePhraseContextMenuContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseContextMenuContent == null) {
        break missingId;
      }

      id = R.id.movie_phrase_context_menu_pnl;
      LinearLayoutCompat moviePhraseContextMenuPnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseContextMenuPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_list_content;
      FrameLayout moviePhraseListContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseListContent == null) {
        break missingId;
      }

      id = R.id.movie_phrase_list_study_book_mark_btn;
      // The layout must inflate an AppCompatCheckedTextView, or a subclass, under this id, and an
      // AppCompatImageButton for the close id. Any other class throws ClassCastException rather
      // than being reported as missing.
      AppCompatCheckedTextView moviePhraseListStudyBookMarkBtn = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseListStudyBookMarkBtn == null) {
        break missingId;
      }

      id = R.id.movie_phrase_list_study_close_btn;
      AppCompatImageButton moviePhraseListStudyCloseBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseListStudyCloseBtn == null) {
        break missingId;
      }

      id = R.id.movie_phrase_list_study_content;
      FrameLayout moviePhraseListStudyContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseListStudyContent == null) {
        break missingId;
      }

      id = R.id.movie_phrase_list_study_pnl;
      LinearLayoutCompat moviePhraseListStudyPnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseListStudyPnl == null) {
        break missingId;
      }

      id = R.id.movie_phrase_study_toolbar;
      Toolbar moviePhraseStudyToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseStudyToolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so no field of the new binding is
      // null.
      return new ActivityMoviePhraseListStudyBinding((CoordinatorLayout) rootView,
          activityMoviePhraseListStudy, moviePhraseContextMenuContent, moviePhraseContextMenuPnl,
          moviePhraseListContent, moviePhraseListStudyBookMarkBtn, moviePhraseListStudyCloseBtn,
          moviePhraseListStudyContent, moviePhraseListStudyPnl, moviePhraseStudyToolbar);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
