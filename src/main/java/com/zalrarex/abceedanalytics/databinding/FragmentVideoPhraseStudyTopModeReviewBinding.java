/*
 * Holds the review-mode layout's views as typed fields: a set of LinearLayout panels, each with a
 * Spinner, plus count labels, a HorizontalToggleButton and a RecyclerView. The inflate overloads
 * inflate the review layout and pass the result to bind. bind resolves 14 child IDs in a fixed
 * order and calls the private constructor only after all of them are found. A missing ID raises an
 * exception naming it, so callers never see a partly filled binding. The root CoordinatorLayout is
 * both returned by getRoot and exposed as a public field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.HorizontalToggleButton;

public final class FragmentVideoPhraseStudyTopModeReviewBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot. It is the same instance as
     * fragmentVideoPhraseStudyTopModeReview.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Filled by casting the root view in bind rather than by an ID lookup, so it can never be a
     * different view from getRoot.
     */
    @NonNull
    public final CoordinatorLayout fragmentVideoPhraseStudyTopModeReview;

    /**
     * Each panel field here is a separate view from the Spinner field that follows it, and the two
     * are looked up independently. bind can therefore fail on the selector even when its panel was
     * found.
     */
    @NonNull
    public final LinearLayout modeReviewPastDaysPnl;

    @NonNull
    public final Spinner modeReviewPastDaysSelector;

    @NonNull
    public final TextView modeReviewQuestionCountLbl;

    @NonNull
    public final TextView modeReviewQuestionCountUnitLbl;

    @NonNull
    public final TextView modeReviewQuestionDenominatorTitleLbl;

    @NonNull
    public final LinearLayout modeReviewQuestionStatusPnl;

    @NonNull
    public final Spinner modeReviewQuestionStatusSelector;

    @NonNull
    public final TextView modeReviewQuestionSubtitleLbl;

    @NonNull
    public final LinearLayout modeReviewReviewWayPnl;

    @NonNull
    public final Spinner modeReviewReviewWaySelector;

    @NonNull
    public final LinearLayout modeReviewWrongCountPnl;

    @NonNull
    public final Spinner modeReviewWrongCountSelector;

    @NonNull
    public final HorizontalToggleButton reviewActionTypeTgl;

    /**
     * Found by the ID video_phrase_study_top_mode_review_question_list, whose snake_case form
     * differs from this camelCase field name, so the field name cannot be used to search the
     * layout.
     */
    @NonNull
    public final RecyclerView videoPhraseStudyTopModeReviewQuestionList;

    private FragmentVideoPhraseStudyTopModeReviewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout fragmentVideoPhraseStudyTopModeReview,
            @NonNull LinearLayout modeReviewPastDaysPnl, @NonNull Spinner modeReviewPastDaysSelector,
            @NonNull TextView modeReviewQuestionCountLbl,
            @NonNull TextView modeReviewQuestionCountUnitLbl,
            @NonNull TextView modeReviewQuestionDenominatorTitleLbl,
            @NonNull LinearLayout modeReviewQuestionStatusPnl,
            @NonNull Spinner modeReviewQuestionStatusSelector,
            @NonNull TextView modeReviewQuestionSubtitleLbl,
            @NonNull LinearLayout modeReviewReviewWayPnl, @NonNull Spinner modeReviewReviewWaySelector,
            @NonNull LinearLayout modeReviewWrongCountPnl,
            @NonNull Spinner modeReviewWrongCountSelector,
            @NonNull HorizontalToggleButton reviewActionTypeTgl,
            @NonNull RecyclerView videoPhraseStudyTopModeReviewQuestionList) {
        this.rootView = rootView;
        this.fragmentVideoPhraseStudyTopModeReview = fragmentVideoPhraseStudyTopModeReview;
        this.modeReviewPastDaysPnl = modeReviewPastDaysPnl;
        this.modeReviewPastDaysSelector = modeReviewPastDaysSelector;
        this.modeReviewQuestionCountLbl = modeReviewQuestionCountLbl;
        this.modeReviewQuestionCountUnitLbl = modeReviewQuestionCountUnitLbl;
        this.modeReviewQuestionDenominatorTitleLbl = modeReviewQuestionDenominatorTitleLbl;
        this.modeReviewQuestionStatusPnl = modeReviewQuestionStatusPnl;
        this.modeReviewQuestionStatusSelector = modeReviewQuestionStatusSelector;
        this.modeReviewQuestionSubtitleLbl = modeReviewQuestionSubtitleLbl;
        this.modeReviewReviewWayPnl = modeReviewReviewWayPnl;
        this.modeReviewReviewWaySelector = modeReviewReviewWaySelector;
        this.modeReviewWrongCountPnl = modeReviewWrongCountPnl;
        this.modeReviewWrongCountSelector = modeReviewWrongCountSelector;
        this.reviewActionTypeTgl = reviewActionTypeTgl;
        this.videoPhraseStudyTopModeReviewQuestionList = videoPhraseStudyTopModeReviewQuestionList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false; that combination is needed because a true flag with
     * a null parent would fail at addView.
     */
    @NonNull
    public static FragmentVideoPhraseStudyTopModeReviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoPhraseStudyTopModeReviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the optional attach below is a separate step, so the
        // returned view is always the layout root.
        View root = inflater.inflate(R.layout.fragment_video_phrase_study_top_mode_review, parent,
                false);
        // Needs a non-null parent whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a view inflated elsewhere, as long as its root is a CoordinatorLayout and it has
     * every ID checked below.
     */
    @NonNull
    public static FragmentVideoPhraseStudyTopModeReviewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by resource name.
        int id;
        // id is written before each lookup so that, once the code breaks out, it still names the
        // lookup that failed. If modeReviewPastDaysPnl is present but modeReviewPastDaysSelector
        // is missing, the error reports modeReviewPastDaysSelector and checks nothing after it.
        missingId: {
            id = R.id.modeReviewPastDaysPnl;
            LinearLayout modeReviewPastDaysPnl = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewPastDaysPnl == null) {
                break missingId;
            }

            id = R.id.modeReviewPastDaysSelector;
            Spinner modeReviewPastDaysSelector = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewPastDaysSelector == null) {
                break missingId;
            }

            id = R.id.modeReviewQuestionCountLbl;
            TextView modeReviewQuestionCountLbl = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewQuestionCountLbl == null) {
                break missingId;
            }

            id = R.id.modeReviewQuestionCountUnitLbl;
            TextView modeReviewQuestionCountUnitLbl = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewQuestionCountUnitLbl == null) {
                break missingId;
            }

            id = R.id.modeReviewQuestionDenominatorTitleLbl;
            TextView modeReviewQuestionDenominatorTitleLbl = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewQuestionDenominatorTitleLbl == null) {
                break missingId;
            }

            id = R.id.modeReviewQuestionStatusPnl;
            LinearLayout modeReviewQuestionStatusPnl = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewQuestionStatusPnl == null) {
                break missingId;
            }

            id = R.id.modeReviewQuestionStatusSelector;
            Spinner modeReviewQuestionStatusSelector = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewQuestionStatusSelector == null) {
                break missingId;
            }

            id = R.id.modeReviewQuestionSubtitleLbl;
            TextView modeReviewQuestionSubtitleLbl = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewQuestionSubtitleLbl == null) {
                break missingId;
            }

            id = R.id.modeReviewReviewWayPnl;
            LinearLayout modeReviewReviewWayPnl = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewReviewWayPnl == null) {
                break missingId;
            }

            id = R.id.modeReviewReviewWaySelector;
            Spinner modeReviewReviewWaySelector = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewReviewWaySelector == null) {
                break missingId;
            }

            id = R.id.modeReviewWrongCountPnl;
            LinearLayout modeReviewWrongCountPnl = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewWrongCountPnl == null) {
                break missingId;
            }

            id = R.id.modeReviewWrongCountSelector;
            Spinner modeReviewWrongCountSelector = ViewBindings.findChildViewById(rootView, id);
            if (modeReviewWrongCountSelector == null) {
                break missingId;
            }

            id = R.id.reviewActionTypeTgl;
            // The result is cast to HorizontalToggleButton when assigned, so a view with this ID
            // of another class throws ClassCastException rather than the missing-view error.
            HorizontalToggleButton reviewActionTypeTgl = ViewBindings.findChildViewById(rootView, id);
            if (reviewActionTypeTgl == null) {
                break missingId;
            }

            id = R.id.video_phrase_study_top_mode_review_question_list;
            RecyclerView videoPhraseStudyTopModeReviewQuestionList = ViewBindings.findChildViewById(rootView, id);
            if (videoPhraseStudyTopModeReviewQuestionList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout;
            // no ID check covers that case.
            CoordinatorLayout fragmentVideoPhraseStudyTopModeReview = (CoordinatorLayout) rootView;

            return new FragmentVideoPhraseStudyTopModeReviewBinding((CoordinatorLayout) rootView, fragmentVideoPhraseStudyTopModeReview, modeReviewPastDaysPnl, modeReviewPastDaysSelector, modeReviewQuestionCountLbl, modeReviewQuestionCountUnitLbl, modeReviewQuestionDenominatorTitleLbl, modeReviewQuestionStatusPnl, modeReviewQuestionStatusSelector, modeReviewQuestionSubtitleLbl, modeReviewReviewWayPnl, modeReviewReviewWaySelector, modeReviewWrongCountPnl, modeReviewWrongCountSelector, reviewActionTypeTgl, videoPhraseStudyTopModeReviewQuestionList);
        }
        // Runs only after a break. It turns the remembered numeric ID into its package:type/entry
        // resource name to use in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
