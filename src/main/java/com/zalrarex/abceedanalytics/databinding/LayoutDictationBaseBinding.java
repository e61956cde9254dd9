/*
 * Wraps the dictation base layout so callers reach its root RelativeLayout, an inner base
 * RelativeLayout and a text view through typed fields. The inflate methods build the view tree and
 * hand it to bind. bind looks up each required child by id and fails fast if one is absent. The
 * private constructor only stores the results.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

/**
 * A view binding class for the dictation base layout.
 */
public final class LayoutDictationBaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final TextView correctText;

    /**
     * Refers to the same RelativeLayout object as rootView, because bind assigns it from the root
     * rather than looking up a child.
     */
    @NonNull
    public final RelativeLayout layoutDictationBase;

    /**
     * @noinspection ConstantConditions
     */
    @NonNull
    public static LayoutDictationBaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and no attaching, the inflated root gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDictationBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent for layout params,
        // while the add below stays under this method's control; attachToParent true needs a
        // non-null parent.
        final View root = layoutInflater.inflate(R.layout.layout_dictation_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    private LayoutDictationBaseBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseView, @NonNull TextView correctText, @NonNull RelativeLayout layoutDictationBase) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.correctText = correctText;
        this.layoutDictationBase = layoutDictationBase;
    }

    @NonNull
    public static LayoutDictationBaseBinding bind(@NonNull View rootView) {
        int id;
        final RelativeLayout baseView;
        final TextView correctText;
        final RelativeLayout layoutDictationBase;
        // Each lookup stores its id first, so a break leaves id naming the first missing view for
        // the message below; for example, if base_view is found but correct_text is not, the
        // message names correct_text.
        missingId: {
            id = R.id.base_view;
            baseView = ViewBindings.findChildViewById(rootView, id);
            if (baseView == null) {
                break missingId;
            }

            id = R.id.correct_text;
            correctText = ViewBindings.findChildViewById(rootView, id);
            if (correctText == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after both
            // children were found.
            layoutDictationBase = (RelativeLayout) rootView;

            return new LayoutDictationBaseBinding((RelativeLayout) rootView, baseView, correctText, layoutDictationBase);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
