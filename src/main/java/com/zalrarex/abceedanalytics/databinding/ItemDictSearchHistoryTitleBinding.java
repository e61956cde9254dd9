/*
 * Binds the item_dict_search_history_title layout, which exposes only its RelativeLayout root and
 * no child views. inflate builds the tree and passes the root to bind, which wraps it after a null
 * check.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

public final class ItemDictSearchHistoryTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ItemDictSearchHistoryTitleBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done here rather than by the inflater, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_dict_search_history_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictSearchHistoryTitleBinding bind(@NonNull View rootView) {
        // With no children to look up, there is no resource-name message. A null root fails here
        // with a NullPointerException whose message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDictSearchHistoryTitleBinding((RelativeLayout) rootView);
    }
}
