/*
 * Binds the direction layout, whose root RelativeLayout holds a StatefulFAB, an image view, three
 * body text views and two title text views. inflate creates the tree and hands it to bind. bind
 * resolves each child by id and reuses the root itself as layoutDirection; the first missing child
 * aborts with a NullPointerException naming its id. The private constructor means instances come
 * only from bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.StatefulFAB;

/**
 * A view binding class for the direction layout.
 */
public final class LayoutDirectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as StatefulFAB, so the view under floating_button must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StatefulFAB floatingButton;

    @NonNull
    public final ImageView image;

    /**
     * Same object as rootView; it does not come from a child lookup.
     */
    @NonNull
    public final RelativeLayout layoutDirection;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    /**
     * @noinspection ConstantConditions
     */
    @NonNull
    public static LayoutDirectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDirectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root expected by bind; parent
        // only supplies layout params.
        final View root = layoutInflater.inflate(R.layout.layout_direction, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    private LayoutDirectionBinding(@NonNull RelativeLayout rootView, @NonNull StatefulFAB floatingButton, @NonNull ImageView image, @NonNull RelativeLayout layoutDirection, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView title1, @NonNull TextView title2) {
        this.rootView = rootView;
        this.floatingButton = floatingButton;
        this.image = image;
        this.layoutDirection = layoutDirection;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.title1 = title1;
        this.title2 = title2;
    }

    @NonNull
    public static LayoutDirectionBinding bind(@NonNull View rootView) {
        int id;
        final StatefulFAB floatingButton;
        final ImageView image;
        final RelativeLayout layoutDirection;
        final TextView text1;
        final TextView text2;
        final TextView text3;
        final TextView title1;
        final TextView title2;
        // Lookup order is floating_button, image, text_1, text_2, text_3, title_1, title_2. id is
        // updated before each lookup, so a break names the first absent one.
        missingId: {
            id = R.id.floating_button;
            floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingButton == null) {
                break missingId;
            }

            id = R.id.image;
            image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Set from the root between lookups. It needs no id and cannot trigger the break, but
            // a root that is not a RelativeLayout throws ClassCastException here before the text
            // lookups run.
            layoutDirection = (RelativeLayout) rootView;

            id = R.id.text_1;
            text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text_3;
            text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.title_1;
            title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title_2;
            title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // rootView is cast again for the rootView field, so rootView and layoutDirection end
            // up as one object.
            return new LayoutDirectionBinding((RelativeLayout) rootView, floatingButton, image, layoutDirection, text1, text2, text3, title1, title2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
