/*
 * Wraps the item_using_plan_contract_limited layout: a ConstraintLayout root with four TextViews
 * and a Barrier, all required. The inflate overloads build the tree and pass the root to bind.
 * bind looks up each child by id in alphabetical order of field name and hands them to the private
 * constructor. The root is also exposed as itemUsingPlanContractLimited, the same object getRoot
 * returns.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemUsingPlanContractLimitedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alreadyExpiredLbl;

    @NonNull
    public final TextView expiredDateHeaderLbl;

    @NonNull
    public final TextView expiredDateLbl;

    @NonNull
    public final ConstraintLayout itemUsingPlanContractLimited;

    /**
     * A Barrier is a ConstraintLayout helper that draws nothing and positions itself against the
     * views it references; it is still required, so a layout without it makes bind throw.
     */
    @NonNull
    public final Barrier planDetailBarrier;

    @NonNull
    public final TextView planTitleLbl;

    /**
     * Called only from bind, once all five lookups have returned views.
     */
    private ItemUsingPlanContractLimitedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alreadyExpiredLbl, @NonNull TextView expiredDateHeaderLbl,
            @NonNull TextView expiredDateLbl,
            @NonNull ConstraintLayout itemUsingPlanContractLimited,
            @NonNull Barrier planDetailBarrier, @NonNull TextView planTitleLbl) {
        this.rootView = rootView;
        this.alreadyExpiredLbl = alreadyExpiredLbl;
        this.expiredDateHeaderLbl = expiredDateHeaderLbl;
        this.expiredDateLbl = expiredDateLbl;
        this.itemUsingPlanContractLimited = itemUsingPlanContractLimited;
        this.planDetailBarrier = planDetailBarrier;
        this.planTitleLbl = planTitleLbl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUsingPlanContractLimitedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout attributes have no container to be resolved
        // against, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsingPlanContractLimitedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_using_plan_contract_limited, parent, false);
        // Needs a non-null parent when true, because addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUsingPlanContractLimitedBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId:
        {
            // Lookup order is already_expired_lbl, expired_date_header_lbl, expired_date_lbl,
            // plan_detail_barrier, plan_title_lbl; when several are missing, only the first in
            // that order is reported.
            id = R.id.already_expired_lbl;
            TextView alreadyExpiredLbl = ViewBindings.findChildViewById(rootView, id);
            if (alreadyExpiredLbl == null) {
                break missingId;
            }

            id = R.id.expired_date_header_lbl;
            TextView expiredDateHeaderLbl = ViewBindings.findChildViewById(rootView, id);
            if (expiredDateHeaderLbl == null) {
                break missingId;
            }

            id = R.id.expired_date_lbl;
            TextView expiredDateLbl = ViewBindings.findChildViewById(rootView, id);
            if (expiredDateLbl == null) {
                break missingId;
            }

            // The root is cast here, between lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only after the three label lookups have passed.
            ConstraintLayout itemUsingPlanContractLimited = (ConstraintLayout) rootView;

            id = R.id.plan_detail_barrier;
            // A view with this id that is not a Barrier fails the typed assignment with
            // ClassCastException.
            Barrier planDetailBarrier = ViewBindings.findChildViewById(rootView, id);
            if (planDetailBarrier == null) {
                break missingId;
            }

            id = R.id.plan_title_lbl;
            TextView planTitleLbl = ViewBindings.findChildViewById(rootView, id);
            if (planTitleLbl == null) {
                break missingId;
            }

            return new ItemUsingPlanContractLimitedBinding((ConstraintLayout) rootView,
                    alreadyExpiredLbl, expiredDateHeaderLbl, expiredDateLbl,
                    itemUsingPlanContractLimited, planDetailBarrier, planTitleLbl);
        }
        // id is the one assigned just before the failed check; getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
