/*
 * Wraps the fragment_video_list_page layout, whose root is itself a RecyclerView, so bind does no
 * child lookups and only checks for null and casts.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

public final class FragmentVideoListPageBinding implements ViewBinding {
    private final RecyclerView rootView;

    public static FragmentVideoListPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVideoListPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because attaching is done by addView and
        // not by the inflater.
        View root = inflater.inflate(R.layout.fragment_video_list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RecyclerView getRoot() {
        return this.rootView;
    }

    private FragmentVideoListPageBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    public static FragmentVideoListPageBinding bind(View rootView) {
        if (rootView != null) {
            // A root that is not a RecyclerView fails here with a ClassCastException.
            return new FragmentVideoListPageBinding((RecyclerView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
