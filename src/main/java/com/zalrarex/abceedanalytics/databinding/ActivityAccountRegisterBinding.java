/*
 * Wraps the account registration screen's layout: a RelativeLayout root holding a FrameLayout
 * fragment container, an AppCompat toolbar, a title TextView and a TutorialHeader. Both inflate
 * overloads end in bind, which looks up each child by ID in a fixed order and passes the found
 * views to the private constructor. A built instance therefore has every field set. A layout
 * lacking any of the four child IDs makes bind throw rather than return a partial binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.tutorial.TutorialHeader;

/**
 * Holds the view for the activity of account registration.
 */
public final class ActivityAccountRegisterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, because bind takes the root itself instead of searching
     * for it among the children.
     */
    @NonNull
    public final RelativeLayout activityAccountRegister;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final androidx.appcompat.widget.Toolbar registerToolBar;

    @NonNull
    public final TextView textToolBar;

    @NonNull
    public final TutorialHeader tutorialHeader;

    @NonNull
    public static ActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the layout's root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent instead of the inflated root that bind needs. The parent is still used to build
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_account_register, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityAccountRegisterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityAccountRegister, @NonNull FrameLayout fragmentContainer, @NonNull androidx.appcompat.widget.Toolbar registerToolBar, @NonNull TextView textToolBar, @NonNull TutorialHeader tutorialHeader) {
        this.rootView = rootView;
        this.activityAccountRegister = activityAccountRegister;
        this.fragmentContainer = fragmentContainer;
        this.registerToolBar = registerToolBar;
        this.textToolBar = textToolBar;
        this.tutorialHeader = tutorialHeader;
    }

    @NonNull
    public static ActivityAccountRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just tried, so
        // the message below names the first missing view in lookup order.
        missingId: {
            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout activityAccountRegister = (RelativeLayout) rootView;
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.register_tool_bar;
            androidx.appcompat.widget.Toolbar registerToolBar = ViewBindings.findChildViewById(rootView, id);
            if (registerToolBar == null) {
                break missingId;
            }
            id = R.id.text_tool_bar;
            TextView textToolBar = ViewBindings.findChildViewById(rootView, id);
            if (textToolBar == null) {
                break missingId;
            }
            id = R.id.tutorial_header;
            TutorialHeader tutorialHeader = ViewBindings.findChildViewById(rootView, id);
            if (tutorialHeader == null) {
                break missingId;
            }

            return new ActivityAccountRegisterBinding((RelativeLayout) rootView, activityAccountRegister, fragmentContainer, registerToolBar, textToolBar, tutorialHeader);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
