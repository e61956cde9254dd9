/*
 * Ties the views of the fragment_free_writing_explanation layout to typed final fields, so callers
 * can reach them without their own lookups. The layout has a LinearLayoutCompat root that holds a
 * TabLayout and a ViewPager2. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and then calls the private constructor. The finished
 * object holds only references into the tree that getRoot returns and has no other state.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFreeWritingExplanationBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final LinearLayoutCompat fragmentFreeWritingExplanation;

@NonNull
public final TabLayout freeWritingExplanationTab;

@NonNull
public final ViewPager2 freeWritingExplanationWorkPager;

private FragmentFreeWritingExplanationBinding(
    @NonNull LinearLayoutCompat rootView,
    @NonNull LinearLayoutCompat fragmentFreeWritingExplanation,
    @NonNull TabLayout freeWritingExplanationTab,
    @NonNull ViewPager2 freeWritingExplanationWorkPager
) {
    this.rootView = rootView;
    this.fragmentFreeWritingExplanation = fragmentFreeWritingExplanation;
    this.freeWritingExplanationTab = freeWritingExplanationTab;
    this.freeWritingExplanationWorkPager = freeWritingExplanationWorkPager;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
    return rootView;
}

@NonNull
public static FragmentFreeWritingExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentFreeWritingExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because, when attaching, it returns the parent instead of
    // the new root, and bind needs the root. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_free_writing_explanation, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentFreeWritingExplanationBinding bind(@NonNull View rootView) {
    // The root itself fills this field, because findChildViewById searches only the children of
    // rootView and would not match the root's own id.
    LinearLayoutCompat fragmentFreeWritingExplanation = (LinearLayoutCompat) rootView;

    int id;
    // id is set before each lookup, so breaking out of this block leaves id holding the first
    // required view that was not found.
    missingId: {
        id = R.id.free_writing_explanation_tab;
        TabLayout freeWritingExplanationTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (freeWritingExplanationTab == null) {
            break missingId;
        }

        id = R.id.free_writing_explanation_work_pager;
        ViewPager2 freeWritingExplanationWorkPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (freeWritingExplanationWorkPager == null) {
            break missingId;
        }

        return new FragmentFreeWritingExplanationBinding((LinearLayoutCompat) rootView,
                fragmentFreeWritingExplanation, freeWritingExplanationTab,
                freeWritingExplanationWorkPager);
    }
    // For example, if the tab is found but the pager is not, id here is
    // free_writing_explanation_work_pager and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
