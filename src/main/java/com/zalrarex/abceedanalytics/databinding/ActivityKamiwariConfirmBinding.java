/*
 * Typed view holder for R.layout.activity_kamiwari_confirm, a screen with an image inside a frame,
 * a toolbar with its title text, and a LinearLayout holding two buttons. Callers get an instance
 * from inflate or bind. Both paths run the same seven ordered lookups, so an instance exists only
 * when all seven children were found. The root is kept only as rootView and is cast to
 * ConstraintLayout when the object is constructed, after the lookups.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ActivityKamiwariConfirmBinding implements ViewBinding {
    /**
     * Bound to R.id.retake_button, while SubmitButton below is bound to R.id.submit_button. The
     * capitalised field names differ in spelling from those ids.
     */
    public final Button RetakeButton;
    public final Button SubmitButton;
    public final LinearLayout bottomButton;
    public final ImageView confirmImage;
    public final FrameLayout imageFrame;
    public final Toolbar registerToolBar;
    private final ConstraintLayout rootView;
    public final TextView textToolBar;

    public static ActivityKamiwariConfirmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static ActivityKamiwariConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent serves only for layout params. Attaching is done by hand, so the parent must
        // be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_kamiwari_confirm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityKamiwariConfirmBinding(ConstraintLayout constraintLayout, Button button, Button button2, LinearLayout linearLayout, ImageView imageView, FrameLayout frameLayout, Toolbar toolbar, TextView textView) {
        this.rootView = constraintLayout;
        this.RetakeButton = button;
        this.SubmitButton = button2;
        this.bottomButton = linearLayout;
        this.confirmImage = imageView;
        this.imageFrame = frameLayout;
        this.registerToolBar = toolbar;
        this.textToolBar = textView;
    }

    public static ActivityKamiwariConfirmBinding bind(View view) {
        // id is set to each id just before it is searched. The exception below therefore reports
        // the first child that was not found, for example R.id.confirm_image if both buttons and
        // bottom_button exist but the image does not.
        int id = R.id.retake_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.retake_button);
        if (button != null) {
            id = R.id.submit_button;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.submit_button);
            if (button2 != null) {
                id = R.id.bottom_button;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_button);
                if (linearLayout != null) {
                    id = R.id.confirm_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.confirm_image);
                    if (imageView != null) {
                        id = R.id.image_frame;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.image_frame);
                        if (frameLayout != null) {
                            id = R.id.register_tool_bar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.register_tool_bar);
                            if (toolbar != null) {
                                id = R.id.textToolBar;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textToolBar);
                                if (textView != null) {
                                    // The root is cast only here. A root of another type passes
                                    // all seven lookups and then throws ClassCastException rather
                                    // than the missing-view exception.
                                    return new ActivityKamiwariConfirmBinding((ConstraintLayout) view, button, button2, linearLayout, imageView, frameLayout, toolbar, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the id captured last into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
