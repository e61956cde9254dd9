/*
 * Holds the TED talk detail layout: inflate builds the view tree, and bind resolves twenty-two
 * child views by ID, wraps one of them in a nested binding and stores the results in final public
 * fields next to the ConstraintLayout root. Lookups run in a fixed order inside a labeled block.
 * The first absent ID stops the walk and is reported through a NullPointerException, so a partly
 * filled binding is never returned. After bind, the class does no more lookups and keeps no other
 * state than these references.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.videoDetail.ThisWeeklyStudyTimeView;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoLevelTagView;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuButton;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuDownloadButton;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoStartPhraseStudyButton;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoStartPlayButton;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentTedTalkDetailBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to ConstraintLayout; fragmentTedTalkDetail holds the
   * same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoMenuDownloadButton downloadBtn;

  @NonNull
  public final VideoMenuButton favoriteBtn;

  /**
   * This field is not filled by a child lookup: bind stores the root view itself here, so it is
   * identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout fragmentTedTalkDetail;

  @NonNull
  public final VideoLevelTagView movieDetailLevel;

  @NonNull
  public final FlexboxLayout movieDetailMenuList;

  @NonNull
  public final ImageView movieDetailPreview;

  @NonNull
  public final VideoStartPhraseStudyButton movieDetailStartPhraseStudyBtn;

  @NonNull
  public final VideoStartPlayButton movieDetailStartPlayBtn;

  @NonNull
  public final ThisWeeklyStudyTimeView movieDetailThisStudyTimeRow;

  @NonNull
  public final TextView movieDetailTitle;

  @NonNull
  public final TextView movieDetailTitleJa;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View tedDetailDivider;

  /**
   * Flow is a ConstraintLayout helper; bind finds it by ID like any other child and stores it as
   * it is.
   */
  @NonNull
  public final Flow tedDetailPrimaryActionFlow;

  @NonNull
  public final TextView tedDetailSameLevelLabel;

  @NonNull
  public final RecyclerView tedDetailSameLevelList;

  @NonNull
  public final Flow tedDetailSecondaryActionFlow;

  /**
   * Holds a nested binding built from the view under ted_detail_skeleton, not that view itself;
   * the raw view is reached through the nested binding's getRoot.
   */
  @NonNull
  public final ViewTedTalkDetailSkeletonBinding tedDetailSkeleton;

  @NonNull
  public final TextView tedDetailStory;

  @NonNull
  public final TextView tedDetailStoryLabel;

  @NonNull
  public final MaterialButton tedDetailTalkCafeBtn;

  @NonNull
  public final MaterialButton tedDetailTranscriptBtn;

  @NonNull
  public final TextView tedDetailUndeliveredBtn;

  @NonNull
  public final VideoMenuButton vocabularyBtn;

  /**
   * Private, so bind is the only caller, and bind calls it only after all twenty-two lookups have
   * succeeded, so no stored argument is null.
   */
  private FragmentTedTalkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoMenuDownloadButton downloadBtn, @NonNull VideoMenuButton favoriteBtn,
      @NonNull ConstraintLayout fragmentTedTalkDetail, @NonNull VideoLevelTagView movieDetailLevel,
      @NonNull FlexboxLayout movieDetailMenuList, @NonNull ImageView movieDetailPreview,
      @NonNull VideoStartPhraseStudyButton movieDetailStartPhraseStudyBtn,
      @NonNull VideoStartPlayButton movieDetailStartPlayBtn,
      @NonNull ThisWeeklyStudyTimeView movieDetailThisStudyTimeRow, @NonNull TextView movieDetailTitle,
      @NonNull TextView movieDetailTitleJa, @NonNull View tedDetailDivider,
      @NonNull Flow tedDetailPrimaryActionFlow, @NonNull TextView tedDetailSameLevelLabel,
      @NonNull RecyclerView tedDetailSameLevelList, @NonNull Flow tedDetailSecondaryActionFlow,
      @NonNull ViewTedTalkDetailSkeletonBinding tedDetailSkeleton, @NonNull TextView tedDetailStory,
      @NonNull TextView tedDetailStoryLabel, @NonNull MaterialButton tedDetailTalkCafeBtn,
      @NonNull MaterialButton tedDetailTranscriptBtn, @NonNull TextView tedDetailUndeliveredBtn,
      @NonNull VideoMenuButton vocabularyBtn) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.favoriteBtn = favoriteBtn;
    this.fragmentTedTalkDetail = fragmentTedTalkDetail;
    this.movieDetailLevel = movieDetailLevel;
    this.movieDetailMenuList = movieDetailMenuList;
    this.movieDetailPreview = movieDetailPreview;
    this.movieDetailStartPhraseStudyBtn = movieDetailStartPhraseStudyBtn;
    this.movieDetailStartPlayBtn = movieDetailStartPlayBtn;
    this.movieDetailThisStudyTimeRow = movieDetailThisStudyTimeRow;
    this.movieDetailTitle = movieDetailTitle;
    this.movieDetailTitleJa = movieDetailTitleJa;
    this.tedDetailDivider = tedDetailDivider;
    this.tedDetailPrimaryActionFlow = tedDetailPrimaryActionFlow;
    this.tedDetailSameLevelLabel = tedDetailSameLevelLabel;
    this.tedDetailSameLevelList = tedDetailSameLevelList;
    this.tedDetailSecondaryActionFlow = tedDetailSecondaryActionFlow;
    this.tedDetailSkeleton = tedDetailSkeleton;
    this.tedDetailStory = tedDetailStory;
    this.tedDetailStoryLabel = tedDetailStoryLabel;
    this.tedDetailTalkCafeBtn = tedDetailTalkCafeBtn;
    this.tedDetailTranscriptBtn = tedDetailTranscriptBtn;
    this.tedDetailUndeliveredBtn = tedDetailUndeliveredBtn;
    this.vocabularyBtn = vocabularyBtn;
  }

  @NonNull
  public static FragmentTedTalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent: the inflated root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTedTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, while
    // parent still supplies layout params. Attaching happens on the next lines, and attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_ted_talk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored instance on every call; no views are looked up again after bind.
    return rootView;
  }

  @NonNull
  public static FragmentTedTalkDetailBinding bind(@NonNull View rootView) {
    // Only the failure path reads this value. Java's definite-assignment rule is met because every
    // break assigns it first.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the field names, and that order decides which
      // ID is reported when several are missing. findChildViewById takes its return type from the
      // variable, so a view of another class under this ID causes a ClassCastException here
      // instead of the missing-ID message.
      VideoMenuDownloadButton downloadBtn = ViewBindings.findChildViewById(rootView, R.id.download_btn);
      if (downloadBtn == null) {
        id = R.id.download_btn;
        break missingId;
      }
      VideoMenuButton favoriteBtn = ViewBindings.findChildViewById(rootView, R.id.favorite_btn);
      if (favoriteBtn == null) {
        id = R.id.favorite_btn;
        break missingId;
      }
      // The root is reused without a lookup or a null check. A root that is not a ConstraintLayout
      // fails this cast after the two buttons above are found but before any later ID is checked.
      ConstraintLayout fragmentTedTalkDetail = (ConstraintLayout) rootView;
      VideoLevelTagView movieDetailLevel = ViewBindings.findChildViewById(rootView, R.id.movie_detail_level);
      if (movieDetailLevel == null) {
        id = R.id.movie_detail_level;
        break missingId;
      }
      FlexboxLayout movieDetailMenuList = ViewBindings.findChildViewById(rootView, R.id.movie_detail_menu_list);
      if (movieDetailMenuList == null) {
        id = R.id.movie_detail_menu_list;
        break missingId;
      }
      ImageView movieDetailPreview = ViewBindings.findChildViewById(rootView, R.id.movie_detail_preview);
      if (movieDetailPreview == null) {
        id = R.id.movie_detail_preview;
        break missingId;
      }
      // Example: if download_btn through movie_detail_preview resolve but this ID does not, id
      // becomes R.id.movie_detail_start_phrase_study_btn, every remaining lookup is skipped, and
      // the exception names this ID.
      VideoStartPhraseStudyButton movieDetailStartPhraseStudyBtn = ViewBindings.findChildViewById(rootView, R.id.movie_detail_start_phrase_study_btn);
      if (movieDetailStartPhraseStudyBtn == null) {
        id = R.id.movie_detail_start_phrase_study_btn;
        break missingId;
      }
      VideoStartPlayButton movieDetailStartPlayBtn = ViewBindings.findChildViewById(rootView, R.id.movie_detail_start_play_btn);
      if (movieDetailStartPlayBtn == null) {
        id = R.id.movie_detail_start_play_btn;
        break missingId;
      }
      ThisWeeklyStudyTimeView movieDetailThisStudyTimeRow = ViewBindings.findChildViewById(rootView, R.id.movie_detail_this_study_time_row);
      if (movieDetailThisStudyTimeRow == null) {
        id = R.id.movie_detail_this_study_time_row;
        break missingId;
      }
      TextView movieDetailTitle = ViewBindings.findChildViewById(rootView, R.id.movie_detail_title);
      if (movieDetailTitle == null) {
        id = R.id.movie_detail_title;
        break missingId;
      }
      TextView movieDetailTitleJa = ViewBindings.findChildViewById(rootView, R.id.movie_detail_title_ja);
      if (movieDetailTitleJa == null) {
        id = R.id.movie_detail_title_ja;
        break missingId;
      }
      View tedDetailDivider = ViewBindings.findChildViewById(rootView, R.id.ted_detail_divider);
      if (tedDetailDivider == null) {
        id = R.id.ted_detail_divider;
        break missingId;
      }
      Flow tedDetailPrimaryActionFlow = ViewBindings.findChildViewById(rootView, R.id.ted_detail_primary_action_flow);
      if (tedDetailPrimaryActionFlow == null) {
        id = R.id.ted_detail_primary_action_flow;
        break missingId;
      }
      TextView tedDetailSameLevelLabel = ViewBindings.findChildViewById(rootView, R.id.ted_detail_same_level_label);
      if (tedDetailSameLevelLabel == null) {
        id = R.id.ted_detail_same_level_label;
        break missingId;
      }
      RecyclerView tedDetailSameLevelList = ViewBindings.findChildViewById(rootView, R.id.ted_detail_same_level_list);
      if (tedDetailSameLevelList == null) {
        id = R.id.ted_detail_same_level_list;
        break missingId;
      }
      Flow tedDetailSecondaryActionFlow = ViewBindings.findChildViewById(rootView, R.id.ted_detail_secondary_action_flow);
      if (tedDetailSecondaryActionFlow == null) {
        id = R.id.ted_detail_secondary_action_flow;
        break missingId;
      }
      // Fetched as a plain View because the nested binding on the next step resolves its children.
      View tedDetailSkeleton = ViewBindings.findChildViewById(rootView, R.id.ted_detail_skeleton);
      if (tedDetailSkeleton == null) {
        id = R.id.ted_detail_skeleton;
        break missingId;
      }
      // The wrapping happens here, ahead of the remaining lookups, so this nested bind runs even
      // if a later ID in this method turns out to be missing.
      ViewTedTalkDetailSkeletonBinding binding_tedDetailSkeleton = ViewTedTalkDetailSkeletonBinding.bind(tedDetailSkeleton);
      TextView tedDetailStory = ViewBindings.findChildViewById(rootView, R.id.ted_detail_story);
      if (tedDetailStory == null) {
        id = R.id.ted_detail_story;
        break missingId;
      }
      TextView tedDetailStoryLabel = ViewBindings.findChildViewById(rootView, R.id.ted_detail_story_label);
      if (tedDetailStoryLabel == null) {
        id = R.id.ted_detail_story_label;
        break missingId;
      }
      MaterialButton tedDetailTalkCafeBtn = ViewBindings.findChildViewById(rootView, R.id.ted_detail_talk_cafe_btn);
      if (tedDetailTalkCafeBtn == null) {
        id = R.id.ted_detail_talk_cafe_btn;
        break missingId;
      }
      MaterialButton tedDetailTranscriptBtn = ViewBindings.findChildViewById(rootView, R.id.ted_detail_transcript_btn);
      if (tedDetailTranscriptBtn == null) {
        id = R.id.ted_detail_transcript_btn;
        break missingId;
      }
      // Stored as a TextView. If another widget type sits under this ID, the assignment fails with
      // a ClassCastException.
      TextView tedDetailUndeliveredBtn = ViewBindings.findChildViewById(rootView, R.id.ted_detail_undelivered_btn);
      if (tedDetailUndeliveredBtn == null) {
        id = R.id.ted_detail_undelivered_btn;
        break missingId;
      }
      // This is the last lookup in the chain; reaching the return below means all twenty-two IDs
      // were found.
      VideoMenuButton vocabularyBtn = ViewBindings.findChildViewById(rootView, R.id.vocabulary_btn);
      if (vocabularyBtn == null) {
        id = R.id.vocabulary_btn;
        break missingId;
      }
      // The root is cast a second time for rootView, which gives the same object already held in
      // fragmentTedTalkDetail.
      return new FragmentTedTalkDetailBinding((ConstraintLayout) rootView, downloadBtn, favoriteBtn,
          fragmentTedTalkDetail, movieDetailLevel, movieDetailMenuList, movieDetailPreview,
          movieDetailStartPhraseStudyBtn, movieDetailStartPlayBtn, movieDetailThisStudyTimeRow,
          movieDetailTitle, movieDetailTitleJa, tedDetailDivider, tedDetailPrimaryActionFlow,
          tedDetailSameLevelLabel, tedDetailSameLevelList, tedDetailSecondaryActionFlow,
          binding_tedDetailSkeleton, tedDetailStory, tedDetailStoryLabel, tedDetailTalkCafeBtn,
          tedDetailTranscriptBtn, tedDetailUndeliveredBtn, vocabularyBtn);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // stored ID, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
