/*
 * Gives typed access to svlChoiceSelectionBtn, the one required child of the
 * item_svl_choice_selection_row layout, whose root is a FrameLayout. inflate produces the layout
 * and hands it to bind, which returns a binding or throws a NullPointerException naming the
 * missing button ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;

public final class ItemSvlChoiceSelectionRowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView svlChoiceSelectionBtn;

    private ItemSvlChoiceSelectionRowBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.svlChoiceSelectionBtn = appCompatTextView;
    }

    @NonNull
    public static ItemSvlChoiceSelectionRowBinding bind(@NonNull View view) {
        // The view under this ID must be an AppCompatTextView at runtime, or the cast throws
        // ClassCastException instead of the NullPointerException below.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.svlChoiceSelectionBtn);
        if (appCompatTextView != null) {
            // The root must be a FrameLayout for this cast to succeed.
            return new ItemSvlChoiceSelectionRowBinding((FrameLayout) view, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.svlChoiceSelectionBtn)));
    }

    @NonNull
    public static ItemSvlChoiceSelectionRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public static ItemSvlChoiceSelectionRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row itself. It is added to
        // viewGroup only when attachToParent is true, which then requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_svl_choice_selection_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
