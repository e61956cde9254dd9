/*
 * Wraps the item_top_recommend layout: a RelativeLayout root with five required children, among
 * them a ProgressBar and three TextViews. The inflate overloads create the tree and hand its root
 * to bind, which looks up each child by id in a fixed order. bind returns a binding when all five
 * are found and otherwise throws a NullPointerException naming the first id not found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemTopRecommendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final TextView bottomTitle;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView topTitle;

    @NonNull
    public final TextView tvLeftOval;

    /**
     * Called only from bind once every child has been found, so each public field refers to a view
     * of the same tree.
     */
    private ItemTopRecommendBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout baseView, @NonNull TextView bottomTitle,
            @NonNull ProgressBar progress, @NonNull TextView topTitle, @NonNull TextView tvLeftOval) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.bottomTitle = bottomTitle;
        this.progress = progress;
        this.topTitle = topTitle;
        this.tvLeftOval = tvLeftOval;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top_recommend, parent, false);
        // A null parent together with a true attachToParent fails on this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopRecommendBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId:
        {
            // Ids are tried alphabetically by field name, base_view first and tvLeftOval last; if
            // both progress and top_title were absent, the exception would name progress.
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

            id = R.id.progress;
            // A view with this id that is not a ProgressBar fails the typed assignment with
            // ClassCastException rather than reaching the missing-id path.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.top_title;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.tvLeftOval;
            TextView tvLeftOval = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftOval == null) {
                break missingId;
            }

            return new ItemTopRecommendBinding((RelativeLayout) rootView, baseView, bottomTitle,
                    progress, topTitle, tvLeftOval);
        }
        // id still holds the id tried last, which is the one found missing; its resource name
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
