/*
 * Binds a layout whose ConstraintLayout root holds two text views, a label and a value, and
 * exposes them as public final fields. inflate builds the view and then calls bind, which finds
 * both children by id and throws if either is absent, so a binding never holds a null view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutTaskListChipBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView taskListChipLbl;
    public final AppCompatTextView taskListChipValue;

    public static LayoutTaskListChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is asked not to attach, so root only supplies layout params; the view is then
     * added by hand when attachToRoot is true, which needs a non-null root.
     */
    public static LayoutTaskListChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_task_list_chip, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static LayoutTaskListChipBinding bind(View rootView) {
        // i tracks the id last looked up, so the exception names the first child found missing; if
        // the label is absent, the value is never looked up and the message names the label's id.
        int i = R.id.task_list_chip_lbl;
        AppCompatTextView taskListChipLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.task_list_chip_lbl);
        if (taskListChipLbl != null) {
            i = R.id.task_list_chip_value;
            AppCompatTextView taskListChipValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.task_list_chip_value);
            if (taskListChipValue != null) {
                return new LayoutTaskListChipBinding((ConstraintLayout) rootView, taskListChipLbl, taskListChipValue);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private LayoutTaskListChipBinding(ConstraintLayout rootView, AppCompatTextView taskListChipLbl, AppCompatTextView taskListChipValue) {
        this.rootView = rootView;
        this.taskListChipLbl = taskListChipLbl;
        this.taskListChipValue = taskListChipValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
