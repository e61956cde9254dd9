/*
 * Binds the add-bookmark layout: a RelativeLayout root with an AppBarLayout, a toolbar, a
 * RelativeLayout used as the add button, two TextViews, a bottom RelativeLayout and a
 * RecyclerView. The two inflate overloads inflate the layout and pass it to bind. bind takes the
 * root as one field and looks up the other seven children by ID in order. A missing child makes
 * bind throw with that child's resource name, so an instance always holds all eight views.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Creates instances only through the static methods, since the constructor is private and expects
 * views already checked for presence.
 */
public final class ActivityAddBookMarkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same view as rootView and getRoot, because bind casts the root itself instead
     * of looking it up.
     */
    @NonNull
    public final RelativeLayout activityAddBookMark;

    @NonNull
    public final AppBarLayout addBookMarkBarLayout;

    @NonNull
    public final Toolbar addBookMarkToolbar;

    /**
     * A RelativeLayout rather than a Button, so click handling is set on the layout.
     */
    @NonNull
    public final RelativeLayout addButton;

    @NonNull
    public final TextView addNewFolder;

    @NonNull
    public final TextView bookDetailTitle;

    @NonNull
    public final RelativeLayout bottomArea;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public static ActivityAddBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached from any parent, with its layout_* attributes not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then attaches
        // manually if asked.
        View root = inflater.inflate(R.layout.activity_add_book_mark, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if the caller asks to attach but passes no parent.
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityAddBookMarkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityAddBookMark, @NonNull AppBarLayout addBookMarkBarLayout, @NonNull Toolbar addBookMarkToolbar, @NonNull RelativeLayout addButton, @NonNull TextView addNewFolder, @NonNull TextView bookDetailTitle, @NonNull RelativeLayout bottomArea, @NonNull RecyclerView categoryList) {
        this.rootView = rootView;
        this.activityAddBookMark = activityAddBookMark;
        this.addBookMarkBarLayout = addBookMarkBarLayout;
        this.addBookMarkToolbar = addBookMarkToolbar;
        this.addButton = addButton;
        this.addNewFolder = addNewFolder;
        this.bookDetailTitle = bookDetailTitle;
        this.bottomArea = bottomArea;
        this.categoryList = categoryList;
    }

    @NonNull
    public static ActivityAddBookMarkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException before any missing-ID check.
            RelativeLayout activityAddBookMark = (RelativeLayout) rootView;
            // From here, each null lookup leaves the block with id set to the ID that failed.
            id = R.id.add_book_mark_bar_layout;
            AppBarLayout addBookMarkBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (addBookMarkBarLayout == null) {
                break missingId;
            }
            id = R.id.add_book_mark_toolbar;
            Toolbar addBookMarkToolbar = ViewBindings.findChildViewById(rootView, id);
            if (addBookMarkToolbar == null) {
                break missingId;
            }
            id = R.id.add_button;
            RelativeLayout addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.add_new_folder;
            TextView addNewFolder = ViewBindings.findChildViewById(rootView, id);
            if (addNewFolder == null) {
                break missingId;
            }
            id = R.id.book_detail_title;
            TextView bookDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (bookDetailTitle == null) {
                break missingId;
            }
            id = R.id.bottom_area;
            RelativeLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
            if (bottomArea == null) {
                break missingId;
            }
            id = R.id.category_list;
            // Last of seven lookups: if several views are absent, the message names the earliest
            // one in this order.
            RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
            if (categoryList == null) {
                break missingId;
            }

            return new ActivityAddBookMarkBinding((RelativeLayout) rootView, activityAddBookMark, addBookMarkBarLayout, addBookMarkToolbar, addButton, addNewFolder, bookDetailTitle, bottomArea, categoryList);
        }
        // Builds the message from the resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
