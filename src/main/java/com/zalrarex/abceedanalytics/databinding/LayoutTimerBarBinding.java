/*
 * Binds a layout whose RelativeLayout root holds a ProgressBar and three text views, with the root
 * also exposed as layoutTimerBar. inflate builds the view and calls bind, which casts the root
 * first and then finds the four children by id, throwing on the first absent one so no field is
 * left null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutTimerBarBinding implements ViewBinding {
    /**
     * The root itself, so it is the same object that getRoot returns.
     */
    public final RelativeLayout layoutTimerBar;
    public final TextView preReading;
    private final RelativeLayout rootView;
    public final ProgressBar studyProgressBar;
    public final TextView timerLeft;
    public final TextView timerRight;

    public static LayoutTimerBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTimerBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params only; attaching happens by addView when attachToRoot
        // is true, which requires a non-null root.
        View view = inflater.inflate(R.layout.layout_timer_bar, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static LayoutTimerBarBinding bind(View rootView) {
        // The cast happens before the lookups, so a non-RelativeLayout root fails with
        // ClassCastException regardless of its children.
        RelativeLayout layoutTimerBar = (RelativeLayout) rootView;
        // i tracks the id being sought; if study_progress_bar is missing, the exception names it
        // and the two timer texts are never looked up.
        int i = R.id.pre_reading;
        TextView preReading = (TextView) ViewBindings.findChildViewById(rootView, R.id.pre_reading);
        if (preReading != null) {
            i = R.id.study_progress_bar;
            ProgressBar studyProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.study_progress_bar);
            if (studyProgressBar != null) {
                i = R.id.timer_left;
                TextView timerLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.timer_left);
                if (timerLeft != null) {
                    i = R.id.timer_right;
                    TextView timerRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.timer_right);
                    if (timerRight != null) {
                        // layoutTimerBar fills both the rootView and layoutTimerBar slots, so the
                        // two fields always refer to one view.
                        return new LayoutTimerBarBinding(layoutTimerBar, layoutTimerBar, preReading, studyProgressBar, timerLeft, timerRight);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private LayoutTimerBarBinding(RelativeLayout rootView, RelativeLayout layoutTimerBar, TextView preReading, ProgressBar studyProgressBar, TextView timerLeft, TextView timerRight) {
        this.rootView = rootView;
        this.layoutTimerBar = layoutTimerBar;
        this.preReading = preReading;
        this.studyProgressBar = studyProgressBar;
        this.timerLeft = timerLeft;
        this.timerRight = timerRight;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
