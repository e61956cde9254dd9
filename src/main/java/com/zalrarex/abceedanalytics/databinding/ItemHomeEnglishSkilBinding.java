/*
 * Binds the item_home_english_skil layout to final typed fields: a ConstraintLayout root with
 * three labels, an axis image, a LinearLayout list container and a Barrier. inflate creates the
 * tree and defers to bind. bind searches the root's children for each required id in turn and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find. rootView and itemHomeEnglishSkill refer to the same root object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemHomeEnglishSkilBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView englishSkillLbl;

    @NonNull
    public final ImageView englishSkillRatioLastWeekAxis;

    @NonNull
    public final TextView englishSkillRatioLastWeekIndexLbl;

    @NonNull
    public final TextView englishSkillTitleLbl;

    @NonNull
    public final LinearLayout homeEnglishSkillComponentList;

    @NonNull
    public final ConstraintLayout itemHomeEnglishSkill;

    /**
     * A Barrier is itself a view in the tree, so it is found and required just like the visible
     * children, even though it only guides layout.
     */
    @NonNull
    public final Barrier summaryBarrier;

    @NonNull
    public static ItemHomeEnglishSkilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeEnglishSkilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root; attachment, if
        // requested, is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_english_skil, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Receives the root twice, once for each root-typed field, so callers can use either name.
     */
    private ItemHomeEnglishSkilBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView englishSkillLbl, @NonNull ImageView englishSkillRatioLastWeekAxis,
            @NonNull TextView englishSkillRatioLastWeekIndexLbl,
            @NonNull TextView englishSkillTitleLbl,
            @NonNull LinearLayout homeEnglishSkillComponentList,
            @NonNull ConstraintLayout itemHomeEnglishSkill, @NonNull Barrier summaryBarrier) {
        this.rootView = rootView;
        this.englishSkillLbl = englishSkillLbl;
        this.englishSkillRatioLastWeekAxis = englishSkillRatioLastWeekAxis;
        this.englishSkillRatioLastWeekIndexLbl = englishSkillRatioLastWeekIndexLbl;
        this.englishSkillTitleLbl = englishSkillTitleLbl;
        this.homeEnglishSkillComponentList = homeEnglishSkillComponentList;
        this.itemHomeEnglishSkill = itemHomeEnglishSkill;
        this.summaryBarrier = summaryBarrier;
    }

    @NonNull
    public static ItemHomeEnglishSkilBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block with its id set.
        int id;
        missingId: {
            // Each lookup first stores its id in the shared id variable, so the code after the
            // block can name whichever view broke out.
            id = R.id.english_skill_lbl;
            TextView englishSkillLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (englishSkillLbl == null) {
                break missingId;
            }

            id = R.id.english_skill_ratio_last_week_axis;
            ImageView englishSkillRatioLastWeekAxis = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (englishSkillRatioLastWeekAxis == null) {
                break missingId;
            }

            id = R.id.english_skill_ratio_last_week_index_lbl;
            TextView englishSkillRatioLastWeekIndexLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (englishSkillRatioLastWeekIndexLbl == null) {
                break missingId;
            }

            id = R.id.english_skill_title_lbl;
            TextView englishSkillTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (englishSkillTitleLbl == null) {
                break missingId;
            }

            id = R.id.home_english_skill_component_list;
            LinearLayout homeEnglishSkillComponentList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeEnglishSkillComponentList == null) {
                break missingId;
            }

            // Taken from the root by cast, between lookups; a root that is not a ConstraintLayout
            // throws ClassCastException here, before summary_barrier is ever checked.
            ConstraintLayout itemHomeEnglishSkill = (ConstraintLayout) rootView;

            id = R.id.summary_barrier;
            // Checked last; with every other child present but the barrier absent, the error names
            // summary_barrier.
            Barrier summaryBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (summaryBarrier == null) {
                break missingId;
            }

            return new ItemHomeEnglishSkilBinding((ConstraintLayout) rootView, englishSkillLbl,
                    englishSkillRatioLastWeekAxis, englishSkillRatioLastWeekIndexLbl,
                    englishSkillTitleLbl, homeEnglishSkillComponentList, itemHomeEnglishSkill,
                    summaryBarrier);
        }
        // Only reached after a break, where id holds the missing view's id; getResourceName gives
        // its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
