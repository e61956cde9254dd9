/*
 * Binds the item_analysis_category layout: a ConstraintLayout root with a plain View named border,
 * a DecorateTextView tvMain and a TextView tvRank. The inflate methods inflate the row, optionally
 * attach it, and delegate to bind. bind resolves the three children in the order border, tv_main,
 * tv_rank and builds the binding only if all are found.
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
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView;

public final class ItemAnalysisCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get just the base View API for it.
     */
    @NonNull
    public final View border;

    @NonNull
    public final DecorateTextView tvMain;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public static ItemAnalysisCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called without a
     * check.
     */
    @NonNull
    public static ItemAnalysisCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_analysis_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemAnalysisCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
                                        @NonNull DecorateTextView tvMain, @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.border = border;
        this.tvMain = tvMain;
        this.tvRank = tvRank;
    }

    @NonNull
    public static ItemAnalysisCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Any break lands after this block with id left at the failing lookup; for example, a
        // layout lacking only tv_rank passes the first two checks and throws with the resource
        // name of R.id.tv_rank.
        missingId: {
            id = R.id.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.tv_main;
            // findChildViewById hands back the found view under the declared type, so a view with
            // this id that is not a DecorateTextView fails with ClassCastException here rather
            // than with the missing-view error.
            DecorateTextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout root.
            return new ItemAnalysisCategoryBinding((ConstraintLayout) rootView, border, tvMain, tvRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
