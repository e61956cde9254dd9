/*
 * Binds the account sign-in layout, whose RelativeLayout root holds a FragmentContainerView, a
 * toolbar, a title TextView and a TutorialHeader. Inflation always goes through bind, which finds
 * the four children by ID in order and builds the binding only when all are present. The root is
 * kept privately and is exposed only through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.tutorial.TutorialHeader;

/**
 * View binding for the account sign in activity layout.
 */
public final class ActivityAccountSignInBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Toolbar registerToolBar;

    @NonNull
    public final TextView textToolBar;

    @NonNull
    public final TutorialHeader tutorialHeader;

    @NonNull
    public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the caller adds the root to
        // a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; attaching is done by hand
        // just below.
        View root = inflater.inflate(R.layout.activity_account_sign_in, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityAccountSignInBinding(@NonNull RelativeLayout rootView, @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar registerToolBar, @NonNull TextView textToolBar, @NonNull TutorialHeader tutorialHeader) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.registerToolBar = registerToolBar;
        this.textToolBar = textToolBar;
        this.tutorialHeader = tutorialHeader;
    }

    @NonNull
    public static ActivityAccountSignInBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that returns null jumps past the return to the throw, with id naming the view
        // that was not found.
        missingId: {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.register_tool_bar;
            Toolbar registerToolBar = ViewBindings.findChildViewById(rootView, id);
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

            // The root is cast only here, after all lookups succeed, so a non-RelativeLayout root
            // fails with ClassCastException rather than the missing-ID error.
            return new ActivityAccountSignInBinding((RelativeLayout) rootView, fragmentContainer, registerToolBar, textToolBar, tutorialHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException carrying its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
