/*
 * Binds the item_book_detail layout, whose only bound view is its FrameLayout root, exposed both
 * through getRoot and as bookDetail. inflate creates the root and passes it to bind, which
 * performs no child lookups.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

public final class ItemBookDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout bookDetail;

    @NonNull
    public static ItemBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates without attaching so the return value is the FrameLayout root, not the parent.
        View root = inflater.inflate(R.layout.item_book_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ItemBookDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bookDetail) {
        this.rootView = rootView;
        this.bookDetail = bookDetail;
    }

    @NonNull
    public static ItemBookDetailBinding bind(@NonNull View rootView) {
        // An explicit check: a null rootView throws NullPointerException with the message rootView
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // bookDetail is the root itself, so both fields hold one FrameLayout; any other root type
        // throws ClassCastException.
        FrameLayout bookDetail = (FrameLayout) rootView;
        return new ItemBookDetailBinding((FrameLayout) rootView, bookDetail);
    }
}
