/*
 * Ties the fragment_free_writing_history layout to typed fields; its FrameLayout root holds a
 * RecyclerView, which is the one view looked up by id. inflate builds the tree and passes the root
 * to bind, which finds the list or fails with the resource name of the missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentFreeWritingHistoryBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final RecyclerView freeWritingHistoryListPnl;

private FragmentFreeWritingHistoryBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView freeWritingHistoryListPnl) {
    this.rootView = rootView;
    this.freeWritingHistoryListPnl = freeWritingHistoryListPnl;
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentFreeWritingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentFreeWritingHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_free_writing_history, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentFreeWritingHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.free_writing_history_list_pnl;
        // This returns null when no child has the id; a child of another class with that id makes
        // the cast throw ClassCastException.
        RecyclerView freeWritingHistoryListPnl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (freeWritingHistoryListPnl == null) {
            break missingId;
        }

        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        return new FragmentFreeWritingHistoryBinding((FrameLayout) rootView,
                freeWritingHistoryListPnl);
    }
    // This is reached only when the list is missing, so id still holds its id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
