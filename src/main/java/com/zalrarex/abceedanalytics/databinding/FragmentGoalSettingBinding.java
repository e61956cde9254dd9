/*
 * Ties the fragment_goal_setting layout to typed fields. The layout has a LinearLayout root, a
 * register button inside a RelativeLayout frame, a RelativeLayout progress panel and three
 * InputSpinnerView pickers. inflate builds the tree and passes the root to bind. bind finds the
 * six children in order and hands them with the root to the private constructor. The object holds
 * only these references.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputSpinnerView;

public final class FragmentGoalSettingBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button buttonRegister;

@NonNull
public final RelativeLayout buttonRegisterFrame;

/**
 * This is the same view object as rootView, exposed as a public field.
 */
@NonNull
public final LinearLayout fragmentGoalSetting;

@NonNull
public final RelativeLayout rlProgress;

/**
 * spinnerNowScore, spinnerTargetScore and spinnerTargetTime share one view class and differ only
 * by id, so each must be looked up by its own id.
 */
@NonNull
public final InputSpinnerView spinnerNowScore;

@NonNull
public final InputSpinnerView spinnerTargetScore;

@NonNull
public final InputSpinnerView spinnerTargetTime;

/**
 * Three InputSpinnerView parameters come in a row, so swapping them would compile silently.
 */
private FragmentGoalSettingBinding(@NonNull LinearLayout rootView,
        @NonNull Button buttonRegister, @NonNull RelativeLayout buttonRegisterFrame,
        @NonNull LinearLayout fragmentGoalSetting, @NonNull RelativeLayout rlProgress,
        @NonNull InputSpinnerView spinnerNowScore,
        @NonNull InputSpinnerView spinnerTargetScore,
        @NonNull InputSpinnerView spinnerTargetTime) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.buttonRegisterFrame = buttonRegisterFrame;
    this.fragmentGoalSetting = fragmentGoalSetting;
    this.rlProgress = rlProgress;
    this.spinnerNowScore = spinnerNowScore;
    this.spinnerTargetScore = spinnerTargetScore;
    this.spinnerTargetTime = spinnerTargetTime;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so the inflater returns the new root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_goal_setting, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentGoalSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first view that was missing.
    missingId: {
        id = R.id.button_register;
        Button buttonRegister = (Button) ViewBindings.findChildViewById(rootView, id);
        if (buttonRegister == null) {
            break missingId;
        }

        id = R.id.button_register_frame;
        RelativeLayout buttonRegisterFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonRegisterFrame == null) {
            break missingId;
        }

        // Unlike the other lookups, the root cast comes after the button and frame lookups. If
        // button_register is missing, the NullPointerException names it before a wrong root type
        // could raise ClassCastException.
        LinearLayout fragmentGoalSetting = (LinearLayout) rootView;

        id = R.id.rl_progress;
        RelativeLayout rlProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlProgress == null) {
            break missingId;
        }

        id = R.id.spinner_now_score;
        InputSpinnerView spinnerNowScore = (InputSpinnerView) ViewBindings.findChildViewById(rootView, id);
        if (spinnerNowScore == null) {
            break missingId;
        }

        id = R.id.spinner_target_score;
        InputSpinnerView spinnerTargetScore = (InputSpinnerView) ViewBindings.findChildViewById(rootView, id);
        if (spinnerTargetScore == null) {
            break missingId;
        }

        id = R.id.spinner_target_time;
        InputSpinnerView spinnerTargetTime = (InputSpinnerView) ViewBindings.findChildViewById(rootView, id);
        if (spinnerTargetTime == null) {
            break missingId;
        }

        // This second cast of rootView matches the fragmentGoalSetting cast above, so both fields
        // point to one object.
        return new FragmentGoalSettingBinding((LinearLayout) rootView, buttonRegister,
                buttonRegisterFrame, fragmentGoalSetting, rlProgress, spinnerNowScore,
                spinnerTargetScore, spinnerTargetTime);
    }
    // For example, if the button and frame are found but rl_progress is not, id is rl_progress and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
