/*
 * Binds the item_target_skill_rank_history layout, exposing an EnglishSkillRankHistoryGraph, an
 * AppCompatTextView label and a Spinner under a ConstraintLayout root. inflate builds the layout
 * and passes its root to bind, which resolves the graph, the label and the spinner in that order.
 * Any missing child stops the chain and raises a NullPointerException naming that child's ID, so a
 * returned binding never holds a null field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillRankHistoryGraph;

public final class ItemTargetSkillRankHistoryBinding implements ViewBinding {
    /**
     * Typed as the app's own graph class; the view found under this ID must be an instance of it,
     * or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final EnglishSkillRankHistoryGraph itemTargetSkillRankHistoryGraph;

    @NonNull
    public final AppCompatTextView itemTargetSkillRankHistoryLabel;

    @NonNull
    public final Spinner itemTargetSkillRankHistoryNarrowDown;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Called only by bind, once the graph, the label and the spinner have all been found.
     */
    private ItemTargetSkillRankHistoryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EnglishSkillRankHistoryGraph englishSkillRankHistoryGraph, @NonNull AppCompatTextView appCompatTextView, @NonNull Spinner spinner) {
        this.rootView = constraintLayout;
        this.itemTargetSkillRankHistoryGraph = englishSkillRankHistoryGraph;
        this.itemTargetSkillRankHistoryLabel = appCompatTextView;
        this.itemTargetSkillRankHistoryNarrowDown = spinner;
    }

    @NonNull
    public static ItemTargetSkillRankHistoryBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. If only the spinner is absent, the graph and label
        // checks pass and the exception names R.id.itemTargetSkillRankHistoryNarrowDown.
        int id = R.id.itemTargetSkillRankHistoryGraph;
        EnglishSkillRankHistoryGraph englishSkillRankHistoryGraph = (EnglishSkillRankHistoryGraph) ViewBindings.findChildViewById(view, R.id.itemTargetSkillRankHistoryGraph);
        if (englishSkillRankHistoryGraph != null) {
            id = R.id.itemTargetSkillRankHistoryLabel;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.itemTargetSkillRankHistoryLabel);
            if (appCompatTextView != null) {
                id = R.id.itemTargetSkillRankHistoryNarrowDown;
                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.itemTargetSkillRankHistoryNarrowDown);
                if (spinner != null) {
                    // All children were found; the root must be a ConstraintLayout for this cast
                    // to succeed.
                    return new ItemTargetSkillRankHistoryBinding((ConstraintLayout) view, englishSkillRankHistoryGraph, appCompatTextView, spinner);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTargetSkillRankHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public static ItemTargetSkillRankHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against the parent for layout parameters but returns the item root, because
        // attachToRoot is false; the explicit addView attaches it when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_target_skill_rank_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
