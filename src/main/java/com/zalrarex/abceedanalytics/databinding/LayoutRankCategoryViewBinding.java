/*
 * Binds the rank category layout to typed fields: a LinearLayout root holding a category name text
 * and a graph base container. Both inflate paths end in bind, which looks up the two child ids in
 * order and throws, naming the first one missing. A returned binding therefore always has both
 * fields set.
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

public final class LayoutRankCategoryViewBinding implements ViewBinding {
    public final TextView categoryName;
    public final LinearLayout graphBase;
    private final LinearLayout rootView;

    public static LayoutRankCategoryViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutRankCategoryViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_rank_category_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is reassigned before each lookup so the thrown message names the id that failed. For
     * example, it names graph_base when the text was found but the container was not.
     */
    public static LayoutRankCategoryViewBinding bind(View view) {
        int i = R.id.category_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.graph_base;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                return new LayoutRankCategoryViewBinding((LinearLayout) view, textView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Reachable only through bind. Here the root and graphBase are two distinct views; the root is
     * not reused as a named field.
     */
    private LayoutRankCategoryViewBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.categoryName = textView;
        this.graphBase = linearLayout2;
    }
}
