/*
 * Binds the view_movie_detail_skeleton layout to typed fields: inflate builds the layout and hands
 * its root to bind, which looks up seventeen child views by id and wraps three of them in their
 * own binding classes. Every lookup must succeed before the private constructor runs, so a
 * finished binding holds no null fields. If any id is absent, bind throws a NullPointerException
 * naming that id's resource, and no binding is returned. Callers reach the layout's top view
 * through getRoot and the children through the public final fields.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewMovieDetailSkeletonBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ConstraintLayout, so a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout movieSkeletonGist;

  @NonNull
  public final FrameLayout movieSkeletonLevel;

  @NonNull
  public final FlexboxLayout movieSkeletonMenuList;

  @NonNull
  public final TextView movieSkeletonOnePhraseLabel;

  /**
   * Holds the binding for the view under movie_skeleton_one_phrase_row, not that view itself; the
   * view is reached through the binding's getRoot.
   */
  @NonNull
  public final ViewVideoDetailSkeletonCardRowBinding movieSkeletonOnePhraseRow;

  /**
   * Kept as a plain View because bind does no cast on it.
   */
  @NonNull
  public final View movieSkeletonPreview;

  @NonNull
  public final Flow movieSkeletonPrimaryActionFlow;

  @NonNull
  public final TextView movieSkeletonSceneLabel;

  /**
   * Same card-row binding type as movieSkeletonOnePhraseRow, wrapped around the view under
   * movie_skeleton_scene_row.
   */
  @NonNull
  public final ViewVideoDetailSkeletonCardRowBinding movieSkeletonSceneRow;

  @NonNull
  public final View movieSkeletonStartPhraseStudyBtn;

  @NonNull
  public final View movieSkeletonStartPlayBtn;

  /**
   * Binding for the view under movie_skeleton_story; its bind casts that view to LinearLayout.
   */
  @NonNull
  public final ViewVideoDetailSkeletonStoryBinding movieSkeletonStory;

  @NonNull
  public final View movieSkeletonStudyTime;

  @NonNull
  public final View movieSkeletonTalkCafeBtn;

  @NonNull
  public final FrameLayout movieSkeletonTalkCafeFrame;

  @NonNull
  public final FrameLayout movieSkeletonTitle;

  @NonNull
  public final FrameLayout movieSkeletonTitleJa;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument
   * once all its lookups have succeeded.
   */
  private ViewMovieDetailSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout movieSkeletonGist, @NonNull FrameLayout movieSkeletonLevel,
      @NonNull FlexboxLayout movieSkeletonMenuList, @NonNull TextView movieSkeletonOnePhraseLabel,
      @NonNull ViewVideoDetailSkeletonCardRowBinding movieSkeletonOnePhraseRow,
      @NonNull View movieSkeletonPreview, @NonNull Flow movieSkeletonPrimaryActionFlow,
      @NonNull TextView movieSkeletonSceneLabel,
      @NonNull ViewVideoDetailSkeletonCardRowBinding movieSkeletonSceneRow,
      @NonNull View movieSkeletonStartPhraseStudyBtn, @NonNull View movieSkeletonStartPlayBtn,
      @NonNull ViewVideoDetailSkeletonStoryBinding movieSkeletonStory,
      @NonNull View movieSkeletonStudyTime, @NonNull View movieSkeletonTalkCafeBtn,
      @NonNull FrameLayout movieSkeletonTalkCafeFrame, @NonNull FrameLayout movieSkeletonTitle,
      @NonNull FrameLayout movieSkeletonTitleJa) {
    this.rootView = rootView;
    this.movieSkeletonGist = movieSkeletonGist;
    this.movieSkeletonLevel = movieSkeletonLevel;
    this.movieSkeletonMenuList = movieSkeletonMenuList;
    this.movieSkeletonOnePhraseLabel = movieSkeletonOnePhraseLabel;
    this.movieSkeletonOnePhraseRow = movieSkeletonOnePhraseRow;
    this.movieSkeletonPreview = movieSkeletonPreview;
    this.movieSkeletonPrimaryActionFlow = movieSkeletonPrimaryActionFlow;
    this.movieSkeletonSceneLabel = movieSkeletonSceneLabel;
    this.movieSkeletonSceneRow = movieSkeletonSceneRow;
    this.movieSkeletonStartPhraseStudyBtn = movieSkeletonStartPhraseStudyBtn;
    this.movieSkeletonStartPlayBtn = movieSkeletonStartPlayBtn;
    this.movieSkeletonStory = movieSkeletonStory;
    this.movieSkeletonStudyTime = movieSkeletonStudyTime;
    this.movieSkeletonTalkCafeBtn = movieSkeletonTalkCafeBtn;
    this.movieSkeletonTalkCafeFrame = movieSkeletonTalkCafeFrame;
    this.movieSkeletonTitle = movieSkeletonTitle;
    this.movieSkeletonTitleJa = movieSkeletonTitleJa;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, and the view stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ViewMovieDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * then called on it.
   */
  @NonNull
  public static ViewMovieDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and parent is passed only so the inflater can build layout
    // params for the root; attaching by hand below keeps the returned root as the layout's own top
    // view instead of parent.
    View root = inflater.inflate(R.layout.view_movie_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one from inflate. Lookups run in
   * alphabetical order of id, so if both movie_skeleton_level and movie_skeleton_title are
   * missing, only movie_skeleton_level is reported.
   */
  @NonNull
  public static ViewMovieDetailSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below with id still holding
    // the failing id; the only normal exit is the return at its end.
    missingId: {
      id = R.id.movie_skeleton_gist;
      // The cast throws ClassCastException if the view under this id is not a FrameLayout; only a
      // null result takes the missing-id path.
      FrameLayout movieSkeletonGist = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonGist == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_level;
      FrameLayout movieSkeletonLevel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonLevel == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_menu_list;
      FlexboxLayout movieSkeletonMenuList = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonMenuList == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_one_phrase_label;
      TextView movieSkeletonOnePhraseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonOnePhraseLabel == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_one_phrase_row;
      View movieSkeletonOnePhraseRow = ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonOnePhraseRow == null) {
        break missingId;
      }
      // The row's binding is made as soon as its view is found;
      // ViewVideoDetailSkeletonCardRowBinding.bind only casts the row to LinearLayout and looks up
      // nothing inside it.
      ViewVideoDetailSkeletonCardRowBinding binding_movieSkeletonOnePhraseRow = ViewVideoDetailSkeletonCardRowBinding.bind(movieSkeletonOnePhraseRow);

      id = R.id.movie_skeleton_preview;
      // The local is named moviePreview; it is passed as the movieSkeletonPreview argument.
      View moviePreview = ViewBindings.findChildViewById(rootView, id);
      if (moviePreview == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_primary_action_flow;
      Flow movieSkeletonPrimaryActionFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonPrimaryActionFlow == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_scene_label;
      TextView movieSkeletonSceneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonSceneLabel == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_scene_row;
      View movieSkeletonSceneRow = ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonSceneRow == null) {
        break missingId;
      }
      // A second card-row binding, separate from the one-phrase row's, wrapped around the scene
      // row.
      ViewVideoDetailSkeletonCardRowBinding binding_movieSkeletonSceneRow = ViewVideoDetailSkeletonCardRowBinding.bind(movieSkeletonSceneRow);

      id = R.id.movie_skeleton_start_phrase_study_btn;
      View movieSkeletonStartPhraseStudyBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonStartPhraseStudyBtn == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_start_play_btn;
      View movieSkeletonStartPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonStartPlayBtn == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_story;
      View movieSkeletonStory = ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonStory == null) {
        break missingId;
      }
      // The story binding likewise casts its view to LinearLayout and does no further lookups.
      ViewVideoDetailSkeletonStoryBinding binding_movieSkeletonStory = ViewVideoDetailSkeletonStoryBinding.bind(movieSkeletonStory);

      id = R.id.movie_skeleton_study_time;
      View movieSkeletonStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonStudyTime == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_talk_cafe_btn;
      // No cast here, so any view type under this id is accepted.
      View movieSkeletonTalkCafeBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonTalkCafeBtn == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_talk_cafe_frame;
      FrameLayout movieSkeletonTalkCafeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonTalkCafeFrame == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_title;
      FrameLayout movieSkeletonTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonTitle == null) {
        break missingId;
      }

      id = R.id.movie_skeleton_title_ja;
      FrameLayout movieSkeletonTitleJa = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (movieSkeletonTitleJa == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the arguments follow the constructor's
      // order, which matches the lookup order.
      return new ViewMovieDetailSkeletonBinding((ConstraintLayout) rootView, movieSkeletonGist,
          movieSkeletonLevel, movieSkeletonMenuList, movieSkeletonOnePhraseLabel,
          binding_movieSkeletonOnePhraseRow, moviePreview, movieSkeletonPrimaryActionFlow,
          movieSkeletonSceneLabel, binding_movieSkeletonSceneRow, movieSkeletonStartPhraseStudyBtn,
          movieSkeletonStartPlayBtn, binding_movieSkeletonStory, movieSkeletonStudyTime,
          movieSkeletonTalkCafeBtn, movieSkeletonTalkCafeFrame, movieSkeletonTitle,
          movieSkeletonTitleJa);
    }
    // Turns the failed int id into its resource name so the message names the view, as in the
    // comment above.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive this NullPointerException for a missing view; no partly built binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
