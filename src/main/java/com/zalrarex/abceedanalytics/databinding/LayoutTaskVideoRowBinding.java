/*
 * Binds a ConstraintLayout row with a header text, a sub text and two images, each a public final
 * field. inflate creates the view from its layout resource and calls bind, which finds the four
 * children by id and throws on the first absent one, naming it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutTaskVideoRowBinding implements ViewBinding {
    public final TextView headerText;
    public final ImageView ivGoRight;
    public final ImageView ivLeft;
    private final ConstraintLayout rootView;
    public final TextView subText;

    public static LayoutTaskVideoRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given only for layout params; the inflater never attaches, so the view is
     * added by hand and root must be non-null when attachToRoot is true.
     */
    public static LayoutTaskVideoRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_task_video_row, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static LayoutTaskVideoRowBinding bind(View rootView) {
        // i starts as the header's id and moves to each next id before its lookup, so a missing
        // sub text, the last one checked, is reported only after the other three were found.
        int i = R.id.header_text;
        TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_text);
        if (headerText != null) {
            i = R.id.iv_go_right;
            ImageView ivGoRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_go_right);
            if (ivGoRight != null) {
                i = R.id.iv_left;
                ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_left);
                if (ivLeft != null) {
                    i = R.id.sub_text;
                    TextView subText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sub_text);
                    if (subText != null) {
                        // Casting after the lookups means a wrong root type surfaces only once
                        // every child exists.
                        return new LayoutTaskVideoRowBinding((ConstraintLayout) rootView, headerText, ivGoRight, ivLeft, subText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private LayoutTaskVideoRowBinding(ConstraintLayout rootView, TextView headerText, ImageView ivGoRight, ImageView ivLeft, TextView subText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.ivGoRight = ivGoRight;
        this.ivLeft = ivLeft;
        this.subText = subText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
