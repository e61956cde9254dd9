/*
 * Binds the result question list layout. Its ConstraintLayout root is held privately, alongside
 * fourteen public child views: a tool bar, a close image view, two list containers, a ScrollView
 * frame, a title, try-again and next-level MaterialButtons, and a next-phrase banner, button,
 * image and title. A bottom frame and line complete the set. inflate inflates the layout,
 * optionally attaches it, and hands the root to bind. bind looks up each child in a fixed order
 * and throws on the first one missing. The constructor is private and only bind calls it, so every
 * field of a returned binding is non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMovieSimplePhraseResultQuestionListBinding implements ViewBinding {
  /**
   * No public field aliases the root here, so callers reach it only through getRoot. getRoot
   * returns the ConstraintLayout that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id is the first one bind looks up, so if it is absent it is reported before any other
   * missing view.
   */
  @NonNull
  public final LinearLayoutCompat movieOnePhraseResultToolBar;

  @NonNull
  public final ConstraintLayout movieSimplePhraseResultBottomFrame;

  @NonNull
  public final View movieSimplePhraseResultBottomLine;

  @NonNull
  public final AppCompatImageView movieSimplePhraseResultCloseBtn;

  /**
   * This field and movieSimplePhraseResultListArea share the LinearLayoutCompat type, so swapping
   * them compiles; only their ids tell them apart.
   */
  @NonNull
  public final LinearLayoutCompat movieSimplePhraseResultList;

  @NonNull
  public final LinearLayoutCompat movieSimplePhraseResultListArea;

  @NonNull
  public final MaterialButton movieSimplePhraseResultNextLevelBtn;

  @NonNull
  public final ConstraintLayout movieSimplePhraseResultNextPhraseBanner;

  /**
   * Typed as LinearLayoutCompat rather than a button class. The binding only guarantees that a
   * view with this id and type exists.
   */
  @NonNull
  public final LinearLayoutCompat movieSimplePhraseResultNextPhraseBtn;

  @NonNull
  public final ShapeableImageView movieSimplePhraseResultNextPhraseImage;

  @NonNull
  public final TextView movieSimplePhraseResultNextPhraseTitle;

  @NonNull
  public final ScrollView movieSimplePhraseResultScrollFrame;

  @NonNull
  public final AppCompatTextView movieSimplePhraseResultTitle;

  @NonNull
  public final MaterialButton movieSimplePhraseResultTryAgainBtn;

  /**
   * Stores the fifteen references as given. No checks are needed here because bind has already
   * rejected a null result for each child.
   */
  private FragmentMovieSimplePhraseResultQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat movieOnePhraseResultToolBar,
      @NonNull ConstraintLayout movieSimplePhraseResultBottomFrame,
      @NonNull View movieSimplePhraseResultBottomLine,
      @NonNull AppCompatImageView movieSimplePhraseResultCloseBtn,
      @NonNull LinearLayoutCompat movieSimplePhraseResultList,
      @NonNull LinearLayoutCompat movieSimplePhraseResultListArea,
      @NonNull MaterialButton movieSimplePhraseResultNextLevelBtn,
      @NonNull ConstraintLayout movieSimplePhraseResultNextPhraseBanner,
      @NonNull LinearLayoutCompat movieSimplePhraseResultNextPhraseBtn,
      @NonNull ShapeableImageView movieSimplePhraseResultNextPhraseImage,
      @NonNull TextView movieSimplePhraseResultNextPhraseTitle,
      @NonNull ScrollView movieSimplePhraseResultScrollFrame,
      @NonNull AppCompatTextView movieSimplePhraseResultTitle,
      @NonNull MaterialButton movieSimplePhraseResultTryAgainBtn) {
    this.rootView = rootView;
    this.movieOnePhraseResultToolBar = movieOnePhraseResultToolBar;
    this.movieSimplePhraseResultBottomFrame = movieSimplePhraseResultBottomFrame;
    this.movieSimplePhraseResultBottomLine = movieSimplePhraseResultBottomLine;
    this.movieSimplePhraseResultCloseBtn = movieSimplePhraseResultCloseBtn;
    this.movieSimplePhraseResultList = movieSimplePhraseResultList;
    this.movieSimplePhraseResultListArea = movieSimplePhraseResultListArea;
    this.movieSimplePhraseResultNextLevelBtn = movieSimplePhraseResultNextLevelBtn;
    this.movieSimplePhraseResultNextPhraseBanner = movieSimplePhraseResultNextPhraseBanner;
    this.movieSimplePhraseResultNextPhraseBtn = movieSimplePhraseResultNextPhraseBtn;
    this.movieSimplePhraseResultNextPhraseImage = movieSimplePhraseResultNextPhraseImage;
    this.movieSimplePhraseResultNextPhraseTitle = movieSimplePhraseResultNextPhraseTitle;
    this.movieSimplePhraseResultScrollFrame = movieSimplePhraseResultScrollFrame;
    this.movieSimplePhraseResultTitle = movieSimplePhraseResultTitle;
    this.movieSimplePhraseResultTryAgainBtn = movieSimplePhraseResultTryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieSimplePhraseResultQuestionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieSimplePhraseResultQuestionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_movie_simple_phrase_result_question_list, parent, false);
    // Calling addView separately gives bind the layout root in both cases. With a null parent,
    // this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only that each id resolves to a view below rootView, not how the views nest. A view of
   * the wrong type surfaces as a ClassCastException at its assignment, not as the missing-view
   * NullPointerException.
   */
  @NonNull
  public static FragmentMovieSimplePhraseResultQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id is the only value carried out of the block. Every break follows an assignment to it,
    // which is what lets the message below name the failed lookup.
    missingId: {
      id = R.id.movie_one_phrase_result_tool_bar;
      LinearLayoutCompat movieOnePhraseResultToolBar = ViewBindings.findChildViewById(rootView, id);
      if (movieOnePhraseResultToolBar == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_bottom_frame;
      ConstraintLayout movieSimplePhraseResultBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultBottomFrame == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_bottom_line;
      View movieSimplePhraseResultBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultBottomLine == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_close_btn;
      AppCompatImageView movieSimplePhraseResultCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultCloseBtn == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_list;
      LinearLayoutCompat movieSimplePhraseResultList = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultList == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_list_area;
      LinearLayoutCompat movieSimplePhraseResultListArea = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultListArea == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_next_level_btn;
      MaterialButton movieSimplePhraseResultNextLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultNextLevelBtn == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_next_phrase_banner;
      ConstraintLayout movieSimplePhraseResultNextPhraseBanner = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultNextPhraseBanner == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_next_phrase_btn;
      LinearLayoutCompat movieSimplePhraseResultNextPhraseBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultNextPhraseBtn == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_next_phrase_image;
      ShapeableImageView movieSimplePhraseResultNextPhraseImage = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultNextPhraseImage == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_next_phrase_title;
      TextView movieSimplePhraseResultNextPhraseTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultNextPhraseTitle == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_scroll_frame;
      ScrollView movieSimplePhraseResultScrollFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultScrollFrame == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_title;
      AppCompatTextView movieSimplePhraseResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultTitle == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_try_again_btn;
      MaterialButton movieSimplePhraseResultTryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultTryAgainBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only once every child has been
      // found.
      return new FragmentMovieSimplePhraseResultQuestionListBinding((ConstraintLayout) rootView,
          movieOnePhraseResultToolBar, movieSimplePhraseResultBottomFrame,
          movieSimplePhraseResultBottomLine, movieSimplePhraseResultCloseBtn,
          movieSimplePhraseResultList, movieSimplePhraseResultListArea,
          movieSimplePhraseResultNextLevelBtn, movieSimplePhraseResultNextPhraseBanner,
          movieSimplePhraseResultNextPhraseBtn, movieSimplePhraseResultNextPhraseImage,
          movieSimplePhraseResultNextPhraseTitle, movieSimplePhraseResultScrollFrame,
          movieSimplePhraseResultTitle, movieSimplePhraseResultTryAgainBtn);
    }
    // If only the try-again button is missing, id still holds
    // R.id.movie_simple_phrase_result_try_again_btn from the last lookup, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
