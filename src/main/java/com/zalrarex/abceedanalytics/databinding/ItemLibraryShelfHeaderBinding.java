/*
 * Binds the item_library_shelf_header layout, exposing a filter button and a menu image button.
 * The inflate methods build the tree and pass it to bind, which finds both by id and throws if
 * either is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ItemLibraryShelfHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton itemLibraryShelfHeaderFilterBtn;

    @NonNull
    public final AppCompatImageButton itemLibraryShelfHeaderMenuBtn;

    @NonNull
    public static ItemLibraryShelfHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLibraryShelfHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout's root; attaching is done below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_library_shelf_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLibraryShelfHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The filter button is checked first, so if both buttons are absent only the filter
            // button's id appears in the error.
            id = R.id.item_library_shelf_header_filter_btn;
            MaterialButton itemLibraryShelfHeaderFilterBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfHeaderFilterBtn == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_header_menu_btn;
            AppCompatImageButton itemLibraryShelfHeaderMenuBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfHeaderMenuBtn == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a wrong root type raises
            // ClassCastException only in that case.
            return new ItemLibraryShelfHeaderBinding((ConstraintLayout) rootView,
                    itemLibraryShelfHeaderFilterBtn, itemLibraryShelfHeaderMenuBtn);
        }
        // After a break, id holds the failed lookup's id and getResourceName turns it into the
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLibraryShelfHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton itemLibraryShelfHeaderFilterBtn,
            @NonNull AppCompatImageButton itemLibraryShelfHeaderMenuBtn) {
        this.rootView = rootView;
        this.itemLibraryShelfHeaderFilterBtn = itemLibraryShelfHeaderFilterBtn;
        this.itemLibraryShelfHeaderMenuBtn = itemLibraryShelfHeaderMenuBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
