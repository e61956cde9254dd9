/*
 * Binds the item_auto_transition_text_banner layout: a ConstraintLayout root also exposed as
 * itemAutoTransitionTextBanner, with a left AppCompatImageView, main and sub AppCompatTextViews
 * and a right TextView. inflate delegates to bind. bind casts the root first, then looks up
 * iv_left, text_main, text_right and text_sub in that order, and throws for the first one missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemAutoTransitionTextBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView and the value of getRoot.
     */
    @NonNull
    public final ConstraintLayout itemAutoTransitionTextBanner;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final AppCompatTextView textMain;

    @NonNull
    public final TextView textRight;

    @NonNull
    public final AppCompatTextView textSub;

    @NonNull
    public static ItemAutoTransitionTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ItemAutoTransitionTextBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root, which bind needs; the parent is
        // used only for layout params.
        View root = inflater.inflate(R.layout.item_auto_transition_text_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemAutoTransitionTextBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemAutoTransitionTextBanner, @NonNull AppCompatImageView ivLeft,
            @NonNull AppCompatTextView textMain, @NonNull TextView textRight,
            @NonNull AppCompatTextView textSub) {
        this.rootView = rootView;
        this.itemAutoTransitionTextBanner = itemAutoTransitionTextBanner;
        this.ivLeft = ivLeft;
        this.textMain = textMain;
        this.textRight = textRight;
        this.textSub = textSub;
    }

    @NonNull
    public static ItemAutoTransitionTextBannerBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check skips the return and reaches the throw after the block with id
        // left at the failed lookup.
        missingId: {
            // Runs before id is first assigned, so a root of the wrong type throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout itemAutoTransitionTextBanner = (ConstraintLayout) rootView;

            id = R.id.iv_left;
            AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.text_main;
            AppCompatTextView textMain = ViewBindings.findChildViewById(rootView, id);
            if (textMain == null) {
                break missingId;
            }

            // textRight is a plain TextView while the main and sub texts are AppCompatTextView;
            // each lookup's declared type must match its view or the assignment throws
            // ClassCastException.
            id = R.id.text_right;
            TextView textRight = ViewBindings.findChildViewById(rootView, id);
            if (textRight == null) {
                break missingId;
            }

            id = R.id.text_sub;
            AppCompatTextView textSub = ViewBindings.findChildViewById(rootView, id);
            if (textSub == null) {
                break missingId;
            }

            // Reached only when all four looked-up children exist; for example, a layout missing
            // only text_sub fails at the last check and the message names text_sub.
            return new ItemAutoTransitionTextBannerBinding((ConstraintLayout) rootView,
                    itemAutoTransitionTextBanner, ivLeft, textMain, textRight, textSub);
        }
        // Builds the message from the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
