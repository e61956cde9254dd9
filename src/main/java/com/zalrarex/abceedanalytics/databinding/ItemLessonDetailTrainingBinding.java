/*
 * Wraps the item_lesson_detail_training layout and exposes its required child views as typed final
 * fields. Both inflate methods build the view tree and pass its root to bind. bind looks up each
 * child by id, casts it, and hands all of them to the private constructor. If any child is absent,
 * bind throws instead, so an instance can only exist with every view found.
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

public final class ItemLessonDetailTrainingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set from the same cast of the root view as rootView, so this field and getRoot() return one
     * object.
     */
    @NonNull
    public final ConstraintLayout itemLessonDetailTraining;

    @NonNull
    public final LinearLayout itemLessonDetailTrainingRating;

    @NonNull
    public final Barrier ratingBarrier;

    @NonNull
    public final ImageView trainingIconImg;

    @NonNull
    public final ImageView trainingLockedImg;

    @NonNull
    public final TextView trainingMethodLbl;

    @NonNull
    public static ItemLessonDetailTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLessonDetailTrainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the parent, when given, only supplies layout params;
        // inflating with attach set to true would return the parent rather than the layout's own
        // root, which bind needs.
        View root = inflater.inflate(R.layout.item_lesson_detail_training, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, since addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLessonDetailTrainingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to one shared error path, with id
        // still holding the id that was not found.
        missingId: {
            // The root is cast before any child lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException first.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // Each id is assigned before its lookup and the lookups run in a fixed order, so when
            // several views are absent only the first one missing is named in the error.
            id = R.id.item_lesson_detail_training_rating;
            LinearLayout itemLessonDetailTrainingRating = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemLessonDetailTrainingRating == null) {
                break missingId;
            }

            id = R.id.rating_barrier;
            Barrier ratingBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (ratingBarrier == null) {
                break missingId;
            }

            id = R.id.training_icon_img;
            ImageView trainingIconImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trainingIconImg == null) {
                break missingId;
            }

            id = R.id.training_locked_img;
            ImageView trainingLockedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trainingLockedImg == null) {
                break missingId;
            }

            id = R.id.training_method_lbl;
            TextView trainingMethodLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trainingMethodLbl == null) {
                break missingId;
            }

            return new ItemLessonDetailTrainingBinding((ConstraintLayout) rootView, constraintLayout, itemLessonDetailTrainingRating, ratingBarrier, trainingIconImg, trainingLockedImg, trainingMethodLbl);
        }
        // For example, if training_locked_img is absent, id still holds R.id.training_locked_img
        // and getResourceName gives its full package:type/entry name, which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLessonDetailTrainingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemLessonDetailTraining,
            @NonNull LinearLayout itemLessonDetailTrainingRating, @NonNull Barrier ratingBarrier,
            @NonNull ImageView trainingIconImg, @NonNull ImageView trainingLockedImg,
            @NonNull TextView trainingMethodLbl) {
        this.rootView = rootView;
        this.itemLessonDetailTraining = itemLessonDetailTraining;
        this.itemLessonDetailTrainingRating = itemLessonDetailTrainingRating;
        this.ratingBarrier = ratingBarrier;
        this.trainingIconImg = trainingIconImg;
        this.trainingLockedImg = trainingLockedImg;
        this.trainingMethodLbl = trainingMethodLbl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
