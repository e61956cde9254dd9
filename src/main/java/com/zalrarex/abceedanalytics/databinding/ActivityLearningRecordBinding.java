/*
 * Binds R.layout.activity_learning_record, whose FrameLayout root holds one FragmentContainerView.
 * inflate hands the new tree to bind, which requires that single child and stores the root twice,
 * as rootView and as activityLearningRecord.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityLearningRecordBinding implements ViewBinding {
    public final FrameLayout activityLearningRecord;
    public final FragmentContainerView learningRecordFragmentContainer;
    private final FrameLayout rootView;

    public static ActivityLearningRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static ActivityLearningRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only provides layout params. Attaching is done by hand, so attachToParent
        // true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_learning_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    private ActivityLearningRecordBinding(FrameLayout frameLayout, FrameLayout frameLayout2, FragmentContainerView fragmentContainerView) {
        this.rootView = frameLayout;
        this.activityLearningRecord = frameLayout2;
        this.learningRecordFragmentContainer = fragmentContainerView;
    }

    public static ActivityLearningRecordBinding bind(View view) {
        // The cast runs before the lookup, so a root that is not a FrameLayout throws
        // ClassCastException before the child is checked.
        FrameLayout frameLayout = (FrameLayout) view;
        // With only one required child there is no running id variable. The exception below names
        // R.id.learning_record_fragment_container directly.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.learning_record_fragment_container);
        if (fragmentContainerView != null) {
            return new ActivityLearningRecordBinding(frameLayout, frameLayout, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.learning_record_fragment_container)));
    }
}
