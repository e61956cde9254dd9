/*
 * Gives typed, non-null access to the views of the item_top_estimate_score layout so callers need
 * no id lookups of their own. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each child by id, stops at the first one absent, and otherwise
 * hands them all to the private constructor. bind can also be called on a tree inflated elsewhere,
 * as long as its root is a ConstraintLayout from this layout. Fields are final and set once, so a
 * binding stays tied to the one tree it was built from.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ToeicScoreSmallGraphView;

public final class ItemTopEstimateScoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView eikenAnnotation;

    @NonNull
    public final ConstraintLayout homeEstimateScoreRestrictGrp;

    @NonNull
    public final ImageView imageLock;

    /**
     * Not found by id: bind casts the root itself, so this is the same ConstraintLayout object
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemTopEstimateScore;

    @NonNull
    public final TextView lockTv;

    @NonNull
    public final LinearLayout scoreBaseView;

    @NonNull
    public final RelativeLayout scoreGraphBaseView;

    @NonNull
    public final TextView scoreLeftBottomLabel;

    @NonNull
    public final TextView scoreLeftMainLabel;

    @NonNull
    public final TextView scoreLeftTopLabel;

    @NonNull
    public final RelativeLayout scoreTopBaseView;

    /**
     * Typed as ToeicScoreSmallGraphView, so the view under toeic_score_graph_view must be that
     * class for bind to succeed.
     */
    @NonNull
    public final ToeicScoreSmallGraphView toeicScoreGraphView;

    /**
     * Private, so bind is the only way in; bind calls it only after every lookup has succeeded,
     * which is why each field can be marked non-null.
     */
    private ItemTopEstimateScoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView eikenAnnotation, @NonNull ConstraintLayout homeEstimateScoreRestrictGrp,
            @NonNull ImageView imageLock, @NonNull ConstraintLayout itemTopEstimateScore,
            @NonNull TextView lockTv, @NonNull LinearLayout scoreBaseView,
            @NonNull RelativeLayout scoreGraphBaseView, @NonNull TextView scoreLeftBottomLabel,
            @NonNull TextView scoreLeftMainLabel, @NonNull TextView scoreLeftTopLabel,
            @NonNull RelativeLayout scoreTopBaseView,
            @NonNull ToeicScoreSmallGraphView toeicScoreGraphView) {
        this.rootView = rootView;
        this.eikenAnnotation = eikenAnnotation;
        this.homeEstimateScoreRestrictGrp = homeEstimateScoreRestrictGrp;
        this.imageLock = imageLock;
        this.itemTopEstimateScore = itemTopEstimateScore;
        this.lockTv = lockTv;
        this.scoreBaseView = scoreBaseView;
        this.scoreGraphBaseView = scoreGraphBaseView;
        this.scoreLeftBottomLabel = scoreLeftBottomLabel;
        this.scoreLeftMainLabel = scoreLeftMainLabel;
        this.scoreLeftTopLabel = scoreLeftTopLabel;
        this.scoreTopBaseView = scoreTopBaseView;
        this.toeicScoreGraphView = toeicScoreGraphView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopEstimateScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from, so
        // layout attributes on the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopEstimateScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, but attachment here is always false, leaving it
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.item_top_estimate_score, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopEstimateScoreBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId:
        {
            // Lookups run in alphabetical order of field name, so when several views are missing
            // the exception names the first in this order, for example eiken_annotation ahead of
            // lock_tv.
            id = R.id.eiken_annotation;
            // The generic lookup returns whatever type the assignment asks for, so a view with
            // this id but a different class fails here with ClassCastException, not the
            // missing-view exception.
            TextView eikenAnnotation = ViewBindings.findChildViewById(rootView, id);
            if (eikenAnnotation == null) {
                break missingId;
            }

            id = R.id.home_estimate_score_restrict_grp;
            ConstraintLayout homeEstimateScoreRestrictGrp = ViewBindings.findChildViewById(rootView, id);
            if (homeEstimateScoreRestrictGrp == null) {
                break missingId;
            }

            id = R.id.image_lock;
            ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
            if (imageLock == null) {
                break missingId;
            }

            // The root is taken as it is, with no id; if it is not a ConstraintLayout, this cast
            // throws ClassCastException before the later lookups run.
            ConstraintLayout itemTopEstimateScore = (ConstraintLayout) rootView;

            id = R.id.lock_tv;
            TextView lockTv = ViewBindings.findChildViewById(rootView, id);
            if (lockTv == null) {
                break missingId;
            }

            id = R.id.score_base_view;
            LinearLayout scoreBaseView = ViewBindings.findChildViewById(rootView, id);
            if (scoreBaseView == null) {
                break missingId;
            }

            id = R.id.score_graph_base_view;
            RelativeLayout scoreGraphBaseView = ViewBindings.findChildViewById(rootView, id);
            if (scoreGraphBaseView == null) {
                break missingId;
            }

            id = R.id.score_left_bottom_label;
            TextView scoreLeftBottomLabel = ViewBindings.findChildViewById(rootView, id);
            if (scoreLeftBottomLabel == null) {
                break missingId;
            }

            id = R.id.score_left_main_label;
            TextView scoreLeftMainLabel = ViewBindings.findChildViewById(rootView, id);
            if (scoreLeftMainLabel == null) {
                break missingId;
            }

            id = R.id.score_left_top_label;
            TextView scoreLeftTopLabel = ViewBindings.findChildViewById(rootView, id);
            if (scoreLeftTopLabel == null) {
                break missingId;
            }

            id = R.id.score_top_base_view;
            RelativeLayout scoreTopBaseView = ViewBindings.findChildViewById(rootView, id);
            if (scoreTopBaseView == null) {
                break missingId;
            }

            id = R.id.toeic_score_graph_view;
            ToeicScoreSmallGraphView toeicScoreGraphView = ViewBindings.findChildViewById(rootView, id);
            if (toeicScoreGraphView == null) {
                break missingId;
            }

            // Reached only when all eleven id lookups returned a view; the root is cast again and
            // passed both as rootView and as itemTopEstimateScore.
            return new ItemTopEstimateScoreBinding((ConstraintLayout) rootView, eikenAnnotation,
                    homeEstimateScoreRestrictGrp, imageLock, itemTopEstimateScore, lockTv,
                    scoreBaseView, scoreGraphBaseView, scoreLeftBottomLabel, scoreLeftMainLabel,
                    scoreLeftTopLabel, scoreTopBaseView, toeicScoreGraphView);
        }
        // id holds the value assigned just before the break, which is the missing view;
        // getResourceName turns it into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A binding that bind returns therefore never has a null field; a layout missing any
        // required view fails here instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
