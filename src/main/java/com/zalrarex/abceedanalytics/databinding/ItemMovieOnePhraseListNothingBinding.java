/*
 * Binds the empty-state item of the phrase list: a MaterialCardView root that also serves as the
 * frame, holding one text view. bind finds that text view by id and throws naming it when absent;
 * both inflate overloads end in bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMovieOnePhraseListNothingBinding implements ViewBinding {

    /**
     * Same object as rootView; bind passes the root card for both slots.
     */
    @NonNull
    public final MaterialCardView movieOnePhraseListPhraseFrame;

    @NonNull
    public final TextView movieOnePhraseListPhraseText;

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public static ItemMovieOnePhraseListNothingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMovieOnePhraseListNothingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by hand when attachToParent is
        // true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_movie_one_phrase_list_nothing, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemMovieOnePhraseListNothingBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2, @NonNull TextView textView) {
        this.rootView = materialCardView;
        this.movieOnePhraseListPhraseFrame = materialCardView2;
        this.movieOnePhraseListPhraseText = textView;
    }

    @NonNull
    public static ItemMovieOnePhraseListNothingBinding bind(@NonNull View view) {
        // Cast before the lookup, so a root that is not a MaterialCardView fails before the child
        // is searched.
        MaterialCardView materialCardView = (MaterialCardView) view;
        // With a single required child there is no missingId variable; the throw below names this
        // one id directly.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.movie_one_phrase_list_phrase_text);
        if (textView != null) {
            return new ItemMovieOnePhraseListNothingBinding(materialCardView, materialCardView, textView);
        }
        // Reached only when the text view was not found among the root's children.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.movie_one_phrase_list_phrase_text)));
    }
}
