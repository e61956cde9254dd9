/*
 * Wraps the item_top_intro_confirm layout, whose RelativeLayout root must contain one child,
 * buttonConfirm. The inflate overloads build the tree and hand its root to bind, which finds that
 * child by id and either returns a binding or throws a NullPointerException naming the id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemTopIntroConfirmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout buttonConfirm;

    private ItemTopIntroConfirmBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout buttonConfirm) {
        this.rootView = rootView;
        this.buttonConfirm = buttonConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopIntroConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopIntroConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; adding to it happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_top_intro_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopIntroConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId:
        {
            id = R.id.button_confirm;
            RelativeLayout buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout; any other root type fails this cast with
            // ClassCastException.
            return new ItemTopIntroConfirmBinding((RelativeLayout) rootView, buttonConfirm);
        }
        // With one lookup in the block, id here can only be button_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
