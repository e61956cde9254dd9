/*
 * Binds the item_library_shelf_list_edit layout, which wraps a nested list row with a delete
 * control and a sort button. The inflate methods build the tree and pass it to bind. bind first
 * finds the nested content view and binds it with ItemLibraryShelfListBinding.bind, then finds the
 * two edit controls, and throws on the first lookup that fails.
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

public final class ItemLibraryShelfListEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a whole nested binding rather than a view; its getRoot() is the included content view.
     */
    @NonNull
    public final ItemLibraryShelfListBinding itemLibraryShelfListContent;

    @NonNull
    public final ConstraintLayout itemLibraryShelfListEditDeleteBtn;

    @NonNull
    public final AppCompatImageButton itemLibraryShelfListEditSortBtn;

    @NonNull
    public static ItemLibraryShelfListEditBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLibraryShelfListEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the layout's root; attaching below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_library_shelf_list_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLibraryShelfListEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_library_shelf_list_content;
            // Only the presence of the content view is checked here; its type and children are
            // checked by the nested bind.
            View itemLibraryShelfListContent = ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfListContent == null) {
                break missingId;
            }
            // The nested bind can throw its own missing-view error, naming an inner id such as
            // item_library_shelf_title. It runs before the delete and sort lookups, so an inner
            // failure is reported first, and the content view must be a ConstraintLayout.
            ItemLibraryShelfListBinding binditemLibraryShelfListContent = ItemLibraryShelfListBinding.bind(itemLibraryShelfListContent);

            id = R.id.item_library_shelf_list_edit_delete_btn;
            // The delete control is a ConstraintLayout rather than a button widget.
            ConstraintLayout itemLibraryShelfListEditDeleteBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfListEditDeleteBtn == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_list_edit_sort_btn;
            AppCompatImageButton itemLibraryShelfListEditSortBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfListEditSortBtn == null) {
                break missingId;
            }

            // Reached only when the content and both controls are found; the root is cast only at
            // this point.
            return new ItemLibraryShelfListEditBinding((ConstraintLayout) rootView,
                    binditemLibraryShelfListContent, itemLibraryShelfListEditDeleteBtn,
                    itemLibraryShelfListEditSortBtn);
        }
        // After a break, id names the content view or one of the two controls; failures inside the
        // nested binding never reach here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLibraryShelfListEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemLibraryShelfListBinding itemLibraryShelfListContent,
            @NonNull ConstraintLayout itemLibraryShelfListEditDeleteBtn,
            @NonNull AppCompatImageButton itemLibraryShelfListEditSortBtn) {
        this.rootView = rootView;
        this.itemLibraryShelfListContent = itemLibraryShelfListContent;
        this.itemLibraryShelfListEditDeleteBtn = itemLibraryShelfListEditDeleteBtn;
        this.itemLibraryShelfListEditSortBtn = itemLibraryShelfListEditSortBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
