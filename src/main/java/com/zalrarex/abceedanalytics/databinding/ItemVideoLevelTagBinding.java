/*
 * Binds the video level tag's label and value text views to a parent view rather than to a root of
 * its own. Unlike the other bindings here, its single inflate requires a parent: the layout is
 * inflated into parent, then bind searches parent for both text views. As a result, getRoot
 * returns that parent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoLevelTagBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever view bind received, with no cast applied.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView videoLevelLabel;

    @NonNull
    public final AppCompatTextView videoLevelValue;

    private ItemVideoLevelTagBinding(@NonNull View rootView, @NonNull AppCompatTextView videoLevelLabel,
            @NonNull AppCompatTextView videoLevelValue) {
        this.rootView = rootView;
        this.videoLevelLabel = videoLevelLabel;
        this.videoLevelValue = videoLevelValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoLevelTagBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.video_level_label;
            AppCompatTextView videoLevelLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoLevelLabel == null) {
                break missingId;
            }

            id = R.id.video_level_value;
            AppCompatTextView videoLevelValue = ViewBindings.findChildViewById(rootView, id);
            if (videoLevelValue == null) {
                break missingId;
            }

            // No cast is made, so any View works as root as long as both text views are found
            // under it.
            return new ItemVideoLevelTagBinding(rootView, videoLevelLabel, videoLevelValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemVideoLevelTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check enforces non-null at runtime, since the annotation alone does not
        // stop a null argument. It fails with the message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate overload attaches the inflated views to parent, so bind is given parent
        // rather than the inflater's return value.
        inflater.inflate(R.layout.item_video_level_tag, parent);
        return bind(parent);
    }
}
