/*
 * Binds the fragment_video_top layout by inflating it or accepting an existing tree. It then finds
 * eight named descendants: a logo image, an account badge, an account button and icon text, a
 * FragmentContainerView, a NestedScrollView, a SearchInputView and a CollapsingToolbarLayout. The
 * root CoordinatorLayout is exposed twice, through getRoot and as fragmentVideoTop. bind tries ids
 * in order and throws a NullPointerException carrying the resource name of the first missing one,
 * so a returned instance has every field set.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.SearchInputView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentVideoTopBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView. bind fills both from a cast of the root, because the child lookup
     * used for the other fields never returns the root itself.
     */
    @NonNull
    public final CoordinatorLayout fragmentVideoTop;

    @NonNull
    public final AppCompatImageView homeLogo;

    /**
     * Plain View, so bind checks only that it is present.
     */
    @NonNull
    public final View videoTopAccountBadge;

    @NonNull
    public final RelativeLayout videoTopAccountBtn;

    @NonNull
    public final AppCompatTextView videoTopAccountIconCharacter;

    /**
     * Only the container view is bound; any fragment shown inside it is outside this binding.
     */
    @NonNull
    public final FragmentContainerView videoTopContentContainer;

    @NonNull
    public final NestedScrollView videoTopScrollview;

    @NonNull
    public final SearchInputView videoTopSearchInputText;

    @NonNull
    public final CollapsingToolbarLayout videoTopToolbar;

    private FragmentVideoTopBinding(
        @NonNull CoordinatorLayout rootView,

        @NonNull CoordinatorLayout fragmentVideoTop,

        @NonNull AppCompatImageView homeLogo,

        @NonNull View videoTopAccountBadge,

        @NonNull RelativeLayout videoTopAccountBtn,

        @NonNull AppCompatTextView videoTopAccountIconCharacter,

        @NonNull FragmentContainerView videoTopContentContainer,

        @NonNull NestedScrollView videoTopScrollview,

        @NonNull SearchInputView videoTopSearchInputText,

        @NonNull CollapsingToolbarLayout videoTopToolbar
    ) {
        this.rootView = rootView;
        this.fragmentVideoTop = fragmentVideoTop;
        this.homeLogo = homeLogo;
        this.videoTopAccountBadge = videoTopAccountBadge;
        this.videoTopAccountBtn = videoTopAccountBtn;
        this.videoTopAccountIconCharacter = videoTopAccountIconCharacter;
        this.videoTopContentContainer = videoTopContentContainer;
        this.videoTopScrollview = videoTopScrollview;
        this.videoTopSearchInputText = videoTopSearchInputText;
        this.videoTopToolbar = videoTopToolbar;
    }

    /**
     * Returns the CoordinatorLayout root, the same instance as fragmentVideoTop.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, giving a detached root.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static FragmentVideoTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentVideoTopBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false, so inflate returns the layout root itself. A non-null parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.fragment_video_top, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentVideoTopBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
        // ClassCastException even when every id exists.
        CoordinatorLayout fragmentVideoTop = (CoordinatorLayout) rootView;

        // Tracks the id tried last; the error path reads it after a break.
        int id;
        missingId: {
            id = R.id.home_logo;
            // findChildViewById returns null for an id not found under the root, and that null
            // sends control to the error path.
            AppCompatImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
            if (homeLogo == null) {
                break missingId;
            }

            id = R.id.video_top_account_badge;
            View videoTopAccountBadge = ViewBindings.findChildViewById(rootView, id);
            if (videoTopAccountBadge == null) {
                break missingId;
            }

            id = R.id.video_top_account_btn;
            RelativeLayout videoTopAccountBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoTopAccountBtn == null) {
                break missingId;
            }

            id = R.id.video_top_account_icon_character;
            AppCompatTextView videoTopAccountIconCharacter = ViewBindings.findChildViewById(rootView, id);
            if (videoTopAccountIconCharacter == null) {
                break missingId;
            }

            id = R.id.video_top_content_container;
            FragmentContainerView videoTopContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoTopContentContainer == null) {
                break missingId;
            }

            id = R.id.video_top_scrollview;
            NestedScrollView videoTopScrollview = ViewBindings.findChildViewById(rootView, id);
            if (videoTopScrollview == null) {
                break missingId;
            }

            id = R.id.video_top_search_input_text;
            SearchInputView videoTopSearchInputText = ViewBindings.findChildViewById(rootView, id);
            if (videoTopSearchInputText == null) {
                break missingId;
            }

            id = R.id.video_top_toolbar;
            CollapsingToolbarLayout videoTopToolbar = ViewBindings.findChildViewById(rootView, id);
            if (videoTopToolbar == null) {
                break missingId;
            }

            // Runs only when all eight lookups succeeded. rootView is cast again for the rootView
            // argument, which yields the same instance as fragmentVideoTop.
            return new FragmentVideoTopBinding((CoordinatorLayout) rootView, fragmentVideoTop, homeLogo, videoTopAccountBadge, videoTopAccountBtn, videoTopAccountIconCharacter, videoTopContentContainer, videoTopScrollview, videoTopSearchInputText, videoTopToolbar);
        }
        // Example: with video_top_scrollview absent, the first five lookups pass and id is set to
        // that view's id. The break skips the return, so the message names video_top_scrollview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
