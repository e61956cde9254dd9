/*
 * Binds a ConstraintLayout-rooted layout to its nine required child views: title and subtitle
 * labels, a FlexboxLayout, an image, a second ConstraintLayout, three more text views and a
 * LinearProgressIndicator. inflate creates the view and passes it to bind, which looks up each
 * child by id in a fixed order and throws on the first absent one, so a binding never holds a null
 * child. The fields are public and final, so callers fill the views directly but cannot replace
 * them.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutTaskListListItemBinding implements ViewBinding {
    /**
     * A ConstraintLayout distinct from the root; it is found by id among the root's descendants
     * like every other child field.
     */
    public final ConstraintLayout listItemChildTaskAmount;
    public final AppCompatTextView listItemChildTaskAmountDenominatorLbl;
    public final AppCompatTextView listItemChildTaskAmountLbl;
    public final AppCompatTextView listItemChildTaskAmountNumeratorLbl;
    public final LinearProgressIndicator listItemChildTaskAmountProgress;
    public final FlexboxLayout listItemChipGrp;
    public final AppCompatImageView listItemNextImg;
    public final AppCompatTextView listItemSubTitleLbl;
    public final AppCompatTextView listItemTitleLbl;
    /**
     * Kept private and exposed only through getRoot, unlike the child fields.
     */
    private final ConstraintLayout rootView;

    /**
     * Passes a null parent, so the view is inflated without layout params from any parent and is
     * not attached anywhere.
     */
    public static LayoutTaskListListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and adds the view itself afterwards; with attachToRoot true the
     * root must be non-null.
     */
    public static LayoutTaskListListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_task_list_list_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup is nested inside the previous one's null check, so lookups stop at the first
     * missing child and the later ones never run.
     */
    public static LayoutTaskListListItemBinding bind(View rootView) {
        // i is reassigned before every lookup to the id being searched, so on failure it holds the
        // id of the first missing child; for example, if the chip group is absent, i holds its id
        // and the five lookups before it have succeeded.
        int i = R.id.list_item_child_task_amount;
        // findChildViewById returns null when no descendant has the id, and the nested checks turn
        // that null into the exception below.
        ConstraintLayout listItemChildTaskAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.list_item_child_task_amount);
        if (listItemChildTaskAmount != null) {
            i = R.id.list_item_child_task_amount_denominator_lbl;
            AppCompatTextView listItemChildTaskAmountDenominatorLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.list_item_child_task_amount_denominator_lbl);
            if (listItemChildTaskAmountDenominatorLbl != null) {
                i = R.id.list_item_child_task_amount_lbl;
                AppCompatTextView listItemChildTaskAmountLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.list_item_child_task_amount_lbl);
                if (listItemChildTaskAmountLbl != null) {
                    i = R.id.list_item_child_task_amount_numerator_lbl;
                    AppCompatTextView listItemChildTaskAmountNumeratorLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.list_item_child_task_amount_numerator_lbl);
                    if (listItemChildTaskAmountNumeratorLbl != null) {
                        i = R.id.list_item_child_task_amount_progress;
                        LinearProgressIndicator listItemChildTaskAmountProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.list_item_child_task_amount_progress);
                        if (listItemChildTaskAmountProgress != null) {
                            i = R.id.list_item_chip_grp;
                            FlexboxLayout listItemChipGrp = (FlexboxLayout) ViewBindings.findChildViewById(rootView, R.id.list_item_chip_grp);
                            if (listItemChipGrp != null) {
                                i = R.id.list_item_next_img;
                                AppCompatImageView listItemNextImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.list_item_next_img);
                                if (listItemNextImg != null) {
                                    i = R.id.list_item_sub_title_lbl;
                                    AppCompatTextView listItemSubTitleLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.list_item_sub_title_lbl);
                                    if (listItemSubTitleLbl != null) {
                                        i = R.id.list_item_title_lbl;
                                        AppCompatTextView listItemTitleLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.list_item_title_lbl);
                                        if (listItemTitleLbl != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after all nine children are found; a root of another
                                            // type throws ClassCastException at this point.
                                            return new LayoutTaskListListItemBinding((ConstraintLayout) rootView, listItemChildTaskAmount, listItemChildTaskAmountDenominatorLbl, listItemChildTaskAmountLbl, listItemChildTaskAmountNumeratorLbl, listItemChildTaskAmountProgress, listItemChipGrp, listItemNextImg, listItemSubTitleLbl, listItemTitleLbl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the full resource name
        // of i rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument.
     */
    private LayoutTaskListListItemBinding(ConstraintLayout rootView, ConstraintLayout listItemChildTaskAmount, AppCompatTextView listItemChildTaskAmountDenominatorLbl, AppCompatTextView listItemChildTaskAmountLbl, AppCompatTextView listItemChildTaskAmountNumeratorLbl, LinearProgressIndicator listItemChildTaskAmountProgress, FlexboxLayout listItemChipGrp, AppCompatImageView listItemNextImg, AppCompatTextView listItemSubTitleLbl, AppCompatTextView listItemTitleLbl) {
        this.rootView = rootView;
        this.listItemChildTaskAmount = listItemChildTaskAmount;
        this.listItemChildTaskAmountDenominatorLbl = listItemChildTaskAmountDenominatorLbl;
        this.listItemChildTaskAmountLbl = listItemChildTaskAmountLbl;
        this.listItemChildTaskAmountNumeratorLbl = listItemChildTaskAmountNumeratorLbl;
        this.listItemChildTaskAmountProgress = listItemChildTaskAmountProgress;
        this.listItemChipGrp = listItemChipGrp;
        this.listItemNextImg = listItemNextImg;
        this.listItemSubTitleLbl = listItemSubTitleLbl;
        this.listItemTitleLbl = listItemTitleLbl;
    }

    /**
     * Covariant override returning ConstraintLayout, so callers get the concrete root type without
     * a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
