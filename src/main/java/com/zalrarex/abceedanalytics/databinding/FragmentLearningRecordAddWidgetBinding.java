/*
 * Binds the learning-record add-widget layout, whose root is a ConstraintLayout, to typed fields
 * for that root and five views below it. Inflation through either inflate method ends in bind,
 * which checks the five IDs in order and throws on the first one it cannot find. Only a fully
 * resolved set of views reaches the private constructor. getRoot() and
 * fragmentLearningRecordAddWidgetContainer return the same ConstraintLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentLearningRecordAddWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout fragmentLearningRecordAddWidgetContainer;

    @NonNull
    public final AppCompatButton learningRecordAddWidgetAddBtn;

    @NonNull
    public final AppCompatTextView learningRecordAddWidgetAddLater;

    @NonNull
    public final LinearLayout learningRecordAddWidgetBottomFrame;

    @NonNull
    public final ConstraintLayout learningRecordAddWidgetContentsFrame;

    @NonNull
    public final AppCompatTextView learningRecordWeekUpdateMessage;

    /**
     * Private, so every instance has passed through bind's null checks; the arguments are stored
     * in the same order as the fields.
     */
    private FragmentLearningRecordAddWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fragmentLearningRecordAddWidgetContainer,
            @NonNull AppCompatButton learningRecordAddWidgetAddBtn,
            @NonNull AppCompatTextView learningRecordAddWidgetAddLater,
            @NonNull LinearLayout learningRecordAddWidgetBottomFrame,
            @NonNull ConstraintLayout learningRecordAddWidgetContentsFrame,
            @NonNull AppCompatTextView learningRecordWeekUpdateMessage) {
        this.rootView = rootView;
        this.fragmentLearningRecordAddWidgetContainer = fragmentLearningRecordAddWidgetContainer;
        this.learningRecordAddWidgetAddBtn = learningRecordAddWidgetAddBtn;
        this.learningRecordAddWidgetAddLater = learningRecordAddWidgetAddLater;
        this.learningRecordAddWidgetBottomFrame = learningRecordAddWidgetBottomFrame;
        this.learningRecordAddWidgetContentsFrame = learningRecordAddWidgetContentsFrame;
        this.learningRecordWeekUpdateMessage = learningRecordWeekUpdateMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearningRecordAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing attaches the root and its layout_ attributes yield no
        // LayoutParams, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearningRecordAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams for the root here, and adding the root is left to the
        // addView below. With attachToParent true and a null parent, that addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_learning_record_add_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearningRecordAddWidgetBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Throws ClassCastException before any ID is checked if the given view is not a
            // ConstraintLayout, and that error names no view ID.
            ConstraintLayout fragmentLearningRecordAddWidgetContainer = (ConstraintLayout) rootView;

            id = R.id.learning_record_add_widget_addBtn;
            // A view with this ID whose class is not AppCompatButton fails with ClassCastException
            // at this assignment rather than breaking out of the block.
            AppCompatButton learningRecordAddWidgetAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordAddWidgetAddBtn == null) {
                break missingId;
            }

            id = R.id.learning_record_add_widget_addLater;
            AppCompatTextView learningRecordAddWidgetAddLater = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordAddWidgetAddLater == null) {
                break missingId;
            }

            id = R.id.learning_record_add_widget_bottomFrame;
            LinearLayout learningRecordAddWidgetBottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordAddWidgetBottomFrame == null) {
                break missingId;
            }

            id = R.id.learning_record_add_widget_contentsFrame;
            ConstraintLayout learningRecordAddWidgetContentsFrame = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordAddWidgetContentsFrame == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_message;
            AppCompatTextView learningRecordWeekUpdateMessage = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateMessage == null) {
                break missingId;
            }

            // rootView is cast a second time rather than reusing the local, but it is the same
            // object, so both root parameters receive one view.
            return new FragmentLearningRecordAddWidgetBinding((ConstraintLayout) rootView,
                    fragmentLearningRecordAddWidgetContainer, learningRecordAddWidgetAddBtn,
                    learningRecordAddWidgetAddLater, learningRecordAddWidgetBottomFrame,
                    learningRecordAddWidgetContentsFrame, learningRecordWeekUpdateMessage);
        }
        // For example, with both addBtn and addLater absent, the first check breaks out and id
        // holds learning_record_add_widget_addBtn. The message names that view, and the absence of
        // addLater is not reported until addBtn is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
