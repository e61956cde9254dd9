/*
 * Binds a movie row: a ConstraintLayout root with a duration label, a thumbnail image and a title
 * label. Both inflate overloads end in bind, which searches the root for the three children in
 * that order and throws naming the first id it cannot find. The object keeps the views in final
 * fields set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemMoviePhraseListBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView movieDurationLbl;

    @NonNull
    public final AppCompatImageView movieThumbnail;

    @NonNull
    public final AppCompatTextView movieTitleLbl;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ItemMoviePhraseListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMoviePhraseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater gets the parent only for layout params; the view is added by hand when
        // attachToParent is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_movie_phrase_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemMoviePhraseListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.movieDurationLbl = appCompatTextView;
        this.movieThumbnail = appCompatImageView;
        this.movieTitleLbl = appCompatTextView2;
    }

    @NonNull
    public static ItemMoviePhraseListBinding bind(@NonNull View view) {
        // missingId moves forward before each lookup; with duration and thumbnail present but no
        // title, the throw names movie_title_lbl.
        int missingId = R.id.movie_duration_lbl;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
        if (appCompatTextView != null) {
            missingId = R.id.movie_thumbnail;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
            if (appCompatImageView != null) {
                missingId = R.id.movie_title_lbl;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (appCompatTextView2 != null) {
                    // The cast of the root to ConstraintLayout comes after all lookups, so a wrong
                    // root type fails here rather than at the first lookup.
                    return new ItemMoviePhraseListBinding((ConstraintLayout) view, appCompatTextView, appCompatImageView, appCompatTextView2);
                }
            }
        }
        // Every path that finds all three children returns above, so this runs only on a failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
