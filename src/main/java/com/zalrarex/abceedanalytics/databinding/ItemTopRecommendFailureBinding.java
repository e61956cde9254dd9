/*
 * Wraps the item_top_recommend_failure layout: a RelativeLayout root with three required children,
 * baseView and two TextViews. The inflate overloads build the tree from that layout and give its
 * root to bind, which finds the children by id and builds the binding only if none is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemTopRecommendFailureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final TextView bottomTitle;

    @NonNull
    public final TextView topTitle;

    /**
     * Reached only through bind, with every view already checked for presence, so no field is
     * null.
     */
    private ItemTopRecommendFailureBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout baseView, @NonNull TextView bottomTitle,
            @NonNull TextView topTitle) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.bottomTitle = bottomTitle;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopRecommendFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopRecommendFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater resolve the root's layout params from it, while
        // attachment stays with the addView step below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_top_recommend_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopRecommendFailureBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId:
        {
            // Lookup order is base_view, bottom_title, top_title; if bottom_title and top_title
            // were both missing, the message would name bottom_title.
            id = R.id.base_view;
            RelativeLayout baseView = ViewBindings.findChildViewById(rootView, id);
            if (baseView == null) {
                break missingId;
            }

            id = R.id.bottom_title;
            TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomTitle == null) {
                break missingId;
            }

            id = R.id.top_title;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; bind on a root of another view type throws
            // ClassCastException here, after the lookups.
            return new ItemTopRecommendFailureBinding((RelativeLayout) rootView, baseView,
                    bottomTitle, topTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
