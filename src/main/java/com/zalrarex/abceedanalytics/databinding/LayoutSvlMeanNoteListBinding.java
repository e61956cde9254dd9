/*
 * Wraps a layout whose root is a FlexboxLayout and holds only that root, since no child views are
 * looked up; inflate builds the view from the layout resource and bind wraps one that already
 * exists.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutSvlMeanNoteListBinding implements ViewBinding {
    private final FlexboxLayout rootView;

    public static LayoutSvlMeanNoteListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added by hand afterwards, so root
     * must be non-null when attachToRoot is true.
     */
    public static LayoutSvlMeanNoteListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_svl_mean_note_list, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static LayoutSvlMeanNoteListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FlexboxLayout fails here with ClassCastException.
        return new LayoutSvlMeanNoteListBinding((FlexboxLayout) rootView);
    }

    private LayoutSvlMeanNoteListBinding(FlexboxLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FlexboxLayout getRoot() {
        return this.rootView;
    }
}
