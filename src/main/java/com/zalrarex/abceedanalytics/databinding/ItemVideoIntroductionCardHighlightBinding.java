/*
 * Binds the introduction card highlight item, which pairs a text view with an image inside a
 * ConstraintLayout. inflate loads the layout and sends its root to bind. bind resolves the text
 * first and the image second, and builds the instance only when both are present. Callers then
 * fill the two public fields and attach the view from getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoIntroductionCardHighlightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView videoIntroductionCardHighlightExp;

    @NonNull
    public final AppCompatImageView videoIntroductionCardHighlightImg;

    /**
     * The constructor is private, so instances come only from bind or inflate, and each argument
     * has already been checked for null there.
     */
    private ItemVideoIntroductionCardHighlightBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView videoIntroductionCardHighlightExp,
            @NonNull AppCompatImageView videoIntroductionCardHighlightImg) {
        this.rootView = rootView;
        this.videoIntroductionCardHighlightExp = videoIntroductionCardHighlightExp;
        this.videoIntroductionCardHighlightImg = videoIntroductionCardHighlightImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoIntroductionCardHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoIntroductionCardHighlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item view, not parent, is returned from the inflater because attach is false; parent
        // only supplies layout params. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_video_introduction_card_highlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoIntroductionCardHighlightBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its resource name.
        int id;
        // If the text view with id video_introduction_card_highlight_exp is missing, the block
        // exits before the image is searched, so the message names that text view's resource even
        // when the image is missing too.
        missingId: {
            id = R.id.video_introduction_card_highlight_exp;
            TextView videoIntroductionCardHighlightExp = ViewBindings.findChildViewById(rootView, id);
            if (videoIntroductionCardHighlightExp == null) {
                break missingId;
            }

            id = R.id.video_introduction_card_highlight_img;
            AppCompatImageView videoIntroductionCardHighlightImg = ViewBindings.findChildViewById(rootView, id);
            if (videoIntroductionCardHighlightImg == null) {
                break missingId;
            }

            // The root is cast last, after both children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemVideoIntroductionCardHighlightBinding((ConstraintLayout) rootView,
                    videoIntroductionCardHighlightExp, videoIntroductionCardHighlightImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
