/*
 * Binds the item_dict_phrase_list layout: a RelativeLayout root with an ImageView and three
 * TextViews. The one-argument inflate forwards to the three-argument one with no parent. That
 * overload inflates the layout, adds it to parent when asked, and hands the root to bind. bind
 * resolves the four children in sequence and either returns a fully populated binding or throws
 * for the first one it cannot find.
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

public final class ItemDictPhraseListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the root itself, not a child; bind assigns it from the same cast as the private
     * root.
     */
    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvMeaning;

    @NonNull
    public final TextView tvPhrase;

    private ItemDictPhraseListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseView,
                                      @NonNull ImageView rightArrow, @NonNull TextView tvBookName,
                                      @NonNull TextView tvMeaning, @NonNull TextView tvPhrase) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.rightArrow = rightArrow;
        this.tvBookName = tvBookName;
        this.tvMeaning = tvMeaning;
        this.tvPhrase = tvPhrase;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictPhraseListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictPhraseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dict_phrase_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictPhraseListBinding bind(@NonNull View rootView) {
        // A root that is not a RelativeLayout throws ClassCastException here, before any child is
        // searched.
        RelativeLayout baseView = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.right_arrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            // The lookup order decides which ID is reported when several views are absent. If both
            // tv_book_name and tv_phrase are missing, only tv_book_name appears in the message,
            // because the break happens at its check.
            id = R.id.tv_book_name;
            TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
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

            return new ItemDictPhraseListBinding((RelativeLayout) rootView, baseView, rightArrow, tvBookName,
                    tvMeaning, tvPhrase);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
