/*
 * Binds the learning-mode study top layout, with a tab row, a border view and a ViewPager2, to
 * typed fields. The inflate overloads create the layout and call bind. bind casts the root to
 * LinearLayoutCompat and requires all three children, throwing with the first missing id's
 * resource name if any is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStudyTopModeLearningBinding implements ViewBinding {
    /**
     * This holds the same object as rootView, passed twice by bind.
     */
    public final LinearLayoutCompat fragmentStudyTopModeLearning;
    private final LinearLayoutCompat rootView;
    /**
     * This is kept as a plain View, so any view type at this id is accepted without a cast.
     */
    public final View tabsBorder;
    public final TabLayout testListTab;
    public final ViewPager2 viewPager;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static FragmentStudyTopModeLearningBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentStudyTopModeLearningBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_study_top_mode_learning, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentStudyTopModeLearningBinding(LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, View view, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = linearLayoutCompat;
        this.fragmentStudyTopModeLearning = linearLayoutCompat2;
        this.tabsBorder = view;
        this.testListTab = tabLayout;
        this.viewPager = viewPager2;
    }

    public static FragmentStudyTopModeLearningBinding bind(View view) {
        // The root is cast before the lookups, so a root of another type fails with
        // ClassCastException even when all children are present.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        int id = R.id.tabs_border;
        // Lookups go in the order tabs_border, test_list_tab, viewPager, and id is updated before
        // each one. A null result skips the rest and reaches the throw with that id.
        View tabsBorder = ViewBindings.findChildViewById(view, R.id.tabs_border);
        if (tabsBorder != null) {
            id = R.id.test_list_tab;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.test_list_tab);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager2 != null) {
                    return new FragmentStudyTopModeLearningBinding(linearLayoutCompat, linearLayoutCompat, tabsBorder, tabLayout, viewPager2);
                }
            }
        }
        // At this point id is the first child lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
