/*
 * Wraps the item_using_plan_contract_free layout: a ConstraintLayout root with one required
 * TextView, planTitleLbl. The inflate overloads build the tree and pass its root to bind. bind
 * exposes the root both through getRoot and as itemUsingPlanContractFree, and checks that the
 * label is present.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemUsingPlanContractFreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root view, not a separate child; bind fills it by casting the root.
     */
    @NonNull
    public final ConstraintLayout itemUsingPlanContractFree;

    @NonNull
    public final TextView planTitleLbl;

    private ItemUsingPlanContractFreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemUsingPlanContractFree, @NonNull TextView planTitleLbl) {
        this.rootView = rootView;
        this.itemUsingPlanContractFree = itemUsingPlanContractFree;
        this.planTitleLbl = planTitleLbl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUsingPlanContractFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsingPlanContractFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_using_plan_contract_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUsingPlanContractFreeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId:
        {
            // This cast comes before id is first assigned, so a root of the wrong type throws
            // ClassCastException and never reaches the missing-id message.
            ConstraintLayout itemUsingPlanContractFree = (ConstraintLayout) rootView;

            id = R.id.plan_title_lbl;
            TextView planTitleLbl = ViewBindings.findChildViewById(rootView, id);
            if (planTitleLbl == null) {
                break missingId;
            }

            // rootView is cast a second time here; both references passed in point to one
            // ConstraintLayout.
            return new ItemUsingPlanContractFreeBinding((ConstraintLayout) rootView,
                    itemUsingPlanContractFree, planTitleLbl);
        }
        // id can only be plan_title_lbl here, the sole lookup in the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
