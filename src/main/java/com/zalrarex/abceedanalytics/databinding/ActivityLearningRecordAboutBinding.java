/*
 * Holds the views of R.layout.activity_learning_record_about: a title text, a close image, a
 * TabLayout and a ViewPager2. Both inflate overloads funnel into bind, which looks up the four
 * children in a fixed order and constructs the binding only if none is missing. The first absent
 * child is named in a NullPointerException. The root is cast to ConstraintLayout only after all
 * lookups succeed, and it is held solely as rootView.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLearningRecordAboutBinding implements ViewBinding {
    public final AppCompatImageView learningRecordAboutCloseBtn;
    public final TabLayout learningRecordAboutPagerIndicator;
    public final AppCompatTextView learningRecordAboutTitle;
    public final ViewPager2 learningRecordAboutViewPager;
    private final ConstraintLayout rootView;

    public static ActivityLearningRecordAboutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and no attach, so the layout params declared on the root of
        // the XML are not applied.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static ActivityLearningRecordAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done by hand below, so
        // attachToParent true requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_learning_record_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityLearningRecordAboutBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TabLayout tabLayout, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.learningRecordAboutCloseBtn = appCompatImageView;
        this.learningRecordAboutPagerIndicator = tabLayout;
        this.learningRecordAboutTitle = appCompatTextView;
        this.learningRecordAboutViewPager = viewPager2;
    }

    public static ActivityLearningRecordAboutBinding bind(View view) {
        // id always names the lookup in progress. If the close button and the TabLayout are found
        // but the title is not, id equals R.id.learning_record_about_title when control reaches
        // the throw.
        int id = R.id.learning_record_about_close_btn;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.learning_record_about_close_btn);
        if (appCompatImageView != null) {
            id = R.id.learning_record_about_pager_indicator;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.learning_record_about_pager_indicator);
            if (tabLayout != null) {
                id = R.id.learning_record_about_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.learning_record_about_title);
                if (appCompatTextView != null) {
                    id = R.id.learning_record_about_view_pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.learning_record_about_view_pager);
                    if (viewPager2 != null) {
                        // The cast of the root happens only after every lookup. A root of the
                        // wrong type therefore throws ClassCastException here, not the
                        // missing-view exception.
                        return new ActivityLearningRecordAboutBinding((ConstraintLayout) view, appCompatImageView, tabLayout, appCompatTextView, viewPager2);
                    }
                }
            }
        }
        // getResourceName converts the id captured last into its full resource name, which is
        // appended to the fixed message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
