/*
 * Binds the learning level selection item of the video phrase study top screen. The item holds a
 * ConstraintLayout root, two Guidelines, a PhraseLearningLevelView badge, a percent label and a
 * HorizontalStackedBarChart. inflate loads the layout and passes the root to bind. bind casts the
 * root, then resolves the five children in declaration order. The instance is created only when
 * all five are present, so callers can use any field without a null check.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.PhraseLearningLevelView;
import com.zalrarex.abceedanalytics.ui.view.graph.HorizontalStackedBarChart;

public final class ItemVideoPhraseStudyTopLearningLevelSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, exposed under the root's own id name.
     */
    @NonNull
    public final ConstraintLayout itemVideoPhraseStudyTopLearningLevelSelection;

    /**
     * Guidelines only position other views, yet bind still requires both of them. Removing either
     * from the layout makes bind throw.
     */
    @NonNull
    public final Guideline levelBadgeCenterGuide;

    @NonNull
    public final Guideline levelBadgeGuide;

    @NonNull
    public final PhraseLearningLevelView levelBadgeImg;

    @NonNull
    public final TextView levelPercentLbl;

    @NonNull
    public final HorizontalStackedBarChart levelProgress;

    private ItemVideoPhraseStudyTopLearningLevelSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemVideoPhraseStudyTopLearningLevelSelection,
            @NonNull Guideline levelBadgeCenterGuide, @NonNull Guideline levelBadgeGuide,
            @NonNull PhraseLearningLevelView levelBadgeImg, @NonNull TextView levelPercentLbl,
            @NonNull HorizontalStackedBarChart levelProgress) {
        this.rootView = rootView;
        this.itemVideoPhraseStudyTopLearningLevelSelection = itemVideoPhraseStudyTopLearningLevelSelection;
        this.levelBadgeCenterGuide = levelBadgeCenterGuide;
        this.levelBadgeGuide = levelBadgeGuide;
        this.levelBadgeImg = levelBadgeImg;
        this.levelPercentLbl = levelPercentLbl;
        this.levelProgress = levelProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoPhraseStudyTopLearningLevelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopLearningLevelSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item view is returned rather than parent because attach is false, while parent
        // supplies layout params. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video_phrase_study_top_learning_level_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopLearningLevelSelectionBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException ahead of every missing-view check.
            ConstraintLayout itemVideoPhraseStudyTopLearningLevelSelection = (ConstraintLayout) rootView;

            // Order is center guide, badge guide, badge, percent label, progress chart. If, say,
            // the badge and the chart are both missing, the break at the badge leaves id on
            // level_badge_img, and only that name is reported.
            id = R.id.level_badge_center_guide;
            Guideline levelBadgeCenterGuide = ViewBindings.findChildViewById(rootView, id);
            if (levelBadgeCenterGuide == null) {
                break missingId;
            }

            id = R.id.level_badge_guide;
            Guideline levelBadgeGuide = ViewBindings.findChildViewById(rootView, id);
            if (levelBadgeGuide == null) {
                break missingId;
            }

            id = R.id.level_badge_img;
            // findChildViewById returns its generic type unchecked, so the assignment carries the
            // cast. A view with this id that is not a PhraseLearningLevelView throws
            // ClassCastException here instead of the missing-view exception.
            PhraseLearningLevelView levelBadgeImg = ViewBindings.findChildViewById(rootView, id);
            if (levelBadgeImg == null) {
                break missingId;
            }

            id = R.id.level_percent_lbl;
            TextView levelPercentLbl = ViewBindings.findChildViewById(rootView, id);
            if (levelPercentLbl == null) {
                break missingId;
            }

            id = R.id.level_progress;
            HorizontalStackedBarChart levelProgress = ViewBindings.findChildViewById(rootView, id);
            if (levelProgress == null) {
                break missingId;
            }

            // This cast repeats one that already succeeded, so it cannot throw here.
            return new ItemVideoPhraseStudyTopLearningLevelSelectionBinding((ConstraintLayout) rootView,
                    itemVideoPhraseStudyTopLearningLevelSelection, levelBadgeCenterGuide, levelBadgeGuide, levelBadgeImg,
                    levelPercentLbl, levelProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
