/*
 * Ties the fragment_home_news_base layout to typed fields. The layout has a CoordinatorLayout
 * root, a logo image, an account button area with a badge and an icon text, and a TabLayout paired
 * with a ViewPager2. Both inflate overloads build the tree and pass the root to bind. bind finds
 * the six children in order and stops at the first missing one. It then passes them with the root
 * to the private constructor. The object holds only references and no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeNewsBaseBinding implements ViewBinding {
@NonNull
private final CoordinatorLayout rootView;

/**
 * This is the same view object as rootView, exposed as a public field.
 */
@NonNull
public final CoordinatorLayout fragmentHomeNewsBase;

@NonNull
public final AppCompatImageView homeLogo;

/**
 * This is typed as plain View, so the layout may use any view class for the badge without breaking
 * bind.
 */
@NonNull
public final View newsBaseAccountBadge;

@NonNull
public final RelativeLayout newsBaseAccountBtn;

@NonNull
public final AppCompatTextView newsBaseAccountIconCharacter;

/**
 * newsBaseViewPager and tabs are both exposed, so a caller can link the pager's pages to the tab
 * strip.
 */
@NonNull
public final ViewPager2 newsBaseViewPager;

@NonNull
public final TabLayout tabs;

/**
 * The parameters are positional and must match the argument order in bind.
 */
private FragmentHomeNewsBaseBinding(@NonNull CoordinatorLayout rootView,
        @NonNull CoordinatorLayout fragmentHomeNewsBase,
        @NonNull AppCompatImageView homeLogo, @NonNull View newsBaseAccountBadge,
        @NonNull RelativeLayout newsBaseAccountBtn,
        @NonNull AppCompatTextView newsBaseAccountIconCharacter,
        @NonNull ViewPager2 newsBaseViewPager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.fragmentHomeNewsBase = fragmentHomeNewsBase;
    this.homeLogo = homeLogo;
    this.newsBaseAccountBadge = newsBaseAccountBadge;
    this.newsBaseAccountBtn = newsBaseAccountBtn;
    this.newsBaseAccountIconCharacter = newsBaseAccountIconCharacter;
    this.newsBaseViewPager = newsBaseViewPager;
    this.tabs = tabs;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentHomeNewsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentHomeNewsBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, which bind needs; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home_news_base, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentHomeNewsBaseBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // first.
    CoordinatorLayout fragmentHomeNewsBase = (CoordinatorLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the first child that was not
    // found.
    missingId: {
        id = R.id.home_logo;
        AppCompatImageView homeLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (homeLogo == null) {
            break missingId;
        }

        id = R.id.news_base_account_badge;
        // There is no cast here, so any view with this id passes; only its absence stops the
        // binding.
        View newsBaseAccountBadge = ViewBindings.findChildViewById(rootView, id);
        if (newsBaseAccountBadge == null) {
            break missingId;
        }

        id = R.id.news_base_account_btn;
        RelativeLayout newsBaseAccountBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (newsBaseAccountBtn == null) {
            break missingId;
        }

        id = R.id.news_base_account_icon_character;
        AppCompatTextView newsBaseAccountIconCharacter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (newsBaseAccountIconCharacter == null) {
            break missingId;
        }

        id = R.id.news_base_view_pager;
        ViewPager2 newsBaseViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (newsBaseViewPager == null) {
            break missingId;
        }

        // tabs is looked up last, so it is reported only when every earlier child exists.
        id = R.id.tabs;
        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabs == null) {
            break missingId;
        }

        return new FragmentHomeNewsBaseBinding((CoordinatorLayout) rootView, fragmentHomeNewsBase,
                homeLogo, newsBaseAccountBadge, newsBaseAccountBtn, newsBaseAccountIconCharacter,
                newsBaseViewPager, tabs);
    }
    // For example, if home_logo is missing, the loop stops at the first lookup and the message
    // names home_logo, whatever else is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
