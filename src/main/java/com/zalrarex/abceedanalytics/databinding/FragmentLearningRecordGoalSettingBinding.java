/*
 * Binds the learning-record goal-setting layout: a ConstraintLayout root plus eight required views
 * below it, among them two MaterialButtons, a MaterialButtonToggleGroup, and a
 * CircularProgressIndicator with its FrameLayout. Either inflate method builds the view tree and
 * passes it to bind. bind resolves the eight IDs in a fixed order and throws, naming the first one
 * it cannot find; otherwise it hands every reference to the private constructor. Only bind
 * constructs instances and it checks every lookup, so the @NonNull public fields hold for each
 * binding a caller sees, and getRoot() and fragmentLearningRecordGoalSetting are the same view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentLearningRecordGoalSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself, not a child: bind passes the same cast view here and as rootView.
     */
    @NonNull
    public final ConstraintLayout fragmentLearningRecordGoalSetting;

    @NonNull
    public final FrameLayout learningRecordGoalSettingBottomFrame;

    @NonNull
    public final MaterialButton learningRecordGoalSettingBottomFrameNextBtn;

    @NonNull
    public final MaterialButton learningRecordGoalSettingBottomFrameSkipBtn;

    @NonNull
    public final MaterialButtonToggleGroup learningRecordGoalSettingDays;

    @NonNull
    public final AppCompatTextView learningRecordGoalSettingMessage;

    @NonNull
    public final CircularProgressIndicator learningRecordGoalSettingProgress;

    @NonNull
    public final FrameLayout learningRecordGoalSettingProgressFrame;

    @NonNull
    public final AppCompatTextView learningRecordGoalSettingTitle;

    /**
     * Takes the views in the same order as the fields. No code outside this class can call it, so
     * each instance has passed bind's checks.
     */
    private FragmentLearningRecordGoalSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fragmentLearningRecordGoalSetting,
            @NonNull FrameLayout learningRecordGoalSettingBottomFrame,
            @NonNull MaterialButton learningRecordGoalSettingBottomFrameNextBtn,
            @NonNull MaterialButton learningRecordGoalSettingBottomFrameSkipBtn,
            @NonNull MaterialButtonToggleGroup learningRecordGoalSettingDays,
            @NonNull AppCompatTextView learningRecordGoalSettingMessage,
            @NonNull CircularProgressIndicator learningRecordGoalSettingProgress,
            @NonNull FrameLayout learningRecordGoalSettingProgressFrame,
            @NonNull AppCompatTextView learningRecordGoalSettingTitle) {
        this.rootView = rootView;
        this.fragmentLearningRecordGoalSetting = fragmentLearningRecordGoalSetting;
        this.learningRecordGoalSettingBottomFrame = learningRecordGoalSettingBottomFrame;
        this.learningRecordGoalSettingBottomFrameNextBtn = learningRecordGoalSettingBottomFrameNextBtn;
        this.learningRecordGoalSettingBottomFrameSkipBtn = learningRecordGoalSettingBottomFrameSkipBtn;
        this.learningRecordGoalSettingDays = learningRecordGoalSettingDays;
        this.learningRecordGoalSettingMessage = learningRecordGoalSettingMessage;
        this.learningRecordGoalSettingProgress = learningRecordGoalSettingProgress;
        this.learningRecordGoalSettingProgressFrame = learningRecordGoalSettingProgressFrame;
        this.learningRecordGoalSettingTitle = learningRecordGoalSettingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearningRecordGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, and with no parent its layout_ attributes are not applied as
        // LayoutParams; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearningRecordGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false whatever attachToParent says, so the root is attached only by the addView
        // below, and only once. A null parent with attachToParent true throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.fragment_learning_record_goal_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearningRecordGoalSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs first, so a root of another type fails with ClassCastException before
            // any ID is checked, and that error names no view ID.
            ConstraintLayout fragmentLearningRecordGoalSetting = (ConstraintLayout) rootView;

            id = R.id.learning_record_goal_setting_bottomFrame;
            // findChildViewById searches rootView's children and everything under them, so nesting
            // depth in the layout does not matter, but rootView itself is never matched.
            FrameLayout learningRecordGoalSettingBottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordGoalSettingBottomFrame == null) {
                break missingId;
            }

            id = R.id.learning_record_goal_setting_bottomFrame_nextBtn;
            MaterialButton learningRecordGoalSettingBottomFrameNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordGoalSettingBottomFrameNextBtn == null) {
                break missingId;
            }

            id = R.id.learning_record_goal_setting_bottomFrame_skipBtn;
            MaterialButton learningRecordGoalSettingBottomFrameSkipBtn = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordGoalSettingBottomFrameSkipBtn == null) {
                break missingId;
            }

            id = R.id.learning_record_goal_setting_days;
            // The result is cast on assignment, so a view with this ID that is not a
            // MaterialButtonToggleGroup throws ClassCastException here instead of taking the
            // missing-view path.
            MaterialButtonToggleGroup learningRecordGoalSettingDays = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordGoalSettingDays == null) {
                break missingId;
            }

            id = R.id.learning_record_goal_setting_message;
            AppCompatTextView learningRecordGoalSettingMessage = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordGoalSettingMessage == null) {
                break missingId;
            }

            id = R.id.learning_record_goal_setting_progress;
            CircularProgressIndicator learningRecordGoalSettingProgress = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordGoalSettingProgress == null) {
                break missingId;
            }

            id = R.id.learning_record_goal_setting_progressFrame;
            FrameLayout learningRecordGoalSettingProgressFrame = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordGoalSettingProgressFrame == null) {
                break missingId;
            }

            id = R.id.learning_record_goal_setting_title;
            AppCompatTextView learningRecordGoalSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordGoalSettingTitle == null) {
                break missingId;
            }

            // All eight lookups returned non-null. Several arguments share a type (two
            // MaterialButtons, two FrameLayouts, two AppCompatTextViews), so swapping two of them
            // here would still compile but would bind the wrong views.
            return new FragmentLearningRecordGoalSettingBinding((ConstraintLayout) rootView,
                    fragmentLearningRecordGoalSetting, learningRecordGoalSettingBottomFrame,
                    learningRecordGoalSettingBottomFrameNextBtn,
                    learningRecordGoalSettingBottomFrameSkipBtn, learningRecordGoalSettingDays,
                    learningRecordGoalSettingMessage, learningRecordGoalSettingProgress,
                    learningRecordGoalSettingProgressFrame, learningRecordGoalSettingTitle);
        }
        // Reports the full name, e.g.
        // "com.zalrarex.abceedanalytics:id/learning_record_goal_setting_title" when only the title
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported. For example, with bottomFrame and title both
        // absent, the message names learning_record_goal_setting_bottomFrame, because that check
        // runs first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
