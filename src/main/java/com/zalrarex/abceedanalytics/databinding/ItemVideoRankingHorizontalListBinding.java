/*
 * Connects the horizontal ranking item layout to typed references for its background view, card,
 * image and ranking image. inflate loads the layout and passes the root to bind. bind finds the
 * four children by id in a fixed order and then builds the binding. A missing child makes bind
 * throw with the first missing id's resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoRankingHorizontalListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain View rather than a widget subclass, so the lookup below accepts any view type for
     * this id.
     */
    @NonNull
    public final View videoBg;

    @NonNull
    public final CardView videoCard;

    @NonNull
    public final AppCompatImageView videoImg;

    @NonNull
    public final AppCompatImageView videoRankingImg;

    private ItemVideoRankingHorizontalListBinding(@NonNull ConstraintLayout rootView,
            @NonNull View videoBg, @NonNull CardView videoCard,
            @NonNull AppCompatImageView videoImg, @NonNull AppCompatImageView videoRankingImg) {
        this.rootView = rootView;
        this.videoBg = videoBg;
        this.videoCard = videoCard;
        this.videoImg = videoImg;
        this.videoRankingImg = videoRankingImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoRankingHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, leaving the row unattached and its layout params
        // unresolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoRankingHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent only so it can build matching layout params. Attaching, if
        // requested, is done by addView, which fails on a null parent.
        View root = inflater.inflate(R.layout.item_video_ranking_horizontal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoRankingHorizontalListBinding bind(@NonNull View rootView) {
        // Set before every lookup so the failing id survives a break out of the labeled block.
        int id;
        missingId:
        {
            // Lookup order is background, card, image, ranking image. When several views are
            // missing, only the earliest in this order is reported.
            id = R.id.video_bg;
            View videoBg = ViewBindings.findChildViewById(rootView, id);
            if (videoBg == null) {
                break missingId;
            }

            id = R.id.video_card;
            CardView videoCard = ViewBindings.findChildViewById(rootView, id);
            if (videoCard == null) {
                break missingId;
            }

            id = R.id.video_img;
            AppCompatImageView videoImg = ViewBindings.findChildViewById(rootView, id);
            if (videoImg == null) {
                break missingId;
            }

            id = R.id.video_ranking_img;
            AppCompatImageView videoRankingImg = ViewBindings.findChildViewById(rootView, id);
            if (videoRankingImg == null) {
                break missingId;
            }

            // Unlike bindings that cast the root first, this cast happens only after all four
            // lookups succeed. A wrong root type therefore surfaces as ClassCastException only
            // when no child is missing.
            return new ItemVideoRankingHorizontalListBinding((ConstraintLayout) rootView, videoBg,
                    videoCard, videoImg, videoRankingImg);
        }
        // Converts the failing id into its "package:id/name" string so the thrown message names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
