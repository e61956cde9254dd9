/*
 * Binds the popup viewer layout, a FrameLayout root holding one PhotoView, to typed fields.
 * inflate inflates the layout, optionally adds it to the parent, and calls bind, which requires
 * capture_img and stores the root as both rootView and container.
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

import com.zalrarex.abceedanalytics.R;

import uk.co.senab.photoview.PhotoView;

public final class FragmentPopupViewerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PhotoView captureImg;

    /**
     * Same FrameLayout as rootView, not a separate child.
     */
    @NonNull
    public final FrameLayout container;

    private FragmentPopupViewerBinding(@NonNull FrameLayout rootView,
            @NonNull PhotoView captureImg, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.captureImg = captureImg;
        this.container = container;
    }

    @NonNull
    public static FragmentPopupViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPopupViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_popup_viewer, parent, false);
        // Parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopupViewerBinding bind(@NonNull View rootView) {
        int id;
        // The cast fails with ClassCastException if capture_img is another view type.
        PhotoView captureImg = (PhotoView) ViewBindings.findChildViewById(rootView, R.id.capture_img);
        if (captureImg != null) {
            FrameLayout container = (FrameLayout) rootView;
            return new FragmentPopupViewerBinding((FrameLayout) rootView, captureImg, container);
        }
        // Reached only when capture_img, the sole required lookup, is absent.
        id = R.id.capture_img;
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
