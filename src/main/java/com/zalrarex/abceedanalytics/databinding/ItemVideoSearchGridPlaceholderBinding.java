/*
 * Connects the grid placeholder layout, which has a single required child, the background view.
 * inflate loads the layout and calls bind. bind either finds that child and builds the binding or
 * throws with its resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoSearchGridPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so the lookup accepts any view class with this id.
     */
    @NonNull
    public final View videoBg;

    private ItemVideoSearchGridPlaceholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View videoBg) {
        this.rootView = rootView;
        this.videoBg = videoBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSearchGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the placeholder is created unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSearchGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is handled by addView rather than the inflater. With attachToParent true, a
        // null parent causes a NullPointerException there.
        View root = inflater.inflate(R.layout.item_video_search_grid_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSearchGridPlaceholderBinding bind(@NonNull View rootView) {
        // With only one lookup, a break always reports video_bg.
        int id;
        missingId:
        {
            id = R.id.video_bg;
            View videoBg = ViewBindings.findChildViewById(rootView, id);
            if (videoBg == null) {
                break missingId;
            }

            // The root is cast only here, after the single lookup succeeds.
            return new ItemVideoSearchGridPlaceholderBinding((ConstraintLayout) rootView, videoBg);
        }
        // Resolves the id to its "package:id/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
