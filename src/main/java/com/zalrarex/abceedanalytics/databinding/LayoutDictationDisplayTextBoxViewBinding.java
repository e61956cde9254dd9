/*
 * Wraps the dictation display text box layout, whose root is a FlexboxLayout with no child views
 * bound by id. inflate builds it, and bind only checks for null and casts the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * A view binding class for the Dictation display text box view layout.
 */
public final class LayoutDictationDisplayTextBoxViewBinding implements ViewBinding {
    /**
     * The only view this class exposes, typed as FlexboxLayout.
     */
    @NonNull
    private final FlexboxLayout rootView;

    /**
     * @noinspection ConstantConditions
     */
    @NonNull
    public static LayoutDictationDisplayTextBoxViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDictationDisplayTextBoxViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params; attaching is done separately so bind
        // receives the FlexboxLayout root.
        final View root = layoutInflater.inflate(R.layout.layout_dictation_display_text_box_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FlexboxLayout getRootView() {
        return rootView;
    }

    private LayoutDictationDisplayTextBoxViewBinding(@NonNull FlexboxLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutDictationDisplayTextBoxViewBinding bind(@NonNull View rootView) {
        // No child lookups follow, so this null check is the only validation before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // A root of any other type throws ClassCastException here.
        return new LayoutDictationDisplayTextBoxViewBinding((FlexboxLayout) rootView);
    }
}
