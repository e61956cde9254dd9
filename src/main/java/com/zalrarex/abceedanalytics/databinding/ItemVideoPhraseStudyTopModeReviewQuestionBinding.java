/*
 * Connects the review-question row layout to typed references for its root, acquire-status view,
 * subtitle and title. inflate loads the layout and delegates to bind. bind checks each child id in
 * turn and either builds the binding through the private constructor or throws, naming the first
 * id it could not find. The instance only carries the final view references that callers fill with
 * data.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.study.AcquireStatusView;

public final class ItemVideoPhraseStudyTopModeReviewQuestionBinding implements ViewBinding {
    /**
     * bind passes one ConstraintLayout both here and to itemVideoPhraseModeReviewQuestion, so
     * getRoot and that public field return the same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemVideoPhraseModeReviewQuestion;

    @NonNull
    public final AcquireStatusView questionAcquiredView;

    @NonNull
    public final TextView questionSubtitleLbl;

    @NonNull
    public final TextView questionTitleLbl;

    private ItemVideoPhraseStudyTopModeReviewQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemVideoPhraseModeReviewQuestion,
            @NonNull AcquireStatusView questionAcquiredView,
            @NonNull TextView questionSubtitleLbl, @NonNull TextView questionTitleLbl) {
        this.rootView = rootView;
        this.itemVideoPhraseModeReviewQuestion = itemVideoPhraseModeReviewQuestion;
        this.questionAcquiredView = questionAcquiredView;
        this.questionSubtitleLbl = questionSubtitleLbl;
        this.questionTitleLbl = questionTitleLbl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeReviewQuestionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root keeps no container-specific layout params
        // until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeReviewQuestionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params match it. The third argument is always false,
        // and the optional attach is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video_phrase_study_top_mode_review_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeReviewQuestionBinding bind(@NonNull View rootView) {
        // Casting first means a root that is not a ConstraintLayout throws ClassCastException
        // before any child is searched for.
        ConstraintLayout itemVideoPhraseModeReviewQuestion = (ConstraintLayout) rootView;

        // Holds the id of the view being looked up. When a break jumps out, the message below is
        // built from it.
        int id;
        missingId:
        {
            // Lookups run in a fixed order: status view, subtitle, title. The first one missing
            // ends the search.
            id = R.id.question_acquired_view;
            AcquireStatusView questionAcquiredView = ViewBindings.findChildViewById(rootView, id);
            if (questionAcquiredView == null) {
                break missingId;
            }

            id = R.id.question_subtitle_lbl;
            TextView questionSubtitleLbl = ViewBindings.findChildViewById(rootView, id);
            if (questionSubtitleLbl == null) {
                break missingId;
            }

            id = R.id.question_title_lbl;
            TextView questionTitleLbl = ViewBindings.findChildViewById(rootView, id);
            if (questionTitleLbl == null) {
                break missingId;
            }

            // Only reached when all three children were found.
            return new ItemVideoPhraseStudyTopModeReviewQuestionBinding((ConstraintLayout) rootView,
                    itemVideoPhraseModeReviewQuestion, questionAcquiredView, questionSubtitleLbl,
                    questionTitleLbl);
        }
        // getResourceName maps the numeric id back to its "package:id/name" form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
