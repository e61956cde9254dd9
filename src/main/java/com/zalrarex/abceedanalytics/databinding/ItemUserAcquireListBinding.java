/*
 * Wraps the item_user_acquire_list layout: a RelativeLayout root with three required TextViews,
 * tvAcquire, tvIndex and tvName. The inflate overloads inflate that layout and pass its root to
 * bind, which looks the three up by id and returns a binding only when every one is present.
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

import com.zalrarex.abceedanalytics.R;

public final class ItemUserAcquireListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAcquire;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so every instance comes from bind and holds three views already found in one tree.
     */
    private ItemUserAcquireListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAcquire,
            @NonNull TextView tvIndex, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvAcquire = tvAcquire;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserAcquireListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and never attaches, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserAcquireListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_acquire_list, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserAcquireListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId:
        {
            // Checked in the order tvAcquire, tvIndex, tvName; the first missing one stops the
            // lookups and is the one reported.
            id = R.id.tvAcquire;
            TextView tvAcquire = ViewBindings.findChildViewById(rootView, id);
            if (tvAcquire == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException at this cast.
            return new ItemUserAcquireListBinding((RelativeLayout) rootView, tvAcquire, tvIndex,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
