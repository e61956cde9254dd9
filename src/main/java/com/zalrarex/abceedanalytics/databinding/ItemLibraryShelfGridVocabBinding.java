/*
 * Binds the item_library_shelf_grid_vocab layout, exposing a background view, an image, a title,
 * and the root under a second name. The inflate methods build the tree and pass it to bind. bind
 * finds the three children in order and throws on the first one absent, naming it by resource
 * name.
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

public final class ItemLibraryShelfGridVocabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View itemLibraryShelfBg;

    /**
     * Holds the same object as rootView; both come from casting the root inside bind.
     */
    @NonNull
    public final ConstraintLayout itemLibraryShelfGridVocab;

    @NonNull
    public final AppCompatImageView itemLibraryShelfImg;

    @NonNull
    public final AppCompatTextView itemLibraryShelfTitle;

    @NonNull
    public static ItemLibraryShelfGridVocabBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLibraryShelfGridVocabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the layout's root; when attaching is requested below,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_library_shelf_grid_vocab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLibraryShelfGridVocabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is set before each lookup so the error path can name the view that was not
            // found.
            id = R.id.item_library_shelf_bg;
            View itemLibraryShelfBg = ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfBg == null) {
                break missingId;
            }

            // The cast comes after the background lookup, so a missing background is reported
            // before a wrong root type would raise ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.item_library_shelf_img;
            AppCompatImageView itemLibraryShelfImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfImg == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_title;
            AppCompatTextView itemLibraryShelfTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups return non-null views.
            return new ItemLibraryShelfGridVocabBinding((ConstraintLayout) rootView,
                    itemLibraryShelfBg, constraintLayout, itemLibraryShelfImg,
                    itemLibraryShelfTitle);
        }
        // For example, if item_library_shelf_img is absent, id still holds that id and the message
        // ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLibraryShelfGridVocabBinding(@NonNull ConstraintLayout rootView,
            @NonNull View itemLibraryShelfBg,
            @NonNull ConstraintLayout itemLibraryShelfGridVocab,
            @NonNull AppCompatImageView itemLibraryShelfImg,
            @NonNull AppCompatTextView itemLibraryShelfTitle) {
        this.rootView = rootView;
        this.itemLibraryShelfBg = itemLibraryShelfBg;
        this.itemLibraryShelfGridVocab = itemLibraryShelfGridVocab;
        this.itemLibraryShelfImg = itemLibraryShelfImg;
        this.itemLibraryShelfTitle = itemLibraryShelfTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
