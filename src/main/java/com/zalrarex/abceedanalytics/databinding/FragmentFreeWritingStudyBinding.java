/*
 * Ties the fragment_free_writing_study layout to typed fields. Its ScrollView root holds a
 * ReadingContainerView, which is the one view found by id. inflate builds the tree and passes the
 * root to bind, which looks up that view or throws with the resource name of the missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView;

public final class FragmentFreeWritingStudyBinding implements ViewBinding {
@NonNull
private final ScrollView rootView;

@NonNull
public final ReadingContainerView readingContainerView;

private FragmentFreeWritingStudyBinding(@NonNull ScrollView rootView,
        @NonNull ReadingContainerView readingContainerView) {
    this.rootView = rootView;
    this.readingContainerView = readingContainerView;
}

@Override
@NonNull
public ScrollView getRoot() {
    return rootView;
}

@NonNull
public static FragmentFreeWritingStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentFreeWritingStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, which bind needs; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_free_writing_study, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentFreeWritingStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // Only the reading container is required, so a missing container is the only case that
        // leads to the exception below.
        id = R.id.reading_container_view;
        ReadingContainerView readingContainerView = (ReadingContainerView) ViewBindings.findChildViewById(rootView, id);
        if (readingContainerView == null) {
            break missingId;
        }

        // The cast throws ClassCastException if the layout root is not a ScrollView.
        return new FragmentFreeWritingStudyBinding((ScrollView) rootView, readingContainerView);
    }
    // id still holds reading_container_view here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
