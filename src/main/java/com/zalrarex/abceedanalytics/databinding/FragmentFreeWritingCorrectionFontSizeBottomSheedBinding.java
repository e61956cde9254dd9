/*
 * Holds typed references to a bottom-sheet layout's views: a handle view, two text views and a
 * slider, all under a ConstraintLayout root. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or call bind directly on a root that is already
 * inflated. bind looks up each child by ID in a fixed order and builds the holder only when all
 * four are found. Otherwise it throws, naming the first ID that was missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.slider.Slider;

public final class FragmentFreeWritingCorrectionFontSizeBottomSheedBinding implements ViewBinding {
    public final View freeWritingCorrectionFontSizeBottomSheetHandle;
    public final AppCompatTextView freeWritingCorrectionFontSizeBottomSheetInitialize;
    public final Slider freeWritingCorrectionFontSizeBottomSheetSlider;
    public final AppCompatTextView freeWritingCorrectionFontSizeBottomSheetTitle;
    /**
     * Set only from the view passed to bind, cast to ConstraintLayout there, and handed back
     * unchanged by getRoot.
     */
    private final ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentFreeWritingCorrectionFontSizeBottomSheedBinding(ConstraintLayout rootView, View freeWritingCorrectionFontSizeBottomSheetHandle, AppCompatTextView freeWritingCorrectionFontSizeBottomSheetInitialize, Slider freeWritingCorrectionFontSizeBottomSheetSlider, AppCompatTextView freeWritingCorrectionFontSizeBottomSheetTitle) {
        this.rootView = rootView;
        this.freeWritingCorrectionFontSizeBottomSheetHandle = freeWritingCorrectionFontSizeBottomSheetHandle;
        this.freeWritingCorrectionFontSizeBottomSheetInitialize = freeWritingCorrectionFontSizeBottomSheetInitialize;
        this.freeWritingCorrectionFontSizeBottomSheetSlider = freeWritingCorrectionFontSizeBottomSheetSlider;
        this.freeWritingCorrectionFontSizeBottomSheetTitle = freeWritingCorrectionFontSizeBottomSheetTitle;
    }

    public static FragmentFreeWritingCorrectionFontSizeBottomSheedBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view is detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentFreeWritingCorrectionFontSizeBottomSheedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself, but a non-null parent still lets it
        // build matching layout params; attaching is done by hand below. If attachToParent is true
        // while parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_free_writing_correction_font_size_bottom_sheed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFreeWritingCorrectionFontSizeBottomSheedBinding bind(View rootView) {
        // i tracks the ID currently being searched for, so the exception at the end can name the
        // view that was not found.
        int i = R.id.freeWritingCorrectionFontSizeBottomSheetHandle;
        View freeWritingCorrectionFontSizeBottomSheetHandle = ViewBindings.findChildViewById(rootView, R.id.freeWritingCorrectionFontSizeBottomSheetHandle);
        if (freeWritingCorrectionFontSizeBottomSheetHandle != null) {
            i = R.id.freeWritingCorrectionFontSizeBottomSheetInitialize;
            AppCompatTextView freeWritingCorrectionFontSizeBottomSheetInitialize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.freeWritingCorrectionFontSizeBottomSheetInitialize);
            if (freeWritingCorrectionFontSizeBottomSheetInitialize != null) {
                i = R.id.freeWritingCorrectionFontSizeBottomSheetSlider;
                Slider freeWritingCorrectionFontSizeBottomSheetSlider = (Slider) ViewBindings.findChildViewById(rootView, R.id.freeWritingCorrectionFontSizeBottomSheetSlider);
                if (freeWritingCorrectionFontSizeBottomSheetSlider != null) {
                    i = R.id.freeWritingCorrectionFontSizeBottomSheetTitle;
                    AppCompatTextView freeWritingCorrectionFontSizeBottomSheetTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.freeWritingCorrectionFontSizeBottomSheetTitle);
                    if (freeWritingCorrectionFontSizeBottomSheetTitle != null) {
                        // The root cast, like the child casts above, throws ClassCastException if
                        // the layout declares a different view type.
                        return new FragmentFreeWritingCorrectionFontSizeBottomSheedBinding((ConstraintLayout) rootView, freeWritingCorrectionFontSizeBottomSheetHandle, freeWritingCorrectionFontSizeBottomSheetInitialize, freeWritingCorrectionFontSizeBottomSheetSlider, freeWritingCorrectionFontSizeBottomSheetTitle);
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the handle and initialize views
        // exist but the slider does not, i still holds the slider ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
