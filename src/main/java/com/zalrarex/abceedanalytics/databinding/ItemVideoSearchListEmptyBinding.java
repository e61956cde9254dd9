/*
 * Connects the empty-result layout for the search list, whose only required child is the message
 * text. inflate loads the layout and calls bind. bind finds that TextView by id and builds the
 * binding, or throws if it is missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoSearchListEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the message TextView; callers set its text through this field.
     */
    @NonNull
    public final TextView videoSearchEmptyMessage;

    private ItemVideoSearchListEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView videoSearchEmptyMessage) {
        this.rootView = rootView;
        this.videoSearchEmptyMessage = videoSearchEmptyMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSearchListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSearchListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, addView below does the
        // attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_video_search_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSearchListEmptyBinding bind(@NonNull View rootView) {
        // There is only one lookup, so the only id the error path can report is
        // video_search_empty_message.
        int id;
        missingId:
        {
            id = R.id.video_search_empty_message;
            TextView videoSearchEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (videoSearchEmptyMessage == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a wrong root type throws ClassCastException
            // only once the message view has been found.
            return new ItemVideoSearchListEmptyBinding((ConstraintLayout) rootView,
                    videoSearchEmptyMessage);
        }
        // Maps the id to its "package:id/name" form for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
