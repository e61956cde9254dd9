/*
 * Binds a layout whose RelativeLayout root holds three text views and a plain View, with the root
 * also exposed as rlChildTime. bind takes the root by a cast, then finds the other four children
 * by id and throws on the first missing one.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutTimeBinding implements ViewBinding {
    /**
     * Same view as rootView, set from the cast root rather than a lookup.
     */
    public final RelativeLayout rlChildTime;
    private final RelativeLayout rootView;
    public final TextView tvPartJapan;
    public final TextView tvPartVi;
    public final TextView tvTime;
    /**
     * Typed as plain View, so its lookup needs no cast and any view class with that id is
     * accepted.
     */
    public final View viewLine;

    public static LayoutTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated detached; the attach step is done by addView below, so root must be non-null
        // when attachToRoot is true.
        View view = inflater.inflate(R.layout.layout_time, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static LayoutTimeBinding bind(View rootView) {
        // A root that is not a RelativeLayout throws ClassCastException here, before any child is
        // looked up.
        RelativeLayout rlChildTime = (RelativeLayout) rootView;
        // i holds the id about to be sought, so a missing tv_time is reported by name only after
        // both part labels were found.
        int i = R.id.tv_part_japan;
        TextView tvPartJapan = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_part_japan);
        if (tvPartJapan != null) {
            i = R.id.tv_part_vi;
            TextView tvPartVi = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_part_vi);
            if (tvPartVi != null) {
                i = R.id.tv_time;
                TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                if (tvTime != null) {
                    i = R.id.viewLine;
                    View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
                    if (viewLine != null) {
                        return new LayoutTimeBinding(rlChildTime, rlChildTime, tvPartJapan, tvPartVi, tvTime, viewLine);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private LayoutTimeBinding(RelativeLayout rootView, RelativeLayout rlChildTime, TextView tvPartJapan, TextView tvPartVi, TextView tvTime, View viewLine) {
        this.rootView = rootView;
        this.rlChildTime = rlChildTime;
        this.tvPartJapan = tvPartJapan;
        this.tvPartVi = tvPartVi;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
