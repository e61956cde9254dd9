/*
 * Wraps the item_drama_episode layout, a ConstraintLayout row for one episode with header panel,
 * thumbnail, play button, progress bar, titles, summary, status texts and action buttons. inflate
 * inflates the layout and passes the root to bind. bind looks up twenty-one children by ID in a
 * fixed order and throws naming the first missing one. The root itself is exposed both by getRoot
 * and as itemDramaEpisode. Fields are set once in the private constructor, which only bind calls.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuButton;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuDownloadButton;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoStartPhraseStudyButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** @noinspection NullableProblems*/
public final class ItemDramaEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under this ID passes the implicit cast in bind.
   */
  @NonNull
  public final View bottomBorder;

  /**
   * Custom view from the videoDetail package; bind requires the view under downloadBtn to be this
   * class or a subclass.
   */
  @NonNull
  public final VideoMenuDownloadButton downloadBtn;

  /**
   * ConstraintLayout Flow helper; it lays out the views it references, so those views must stay in
   * this layout alongside it.
   */
  @NonNull
  public final Flow dramaEpisodeActionFlow;

  @NonNull
  public final AppCompatImageView dramaEpisodeExpandArrow;

  /**
   * Nested ConstraintLayout inside the row; its own children are found by bind from the row root,
   * since findChildViewById searches the whole subtree below each child.
   */
  @NonNull
  public final ConstraintLayout dramaEpisodeHeadPnl;

  @NonNull
  public final AppCompatImageView dramaEpisodeImg;

  /**
   * Card container for dramaEpisodeImg; both are looked up separately, so removing either ID
   * breaks bind.
   */
  @NonNull
  public final MaterialCardView dramaEpisodeImgContainer;

  @NonNull
  public final LinearLayoutCompat dramaEpisodeMenuList;

  @NonNull
  public final TextView dramaEpisodeMovieQuality;

  @NonNull
  public final AppCompatImageView dramaEpisodePlayBtn;

  /**
   * Material linear progress indicator; typed separately from the text views so callers can set
   * progress without a cast.
   */
  @NonNull
  public final LinearProgressIndicator dramaEpisodeProgressBar;

  @NonNull
  public final AppCompatTextView dramaEpisodePublishedDate;

  @NonNull
  public final TextView dramaEpisodePurchaseStatus;

  /**
   * Custom button from the videoDetail package, checked by type through the implicit cast in bind.
   */
  @NonNull
  public final VideoStartPhraseStudyButton dramaEpisodeStartPhraseStudyBtn;

  @NonNull
  public final AppCompatTextView dramaEpisodeSummaryFull;

  @NonNull
  public final MaterialButton dramaEpisodeTalkCafeBtn;

  @NonNull
  public final AppCompatTextView dramaEpisodeTitle;

  @NonNull
  public final AppCompatTextView dramaEpisodeTitleJa;

  /**
   * Same object as rootView, taken by cast in bind, not searched by ID.
   */
  @NonNull
  public final ConstraintLayout itemDramaEpisode;

  /**
   * ConstraintLayout Barrier helper; its position comes from the views it references, and bind
   * still requires its ID to be present.
   */
  @NonNull
  public final Barrier itemDramaEpisodePrimaryActionBarrier;

  /**
   * Custom view from the videoDetail package; it is the last lookup, so it is reported only when
   * every earlier view was found.
   */
  @NonNull
  public final VideoMenuButton vocabularyBtn;

  @NonNull
  public static ItemDramaEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent gives layout params only; the addView call below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drama_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the root and twenty-one views in the same order bind finds them; itemDramaEpisode
   * receives the same object as rootView.
   */
  private ItemDramaEpisodeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBorder,
      @NonNull VideoMenuDownloadButton downloadBtn, @NonNull Flow dramaEpisodeActionFlow,
      @NonNull AppCompatImageView dramaEpisodeExpandArrow,
      @NonNull ConstraintLayout dramaEpisodeHeadPnl, @NonNull AppCompatImageView dramaEpisodeImg,
      @NonNull MaterialCardView dramaEpisodeImgContainer,
      @NonNull LinearLayoutCompat dramaEpisodeMenuList,
      @NonNull TextView dramaEpisodeMovieQuality,
      @NonNull AppCompatImageView dramaEpisodePlayBtn,
      @NonNull LinearProgressIndicator dramaEpisodeProgressBar,
      @NonNull AppCompatTextView dramaEpisodePublishedDate,
      @NonNull TextView dramaEpisodePurchaseStatus,
      @NonNull VideoStartPhraseStudyButton dramaEpisodeStartPhraseStudyBtn,
      @NonNull AppCompatTextView dramaEpisodeSummaryFull,
      @NonNull MaterialButton dramaEpisodeTalkCafeBtn,
      @NonNull AppCompatTextView dramaEpisodeTitle,
      @NonNull AppCompatTextView dramaEpisodeTitleJa,
      @NonNull ConstraintLayout itemDramaEpisode,
      @NonNull Barrier itemDramaEpisodePrimaryActionBarrier,
      @NonNull VideoMenuButton vocabularyBtn) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.downloadBtn = downloadBtn;
    this.dramaEpisodeActionFlow = dramaEpisodeActionFlow;
    this.dramaEpisodeExpandArrow = dramaEpisodeExpandArrow;
    this.dramaEpisodeHeadPnl = dramaEpisodeHeadPnl;
    this.dramaEpisodeImg = dramaEpisodeImg;
    this.dramaEpisodeImgContainer = dramaEpisodeImgContainer;
    this.dramaEpisodeMenuList = dramaEpisodeMenuList;
    this.dramaEpisodeMovieQuality = dramaEpisodeMovieQuality;
    this.dramaEpisodePlayBtn = dramaEpisodePlayBtn;
    this.dramaEpisodeProgressBar = dramaEpisodeProgressBar;
    this.dramaEpisodePublishedDate = dramaEpisodePublishedDate;
    this.dramaEpisodePurchaseStatus = dramaEpisodePurchaseStatus;
    this.dramaEpisodeStartPhraseStudyBtn = dramaEpisodeStartPhraseStudyBtn;
    this.dramaEpisodeSummaryFull = dramaEpisodeSummaryFull;
    this.dramaEpisodeTalkCafeBtn = dramaEpisodeTalkCafeBtn;
    this.dramaEpisodeTitle = dramaEpisodeTitle;
    this.dramaEpisodeTitleJa = dramaEpisodeTitleJa;
    this.itemDramaEpisode = itemDramaEpisode;
    this.itemDramaEpisodePrimaryActionBarrier = itemDramaEpisodePrimaryActionBarrier;
    this.vocabularyBtn = vocabularyBtn;
  }

  @NonNull
  public static ItemDramaEpisodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The block exits by break with id set to the failing lookup; only the return inside it skips
    // the throw below.
    missingId: {
      // The lookups follow the order of the constructor parameters, which is also the order used
      // in the missing-view message.
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      VideoMenuDownloadButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.drama_episode_action_flow;
      // The implicit generic cast means a view under this ID that is not a Flow throws
      // ClassCastException instead of breaking out.
      Flow dramaEpisodeActionFlow = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeActionFlow == null) {
        break missingId;
      }

      id = R.id.drama_episode_expand_arrow;
      AppCompatImageView dramaEpisodeExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeExpandArrow == null) {
        break missingId;
      }

      id = R.id.drama_episode_head_pnl;
      ConstraintLayout dramaEpisodeHeadPnl = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeHeadPnl == null) {
        break missingId;
      }

      id = R.id.drama_episode_img;
      AppCompatImageView dramaEpisodeImg = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeImg == null) {
        break missingId;
      }

      id = R.id.drama_episode_img_container;
      MaterialCardView dramaEpisodeImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeImgContainer == null) {
        break missingId;
      }

      id = R.id.drama_episode_menu_list;
      LinearLayoutCompat dramaEpisodeMenuList = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeMenuList == null) {
        break missingId;
      }

      id = R.id.drama_episode_movie_quality;
      TextView dramaEpisodeMovieQuality = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeMovieQuality == null) {
        break missingId;
      }

      id = R.id.drama_episode_play_btn;
      AppCompatImageView dramaEpisodePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodePlayBtn == null) {
        break missingId;
      }

      // If the progress bar and the title are both missing, only drama_episode_progress_bar is
      // reported, because the lookup stops at the first null.
      id = R.id.drama_episode_progress_bar;
      LinearProgressIndicator dramaEpisodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeProgressBar == null) {
        break missingId;
      }

      id = R.id.drama_episode_published_date;
      AppCompatTextView dramaEpisodePublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodePublishedDate == null) {
        break missingId;
      }

      id = R.id.drama_episode_purchase_status;
      TextView dramaEpisodePurchaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodePurchaseStatus == null) {
        break missingId;
      }

      id = R.id.drama_episode_start_phrase_study_btn;
      VideoStartPhraseStudyButton dramaEpisodeStartPhraseStudyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeStartPhraseStudyBtn == null) {
        break missingId;
      }

      id = R.id.drama_episode_summary_full;
      AppCompatTextView dramaEpisodeSummaryFull = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeSummaryFull == null) {
        break missingId;
      }

      id = R.id.drama_episode_talk_cafe_btn;
      MaterialButton dramaEpisodeTalkCafeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeTalkCafeBtn == null) {
        break missingId;
      }

      id = R.id.drama_episode_title;
      AppCompatTextView dramaEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.drama_episode_title_ja;
      AppCompatTextView dramaEpisodeTitleJa = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeTitleJa == null) {
        break missingId;
      }

      // Cast instead of lookup, because the root is not among its own children; a
      // non-ConstraintLayout root throws ClassCastException here, before the remaining two
      // lookups.
      ConstraintLayout itemDramaEpisode = (ConstraintLayout) rootView;

      id = R.id.item_drama_episode_primary_action_barrier;
      Barrier itemDramaEpisodePrimaryActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (itemDramaEpisodePrimaryActionBarrier == null) {
        break missingId;
      }

      id = R.id.vocabularyBtn;
      VideoMenuButton vocabularyBtn = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyBtn == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return views, so no constructor argument is
      // null.
      return new ItemDramaEpisodeBinding((ConstraintLayout) rootView, bottomBorder, downloadBtn,
          dramaEpisodeActionFlow, dramaEpisodeExpandArrow, dramaEpisodeHeadPnl, dramaEpisodeImg,
          dramaEpisodeImgContainer, dramaEpisodeMenuList, dramaEpisodeMovieQuality,
          dramaEpisodePlayBtn, dramaEpisodeProgressBar, dramaEpisodePublishedDate,
          dramaEpisodePurchaseStatus, dramaEpisodeStartPhraseStudyBtn, dramaEpisodeSummaryFull,
          dramaEpisodeTalkCafeBtn, dramaEpisodeTitle, dramaEpisodeTitleJa, itemDramaEpisode,
          itemDramaEpisodePrimaryActionBarrier, vocabularyBtn);
    }
    // getResourceName builds the package:type/entry name, ending for example in id/vocabularyBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
