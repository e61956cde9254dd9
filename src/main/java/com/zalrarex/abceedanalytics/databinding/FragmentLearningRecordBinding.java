/*
 * Wraps a layout whose whole tree is a single RecyclerView, so binding is only a null check and a
 * cast, with no child lookups. Both inflate methods end in bind, and getRoot() and
 * fragmentLearningRecord return the same RecyclerView.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentLearningRecordBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView fragmentLearningRecord;

    private FragmentLearningRecordBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView fragmentLearningRecord) {
        this.rootView = rootView;
        this.fragmentLearningRecord = fragmentLearningRecord;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearningRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearningRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_learning_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearningRecordBinding bind(@NonNull View rootView) {
        // There are no child IDs to check here. The only failure paths are a null view, which
        // gives a NullPointerException with the message "rootView", and a ClassCastException from
        // the cast below when the view is not a RecyclerView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView fragmentLearningRecord = (RecyclerView) rootView;

        return new FragmentLearningRecordBinding((RecyclerView) rootView, fragmentLearningRecord);
    }
}
