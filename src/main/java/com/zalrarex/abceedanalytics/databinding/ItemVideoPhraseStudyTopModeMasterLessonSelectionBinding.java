/*
 * Binds a master lesson selection card on the video phrase study top screen. The MaterialCardView
 * root holds a DonutChart, a percent label, a lock image and a title. inflate loads the layout and
 * passes the root to bind. bind casts the root, looks up the four children in order and builds the
 * instance only if all are found. The root is reachable both through getRoot and as a named public
 * field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;
import com.google.android.material.card.MaterialCardView;

public final class ItemVideoPhraseStudyTopModeMasterLessonSelectionBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * This is the same object as rootView, exposed under the card's own id name.
     */
    @NonNull
    public final MaterialCardView itemVideoPhraseStudyTopModeMasterLessonSelection;

    @NonNull
    public final DonutChart lessonAcquiredChart;

    @NonNull
    public final TextView lessonAcquiredPercentLbl;

    @NonNull
    public final ImageView lessonLockedImg;

    @NonNull
    public final TextView lessonTitleLbl;

    private ItemVideoPhraseStudyTopModeMasterLessonSelectionBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView itemVideoPhraseStudyTopModeMasterLessonSelection,
            @NonNull DonutChart lessonAcquiredChart, @NonNull TextView lessonAcquiredPercentLbl,
            @NonNull ImageView lessonLockedImg, @NonNull TextView lessonTitleLbl) {
        this.rootView = rootView;
        this.itemVideoPhraseStudyTopModeMasterLessonSelection = itemVideoPhraseStudyTopModeMasterLessonSelection;
        this.lessonAcquiredChart = lessonAcquiredChart;
        this.lessonAcquiredPercentLbl = lessonAcquiredPercentLbl;
        this.lessonLockedImg = lessonLockedImg;
        this.lessonTitleLbl = lessonTitleLbl;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeMasterLessonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeMasterLessonSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the card itself is returned; parent, if present, only sets layout
        // params. attachToParent set to true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.item_video_phrase_study_top_mode_master_lesson_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeMasterLessonSelectionBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The card root is cast before the children are searched, so a non-card root fails
            // with ClassCastException first.
            MaterialCardView itemVideoPhraseStudyTopModeMasterLessonSelection = (MaterialCardView) rootView;

            // The chart is looked up first, then the percent label, the lock image and the title.
            // If the lock image is the first one missing, id is left on lesson_locked_img and the
            // title is never searched.
            id = R.id.lesson_acquired_chart;
            DonutChart lessonAcquiredChart = ViewBindings.findChildViewById(rootView, id);
            if (lessonAcquiredChart == null) {
                break missingId;
            }

            id = R.id.lesson_acquired_percent_lbl;
            TextView lessonAcquiredPercentLbl = ViewBindings.findChildViewById(rootView, id);
            if (lessonAcquiredPercentLbl == null) {
                break missingId;
            }

            id = R.id.lesson_locked_img;
            // The lock image is required like the rest; whether it is shown is up to callers, but
            // it must exist in the layout for bind to succeed.
            ImageView lessonLockedImg = ViewBindings.findChildViewById(rootView, id);
            if (lessonLockedImg == null) {
                break missingId;
            }

            id = R.id.lesson_title_lbl;
            TextView lessonTitleLbl = ViewBindings.findChildViewById(rootView, id);
            if (lessonTitleLbl == null) {
                break missingId;
            }

            // This cast repeats one that already succeeded, so it cannot throw here.
            return new ItemVideoPhraseStudyTopModeMasterLessonSelectionBinding((MaterialCardView) rootView,
                    itemVideoPhraseStudyTopModeMasterLessonSelection, lessonAcquiredChart, lessonAcquiredPercentLbl,
                    lessonLockedImg, lessonTitleLbl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
