/*
 * Binds the dictation content layout, a root RelativeLayout with one required content frame.
 * inflate creates the views and bind resolves the frame. If the frame is absent, bind throws a
 * NullPointerException naming content_frame.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

/**
 * A view binding class for the dictation content layout.
 */
public final class LayoutDictationContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Child RelativeLayout looked up by the content_frame id beneath the root.
     */
    @NonNull
    public final RelativeLayout contentFrame;

    /**
     * @noinspection ConstantConditions
     */
    @NonNull
    public static LayoutDictationContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDictationContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps the returned view as this layout's
        // root; attachToParent true with a null parent throws.
        final View root = layoutInflater.inflate(R.layout.layout_dictation_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    private LayoutDictationContentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static LayoutDictationContentBinding bind(@NonNull View rootView) {
        int id;
        final RelativeLayout contentFrame;
        // id is set before the lookup so the exception below can name the view that was not found.
        missingId: {
            id = R.id.content_frame;
            contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // The unchecked cast makes a root that is not a RelativeLayout fail with
            // ClassCastException.
            return new LayoutDictationContentBinding((RelativeLayout) rootView, contentFrame);
        }
        // getResourceName converts the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
