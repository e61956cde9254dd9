/*
 * Binds the carousel frame layout: a ConstraintLayout root with a title, a more button built from
 * a LinearLayout, and a RecyclerView for the list. inflate builds the view and optionally adds it
 * to a parent, then calls bind, which finds the three children by id in order and throws naming
 * the first that is missing. The binding only keeps references; filling the list is left to its
 * callers.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class ItemMovieDetailMovieCarouselFrameBinding implements ViewBinding {
    public final TextView itemMovieDetailMovieCarouselFrameTitle;
    public final LinearLayout itemMovieDetailMovieCarouselMoreBtn;
    public final RecyclerView itemMovieDetailPhraseList;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ItemMovieDetailMovieCarouselFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMovieDetailMovieCarouselFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives correct layout params without
        // attaching; attaching happens below only when asked, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_movie_detail_movie_carousel_frame, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemMovieDetailMovieCarouselFrameBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.itemMovieDetailMovieCarouselFrameTitle = textView;
        this.itemMovieDetailMovieCarouselMoreBtn = linearLayout;
        this.itemMovieDetailPhraseList = recyclerView;
    }

    @NonNull
    public static ItemMovieDetailMovieCarouselFrameBinding bind(@NonNull View view) {
        // missingId tracks the id being searched, so with the title and button present but no
        // list, the message names item_movie_detail_phrase_list.
        int missingId = R.id.item_movie_detail_movie_carousel_frame_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (textView != null) {
            missingId = R.id.item_movie_detail_movie_carousel_more_btn;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (linearLayout != null) {
                missingId = R.id.item_movie_detail_phrase_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                if (recyclerView != null) {
                    // The root is cast only once all three children exist, so a wrong root type
                    // surfaces here as ClassCastException.
                    return new ItemMovieDetailMovieCarouselFrameBinding((ConstraintLayout) view, textView, linearLayout, recyclerView);
                }
            }
        }
        // The int id is resolved to its resource name so the failure names the view in readable
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
