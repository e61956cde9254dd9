/*
 * A minimal binding for R.layout.activity_laucher_screen that exposes only its RelativeLayout
 * root. No children are looked up by id, so bind just checks the root and wraps it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalrarex.abceedanalytics.R;

public final class ActivityLaucherScreenBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public static ActivityLaucherScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static ActivityLaucherScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_laucher_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private ActivityLaucherScreenBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    /**
     * The only check is for null. A non-null view of another type fails the cast with
     * ClassCastException, and a null view throws NullPointerException with the message rootView.
     */
    public static ActivityLaucherScreenBinding bind(View view) {
        if (view != null) {
            return new ActivityLaucherScreenBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
