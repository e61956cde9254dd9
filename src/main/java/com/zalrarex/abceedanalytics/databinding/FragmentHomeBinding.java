/*
 * Ties the fragment_home layout to typed fields. The layout has a CoordinatorLayout root, a
 * RelativeLayout loading panel, a RecyclerView list and a FragmentContainerView. inflate builds
 * the tree and passes the root to bind. bind casts the root, finds the three children in order and
 * builds the object through the private constructor. The object holds only these references into
 * the tree returned by getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentHomeBinding implements ViewBinding {
@NonNull
private final CoordinatorLayout rootView;

/**
 * This is the same view object as rootView, exposed as a public field.
 */
@NonNull
public final CoordinatorLayout fragmentHome;

@NonNull
public final RelativeLayout homeProgressBarLoading;

@NonNull
public final RecyclerView listView;

/**
 * This is a FragmentContainerView, so it hosts a fragment instead of plain child views.
 */
@NonNull
public final FragmentContainerView trialTaskContainer;

private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
        @NonNull CoordinatorLayout fragmentHome,
        @NonNull RelativeLayout homeProgressBarLoading, @NonNull RecyclerView listView,
        @NonNull FragmentContainerView trialTaskContainer) {
    this.rootView = rootView;
    this.fragmentHome = fragmentHome;
    this.homeProgressBarLoading = homeProgressBarLoading;
    this.listView = listView;
    this.trialTaskContainer = trialTaskContainer;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so that it returns the new root for bind; attaching is done
    // below if asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The root cast comes before the lookups, so a root that is not a CoordinatorLayout throws
    // ClassCastException even if all children exist.
    CoordinatorLayout fragmentHome = (CoordinatorLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the first child that was not
    // found.
    missingId: {
        id = R.id.home_progress_bar_loading;
        RelativeLayout homeProgressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (homeProgressBarLoading == null) {
            break missingId;
        }

        id = R.id.list_view;
        // This is reached only if the loading panel was found, so a missing list is reported only
        // when the panel exists.
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (listView == null) {
            break missingId;
        }

        id = R.id.trial_task_container;
        FragmentContainerView trialTaskContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (trialTaskContainer == null) {
            break missingId;
        }

        return new FragmentHomeBinding((CoordinatorLayout) rootView, fragmentHome,
                homeProgressBarLoading, listView, trialTaskContainer);
    }
    // For example, if the panel and list are found but trial_task_container is not, the message
    // names trial_task_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
