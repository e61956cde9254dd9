/*
 * Binds the item_dict_search_history_bottom layout, a RelativeLayout root with one required
 * TextView. inflate creates the view tree and passes its root to bind, which confirms the TextView
 * exists before building the binding. The root is exposed through getRoot and as baseView.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemDictSearchHistoryBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final TextView tvWord;

    private ItemDictSearchHistoryBottomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseView,
                                               @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictSearchHistoryBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictSearchHistoryBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params only; the view is added to it below just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_dict_search_history_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictSearchHistoryBottomBinding bind(@NonNull View rootView) {
        // The root itself is cast, so a root that is not a RelativeLayout throws
        // ClassCastException before the child lookup.
        RelativeLayout baseView = (RelativeLayout) rootView;

        int id;
        missingId: {
            // Only one child is checked, so id can only hold R.id.tv_word when the failure path
            // below runs.
            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            // Both root arguments are the same object.
            return new ItemDictSearchHistoryBottomBinding((RelativeLayout) rootView, baseView, tvWord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
