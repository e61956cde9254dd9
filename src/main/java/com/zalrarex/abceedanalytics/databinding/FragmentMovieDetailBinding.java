/*
 * Binds the views of the fragment_movie_detail layout into one holder of final typed references
 * for the movie detail screen. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required view by ID in a fixed order and reaches the private
 * constructor only when every lookup succeeds. One entry is held as a nested binding rather than a
 * view: bind finds the skeleton's root view and wraps it through
 * ViewMovieDetailSkeletonBinding.bind. The holder shares no mutable state, since every reference
 * is set once in the constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.videoDetail.SimplePreviewPlayer;
import com.zalrarex.abceedanalytics.presentation.videoDetail.ThisWeeklyStudyTimeView;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailPhraseCarouselView;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoLevelTagView;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuButton;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuDownloadButton;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoStartPhraseStudyButton;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoStartPlayButton;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentMovieDetailBinding implements ViewBinding {
  @NonNull
  public final VideoMenuDownloadButton downloadBtn;

  @NonNull
  public final VideoMenuButton favoriteBtn;

  /**
   * Same object as rootView. bind assigns the root itself here after a cast, rather than searching
   * for a child with this name.
   */
  @NonNull
  public final ConstraintLayout fragmentMovieDetail;

  @NonNull
  public final TextView movieDetailDeliveredAt;

  @NonNull
  public final AppCompatTextView movieDetailGist;

  @NonNull
  public final VideoLevelTagView movieDetailLevel;

  @NonNull
  public final FlexboxLayout movieDetailMenuList;

  /**
   * This field and movieDetailMovieSceneFrame share one class and are told apart only by their
   * IDs. Swapping the IDs in the layout would swap these two fields with no error.
   */
  @NonNull
  public final VideoDetailPhraseCarouselView movieDetailMovieOnePhraseFrame;

  @NonNull
  public final VideoDetailPhraseCarouselView movieDetailMovieSceneFrame;

  @NonNull
  public final FragmentContainerView movieDetailOverview;

  @NonNull
  public final SimplePreviewPlayer movieDetailPreview;

  /**
   * A Flow is a ConstraintLayout helper, so this reference points at the helper itself, not at the
   * views it arranges.
   */
  @NonNull
  public final Flow movieDetailPrimaryActionFlow;

  @NonNull
  public final LinearProgressIndicator movieDetailProgressBar;

  @NonNull
  public final VideoMenuButton movieDetailPurchaseBtn;

  @NonNull
  public final AppCompatTextView movieDetailPurchaseStatusTag;

  /**
   * Holds the result of ViewMovieDetailSkeletonBinding.bind on the view found under
   * movie_detail_skeleton, not that view itself.
   */
  @NonNull
  public final ViewMovieDetailSkeletonBinding movieDetailSkeleton;

  @NonNull
  public final VideoStartPhraseStudyButton movieDetailStartPhraseStudyBtn;

  @NonNull
  public final VideoStartPlayButton movieDetailStartPlayBtn;

  @NonNull
  public final MaterialButton movieDetailTalkCafeBtn;

  @NonNull
  public final ThisWeeklyStudyTimeView movieDetailThisStudyTimeRow;

  @NonNull
  public final TextView movieDetailTitle;

  @NonNull
  public final AppCompatTextView movieDetailTitleJa;

  @NonNull
  public final TextView movieDetailUndeliveredBtn;

  @NonNull
  public final VideoMenuButton vocabularyBtn;

  /**
   * Backs getRoot. bind casts it to ConstraintLayout, so any other top-level element in the layout
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind. The argument order in bind must match this list
   * exactly: favoriteBtn, movieDetailPurchaseBtn and vocabularyBtn share VideoMenuButton, and
   * several fields share TextView or AppCompatTextView. A swap between same-typed arguments would
   * compile yet bind the wrong views.
   */
  private FragmentMovieDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoMenuDownloadButton downloadBtn, @NonNull VideoMenuButton favoriteBtn,
      @NonNull ConstraintLayout fragmentMovieDetail, @NonNull TextView movieDetailDeliveredAt,
      @NonNull AppCompatTextView movieDetailGist, @NonNull VideoLevelTagView movieDetailLevel,
      @NonNull FlexboxLayout movieDetailMenuList,
      @NonNull VideoDetailPhraseCarouselView movieDetailMovieOnePhraseFrame,
      @NonNull VideoDetailPhraseCarouselView movieDetailMovieSceneFrame,
      @NonNull FragmentContainerView movieDetailOverview,
      @NonNull SimplePreviewPlayer movieDetailPreview, @NonNull Flow movieDetailPrimaryActionFlow,
      @NonNull LinearProgressIndicator movieDetailProgressBar,
      @NonNull VideoMenuButton movieDetailPurchaseBtn,
      @NonNull AppCompatTextView movieDetailPurchaseStatusTag,
      @NonNull ViewMovieDetailSkeletonBinding movieDetailSkeleton,
      @NonNull VideoStartPhraseStudyButton movieDetailStartPhraseStudyBtn,
      @NonNull VideoStartPlayButton movieDetailStartPlayBtn,
      @NonNull MaterialButton movieDetailTalkCafeBtn,
      @NonNull ThisWeeklyStudyTimeView movieDetailThisStudyTimeRow,
      @NonNull TextView movieDetailTitle, @NonNull AppCompatTextView movieDetailTitleJa,
      @NonNull TextView movieDetailUndeliveredBtn, @NonNull VideoMenuButton vocabularyBtn) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.favoriteBtn = favoriteBtn;
    this.fragmentMovieDetail = fragmentMovieDetail;
    this.movieDetailDeliveredAt = movieDetailDeliveredAt;
    this.movieDetailGist = movieDetailGist;
    this.movieDetailLevel = movieDetailLevel;
    this.movieDetailMenuList = movieDetailMenuList;
    this.movieDetailMovieOnePhraseFrame = movieDetailMovieOnePhraseFrame;
    this.movieDetailMovieSceneFrame = movieDetailMovieSceneFrame;
    this.movieDetailOverview = movieDetailOverview;
    this.movieDetailPreview = movieDetailPreview;
    this.movieDetailPrimaryActionFlow = movieDetailPrimaryActionFlow;
    this.movieDetailProgressBar = movieDetailProgressBar;
    this.movieDetailPurchaseBtn = movieDetailPurchaseBtn;
    this.movieDetailPurchaseStatusTag = movieDetailPurchaseStatusTag;
    this.movieDetailSkeleton = movieDetailSkeleton;
    this.movieDetailStartPhraseStudyBtn = movieDetailStartPhraseStudyBtn;
    this.movieDetailStartPlayBtn = movieDetailStartPlayBtn;
    this.movieDetailTalkCafeBtn = movieDetailTalkCafeBtn;
    this.movieDetailThisStudyTimeRow = movieDetailThisStudyTimeRow;
    this.movieDetailTitle = movieDetailTitle;
    this.movieDetailTitleJa = movieDetailTitleJa;
    this.movieDetailUndeliveredBtn = movieDetailUndeliveredBtn;
    this.vocabularyBtn = vocabularyBtn;
  }

  @NonNull
  public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false always, then attaches by hand if asked. The returned root
    // is then the inflated view rather than the parent, while a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_movie_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.download_btn;
      // findChildViewById searches the root's descendants and returns through an unchecked generic
      // cast. A view carrying this ID but of another class throws ClassCastException on this
      // assignment instead of yielding null.
      VideoMenuDownloadButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.favorite_btn;
      VideoMenuButton favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      // The root cast sits after the download and favorite lookups. If either of those views is
      // missing, the missing-view NullPointerException is thrown first, even when the root is not
      // a ConstraintLayout. From this point on, a wrong root type fails at this cast.
      ConstraintLayout fragmentMovieDetail = (ConstraintLayout) rootView;

      id = R.id.movie_detail_delivered_at;
      TextView movieDetailDeliveredAt = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailDeliveredAt == null) {
        break missingId;
      }

      id = R.id.movie_detail_gist;
      AppCompatTextView movieDetailGist = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailGist == null) {
        break missingId;
      }

      id = R.id.movie_detail_level;
      VideoLevelTagView movieDetailLevel = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailLevel == null) {
        break missingId;
      }

      id = R.id.movie_detail_menu_list;
      FlexboxLayout movieDetailMenuList = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailMenuList == null) {
        break missingId;
      }

      id = R.id.movie_detail_movie_one_phrase_frame;
      VideoDetailPhraseCarouselView movieDetailMovieOnePhraseFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailMovieOnePhraseFrame == null) {
        break missingId;
      }

      id = R.id.movie_detail_movie_scene_frame;
      VideoDetailPhraseCarouselView movieDetailMovieSceneFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailMovieSceneFrame == null) {
        break missingId;
      }

      id = R.id.movie_detail_overview;
      // Only the container view is captured here; this class places no fragment into it.
      FragmentContainerView movieDetailOverview = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailOverview == null) {
        break missingId;
      }

      id = R.id.movie_detail_preview;
      SimplePreviewPlayer movieDetailPreview = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailPreview == null) {
        break missingId;
      }

      id = R.id.movie_detail_primary_action_flow;
      Flow movieDetailPrimaryActionFlow = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailPrimaryActionFlow == null) {
        break missingId;
      }

      id = R.id.movie_detail_progress_bar;
      LinearProgressIndicator movieDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.movie_detail_purchase_btn;
      VideoMenuButton movieDetailPurchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailPurchaseBtn == null) {
        break missingId;
      }

      id = R.id.movie_detail_purchase_status_tag;
      AppCompatTextView movieDetailPurchaseStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailPurchaseStatusTag == null) {
        break missingId;
      }

      id = R.id.movie_detail_skeleton;
      // Looked up as a plain View because only a root is needed to pass on. The null check covers
      // the skeleton view being absent from the layout. Anything inside it is resolved by
      // ViewMovieDetailSkeletonBinding.bind on the next line, not by the checks in this method.
      View movieDetailSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailSkeleton == null) {
        break missingId;
      }
      // Runs between lookups, so any exception the nested bind raises surfaces before the later
      // views are searched. Those later views are the start buttons, talk cafe button, study time
      // row, title texts, undelivered button and vocabulary button.
      ViewMovieDetailSkeletonBinding binding_movieDetailSkeleton = ViewMovieDetailSkeletonBinding.bind(movieDetailSkeleton);

      id = R.id.movie_detail_start_phrase_study_btn;
      VideoStartPhraseStudyButton movieDetailStartPhraseStudyBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailStartPhraseStudyBtn == null) {
        break missingId;
      }

      id = R.id.movie_detail_start_play_btn;
      VideoStartPlayButton movieDetailStartPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailStartPlayBtn == null) {
        break missingId;
      }

      id = R.id.movie_detail_talk_cafe_btn;
      MaterialButton movieDetailTalkCafeBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailTalkCafeBtn == null) {
        break missingId;
      }

      id = R.id.movie_detail_this_study_time_row;
      ThisWeeklyStudyTimeView movieDetailThisStudyTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailThisStudyTimeRow == null) {
        break missingId;
      }

      id = R.id.movie_detail_title;
      TextView movieDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailTitle == null) {
        break missingId;
      }

      id = R.id.movie_detail_title_ja;
      AppCompatTextView movieDetailTitleJa = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailTitleJa == null) {
        break missingId;
      }

      id = R.id.movie_detail_undelivered_btn;
      TextView movieDetailUndeliveredBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailUndeliveredBtn == null) {
        break missingId;
      }

      id = R.id.vocabulary_btn;
      // Last lookup in the fixed order. Only after it succeeds are all twenty-four views known to
      // be non-null.
      VideoMenuButton vocabularyBtn = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyBtn == null) {
        break missingId;
      }

      // rootView is cast again here. The first argument and fragmentMovieDetail are the same
      // object, so getRoot and the fragmentMovieDetail field always agree.
      return new FragmentMovieDetailBinding((ConstraintLayout) rootView, downloadBtn, favoriteBtn,
          fragmentMovieDetail, movieDetailDeliveredAt, movieDetailGist, movieDetailLevel,
          movieDetailMenuList, movieDetailMovieOnePhraseFrame, movieDetailMovieSceneFrame,
          movieDetailOverview, movieDetailPreview, movieDetailPrimaryActionFlow,
          movieDetailProgressBar, movieDetailPurchaseBtn, movieDetailPurchaseStatusTag,
          binding_movieDetailSkeleton, movieDetailStartPhraseStudyBtn, movieDetailStartPlayBtn,
          movieDetailTalkCafeBtn, movieDetailThisStudyTimeRow, movieDetailTitle, movieDetailTitleJa,
          movieDetailUndeliveredBtn, vocabularyBtn);
    }
    // id holds the ID of the lookup that failed, because each step assigns it before searching.
    // For example, with movie_detail_title and vocabulary_btn both absent, the title is checked
    // earlier and is the one named. getResourceName renders that int as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
