/*
 * Binds the master-scene layout's views to typed fields so callers can use them without repeated
 * ID lookups. Either inflate overload inflates the layout and hands the root view to bind, or a
 * caller passes an already inflated root straight to bind. bind checks 19 child IDs one after
 * another and builds the object only when all of them resolve. If any lookup fails it throws at
 * once, so a binding never exists with a missing view. The root ConstraintLayout is stored twice:
 * once privately for getRoot and once as a public field.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;
import com.google.android.material.button.MaterialButton;

public final class FragmentVideoPhraseStudyTopModeMasterSceneBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public root field below, since bind passes
     * rootView for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it holds the same
     * object as rootView.
     */
    @NonNull
    public final ConstraintLayout fragmentVideoPhraseStudyTopModeMasterScene;

    /**
     * Each view field below is final and set only by the private constructor. A binding therefore
     * keeps the views it found at bind time, even if the hierarchy changes later.
     */
    @NonNull
    public final DonutChart modeMasterSceneProgressView;

    @NonNull
    public final ImageView modeMasterSceneThumbnailImg;

    @NonNull
    public final TextView sceneAcquiredCountLbl;

    @NonNull
    public final View sceneAcquiredCountMark;

    @NonNull
    public final TextView sceneAcquiredCountNameLbl;

    @NonNull
    public final TextView sceneAcquiredCountUnitLbl;

    @NonNull
    public final TextView sceneProgressPercentLbl;

    @NonNull
    public final TextView sceneProgressPercentUnitLbl;

    @NonNull
    public final TextView sceneReviewCountLbl;

    @NonNull
    public final View sceneReviewCountMark;

    @NonNull
    public final TextView sceneReviewCountNameLbl;

    @NonNull
    public final TextView sceneReviewCountUnitLbl;

    @NonNull
    public final TextView sceneUnansweredCountLbl;

    @NonNull
    public final View sceneUnansweredCountMark;

    @NonNull
    public final TextView sceneUnansweredCountNameLbl;

    @NonNull
    public final TextView sceneUnansweredCountUnitLbl;

    @NonNull
    public final MaterialButton startLessonBtn;

    @NonNull
    public final LinearLayout videoPhraseStudyTopModeMasterSceneAcquiredSummaryPnl;

    @NonNull
    public final LinearLayout videoPhraseStudyTopModeMasterSceneProgressPnl;

    /**
     * Private so that bind is the only way to create an instance, and bind calls it only after
     * every lookup has returned non-null. The arguments follow the field order, with the root
     * passed twice.
     */
    private FragmentVideoPhraseStudyTopModeMasterSceneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fragmentVideoPhraseStudyTopModeMasterScene,
            @NonNull DonutChart modeMasterSceneProgressView,
            @NonNull ImageView modeMasterSceneThumbnailImg,
            @NonNull TextView sceneAcquiredCountLbl, @NonNull View sceneAcquiredCountMark,
            @NonNull TextView sceneAcquiredCountNameLbl,
            @NonNull TextView sceneAcquiredCountUnitLbl,
            @NonNull TextView sceneProgressPercentLbl,
            @NonNull TextView sceneProgressPercentUnitLbl, @NonNull TextView sceneReviewCountLbl,
            @NonNull View sceneReviewCountMark, @NonNull TextView sceneReviewCountNameLbl,
            @NonNull TextView sceneReviewCountUnitLbl, @NonNull TextView sceneUnansweredCountLbl,
            @NonNull View sceneUnansweredCountMark, @NonNull TextView sceneUnansweredCountNameLbl,
            @NonNull TextView sceneUnansweredCountUnitLbl, @NonNull MaterialButton startLessonBtn,
            @NonNull LinearLayout videoPhraseStudyTopModeMasterSceneAcquiredSummaryPnl,
            @NonNull LinearLayout videoPhraseStudyTopModeMasterSceneProgressPnl) {
        this.rootView = rootView;
        this.fragmentVideoPhraseStudyTopModeMasterScene = fragmentVideoPhraseStudyTopModeMasterScene;
        this.modeMasterSceneProgressView = modeMasterSceneProgressView;
        this.modeMasterSceneThumbnailImg = modeMasterSceneThumbnailImg;
        this.sceneAcquiredCountLbl = sceneAcquiredCountLbl;
        this.sceneAcquiredCountMark = sceneAcquiredCountMark;
        this.sceneAcquiredCountNameLbl = sceneAcquiredCountNameLbl;
        this.sceneAcquiredCountUnitLbl = sceneAcquiredCountUnitLbl;
        this.sceneProgressPercentLbl = sceneProgressPercentLbl;
        this.sceneProgressPercentUnitLbl = sceneProgressPercentUnitLbl;
        this.sceneReviewCountLbl = sceneReviewCountLbl;
        this.sceneReviewCountMark = sceneReviewCountMark;
        this.sceneReviewCountNameLbl = sceneReviewCountNameLbl;
        this.sceneReviewCountUnitLbl = sceneReviewCountUnitLbl;
        this.sceneUnansweredCountLbl = sceneUnansweredCountLbl;
        this.sceneUnansweredCountMark = sceneUnansweredCountMark;
        this.sceneUnansweredCountNameLbl = sceneUnansweredCountNameLbl;
        this.sceneUnansweredCountUnitLbl = sceneUnansweredCountUnitLbl;
        this.startLessonBtn = startLessonBtn;
        this.videoPhraseStudyTopModeMasterSceneAcquiredSummaryPnl = videoPhraseStudyTopModeMasterSceneAcquiredSummaryPnl;
        this.videoPhraseStudyTopModeMasterSceneProgressPnl = videoPhraseStudyTopModeMasterSceneProgressPnl;
    }

    /**
     * Satisfies ViewBinding; returns the top view of the inflated layout, which callers attach or
     * return from their view creation.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from any
     * container until it is added somewhere.
     */
    @NonNull
    public static FragmentVideoPhraseStudyTopModeMasterSceneBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, since parent.addView is then called on
     * it directly; with false, parent may be null.
     */
    @NonNull
    public static FragmentVideoPhraseStudyTopModeMasterSceneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater even when attaching, so the parent only supplies
        // layout parameters here. Adding the view is done separately below, which keeps the
        // inflater's return value as the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_video_phrase_study_top_mode_master_scene,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing ID throws only after the view has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy holds the expected IDs, not only views inflated by this
     * class. The root itself must be a ConstraintLayout, or the casts near the end throw
     * ClassCastException.
     */
    @NonNull
    public static FragmentVideoPhraseStudyTopModeMasterSceneBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by resource name.
        int id;
        // Each failed check breaks out of this labeled block to the throw below, with id still
        // holding the ID that failed. For example, if both sceneReviewCountMark and startLessonBtn
        // are missing, the loop stops at sceneReviewCountMark, the earlier of the two, and only
        // that one is reported.
        missingId: {
            id = R.id.modeMasterSceneProgressView;
            // The library call is generic, so the assignment casts to DonutChart at this point. A
            // view with this ID but another type throws ClassCastException, not the missing-view
            // error.
            DonutChart modeMasterSceneProgressView = ViewBindings.findChildViewById(rootView, id);
            if (modeMasterSceneProgressView == null) {
                break missingId;
            }

            id = R.id.modeMasterSceneThumbnailImg;
            ImageView modeMasterSceneThumbnailImg = ViewBindings.findChildViewById(rootView, id);
            if (modeMasterSceneThumbnailImg == null) {
                break missingId;
            }

            id = R.id.sceneAcquiredCountLbl;
            TextView sceneAcquiredCountLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneAcquiredCountLbl == null) {
                break missingId;
            }

            id = R.id.sceneAcquiredCountMark;
            View sceneAcquiredCountMark = ViewBindings.findChildViewById(rootView, id);
            if (sceneAcquiredCountMark == null) {
                break missingId;
            }

            id = R.id.sceneAcquiredCountNameLbl;
            TextView sceneAcquiredCountNameLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneAcquiredCountNameLbl == null) {
                break missingId;
            }

            id = R.id.sceneAcquiredCountUnitLbl;
            TextView sceneAcquiredCountUnitLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneAcquiredCountUnitLbl == null) {
                break missingId;
            }

            id = R.id.sceneProgressPercentLbl;
            TextView sceneProgressPercentLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneProgressPercentLbl == null) {
                break missingId;
            }

            id = R.id.sceneProgressPercentUnitLbl;
            TextView sceneProgressPercentUnitLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneProgressPercentUnitLbl == null) {
                break missingId;
            }

            id = R.id.sceneReviewCountLbl;
            TextView sceneReviewCountLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneReviewCountLbl == null) {
                break missingId;
            }

            id = R.id.sceneReviewCountMark;
            View sceneReviewCountMark = ViewBindings.findChildViewById(rootView, id);
            if (sceneReviewCountMark == null) {
                break missingId;
            }

            id = R.id.sceneReviewCountNameLbl;
            TextView sceneReviewCountNameLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneReviewCountNameLbl == null) {
                break missingId;
            }

            id = R.id.sceneReviewCountUnitLbl;
            TextView sceneReviewCountUnitLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneReviewCountUnitLbl == null) {
                break missingId;
            }

            id = R.id.sceneUnansweredCountLbl;
            TextView sceneUnansweredCountLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneUnansweredCountLbl == null) {
                break missingId;
            }

            id = R.id.sceneUnansweredCountMark;
            View sceneUnansweredCountMark = ViewBindings.findChildViewById(rootView, id);
            if (sceneUnansweredCountMark == null) {
                break missingId;
            }

            id = R.id.sceneUnansweredCountNameLbl;
            TextView sceneUnansweredCountNameLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneUnansweredCountNameLbl == null) {
                break missingId;
            }

            id = R.id.sceneUnansweredCountUnitLbl;
            TextView sceneUnansweredCountUnitLbl = ViewBindings.findChildViewById(rootView, id);
            if (sceneUnansweredCountUnitLbl == null) {
                break missingId;
            }

            id = R.id.startLessonBtn;
            MaterialButton startLessonBtn = ViewBindings.findChildViewById(rootView, id);
            if (startLessonBtn == null) {
                break missingId;
            }

            id = R.id.video_phrase_study_top_mode_master_scene_acquired_summary_pnl;
            LinearLayout videoPhraseStudyTopModeMasterSceneAcquiredSummaryPnl = ViewBindings.findChildViewById(rootView, id);
            if (videoPhraseStudyTopModeMasterSceneAcquiredSummaryPnl == null) {
                break missingId;
            }

            id = R.id.video_phrase_study_top_mode_master_scene_progress_pnl;
            LinearLayout videoPhraseStudyTopModeMasterSceneProgressPnl = ViewBindings.findChildViewById(rootView, id);
            if (videoPhraseStudyTopModeMasterSceneProgressPnl == null) {
                break missingId;
            }

            // No lookup is needed for the root: it is cast directly, and this is the one step that
            // fails if the layout's root type ever changes.
            ConstraintLayout fragmentVideoPhraseStudyTopModeMasterScene = (ConstraintLayout) rootView;

            // Reached only when all 19 lookups have succeeded, so every constructor argument is
            // non-null.
            return new FragmentVideoPhraseStudyTopModeMasterSceneBinding((ConstraintLayout) rootView, fragmentVideoPhraseStudyTopModeMasterScene, modeMasterSceneProgressView, modeMasterSceneThumbnailImg, sceneAcquiredCountLbl, sceneAcquiredCountMark, sceneAcquiredCountNameLbl, sceneAcquiredCountUnitLbl, sceneProgressPercentLbl, sceneProgressPercentUnitLbl, sceneReviewCountLbl, sceneReviewCountMark, sceneReviewCountNameLbl, sceneReviewCountUnitLbl, sceneUnansweredCountLbl, sceneUnansweredCountMark, sceneUnansweredCountNameLbl, sceneUnansweredCountUnitLbl, startLessonBtn, videoPhraseStudyTopModeMasterSceneAcquiredSummaryPnl, videoPhraseStudyTopModeMasterSceneProgressPnl);
        }
        // getResourceName turns the numeric ID into a readable name of the form
        // package:type/entry, for example com.zalrarex.abceedanalytics:id/startLessonBtn.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException that carries the resource name, so a layout or ID
        // mismatch fails at bind time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
