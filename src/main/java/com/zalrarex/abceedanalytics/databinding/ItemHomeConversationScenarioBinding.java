/*
 * Binds the item_home_conversation_scenario layout, whose LinearLayout root holds a background
 * image, three labels and a cover view, to final typed fields. inflate builds the tree and passes
 * its root to bind. bind looks up the five children in a fixed order, stops at the first that is
 * absent, and throws a NullPointerException naming that id, so a binding either has every field
 * set or does not exist. The root itself is stored twice, as rootView and as
 * itemHomeConversationScenario.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.text.CenteredTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeConversationScenarioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView homeConversationScenarioBgImg;

    @NonNull
    public final TextView homeConversationScenarioComingPublishLbl;

    @NonNull
    public final TextView homeConversationScenarioDescriptionLbl;

    @NonNull
    public final CenteredTextView homeConversationScenarioLevelLbl;

    /**
     * Typed as plain View, and its lookup has no cast, so any view class the layout uses under
     * this id is accepted.
     */
    @NonNull
    public final View homeConversationScenarioRestrictedCover;

    @NonNull
    public final LinearLayout itemHomeConversationScenario;

    @NonNull
    public static ItemHomeConversationScenarioBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeConversationScenarioBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToParent false gives layout params from parent and
        // returns the layout root itself; the addView below then attaches it only when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_conversation_scenario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private so that instances come only from bind, which has checked that every argument is
     * non-null first.
     */
    private ItemHomeConversationScenarioBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView homeConversationScenarioBgImg,
            @NonNull TextView homeConversationScenarioComingPublishLbl,
            @NonNull TextView homeConversationScenarioDescriptionLbl,
            @NonNull CenteredTextView homeConversationScenarioLevelLbl,
            @NonNull View homeConversationScenarioRestrictedCover,
            @NonNull LinearLayout itemHomeConversationScenario) {
        this.rootView = rootView;
        this.homeConversationScenarioBgImg = homeConversationScenarioBgImg;
        this.homeConversationScenarioComingPublishLbl = homeConversationScenarioComingPublishLbl;
        this.homeConversationScenarioDescriptionLbl = homeConversationScenarioDescriptionLbl;
        this.homeConversationScenarioLevelLbl = homeConversationScenarioLevelLbl;
        this.homeConversationScenarioRestrictedCover = homeConversationScenarioRestrictedCover;
        this.itemHomeConversationScenario = itemHomeConversationScenario;
    }

    @NonNull
    public static ItemHomeConversationScenarioBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block with its id set.
        int id;
        missingId: {
            // Lookups run in this order and the first failure wins: if both the level label and
            // the cover are absent, id still holds home_conversation_scenario_level_lbl when the
            // block is left, and only that name is reported.
            id = R.id.home_conversation_scenario_bg_img;
            ShapeableImageView homeConversationScenarioBgImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeConversationScenarioBgImg == null) {
                break missingId;
            }

            id = R.id.home_conversation_scenario_coming_publish_lbl;
            TextView homeConversationScenarioComingPublishLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeConversationScenarioComingPublishLbl == null) {
                break missingId;
            }

            id = R.id.home_conversation_scenario_description_lbl;
            TextView homeConversationScenarioDescriptionLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeConversationScenarioDescriptionLbl == null) {
                break missingId;
            }

            id = R.id.home_conversation_scenario_level_lbl;
            CenteredTextView homeConversationScenarioLevelLbl = (CenteredTextView) ViewBindings.findChildViewById(rootView, id);
            if (homeConversationScenarioLevelLbl == null) {
                break missingId;
            }

            id = R.id.home_conversation_scenario_restricted_cover;
            View homeConversationScenarioRestrictedCover = ViewBindings.findChildViewById(rootView, id);
            if (homeConversationScenarioRestrictedCover == null) {
                break missingId;
            }

            // The root needs no lookup because findChildViewById searches the root's children, not
            // the root itself; the cast throws ClassCastException if the layout root is not a
            // LinearLayout.
            LinearLayout itemHomeConversationScenario = (LinearLayout) rootView;

            return new ItemHomeConversationScenarioBinding((LinearLayout) rootView,
                    homeConversationScenarioBgImg, homeConversationScenarioComingPublishLbl,
                    homeConversationScenarioDescriptionLbl, homeConversationScenarioLevelLbl,
                    homeConversationScenarioRestrictedCover, itemHomeConversationScenario);
        }
        // Reached only through a break; getResourceName turns the stored int id into its full
        // resource name for the message, and throws Resources.NotFoundException if these resources
        // do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
