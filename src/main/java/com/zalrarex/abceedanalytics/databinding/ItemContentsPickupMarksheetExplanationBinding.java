/*
 * Binds a layout whose root is a FlexboxLayout and which holds two label, value and row groups
 * plus a ContentsExplanationHeaderView. A caller inflates it or passes an existing tree to bind,
 * which looks up seven children by ID in name order and builds the binding only when all are
 * found. A missing ID stops the chain with an exception that names it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Same contract as the other bindings in this package: the fields are set once by the private
 * constructor, which bind calls only after every lookup has succeeded.
 */
public final class ItemContentsPickupMarksheetExplanationBinding implements ViewBinding {
    public final TextView answer;
    public final TextView answerLabel;
    public final LinearLayout answerRow;
    public final ContentsExplanationHeaderView headerView;
    public final TextView trueAnswer;
    public final TextView trueAnswerLabel;
    public final LinearLayout trueAnswerRow;
    /**
     * Declared after the public fields but still the constructor's first parameter; field order
     * has no effect, since only the constructor's argument order must match bind's call.
     */
    private final FlexboxLayout rootView;

    private ItemContentsPickupMarksheetExplanationBinding(FlexboxLayout rootView, TextView answer, TextView answerLabel, LinearLayout answerRow, ContentsExplanationHeaderView headerView, TextView trueAnswer, TextView trueAnswerLabel, LinearLayout trueAnswerRow) {
        this.rootView = rootView;
        this.answer = answer;
        this.answerLabel = answerLabel;
        this.answerRow = answerRow;
        this.headerView = headerView;
        this.trueAnswer = trueAnswer;
        this.trueAnswerLabel = trueAnswerLabel;
        this.trueAnswerRow = trueAnswerRow;
    }

    @Override
    public FlexboxLayout getRoot() {
        return this.rootView;
    }

    public static ItemContentsPickupMarksheetExplanationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemContentsPickupMarksheetExplanationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false; the manual addView below attaches when asked, so the
        // inflated root itself is what bind receives.
        View inflate = layoutInflater.inflate(R.layout.item_contents_pickup_marksheet_explanation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * If header_view is missing, i already holds R.id.header_view, so the error names it while
     * answer, answerLabel and answerRow are dropped.
     */
    public static ItemContentsPickupMarksheetExplanationBinding bind(View view) {
        int i = R.id.answer;
        TextView answer = (TextView) ViewBindings.findChildViewById(view, R.id.answer);
        if (answer != null) {
            i = R.id.answer_label;
            TextView answerLabel = (TextView) ViewBindings.findChildViewById(view, R.id.answer_label);
            if (answerLabel != null) {
                i = R.id.answer_row;
                LinearLayout answerRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.answer_row);
                if (answerRow != null) {
                    i = R.id.header_view;
                    ContentsExplanationHeaderView headerView = (ContentsExplanationHeaderView) ViewBindings.findChildViewById(view, R.id.header_view);
                    if (headerView != null) {
                        i = R.id.true_answer;
                        TextView trueAnswer = (TextView) ViewBindings.findChildViewById(view, R.id.true_answer);
                        if (trueAnswer != null) {
                            i = R.id.true_answer_label;
                            TextView trueAnswerLabel = (TextView) ViewBindings.findChildViewById(view, R.id.true_answer_label);
                            if (trueAnswerLabel != null) {
                                i = R.id.true_answer_row;
                                LinearLayout trueAnswerRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.true_answer_row);
                                if (trueAnswerRow != null) {
                                    // The passed view is cast to FlexboxLayout here, so bind must
                                    // get the root itself; any other root class throws
                                    // ClassCastException after all seven lookups have run.
                                    return new ItemContentsPickupMarksheetExplanationBinding((FlexboxLayout) view, answer, answerLabel, answerRow, headerView, trueAnswer, trueAnswerLabel, trueAnswerRow);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing ID is reported; fixing it can expose another missing ID further
        // down the chain on the next call.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
