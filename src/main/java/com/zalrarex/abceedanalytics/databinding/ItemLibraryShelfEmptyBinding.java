/*
 * Binds the item_library_shelf_empty layout, exposing a background view and a title text view. The
 * inflate methods build the tree and call bind, which finds both children by id and throws if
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemLibraryShelfEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View itemLibraryShelfBg;

    @NonNull
    public final AppCompatTextView itemLibraryShelfTitle;

    @NonNull
    public static ItemLibraryShelfEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLibraryShelfEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout's root; attaching happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_library_shelf_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLibraryShelfEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is stored before the lookup so the error path can name this view if it is
            // absent.
            id = R.id.item_library_shelf_bg;
            // Kept as a plain View with no cast, so any widget type under this id is accepted.
            View itemLibraryShelfBg = ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfBg == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_title;
            AppCompatTextView itemLibraryShelfTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfTitle == null) {
                break missingId;
            }

            // The root is cast only here, so a missing child is reported before a root of the
            // wrong type would raise ClassCastException.
            return new ItemLibraryShelfEmptyBinding((ConstraintLayout) rootView, itemLibraryShelfBg,
                    itemLibraryShelfTitle);
        }
        // Reached by a break, where id names whichever of the two lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLibraryShelfEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull View itemLibraryShelfBg, @NonNull AppCompatTextView itemLibraryShelfTitle) {
        this.rootView = rootView;
        this.itemLibraryShelfBg = itemLibraryShelfBg;
        this.itemLibraryShelfTitle = itemLibraryShelfTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
