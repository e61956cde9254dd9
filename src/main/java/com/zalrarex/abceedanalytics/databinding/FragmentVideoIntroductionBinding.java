/*
 * Binds the views of the fragment_video_introduction layout to typed fields. inflate builds the
 * view tree from the layout resource, adds it to a parent only when asked, and passes the root to
 * bind. bind looks up each child by ID and builds the instance through the private constructor.
 * The root must be a ConstraintLayout, and the close button, fragment container and scroll view
 * must all be found or bind throws; the base card container is looked up but never checked.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentVideoIntroductionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Callers must null-check this one before use; the other three view fields are non-null once
     * bind returns.
     */
    public final CardView videoIntroductionBaseContainer;
    public final ConstraintLayout videoIntroductionCloseBtn;
    public final FragmentContainerView videoIntroductionContainer;
    public final NestedScrollView videoIntroductionScrollview;

    public static FragmentVideoIntroductionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVideoIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, and the parent only supplies layout params; attaching
        // is left to addView below, so attachToParent true with a null parent fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_video_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentVideoIntroductionBinding(ConstraintLayout rootView, CardView videoIntroductionBaseContainer, ConstraintLayout videoIntroductionCloseBtn, FragmentContainerView videoIntroductionContainer, NestedScrollView videoIntroductionScrollview) {
        this.rootView = rootView;
        this.videoIntroductionBaseContainer = videoIntroductionBaseContainer;
        this.videoIntroductionCloseBtn = videoIntroductionCloseBtn;
        this.videoIntroductionContainer = videoIntroductionContainer;
        this.videoIntroductionScrollview = videoIntroductionScrollview;
    }

    public static FragmentVideoIntroductionBinding bind(View rootView) {
        // The base container is not required and may be null
        CardView videoIntroductionBaseContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.video_introduction_base_container);
        // i always holds the ID of the lookup in progress, so a failed check falls through to the
        // throw with i naming the first missing view; for example, if the close button is found
        // but the container is not, i is R.id.video_introduction_container.
        int i = R.id.video_introduction_close_btn;
        ConstraintLayout videoIntroductionCloseBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (videoIntroductionCloseBtn != null) {
            i = R.id.video_introduction_container;
            FragmentContainerView videoIntroductionContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i);
            if (videoIntroductionContainer != null) {
                i = R.id.video_introduction_scrollview;
                NestedScrollView videoIntroductionScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                if (videoIntroductionScrollview != null) {
                    return new FragmentVideoIntroductionBinding((ConstraintLayout) rootView, videoIntroductionBaseContainer, videoIntroductionCloseBtn, videoIntroductionContainer, videoIntroductionScrollview);
                }
            }
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
