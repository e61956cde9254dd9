/*
 * Binds a chapter row: a ConstraintLayout root holding the chapter name label and a shaped
 * thumbnail image. inflate builds the view, optionally adds it to a parent, and calls bind, which
 * finds both children by id in that order and throws naming the first one absent. The binding only
 * keeps the three references.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMoviePhraseChapterListBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView chapterNameLbl;

    @NonNull
    public final ShapeableImageView chapterThumbnailImg;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ItemMoviePhraseChapterListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMoviePhraseChapterListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false yields correct layout params without
        // attaching; attaching is done below only on request, with viewGroup then required to be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.item_movie_phrase_chapter_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemMoviePhraseChapterListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.chapterNameLbl = appCompatTextView;
        this.chapterThumbnailImg = shapeableImageView;
    }

    @NonNull
    public static ItemMoviePhraseChapterListBinding bind(@NonNull View view) {
        // Starts with the name label's id so a missing label is reported first; if the label
        // exists but the thumbnail does not, missingId has moved on and the message names
        // chapter_thumbnail_img.
        int missingId = R.id.chapter_name_lbl;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
        if (appCompatTextView != null) {
            missingId = R.id.chapter_thumbnail_img;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, missingId);
            if (shapeableImageView != null) {
                // The root cast happens only once both children are found, so a
                // non-ConstraintLayout root fails here.
                return new ItemMoviePhraseChapterListBinding((ConstraintLayout) view, appCompatTextView, shapeableImageView);
            }
        }
        // Reached only when one of the two lookups returned null; the id is shown as its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
