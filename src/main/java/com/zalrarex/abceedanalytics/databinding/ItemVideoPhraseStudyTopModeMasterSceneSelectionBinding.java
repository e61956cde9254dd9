/*
 * Connects the scene-selection card layout to typed view references so callers never look views up
 * by id. Either inflate overload builds the layout from its resource and passes the root to bind.
 * bind finds five child views by id and hands them, together with the root card, to the private
 * constructor. The resulting object only holds final references and does no work of its own. If
 * any of the five children is absent, bind throws rather than returning a partly filled object.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;
import com.google.android.material.card.MaterialCardView;

public final class ItemVideoPhraseStudyTopModeMasterSceneSelectionBinding implements ViewBinding {
    /**
     * Card returned by getRoot; bind passes the same rootView for this and for the public card
     * field below, so both always refer to one object.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView itemVideoPhraseStudyTopModeMasterSceneSelection;

    @NonNull
    public final DonutChart sceneAcquiredChart;

    @NonNull
    public final TextView sceneAcquiredPercentLbl;

    @NonNull
    public final ImageView sceneLockedImg;

    @NonNull
    public final ImageView sceneThumbnailImg;

    @NonNull
    public final TextView sceneTitleLbl;

    private ItemVideoPhraseStudyTopModeMasterSceneSelectionBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView itemVideoPhraseStudyTopModeMasterSceneSelection,
            @NonNull DonutChart sceneAcquiredChart, @NonNull TextView sceneAcquiredPercentLbl,
            @NonNull ImageView sceneLockedImg, @NonNull ImageView sceneThumbnailImg,
            @NonNull TextView sceneTitleLbl) {
        this.rootView = rootView;
        this.itemVideoPhraseStudyTopModeMasterSceneSelection = itemVideoPhraseStudyTopModeMasterSceneSelection;
        this.sceneAcquiredChart = sceneAcquiredChart;
        this.sceneAcquiredPercentLbl = sceneAcquiredPercentLbl;
        this.sceneLockedImg = sceneLockedImg;
        this.sceneThumbnailImg = sceneThumbnailImg;
        this.sceneTitleLbl = sceneTitleLbl;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container and the view is left unattached.
     */
    @NonNull
    public static ItemVideoPhraseStudyTopModeMasterSceneSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeMasterSceneSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; passing parent still lets it build layout
        // params suited to that container. Attaching happens only through addView below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_video_phrase_study_top_mode_master_scene_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeMasterSceneSelectionBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException before the missing-child check is reached.
        MaterialCardView itemVideoPhraseStudyTopModeMasterSceneSelection = (MaterialCardView) rootView;

        // Each step stores its id before searching, so after a break the variable still holds the
        // id that was not found, and the error message reports that id.
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error path, and the
        // only return is inside it. If several views are missing, only the first one in lookup
        // order is reported.
        missingId:
        {
            id = R.id.scene_acquired_chart;
            DonutChart sceneAcquiredChart = ViewBindings.findChildViewById(rootView, id);
            if (sceneAcquiredChart == null) {
                break missingId;
            }

            id = R.id.scene_acquired_percent_lbl;
            TextView sceneAcquiredPercentLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneAcquiredPercentLbl == null) {
                break missingId;
            }

            id = R.id.scene_locked_img;
            ImageView sceneLockedImg = ViewBindings.findChildViewById(rootView, id);
            if (sceneLockedImg == null) {
                break missingId;
            }

            id = R.id.scene_thumbnail_img;
            ImageView sceneThumbnailImg = ViewBindings.findChildViewById(rootView, id);
            if (sceneThumbnailImg == null) {
                break missingId;
            }

            id = R.id.scene_title_lbl;
            TextView sceneTitleLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneTitleLbl == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view.
            return new ItemVideoPhraseStudyTopModeMasterSceneSelectionBinding((MaterialCardView) rootView,
                    itemVideoPhraseStudyTopModeMasterSceneSelection, sceneAcquiredChart,
                    sceneAcquiredPercentLbl, sceneLockedImg, sceneThumbnailImg, sceneTitleLbl);
        }
        // Turns the numeric id into its full resource name, such as
        // "com.zalrarex.abceedanalytics:id/scene_title_lbl", so a layout mismatch can be read in
        // the crash message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
