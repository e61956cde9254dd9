/*
 * Wraps a layout whose root is itself the only view, a single TextView. bind therefore does no
 * child lookups and only casts the root. Both inflate overloads go through bind as well.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoPhraseStudyTopModeReviewQuestionNotFoundBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Holds the same TextView as rootView, because bind passes the one cast view for both
     * arguments.
     */
    @NonNull
    public final TextView itemVideoPhraseModeReviewQuestionNotFound;

    private ItemVideoPhraseStudyTopModeReviewQuestionNotFoundBinding(
            @NonNull TextView rootView,
            @NonNull TextView itemVideoPhraseModeReviewQuestionNotFound) {
        this.rootView = rootView;
        this.itemVideoPhraseModeReviewQuestionNotFound = itemVideoPhraseModeReviewQuestionNotFound;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeReviewQuestionNotFoundBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeReviewQuestionNotFoundBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true, addView below
        // attaches the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video_phrase_study_top_mode_review_question_not_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeReviewQuestionNotFoundBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with a named
        // NullPointerException instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException. There is no id check,
        // because the layout has no children to find.
        TextView itemVideoPhraseModeReviewQuestionNotFound = (TextView) rootView;

        return new ItemVideoPhraseStudyTopModeReviewQuestionNotFoundBinding((TextView) rootView,
                itemVideoPhraseModeReviewQuestionNotFound);
    }
}
