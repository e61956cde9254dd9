/*
 * Binds the item_dict_top_list layout, a RelativeLayout root with one ImageView and four TextViews
 * kept in public fields. inflate turns the layout resource into a view tree and gives its root to
 * bind. bind searches for the five children one after another and stops at the first that is
 * absent. Only when all five are found does it call the private constructor, so a live binding
 * never holds a null view.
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

public final class ItemDictTopListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the root view, the same object returned by getRoot.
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
    public final TextView tvPronounce;

    @NonNull
    public final TextView tvWord;

    private ItemDictTopListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseView,
                                   @NonNull ImageView rightArrow, @NonNull TextView tvBookName,
                                   @NonNull TextView tvMeaning, @NonNull TextView tvPronounce, @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.rightArrow = rightArrow;
        this.tvBookName = tvBookName;
        this.tvMeaning = tvMeaning;
        this.tvPronounce = tvPronounce;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictTopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with false lets the root take layout params from parent without the
        // inflater attaching it. The explicit addView below needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_dict_top_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictTopListBinding bind(@NonNull View rootView) {
        // A root that is not a RelativeLayout throws ClassCastException here.
        RelativeLayout baseView = (RelativeLayout) rootView;

        int id;
        missingId: {
            // Lookup order is right_arrow, tv_book_name, tv_meaning, tv_pronounce, tv_word. With
            // tv_meaning absent, id stays at R.id.tv_meaning, the last two views are never
            // searched, and the exception names tv_meaning.
            id = R.id.right_arrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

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

            id = R.id.tv_pronounce;
            TextView tvPronounce = ViewBindings.findChildViewById(rootView, id);
            if (tvPronounce == null) {
                break missingId;
            }

            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            return new ItemDictTopListBinding((RelativeLayout) rootView, baseView, rightArrow, tvBookName, tvMeaning,
                    tvPronounce, tvWord);
        }
        // Reached only through a break, so id always names a view that was searched for and not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
