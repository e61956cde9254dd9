/*
 * Binds the item_dict_example_list layout, whose RelativeLayout root carries an ImageView and two
 * TextViews that bind stores in public fields. Both inflate overloads end in bind, so every
 * instance, however it is made, has passed the same presence checks. The root is reachable through
 * getRoot and, as the same object, through baseView.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemDictExampleListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final TextView tvMeaning;

    @NonNull
    public final TextView tvPhrase;

    /**
     * Private, and bind is the only caller, so no field can be null once an instance exists.
     */
    private ItemDictExampleListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseView,
                                       @NonNull ImageView rightArrow, @NonNull TextView tvMeaning,
                                       @NonNull TextView tvPhrase) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.rightArrow = rightArrow;
        this.tvMeaning = tvMeaning;
        this.tvPhrase = tvPhrase;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictExampleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictExampleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing false keeps the inflater from attaching root itself; the explicit addView below
        // runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dict_example_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictExampleListBinding bind(@NonNull View rootView) {
        RelativeLayout baseView = (RelativeLayout) rootView;

        int id;
        missingId: {
            // Views are checked in the order right_arrow, tv_meaning, tv_phrase. A missing view
            // breaks out with id still set to it, for example R.id.tv_meaning when right_arrow
            // exists but tv_meaning does not.
            id = R.id.right_arrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.tv_meaning;
            TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
            if (tvMeaning == null) {
                break missingId;
            }

            id = R.id.tv_phrase;
            TextView tvPhrase = ViewBindings.findChildViewById(rootView, id);
            if (tvPhrase == null) {
                break missingId;
            }

            return new ItemDictExampleListBinding((RelativeLayout) rootView, baseView, rightArrow, tvMeaning,
                    tvPhrase);
        }
        // The resource name, not the raw integer, goes into the exception text so the absent view
        // can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
