/*
 * Binds one entry of a video phrase question answer history: a ConstraintLayout root, a text view
 * and a status image. inflate loads the layout and passes the root to bind. bind takes the root as
 * a named view, then looks up the two children in order. The instance is built only if both
 * children exist, and the same root object is exposed both privately through getRoot and as a
 * public field.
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

public final class ItemVideoPhraseQuestionAnswerHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, exposed under the layout root's own id name.
     */
    @NonNull
    public final ConstraintLayout itemVideoPhraseQuestionAnswerHistory;

    @NonNull
    public final TextView studyAtLbl;

    @NonNull
    public final ImageView studyResultStatusImg;

    private ItemVideoPhraseQuestionAnswerHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemVideoPhraseQuestionAnswerHistory, @NonNull TextView studyAtLbl,
            @NonNull ImageView studyResultStatusImg) {
        this.rootView = rootView;
        this.itemVideoPhraseQuestionAnswerHistory = itemVideoPhraseQuestionAnswerHistory;
        this.studyAtLbl = studyAtLbl;
        this.studyResultStatusImg = studyResultStatusImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoPhraseQuestionAnswerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoPhraseQuestionAnswerHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated entry is returned rather than parent because attach is false. parent still
        // shapes its layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_video_phrase_question_answer_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPhraseQuestionAnswerHistoryBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The root itself is the named view, so it is taken by casting rather than by lookup.
            // A root that is not a ConstraintLayout throws ClassCastException before any child is
            // searched.
            ConstraintLayout itemVideoPhraseQuestionAnswerHistory = (ConstraintLayout) rootView;

            // study_at_lbl is searched before study_result_status_img. If both are missing, the
            // first break leaves id on study_at_lbl, so only that name appears in the message.
            id = R.id.study_at_lbl;
            TextView studyAtLbl = ViewBindings.findChildViewById(rootView, id);
            if (studyAtLbl == null) {
                break missingId;
            }

            id = R.id.study_result_status_img;
            ImageView studyResultStatusImg = ViewBindings.findChildViewById(rootView, id);
            if (studyResultStatusImg == null) {
                break missingId;
            }

            // The cast is repeated here to satisfy the constructor's type, and it cannot fail,
            // because the same cast already succeeded above.
            return new ItemVideoPhraseQuestionAnswerHistoryBinding((ConstraintLayout) rootView,
                    itemVideoPhraseQuestionAnswerHistory, studyAtLbl, studyResultStatusImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
