/*
 * Binds a small filter layout, a title above a list, to typed fields. The inflate overloads create
 * the layout and call bind, which casts the root to LinearLayout and requires both children before
 * building the instance. If either child is missing, it throws with the missing id's resource
 * name.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentStudyTopFilterBinding implements ViewBinding {
    public final LinearLayout contentsFrame;
    public final RecyclerView list;
    /**
     * This is the layout root. The public contentsFrame field holds this same object.
     */
    private final LinearLayout rootView;
    public final TextView title;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentStudyTopFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and, if asked, adds the view to viewGroup afterwards, which then must not
     * be null. This keeps bind working on the layout root rather than its parent.
     */
    public static FragmentStudyTopFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_study_top_filter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentStudyTopFilterBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.contentsFrame = linearLayout2;
        this.list = recyclerView;
        this.title = textView;
    }

    public static FragmentStudyTopFilterBinding bind(View view) {
        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException even when both children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView != null) {
            id = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                // The root layout fills both the rootView and contentsFrame slots.
                return new FragmentStudyTopFilterBinding(linearLayout, linearLayout, recyclerView, textView);
            }
        }
        // id names whichever of list or title was looked up last and found null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
