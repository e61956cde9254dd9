/*
 * Wraps a layout whose root is a single MaterialButton with no child views to look up, so bind
 * only checks for null and casts.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ItemLearningRecordGoalSettingDayButtonBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    private ItemLearningRecordGoalSettingDayButtonBinding(@NonNull MaterialButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLearningRecordGoalSettingDayButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLearningRecordGoalSettingDayButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so bind receives the button itself rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_learning_record_goal_setting_day_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLearningRecordGoalSettingDayButtonBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at run time, so this check turns a null root into a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with a ClassCastException.
        return new ItemLearningRecordGoalSettingDayButtonBinding((MaterialButton) rootView);
    }
}
