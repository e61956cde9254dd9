/*
 * Gives typed access to the dictation header layout: under a root RelativeLayout it exposes an
 * image view, a content frame, a header text view and a FrameLayout named frameCheckImag. inflate
 * creates the tree and passes it to bind. bind looks up all four children in a fixed order and
 * stops at the first missing one. Only a complete set reaches the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

/**
 * A view binding class for the dictation header layout.
 */
public final class LayoutDictationHeaderBinding implements ViewBinding {
    /**
     * Kept private; getRoot and getRootView both hand it out.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkImageView;

    @NonNull
    public final RelativeLayout contentFrame;

    @NonNull
    public final TextView contentHeader;

    /**
     * Field name matches the frame_check_imag id exactly.
     */
    @NonNull
    public final FrameLayout frameCheckImag;

    /**
     * @noinspection ConstantConditions
     */
    @NonNull
    public static LayoutDictationHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDictationHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which bind
        // needs; parent only contributes layout params.
        final View root = layoutInflater.inflate(R.layout.layout_dictation_header, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    private LayoutDictationHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImageView, @NonNull RelativeLayout contentFrame, @NonNull TextView contentHeader, @NonNull FrameLayout frameCheckImag) {
        this.rootView = rootView;
        this.checkImageView = checkImageView;
        this.contentFrame = contentFrame;
        this.contentHeader = contentHeader;
        this.frameCheckImag = frameCheckImag;
    }

    @NonNull
    public static LayoutDictationHeaderBinding bind(@NonNull View rootView) {
        int id;
        final ImageView checkImageView;
        final RelativeLayout contentFrame;
        final TextView contentHeader;
        final FrameLayout frameCheckImag;
        // Order is check_image_view, content_frame, content_header, frame_check_imag. If the first
        // two exist but content_header does not, the break leaves id at content_header and the
        // message names it.
        missingId: {
            id = R.id.check_image_view;
            checkImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkImageView == null) {
                break missingId;
            }

            id = R.id.content_frame;
            contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.content_header;
            contentHeader = ViewBindings.findChildViewById(rootView, id);
            if (contentHeader == null) {
                break missingId;
            }

            id = R.id.frame_check_imag;
            frameCheckImag = ViewBindings.findChildViewById(rootView, id);
            if (frameCheckImag == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root view is not a RelativeLayout.
            return new LayoutDictationHeaderBinding((RelativeLayout) rootView, checkImageView, contentFrame, contentHeader, frameCheckImag);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
