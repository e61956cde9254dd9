/*
 * Binds the item_library_shelf_grid layout and exposes its background, delete button, image, image
 * container, logo and title, plus the root under a second name. Both inflate methods build the
 * tree and pass it to bind. bind checks the six children in a fixed order, breaks to a shared
 * error path on the first one absent, and otherwise passes them all to the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLibraryShelfGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View itemLibraryShelfBg;

    /**
     * The delete button is a ConstraintLayout rather than a button widget, so it is treated as a
     * clickable container.
     */
    @NonNull
    public final ConstraintLayout itemLibraryShelfDeleteBtn;

    /**
     * Holds the same object as rootView, taken from the cast of the root inside bind.
     */
    @NonNull
    public final ConstraintLayout itemLibraryShelfGrid;

    @NonNull
    public final AppCompatImageView itemLibraryShelfImg;

    @NonNull
    public final MaterialCardView itemLibraryShelfImgContainer;

    @NonNull
    public final AppCompatImageView itemLibraryShelfTedLogo;

    @NonNull
    public final AppCompatTextView itemLibraryShelfTitle;

    @NonNull
    public static ItemLibraryShelfGridBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLibraryShelfGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_library_shelf_grid, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLibraryShelfGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is assigned before its lookup, so after a break id names the first view
            // found missing.
            id = R.id.item_library_shelf_bg;
            View itemLibraryShelfBg = ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfBg == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_delete_btn;
            ConstraintLayout itemLibraryShelfDeleteBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfDeleteBtn == null) {
                break missingId;
            }

            // This cast comes after two lookups, so a missing background or delete button is
            // reported before a wrong root type would raise ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.item_library_shelf_img;
            AppCompatImageView itemLibraryShelfImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfImg == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_img_container;
            MaterialCardView itemLibraryShelfImgContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfImgContainer == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_ted_logo;
            AppCompatImageView itemLibraryShelfTedLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfTedLogo == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_title;
            AppCompatTextView itemLibraryShelfTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as the grid field.
            return new ItemLibraryShelfGridBinding((ConstraintLayout) rootView, itemLibraryShelfBg,
                    itemLibraryShelfDeleteBtn, constraintLayout, itemLibraryShelfImg,
                    itemLibraryShelfImgContainer, itemLibraryShelfTedLogo, itemLibraryShelfTitle);
        }
        // For example, if item_library_shelf_ted_logo is absent, the message ends with that id's
        // full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLibraryShelfGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull View itemLibraryShelfBg, @NonNull ConstraintLayout itemLibraryShelfDeleteBtn,
            @NonNull ConstraintLayout itemLibraryShelfGrid,
            @NonNull AppCompatImageView itemLibraryShelfImg,
            @NonNull MaterialCardView itemLibraryShelfImgContainer,
            @NonNull AppCompatImageView itemLibraryShelfTedLogo,
            @NonNull AppCompatTextView itemLibraryShelfTitle) {
        this.rootView = rootView;
        this.itemLibraryShelfBg = itemLibraryShelfBg;
        this.itemLibraryShelfDeleteBtn = itemLibraryShelfDeleteBtn;
        this.itemLibraryShelfGrid = itemLibraryShelfGrid;
        this.itemLibraryShelfImg = itemLibraryShelfImg;
        this.itemLibraryShelfImgContainer = itemLibraryShelfImgContainer;
        this.itemLibraryShelfTedLogo = itemLibraryShelfTedLogo;
        this.itemLibraryShelfTitle = itemLibraryShelfTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
