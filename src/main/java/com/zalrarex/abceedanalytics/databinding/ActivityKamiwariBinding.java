/*
 * Wraps R.layout.activity_kamiwari, a RelativeLayout screen with an AppBarLayout, a Toolbar, a
 * title TextView and a FrameLayout container, and exposes those children as typed fields. Every
 * inflate call goes through bind. bind checks the four children in sequence and builds the object
 * only when all of them exist, otherwise it throws with the name of the missing id.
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

import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityKamiwariBinding implements ViewBinding {
    /**
     * Same object as rootView, because both are set from the root view passed to bind.
     */
    public final RelativeLayout baseLayout;
    public final TextView bookDetailTitle;
    public final AppBarLayout bookDetailVCBarLayout;
    public final Toolbar bookDetailVCToolbar;
    public final FrameLayout fragmentContainer;
    private final RelativeLayout rootView;

    public static ActivityKamiwariBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static ActivityKamiwariBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done by hand, so a null parent
        // is valid only when attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.activity_kamiwari, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private ActivityKamiwariBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, AppBarLayout appBarLayout, Toolbar toolbar, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.baseLayout = relativeLayout2;
        this.bookDetailTitle = textView;
        this.bookDetailVCBarLayout = appBarLayout;
        this.bookDetailVCToolbar = toolbar;
        this.fragmentContainer = frameLayout;
    }

    public static ActivityKamiwariBinding bind(View view) {
        // id tracks the lookup in progress. If book_detail_title and the app bar exist but
        // book_detail_VC_toolbar is absent, id was just set to R.id.book_detail_VC_toolbar, and
        // that is the name reported below.
        int id = R.id.book_detail_title;
        // The root is cast before the lookups, so a root that is not a RelativeLayout fails with
        // ClassCastException first.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.book_detail_title);
        if (textView != null) {
            id = R.id.book_detail_vcbar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.book_detail_vcbar_layout);
            if (appBarLayout != null) {
                id = R.id.book_detail_VC_toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.book_detail_VC_toolbar);
                if (toolbar != null) {
                    id = R.id.fragmentContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragmentContainer);
                    if (frameLayout != null) {
                        return new ActivityKamiwariBinding(relativeLayout, relativeLayout, textView, appBarLayout, toolbar, frameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
