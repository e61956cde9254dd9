/*
 * Holds typed references for the item_target_skill_indicator layout: a Material
 * LinearProgressIndicator plus two AppCompatTextView labels under a ConstraintLayout root. inflate
 * creates the view tree and sends its root to bind, which looks up the indicator, then the label,
 * then the rank. bind throws a NullPointerException naming the first ID it cannot find, so a
 * returned binding has all three fields non-null. getRoot exposes the root for placement in a
 * container.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemTargetSkillIndicatorBinding implements ViewBinding {
    @NonNull
    public final LinearProgressIndicator itemTargetSkillIndicatorSkillIndicator;

    @NonNull
    public final AppCompatTextView itemTargetSkillIndicatorSkillLabel;

    @NonNull
    public final AppCompatTextView itemTargetSkillIndicatorSkillRank;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind creates instances, after all three lookups have succeeded; skillLabel and
     * skillRank go to the fields whose names end in SkillLabel and SkillRank.
     */
    private ItemTargetSkillIndicatorBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull AppCompatTextView skillLabel, @NonNull AppCompatTextView skillRank) {
        this.rootView = constraintLayout;
        this.itemTargetSkillIndicatorSkillIndicator = linearProgressIndicator;
        this.itemTargetSkillIndicatorSkillLabel = skillLabel;
        this.itemTargetSkillIndicatorSkillRank = skillRank;
    }

    @NonNull
    public static ItemTargetSkillIndicatorBinding bind(@NonNull View view) {
        // id tracks the pending lookup. For example, if the label is missing, the indicator check
        // passes, the message names R.id.itemTargetSkillIndicatorSkillLabel, and the rank is never
        // looked up.
        int id = R.id.itemTargetSkillIndicatorSkillIndicator;
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.itemTargetSkillIndicatorSkillIndicator);
        if (linearProgressIndicator != null) {
            id = R.id.itemTargetSkillIndicatorSkillLabel;
            AppCompatTextView skillLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.itemTargetSkillIndicatorSkillLabel);
            if (skillLabel != null) {
                id = R.id.itemTargetSkillIndicatorSkillRank;
                AppCompatTextView skillRank = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.itemTargetSkillIndicatorSkillRank);
                if (skillRank != null) {
                    // The root itself must be a ConstraintLayout for this cast to succeed.
                    return new ItemTargetSkillIndicatorBinding((ConstraintLayout) view, linearProgressIndicator, skillLabel, skillRank);
                }
            }
        }
        // getResourceName converts the numeric ID into its resource name for a readable message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTargetSkillIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so no layout parameters from a container are applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public static ItemTargetSkillIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed for layout parameters while attachToRoot is false, so inflate
        // returns the item root that bind needs; the view is attached afterwards only on request.
        View inflate = layoutInflater.inflate(R.layout.item_target_skill_indicator, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
