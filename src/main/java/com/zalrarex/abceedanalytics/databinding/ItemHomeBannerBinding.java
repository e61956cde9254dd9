/*
 * Wraps the item_home_banner layout, a RelativeLayout root holding one AutoTransitionBannerView,
 * in typed references. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up the banner child and either builds the binding or throws naming the missing id.
 * bind can also be called directly on a root that is already inflated.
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

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.AutoTransitionBannerView;

public final class ItemHomeBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, exposed under the root's own id name; bind casts it from the
     * root instead of searching for it.
     */
    @NonNull
    public final RelativeLayout bannerBaseView;

    @NonNull
    public final AutoTransitionBannerView bannerView;

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false makes inflate
        // return the layout root rather than parent, so bind receives the right view; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ItemHomeBannerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bannerBaseView,
            @NonNull AutoTransitionBannerView bannerView) {
        this.rootView = rootView;
        this.bannerBaseView = bannerBaseView;
        this.bannerView = bannerView;
    }

    @NonNull
    public static ItemHomeBannerBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block with its id set.
        int id;
        missingId: {
            // The cast throws ClassCastException if the layout root is not a RelativeLayout,
            // before the banner lookup runs.
            RelativeLayout bannerBaseView = (RelativeLayout) rootView;

            id = R.id.bannerView;
            AutoTransitionBannerView bannerView = (AutoTransitionBannerView) ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            return new ItemHomeBannerBinding((RelativeLayout) rootView, bannerBaseView, bannerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
