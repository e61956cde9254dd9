/*
 * Binds the fragment_video_top_contents layout by inflating it or taking an existing tree, then
 * fills twenty-seven public final fields. These are two ViewPager2 pagers and a CircleIndicator3,
 * nine RecyclerView lists and nine TextView labels, a Spinner with an arrow image, two show-all
 * MaterialButtons, a LinearLayoutCompat and the root itself. Twenty-six of the fields are found by
 * id. videoTopContentContainer is simply the root cast to ConstraintLayout. bind tries the ids in
 * a fixed order and throws a NullPointerException naming the first missing one, so a constructed
 * binding has no null fields.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentVideoTopContentsBinding implements ViewBinding {
    /**
     * The ConstraintLayout root. bind passes this same cast object into videoTopContentContainer
     * as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Two separate ViewPager2 fields exist, banner and feature; only the feature pager has a
     * CircleIndicator3 field beside it by name.
     */
    @NonNull
    public final ViewPager2 videoTopBannerPager;

    @NonNull
    public final RecyclerView videoTopComingSoonVideoList;

    @NonNull
    public final TextView videoTopComingSoonVideoListLabel;

    /**
     * Not a child view: bind assigns the root itself here, so this field and getRoot() are the
     * same view.
     */
    @NonNull
    public final ConstraintLayout videoTopContentContainer;

    /**
     * Found by its own id; nothing in this class connects it to videoTopFeatureVideoPager.
     */
    @NonNull
    public final CircleIndicator3 videoTopFeaturePageIndicator;

    @NonNull
    public final ViewPager2 videoTopFeatureVideoPager;

    @NonNull
    public final RecyclerView videoTopGenreList;

    @NonNull
    public final TextView videoTopGenreListLabel;

    /**
     * The only RecyclerView field here without a matching label field.
     */
    @NonNull
    public final RecyclerView videoTopIntroductionList;

    /**
     * The spinner and its arrow image are separate views, and nothing here links the arrow to the
     * spinner's selection.
     */
    @NonNull
    public final Spinner videoTopLevelSpinner;

    @NonNull
    public final AppCompatImageView videoTopLevelSpinnerArrow;

    @NonNull
    public final RecyclerView videoTopLevelVideoList;

    @NonNull
    public final TextView videoTopLevelVideoListLabel;

    @NonNull
    public final RecyclerView videoTopNewVideoList;

    @NonNull
    public final TextView videoTopNewVideoListLabel;

    /**
     * Typed as LinearLayoutCompat; bind checks only that it is present.
     */
    @NonNull
    public final LinearLayoutCompat videoTopPurposeFrame;

    @NonNull
    public final RecyclerView videoTopRankingVideoList;

    @NonNull
    public final TextView videoTopRankingVideoListLabel;

    @NonNull
    public final RecyclerView videoTopRecommendVideoList;

    @NonNull
    public final TextView videoTopRecommendVideoListLabel;

    /**
     * One of two MaterialButton fields, together with videoTopTedTalkRankingVideoShowAllBtn. Each
     * is found by its own id, not through the list it is named after.
     */
    @NonNull
    public final MaterialButton videoTopRecommendVideoShowAllBtn;

    /**
     * A label with no list of its own, unlike the other TextView fields, which each pair with a
     * RecyclerView by name.
     */
    @NonNull
    public final TextView videoTopTedTalkFreeLabel;

    @NonNull
    public final RecyclerView videoTopTedTalkRankingVideoList;

    @NonNull
    public final TextView videoTopTedTalkRankingVideoListLabel;

    @NonNull
    public final MaterialButton videoTopTedTalkRankingVideoShowAllBtn;

    @NonNull
    public final RecyclerView videoTopWatchingVideoList;

    @NonNull
    public final TextView videoTopWatchingVideoListLabel;

    /**
     * Private, and the argument order must match the call in bind exactly. With nine RecyclerView
     * and nine TextView parameters, swapping two of the same type would still compile and bind the
     * wrong views.
     */
    private FragmentVideoTopContentsBinding(
        @NonNull ConstraintLayout rootView,

        @NonNull ViewPager2 videoTopBannerPager,

        @NonNull RecyclerView videoTopComingSoonVideoList,

        @NonNull TextView videoTopComingSoonVideoListLabel,

        @NonNull ConstraintLayout videoTopContentContainer,

        @NonNull CircleIndicator3 videoTopFeaturePageIndicator,

        @NonNull ViewPager2 videoTopFeatureVideoPager,

        @NonNull RecyclerView videoTopGenreList,

        @NonNull TextView videoTopGenreListLabel,

        @NonNull RecyclerView videoTopIntroductionList,

        @NonNull Spinner videoTopLevelSpinner,

        @NonNull AppCompatImageView videoTopLevelSpinnerArrow,

        @NonNull RecyclerView videoTopLevelVideoList,

        @NonNull TextView videoTopLevelVideoListLabel,

        @NonNull RecyclerView videoTopNewVideoList,

        @NonNull TextView videoTopNewVideoListLabel,

        @NonNull LinearLayoutCompat videoTopPurposeFrame,

        @NonNull RecyclerView videoTopRankingVideoList,

        @NonNull TextView videoTopRankingVideoListLabel,

        @NonNull RecyclerView videoTopRecommendVideoList,

        @NonNull TextView videoTopRecommendVideoListLabel,

        @NonNull MaterialButton videoTopRecommendVideoShowAllBtn,

        @NonNull TextView videoTopTedTalkFreeLabel,

        @NonNull RecyclerView videoTopTedTalkRankingVideoList,

        @NonNull TextView videoTopTedTalkRankingVideoListLabel,

        @NonNull MaterialButton videoTopTedTalkRankingVideoShowAllBtn,

        @NonNull RecyclerView videoTopWatchingVideoList,

        @NonNull TextView videoTopWatchingVideoListLabel
    ) {
        this.rootView = rootView;
        this.videoTopBannerPager = videoTopBannerPager;
        this.videoTopComingSoonVideoList = videoTopComingSoonVideoList;
        this.videoTopComingSoonVideoListLabel = videoTopComingSoonVideoListLabel;
        this.videoTopContentContainer = videoTopContentContainer;
        this.videoTopFeaturePageIndicator = videoTopFeaturePageIndicator;
        this.videoTopFeatureVideoPager = videoTopFeatureVideoPager;
        this.videoTopGenreList = videoTopGenreList;
        this.videoTopGenreListLabel = videoTopGenreListLabel;
        this.videoTopIntroductionList = videoTopIntroductionList;
        this.videoTopLevelSpinner = videoTopLevelSpinner;
        this.videoTopLevelSpinnerArrow = videoTopLevelSpinnerArrow;
        this.videoTopLevelVideoList = videoTopLevelVideoList;
        this.videoTopLevelVideoListLabel = videoTopLevelVideoListLabel;
        this.videoTopNewVideoList = videoTopNewVideoList;
        this.videoTopNewVideoListLabel = videoTopNewVideoListLabel;
        this.videoTopPurposeFrame = videoTopPurposeFrame;
        this.videoTopRankingVideoList = videoTopRankingVideoList;
        this.videoTopRankingVideoListLabel = videoTopRankingVideoListLabel;
        this.videoTopRecommendVideoList = videoTopRecommendVideoList;
        this.videoTopRecommendVideoListLabel = videoTopRecommendVideoListLabel;
        this.videoTopRecommendVideoShowAllBtn = videoTopRecommendVideoShowAllBtn;
        this.videoTopTedTalkFreeLabel = videoTopTedTalkFreeLabel;
        this.videoTopTedTalkRankingVideoList = videoTopTedTalkRankingVideoList;
        this.videoTopTedTalkRankingVideoListLabel = videoTopTedTalkRankingVideoListLabel;
        this.videoTopTedTalkRankingVideoShowAllBtn = videoTopTedTalkRankingVideoShowAllBtn;
        this.videoTopWatchingVideoList = videoTopWatchingVideoList;
        this.videoTopWatchingVideoListLabel = videoTopWatchingVideoListLabel;
    }

    /**
     * Returns the root, the same instance as videoTopContentContainer.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attach, so the root comes back detached with no parent-derived layout
     * params.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentVideoTopContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentVideoTopContentsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the layout root instead of parent. A given
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_video_top_contents, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, on the same root view in both cases.
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of the field names. That order decides which id is
     * reported when several views are absent.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentVideoTopContentsBinding bind(@NonNull View rootView) {
        // Last id tried; read by the error path after a break.
        int id;
        // Each break leaves this block, skipping the final return, and lands on the exception
        // below.
        missingId: {
            id = R.id.video_top_banner_pager;
            // findChildViewById searches below the root and yields null for an absent id, which
            // triggers the break.
            ViewPager2 videoTopBannerPager = ViewBindings.findChildViewById(rootView, id);
            if (videoTopBannerPager == null) {
                break missingId;
            }

            id = R.id.video_top_coming_soon_video_list;
            RecyclerView videoTopComingSoonVideoList = ViewBindings.findChildViewById(rootView, id);
            if (videoTopComingSoonVideoList == null) {
                break missingId;
            }

            id = R.id.video_top_coming_soon_video_list_label;
            TextView videoTopComingSoonVideoListLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoTopComingSoonVideoListLabel == null) {
                break missingId;
            }

            // No lookup and no null check: the root is cast directly. If it is not a
            // ConstraintLayout this throws ClassCastException, but only after the three lookups
            // above pass, so a missing banner pager is still reported first.
            ConstraintLayout videoTopContentContainer = (ConstraintLayout) rootView;

            id = R.id.video_top_feature_page_indicator;
            CircleIndicator3 videoTopFeaturePageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (videoTopFeaturePageIndicator == null) {
                break missingId;
            }

            id = R.id.video_top_feature_video_pager;
            ViewPager2 videoTopFeatureVideoPager = ViewBindings.findChildViewById(rootView, id);
            if (videoTopFeatureVideoPager == null) {
                break missingId;
            }

            id = R.id.video_top_genre_list;
            RecyclerView videoTopGenreList = ViewBindings.findChildViewById(rootView, id);
            if (videoTopGenreList == null) {
                break missingId;
            }

            id = R.id.video_top_genre_list_label;
            TextView videoTopGenreListLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoTopGenreListLabel == null) {
                break missingId;
            }

            id = R.id.video_top_introduction_list;
            RecyclerView videoTopIntroductionList = ViewBindings.findChildViewById(rootView, id);
            if (videoTopIntroductionList == null) {
                break missingId;
            }

            id = R.id.video_top_level_spinner;
            // Typed as the platform Spinner, so a layout that places another view type under this
            // id fails with ClassCastException at this assignment rather than with the
            // missing-view error.
            Spinner videoTopLevelSpinner = ViewBindings.findChildViewById(rootView, id);
            if (videoTopLevelSpinner == null) {
                break missingId;
            }

            id = R.id.video_top_level_spinner_arrow;
            AppCompatImageView videoTopLevelSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
            if (videoTopLevelSpinnerArrow == null) {
                break missingId;
            }

            id = R.id.video_top_level_video_list;
            RecyclerView videoTopLevelVideoList = ViewBindings.findChildViewById(rootView, id);
            if (videoTopLevelVideoList == null) {
                break missingId;
            }

            id = R.id.video_top_level_video_list_label;
            TextView videoTopLevelVideoListLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoTopLevelVideoListLabel == null) {
                break missingId;
            }

            id = R.id.video_top_new_video_list;
            RecyclerView videoTopNewVideoList = ViewBindings.findChildViewById(rootView, id);
            if (videoTopNewVideoList == null) {
                break missingId;
            }

            id = R.id.video_top_new_video_list_label;
            TextView videoTopNewVideoListLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoTopNewVideoListLabel == null) {
                break missingId;
            }

            id = R.id.video_top_purpose_frame;
            LinearLayoutCompat videoTopPurposeFrame = ViewBindings.findChildViewById(rootView, id);
            if (videoTopPurposeFrame == null) {
                break missingId;
            }

            id = R.id.video_top_ranking_video_list;
            RecyclerView videoTopRankingVideoList = ViewBindings.findChildViewById(rootView, id);
            if (videoTopRankingVideoList == null) {
                break missingId;
            }

            id = R.id.video_top_ranking_video_list_label;
            TextView videoTopRankingVideoListLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoTopRankingVideoListLabel == null) {
                break missingId;
            }

            id = R.id.video_top_recommend_video_list;
            RecyclerView videoTopRecommendVideoList = ViewBindings.findChildViewById(rootView, id);
            if (videoTopRecommendVideoList == null) {
                break missingId;
            }

            id = R.id.video_top_recommend_video_list_label;
            TextView videoTopRecommendVideoListLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoTopRecommendVideoListLabel == null) {
                break missingId;
            }

            id = R.id.video_top_recommend_video_show_all_btn;
            MaterialButton videoTopRecommendVideoShowAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoTopRecommendVideoShowAllBtn == null) {
                break missingId;
            }

            id = R.id.video_top_ted_talk_free_label;
            TextView videoTopTedTalkFreeLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoTopTedTalkFreeLabel == null) {
                break missingId;
            }

            id = R.id.video_top_ted_talk_ranking_video_list;
            RecyclerView videoTopTedTalkRankingVideoList = ViewBindings.findChildViewById(rootView, id);
            if (videoTopTedTalkRankingVideoList == null) {
                break missingId;
            }

            id = R.id.video_top_ted_talk_ranking_video_list_label;
            TextView videoTopTedTalkRankingVideoListLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoTopTedTalkRankingVideoListLabel == null) {
                break missingId;
            }

            id = R.id.video_top_ted_talk_ranking_video_show_all_btn;
            MaterialButton videoTopTedTalkRankingVideoShowAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoTopTedTalkRankingVideoShowAllBtn == null) {
                break missingId;
            }

            id = R.id.video_top_watching_video_list;
            RecyclerView videoTopWatchingVideoList = ViewBindings.findChildViewById(rootView, id);
            if (videoTopWatchingVideoList == null) {
                break missingId;
            }

            id = R.id.video_top_watching_video_list_label;
            TextView videoTopWatchingVideoListLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoTopWatchingVideoListLabel == null) {
                break missingId;
            }

            // Reached only after all twenty-six lookups succeed. rootView is cast again for the
            // rootView argument, giving the same object as videoTopContentContainer.
            return new FragmentVideoTopContentsBinding((ConstraintLayout) rootView, videoTopBannerPager, videoTopComingSoonVideoList, videoTopComingSoonVideoListLabel, videoTopContentContainer, videoTopFeaturePageIndicator, videoTopFeatureVideoPager, videoTopGenreList, videoTopGenreListLabel, videoTopIntroductionList, videoTopLevelSpinner, videoTopLevelSpinnerArrow, videoTopLevelVideoList, videoTopLevelVideoListLabel, videoTopNewVideoList, videoTopNewVideoListLabel, videoTopPurposeFrame, videoTopRankingVideoList, videoTopRankingVideoListLabel, videoTopRecommendVideoList, videoTopRecommendVideoListLabel, videoTopRecommendVideoShowAllBtn, videoTopTedTalkFreeLabel, videoTopTedTalkRankingVideoList, videoTopTedTalkRankingVideoListLabel, videoTopTedTalkRankingVideoShowAllBtn, videoTopWatchingVideoList, videoTopWatchingVideoListLabel);
        }
        // Example: with every view present except video_top_purpose_frame, the fifteenth lookup
        // sets id to that id and breaks. getResourceName converts it to package:id/entry form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning keeps the @NonNull promise on every public field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
