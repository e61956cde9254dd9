/*
 * Binds a layout with a FrameLayout root and one required text view child; inflate builds the view
 * and bind finds the child by id, throwing if it is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutTaskListEmptyItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView taskListEmptyItemLbl;

    public static LayoutTaskListEmptyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Root is passed to the inflater only for layout params; attaching is done by addView
     * afterwards, so attachToRoot true with a null root throws.
     */
    public static LayoutTaskListEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_task_list_empty_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static LayoutTaskListEmptyItemBinding bind(View rootView) {
        AppCompatTextView taskListEmptyItemLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.task_list_empty_item_lbl);
        if (taskListEmptyItemLbl != null) {
            // The root is cast only after the child is found, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new LayoutTaskListEmptyItemBinding((FrameLayout) rootView, taskListEmptyItemLbl);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.task_list_empty_item_lbl)));
    }

    private LayoutTaskListEmptyItemBinding(FrameLayout rootView, AppCompatTextView taskListEmptyItemLbl) {
        this.rootView = rootView;
        this.taskListEmptyItemLbl = taskListEmptyItemLbl;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
