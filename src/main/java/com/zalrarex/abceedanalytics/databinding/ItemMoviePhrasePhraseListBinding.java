/*
 * Binds a phrase row: a FrameLayout root containing a ConstraintLayout paragraph panel, an
 * empty-state text view, a header barrier, phrase and title labels, and bookmark and memo
 * indicator images. bind looks up seven children in a fixed order and throws naming the first one
 * missing; both inflate overloads inflate the layout, optionally add it to a parent and pass the
 * result to bind. The private constructor stores the root and the seven children in final fields.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemMoviePhrasePhraseListBinding implements ViewBinding {

    /**
     * A Barrier is a ConstraintLayout helper that is itself a View, so it is found by id like the
     * visible children and must exist for bind to succeed.
     */
    @NonNull
    public final Barrier headerBarrier;

    /**
     * Found as a separate child from the paragraph panel, so both must be in the layout for bind
     * to succeed.
     */
    @NonNull
    public final AppCompatTextView moviePhrasePhraseListItemEmptyPnl;

    @NonNull
    public final ConstraintLayout moviePhrasePhraseListItemParagraphPnl;

    @NonNull
    public final AppCompatImageView phraseHasBookmarkImg;

    @NonNull
    public final AppCompatImageView phraseHasMemoImg;

    @NonNull
    public final AppCompatTextView phraseLbl;

    @NonNull
    public final AppCompatTextView phraseTitleLbl;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static ItemMoviePhrasePhraseListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMoviePhrasePhraseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the view is added below
        // when attachToParent is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_movie_phrase_phrase_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemMoviePhrasePhraseListBinding(@NonNull FrameLayout frameLayout, @NonNull Barrier barrier, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = frameLayout;
        this.headerBarrier = barrier;
        this.moviePhrasePhraseListItemEmptyPnl = appCompatTextView;
        this.moviePhrasePhraseListItemParagraphPnl = constraintLayout;
        this.phraseHasBookmarkImg = appCompatImageView;
        this.phraseHasMemoImg = appCompatImageView2;
        this.phraseLbl = appCompatTextView2;
        this.phraseTitleLbl = appCompatTextView3;
    }

    @NonNull
    public static ItemMoviePhrasePhraseListBinding bind(@NonNull View view) {
        // missingId is reset before each of the seven lookups; if everything up to the bookmark
        // image is found but the memo image is not, the message names phrase_has_memo_img.
        int missingId = R.id.header_barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, missingId);
        if (barrier != null) {
            missingId = R.id.movie_phrase_phrase_list_item_empty_pnl;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (appCompatTextView != null) {
                missingId = R.id.movie_phrase_phrase_list_item_paragraph_pnl;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
                if (constraintLayout != null) {
                    missingId = R.id.phrase_has_bookmark_img;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                    if (appCompatImageView != null) {
                        missingId = R.id.phrase_has_memo_img;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                        if (appCompatImageView2 != null) {
                            missingId = R.id.phrase_lbl;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                            if (appCompatTextView2 != null) {
                                missingId = R.id.phrase_title_lbl;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                                if (appCompatTextView3 != null) {
                                    // The root is cast to FrameLayout only after every child is
                                    // found, so a root of another type fails here with
                                    // ClassCastException.
                                    return new ItemMoviePhrasePhraseListBinding((FrameLayout) view, barrier, appCompatTextView, constraintLayout, appCompatImageView, appCompatImageView2, appCompatTextView2, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
