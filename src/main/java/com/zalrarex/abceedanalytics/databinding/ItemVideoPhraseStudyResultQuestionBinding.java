/*
 * Binds a video phrase study result question row with five references: an answer image, the
 * ConstraintLayout root under its own name, a forward image, a subtitle and a title. inflate loads
 * the layout and bind resolves the views in a fixed order, throwing on the first one missing. Only
 * a fully resolved set reaches the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoPhraseStudyResultQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView answerCollectImg;

    /**
     * This is the same object as rootView, exposed under the root's own id name.
     */
    @NonNull
    public final ConstraintLayout itemVideoPhraseStudyResultQuestion;

    @NonNull
    public final ImageView questionDetailForwardImg;

    @NonNull
    public final TextView subtitleLbl;

    @NonNull
    public final TextView titleLbl;

    private ItemVideoPhraseStudyResultQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView answerCollectImg,
            @NonNull ConstraintLayout itemVideoPhraseStudyResultQuestion,
            @NonNull ImageView questionDetailForwardImg, @NonNull TextView subtitleLbl, @NonNull TextView titleLbl) {
        this.rootView = rootView;
        this.answerCollectImg = answerCollectImg;
        this.itemVideoPhraseStudyResultQuestion = itemVideoPhraseStudyResultQuestion;
        this.questionDetailForwardImg = questionDetailForwardImg;
        this.subtitleLbl = subtitleLbl;
        this.titleLbl = titleLbl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoPhraseStudyResultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoPhraseStudyResultQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the row view comes back from the inflater; parent, when given, only
        // supplies layout params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_video_phrase_study_result_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPhraseStudyResultQuestionBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // answer_collect_img is checked before the root cast below. If the image is missing,
            // the missing-view error is raised even when the root is also of the wrong type.
            id = R.id.answer_collect_img;
            ImageView answerCollectImg = ViewBindings.findChildViewById(rootView, id);
            if (answerCollectImg == null) {
                break missingId;
            }

            // The root is cast after the first lookup, so a ClassCastException from a wrong root
            // type appears only once answer_collect_img has been found.
            ConstraintLayout itemVideoPhraseStudyResultQuestion = (ConstraintLayout) rootView;

            // Remaining lookups run forward image, subtitle, then title. For example, if only
            // title_lbl is absent, the first three pass and the message names title_lbl.
            id = R.id.question_detail_forward_img;
            ImageView questionDetailForwardImg = ViewBindings.findChildViewById(rootView, id);
            if (questionDetailForwardImg == null) {
                break missingId;
            }

            id = R.id.subtitle_lbl;
            TextView subtitleLbl = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLbl == null) {
                break missingId;
            }

            id = R.id.title_lbl;
            TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
            if (titleLbl == null) {
                break missingId;
            }

            // This cast repeats one that already succeeded, so it cannot throw here.
            return new ItemVideoPhraseStudyResultQuestionBinding((ConstraintLayout) rootView, answerCollectImg,
                    itemVideoPhraseStudyResultQuestion, questionDetailForwardImg, subtitleLbl, titleLbl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
