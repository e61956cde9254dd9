/*
 * Binds the item_learning_record_day layout to typed fields for an image, a Lottie animation view
 * and a text view under a ConstraintLayout root. bind looks up the three children in order and
 * returns a binding only when all are found; otherwise it throws, naming the first absent one.
 * inflate creates the tree and then calls bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrarex.abceedanalytics.R;

public final class ItemLearningRecordDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView learningRecordDayImage;

    /**
     * Held as a LottieAnimationView, so the view under this ID in the layout must be that class or
     * a subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView learningRecordDayLottie;

    @NonNull
    public final TextView learningRecordDayText;

    private ItemLearningRecordDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView learningRecordDayImage,
            @NonNull LottieAnimationView learningRecordDayLottie,
            @NonNull TextView learningRecordDayText) {
        this.rootView = rootView;
        this.learningRecordDayImage = learningRecordDayImage;
        this.learningRecordDayLottie = learningRecordDayLottie;
        this.learningRecordDayText = learningRecordDayText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLearningRecordDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLearningRecordDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind always gets the layout's own root and not the
        // parent; attaching, if requested, is a separate addView call.
        View root = inflater.inflate(R.layout.item_learning_record_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLearningRecordDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order; a later child is searched only after every earlier one
            // was found.
            id = R.id.learning_record_day_image;
            AppCompatImageView learningRecordDayImage = ViewBindings.findChildViewById(rootView, R.id.learning_record_day_image);
            if (learningRecordDayImage != null) {
                id = R.id.learning_record_day_lottie;
                LottieAnimationView learningRecordDayLottie = ViewBindings.findChildViewById(rootView, R.id.learning_record_day_lottie);
                if (learningRecordDayLottie != null) {
                    id = R.id.learning_record_day_text;
                    TextView learningRecordDayText = ViewBindings.findChildViewById(rootView, R.id.learning_record_day_text);
                    if (learningRecordDayText != null) {
                        // The root is cast only here, after all lookups succeed, so a root that is
                        // not a ConstraintLayout fails at this point with a ClassCastException.
                        return new ItemLearningRecordDayBinding((ConstraintLayout) rootView, learningRecordDayImage,
                                learningRecordDayLottie, learningRecordDayText);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
