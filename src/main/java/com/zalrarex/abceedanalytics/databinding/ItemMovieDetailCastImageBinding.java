/*
 * Binds the cast-image item layout: a ConstraintLayout root holding an image, the card around it
 * and two text views. Callers either inflate the layout, optionally adding it to a parent, or pass
 * an existing root to bind. Both paths end in bind, which looks up each child by id in a fixed
 * order and throws as soon as one is absent. The resulting object only holds the five views in
 * final fields.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemMovieDetailCastImageBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView movieDetailCastImg;

    @NonNull
    public final CardView movieDetailCastImgContainer;

    @NonNull
    public final AppCompatTextView movieDetailCastName;

    @NonNull
    public final AppCompatTextView movieDetailCastNameJa;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ItemMovieDetailCastImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMovieDetailCastImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater uses the parent just for layout params; the view
        // is added by hand below, which needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_movie_detail_cast_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Private so that instances come only from bind, after every child has been found.
     */
    private ItemMovieDetailCastImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cardView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.movieDetailCastImg = appCompatImageView;
        this.movieDetailCastImgContainer = cardView;
        this.movieDetailCastName = appCompatTextView;
        this.movieDetailCastNameJa = appCompatTextView2;
    }

    @NonNull
    public static ItemMovieDetailCastImageBinding bind(@NonNull View view) {
        // missingId is reset before each lookup, so when a lookup returns null the nested checks
        // fall through to the throw carrying that id; with image and card found but no name view,
        // the message names movie_detail_cast_name.
        int missingId = R.id.movie_detail_cast_img;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
        if (appCompatImageView != null) {
            missingId = R.id.movie_detail_cast_img_container;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, missingId);
            if (cardView != null) {
                missingId = R.id.movie_detail_cast_name;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (appCompatTextView != null) {
                    missingId = R.id.movie_detail_cast_name_ja;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                    if (appCompatTextView2 != null) {
                        // The root is cast only after all four children are found, so a root that
                        // is not a ConstraintLayout fails here with ClassCastException rather than
                        // the missing-view error.
                        return new ItemMovieDetailCastImageBinding((ConstraintLayout) view, appCompatImageView, cardView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name so the message shows which
        // view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
