/*
 * Binds the item_home_free_talk_situation layout, whose MaterialCardView root holds three images
 * and a title label, to final typed fields. inflate builds the tree and calls bind. bind looks up
 * each child below the root in a fixed order and either returns a binding with every field
 * non-null or throws a NullPointerException naming the first absent id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeFreeTalkSituationBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView homeFreeTalkSituationBgImg;

    @NonNull
    public final ImageView homeFreeTalkSituationCharacterImg;

    @NonNull
    public final ImageView homeFreeTalkSituationCompleteBadge;

    @NonNull
    public final TextView homeFreeTalkSituationTitleLbl;

    /**
     * The card root itself, the same object as rootView and the one returned by getRoot.
     */
    @NonNull
    public final MaterialCardView itemHomeFreeTalkSituation;

    @NonNull
    public static ItemHomeFreeTalkSituationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFreeTalkSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept false here so that inflate returns the card rather than parent; a
        // true flag attaches it afterwards, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_home_free_talk_situation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Private, so a binding exists only after bind has checked all four children.
     */
    private ItemHomeFreeTalkSituationBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView homeFreeTalkSituationBgImg,
            @NonNull ImageView homeFreeTalkSituationCharacterImg,
            @NonNull ImageView homeFreeTalkSituationCompleteBadge,
            @NonNull TextView homeFreeTalkSituationTitleLbl,
            @NonNull MaterialCardView itemHomeFreeTalkSituation) {
        this.rootView = rootView;
        this.homeFreeTalkSituationBgImg = homeFreeTalkSituationBgImg;
        this.homeFreeTalkSituationCharacterImg = homeFreeTalkSituationCharacterImg;
        this.homeFreeTalkSituationCompleteBadge = homeFreeTalkSituationCompleteBadge;
        this.homeFreeTalkSituationTitleLbl = homeFreeTalkSituationTitleLbl;
        this.itemHomeFreeTalkSituation = itemHomeFreeTalkSituation;
    }

    @NonNull
    public static ItemHomeFreeTalkSituationBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block with its id set.
        int id;
        missingId: {
            // For example, if only the complete badge is absent, the bg and character images pass,
            // id becomes home_free_talk_situation_complete_badge, and the break skips the title
            // lookup.
            id = R.id.home_free_talk_situation_bg_img;
            ImageView homeFreeTalkSituationBgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeFreeTalkSituationBgImg == null) {
                break missingId;
            }

            id = R.id.home_free_talk_situation_character_img;
            ImageView homeFreeTalkSituationCharacterImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeFreeTalkSituationCharacterImg == null) {
                break missingId;
            }

            id = R.id.home_free_talk_situation_complete_badge;
            ImageView homeFreeTalkSituationCompleteBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeFreeTalkSituationCompleteBadge == null) {
                break missingId;
            }

            id = R.id.home_free_talk_situation_title_lbl;
            TextView homeFreeTalkSituationTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeFreeTalkSituationTitleLbl == null) {
                break missingId;
            }

            // Not searched for, since the child lookup covers only views below the root; the cast
            // fails with ClassCastException if the root is not a MaterialCardView.
            MaterialCardView itemHomeFreeTalkSituation = (MaterialCardView) rootView;

            return new ItemHomeFreeTalkSituationBinding((MaterialCardView) rootView,
                    homeFreeTalkSituationBgImg, homeFreeTalkSituationCharacterImg,
                    homeFreeTalkSituationCompleteBadge, homeFreeTalkSituationTitleLbl,
                    itemHomeFreeTalkSituation);
        }
        // getResourceName converts the int id kept from the failing step into a readable name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
