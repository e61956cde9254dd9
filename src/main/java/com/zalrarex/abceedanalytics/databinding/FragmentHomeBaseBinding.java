/*
 * Ties the fragment_home_base layout to typed fields. Its RelativeLayout root holds a single
 * ViewPager. inflate builds the tree and passes the root to bind, which finds the pager or throws
 * with the resource name of the missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;

public final class FragmentHomeBaseBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

/**
 * This is the androidx.viewpager ViewPager, not ViewPager2, so it takes a PagerAdapter rather than
 * a RecyclerView adapter.
 */
@NonNull
public final ViewPager viewAnalyzeBase;

private FragmentHomeBaseBinding(@NonNull RelativeLayout rootView,
        @NonNull ViewPager viewAnalyzeBase) {
    this.rootView = rootView;
    this.viewAnalyzeBase = viewAnalyzeBase;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, which bind needs; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home_base, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentHomeBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.view_analyze_base;
        // This returns null when no child has the id; a child of another class makes this cast
        // throw ClassCastException.
        ViewPager viewAnalyzeBase = (ViewPager) ViewBindings.findChildViewById(rootView, id);
        if (viewAnalyzeBase == null) {
            break missingId;
        }

        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        return new FragmentHomeBaseBinding((RelativeLayout) rootView, viewAnalyzeBase);
    }
    // id still holds view_analyze_base here, because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
