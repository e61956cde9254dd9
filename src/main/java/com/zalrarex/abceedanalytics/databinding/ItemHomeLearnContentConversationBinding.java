/*
 * Binds the item_home_learn_content_conversation layout to final typed fields: a LinearLayout root
 * with a Guideline, a ConstraintLayout group, an image and two title labels. inflate builds the
 * tree and passes its root to bind. bind requires each child in turn, stops at the first absent
 * one and throws a NullPointerException with that id's resource name. The root is kept both as
 * rootView and as itemHomeContentConversation.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;

public final class ItemHomeLearnContentConversationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A Guideline is a view in the tree, so its absence makes bind throw just as for a visible
     * child.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * The root itself, cast in bind rather than looked up.
     */
    @NonNull
    public final LinearLayout itemHomeContentConversation;

    @NonNull
    public final ConstraintLayout learnContentGrp;

    @NonNull
    public final AppCompatImageView learnContentImg;

    @NonNull
    public final TextView learnContentScenarioTitleLbl;

    @NonNull
    public final TextView learnContentTitleLbl;

    @NonNull
    public static ItemHomeLearnContentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLearnContentConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not parent, is returned because attachToParent is passed as false;
        // attaching is done below only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_learn_content_conversation, parent, false);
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
     * Private; instances come only from bind, after all five child lookups succeed.
     */
    private ItemHomeLearnContentConversationBinding(@NonNull LinearLayout rootView,
            @NonNull Guideline guideline, @NonNull LinearLayout itemHomeContentConversation,
            @NonNull ConstraintLayout learnContentGrp,
            @NonNull AppCompatImageView learnContentImg,
            @NonNull TextView learnContentScenarioTitleLbl, @NonNull TextView learnContentTitleLbl) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.itemHomeContentConversation = itemHomeContentConversation;
        this.learnContentGrp = learnContentGrp;
        this.learnContentImg = learnContentImg;
        this.learnContentScenarioTitleLbl = learnContentScenarioTitleLbl;
        this.learnContentTitleLbl = learnContentTitleLbl;
    }

    @NonNull
    public static ItemHomeLearnContentConversationBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block with its id set.
        int id;
        missingId: {
            // Guideline is checked first, so a layout lacking it is reported as guideline even if
            // other children are missing too.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // Taken between lookups; a root of another type throws ClassCastException here, after
            // the guideline check but before the others.
            LinearLayout itemHomeContentConversation = (LinearLayout) rootView;

            id = R.id.learn_content_grp;
            ConstraintLayout learnContentGrp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (learnContentGrp == null) {
                break missingId;
            }

            id = R.id.learn_content_img;
            AppCompatImageView learnContentImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (learnContentImg == null) {
                break missingId;
            }

            id = R.id.learn_content_scenario_title_lbl;
            // The scenario title and the title are separate ids and both are required; a layout
            // with only one of them fails bind.
            TextView learnContentScenarioTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (learnContentScenarioTitleLbl == null) {
                break missingId;
            }

            id = R.id.learn_content_title_lbl;
            TextView learnContentTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (learnContentTitleLbl == null) {
                break missingId;
            }

            return new ItemHomeLearnContentConversationBinding((LinearLayout) rootView, guideline,
                    itemHomeContentConversation, learnContentGrp, learnContentImg,
                    learnContentScenarioTitleLbl, learnContentTitleLbl);
        }
        // id still holds the value assigned just before the failing lookup, and getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
