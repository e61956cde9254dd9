/*
 * Binds the home screen layout: it inflates R.layout.activity_home or takes a tree that is already
 * inflated, looks up four required children by id, and keeps them as typed final fields so callers
 * skip repeated findViewById calls and casts. Both inflate overloads end in bind, which is the
 * single place the tree is checked. bind either returns an object whose child fields have all
 * passed a null check, or throws.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ActivityHomeBinding implements ViewBinding {
    public final ConstraintLayout baseLayout;
    public final ImageButton dictButton;
    public final LinearLayout homeBottomNavigationTab;
    public final FrameLayout homeFragmentContainer;
    private final ConstraintLayout rootView;
    public final View shawdow;

    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by hand below, so the parent must be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityHomeBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageButton imageButton, LinearLayout linearLayout, FrameLayout frameLayout, View view) {
        this.rootView = constraintLayout;
        this.baseLayout = constraintLayout2;
        this.dictButton = imageButton;
        this.homeBottomNavigationTab = linearLayout;
        this.homeFragmentContainer = frameLayout;
        this.shawdow = view;
    }

    public static ActivityHomeBinding bind(View view) {
        // id always holds the resource about to be looked up, so when a lookup returns null the
        // exception names that exact view. For example, if dictButton is found but
        // home_bottom_navigation_tab is not, id equals R.id.home_bottom_navigation_tab when
        // control falls through.
        int id = R.id.dictButton;
        // The root is stored twice, as rootView and as baseLayout. A root that is not a
        // ConstraintLayout fails this cast with ClassCastException before any child lookup runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.dictButton);
        if (imageButton != null) {
            id = R.id.home_bottom_navigation_tab;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_bottom_navigation_tab);
            if (linearLayout != null) {
                id = R.id.home_fragment_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.home_fragment_container);
                if (frameLayout != null) {
                    id = R.id.shawdow;
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.shawdow);
                    if (findChildViewById != null) {
                        return new ActivityHomeBinding(constraintLayout, constraintLayout, imageButton, linearLayout, frameLayout, findChildViewById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
