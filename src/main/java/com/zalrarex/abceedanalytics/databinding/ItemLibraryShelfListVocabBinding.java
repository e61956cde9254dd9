/*
 * Binds the item_library_shelf_list_vocab layout, exposing a published-date text, a title text and
 * an image. The inflate methods build the tree and pass its root to bind. bind finds the three
 * children in order, throws naming the first one absent, and otherwise builds the instance with
 * the root cast to ConstraintLayout.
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

public final class ItemLibraryShelfListVocabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView itemLibraryShelfPublishedDate;

    @NonNull
    public final AppCompatTextView itemLibraryShelfTitle;

    /**
     * Its id comes from an item_my_word prefix rather than the item_library_shelf prefix the other
     * two children use.
     */
    @NonNull
    public final AppCompatImageView itemMyWordImg;

    @NonNull
    public static ItemLibraryShelfListVocabBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLibraryShelfListVocabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the layout's own root; attaching below requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_library_shelf_list_vocab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLibraryShelfListVocabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is assigned before each lookup so the error path can name the first absent
            // view.
            id = R.id.item_library_shelf_published_date;
            AppCompatTextView itemLibraryShelfPublishedDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfPublishedDate == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_title;
            AppCompatTextView itemLibraryShelfTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfTitle == null) {
                break missingId;
            }

            id = R.id.item_my_word_img;
            AppCompatImageView itemMyWordImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemMyWordImg == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root cast here raises
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemLibraryShelfListVocabBinding((ConstraintLayout) rootView,
                    itemLibraryShelfPublishedDate, itemLibraryShelfTitle, itemMyWordImg);
        }
        // For example, if item_my_word_img is absent, id still holds that id and the message ends
        // with its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLibraryShelfListVocabBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView itemLibraryShelfPublishedDate,
            @NonNull AppCompatTextView itemLibraryShelfTitle,
            @NonNull AppCompatImageView itemMyWordImg) {
        this.rootView = rootView;
        this.itemLibraryShelfPublishedDate = itemLibraryShelfPublishedDate;
        this.itemLibraryShelfTitle = itemLibraryShelfTitle;
        this.itemMyWordImg = itemMyWordImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
