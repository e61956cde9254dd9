/*
 * Binds the top-level study screen layout, with its app bar, toolbar, title, pager, bottom tab
 * strip and image buttons, to typed fields. Both inflate overloads create the layout and pass its
 * root to bind, which can also take a view inflated elsewhere. bind looks up nine children by id
 * and calls the private constructor only once all nine are present. Otherwise it throws, naming
 * the missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentStudyTopBaseBinding implements ViewBinding {
    public final AppBarLayout actionBar;
    public final AppCompatImageButton modeFlatListTab;
    public final AppCompatImageButton modeLearningTab;
    /**
     * This is the layout root. It is only cast to ConstraintLayout inside the final constructor
     * call, so a root of another type fails there with ClassCastException, after every child has
     * been found.
     */
    private final ConstraintLayout rootView;
    public final ViewPager2 studyTopBasePager;
    public final LinearLayout studyTopBottomTabs;
    public final AppCompatImageButton studyTopIndexBtn;
    public final AppCompatImageButton studyTopSettingBtn;
    public final Toolbar studyTopVCToolbar;
    public final TextView tvTitle;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the result is detached and its layout parameters are not
     * resolved against a container.
     */
    public static FragmentStudyTopBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentStudyTopBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is requested, so that bind gets
        // the layout's own root instead of the parent that attaching would return.
        View inflate = layoutInflater.inflate(R.layout.fragment_study_top_base, viewGroup, false);
        // Requires a non-null viewGroup whenever attachToParent is true, since addView is called
        // on it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentStudyTopBaseBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, ViewPager2 viewPager2, LinearLayout linearLayout, AppCompatImageButton appCompatImageButton3, AppCompatImageButton appCompatImageButton4, Toolbar toolbar, TextView textView) {
        this.rootView = constraintLayout;
        this.actionBar = appBarLayout;
        this.modeFlatListTab = appCompatImageButton;
        this.modeLearningTab = appCompatImageButton2;
        this.studyTopBasePager = viewPager2;
        this.studyTopBottomTabs = linearLayout;
        this.studyTopIndexBtn = appCompatImageButton3;
        this.studyTopSettingBtn = appCompatImageButton4;
        this.studyTopVCToolbar = toolbar;
        this.tvTitle = textView;
    }

    /**
     * Each lookup updates id first, so when a lookup returns null the throw below reports that id
     * and skips every later lookup. For example, if study_top_bottom_tabs is missing, the message
     * names study_top_bottom_tabs even though the remaining four views were never checked.
     */
    public static FragmentStudyTopBaseBinding bind(View view) {
        int id = R.id.actionBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.actionBar);
        if (appBarLayout != null) {
            id = R.id.mode_flat_list_tab;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.mode_flat_list_tab);
            if (appCompatImageButton != null) {
                id = R.id.mode_learning_tab;
                AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.mode_learning_tab);
                if (appCompatImageButton2 != null) {
                    id = R.id.study_top_base_pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.study_top_base_pager);
                    if (viewPager2 != null) {
                        id = R.id.study_top_bottom_tabs;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.study_top_bottom_tabs);
                        if (linearLayout != null) {
                            id = R.id.study_top_index_btn;
                            AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.study_top_index_btn);
                            if (appCompatImageButton3 != null) {
                                id = R.id.study_top_setting_btn;
                                AppCompatImageButton appCompatImageButton4 = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.study_top_setting_btn);
                                if (appCompatImageButton4 != null) {
                                    id = R.id.studyTopVCToolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.studyTopVCToolbar);
                                    if (toolbar != null) {
                                        id = R.id.tvTitle;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (textView != null) {
                                            return new FragmentStudyTopBaseBinding((ConstraintLayout) view, appBarLayout, appCompatImageButton, appCompatImageButton2, viewPager2, linearLayout, appCompatImageButton3, appCompatImageButton4, toolbar, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built from the resource name of id, which at this point is the first child lookup that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
