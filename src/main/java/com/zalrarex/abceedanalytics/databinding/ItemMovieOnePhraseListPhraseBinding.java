/*
 * Binds a phrase card in the phrase list: a MaterialCardView root, also exposed as the frame,
 * holding a movie title, phrase text, a favorite button and four images. bind looks up seven
 * children in a fixed order and throws naming the first one missing; both inflate overloads
 * inflate the layout, optionally add it to a parent and pass it to bind. All nine fields are set
 * once in the private constructor and never change.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMovieOnePhraseListPhraseBinding implements ViewBinding {

    @NonNull
    public final TextView moviePhraseListMovieTitle;

    @NonNull
    public final ImageView moviePhraseListPhraseBackground;

    @NonNull
    public final ImageButton moviePhraseListPhraseFavorite;

    /**
     * Refers to the root card itself, not a child; bind passes the same MaterialCardView as
     * rootView and as this field.
     */
    @NonNull
    public final MaterialCardView moviePhraseListPhraseFrame;

    @NonNull
    public final ImageView moviePhraseListPhraseImage;

    @NonNull
    public final ImageView moviePhraseListPhraseMedal;

    @NonNull
    public final ImageView moviePhraseListPhraseMovieIcon;

    @NonNull
    public final TextView moviePhraseListPhraseText;

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public static ItemMovieOnePhraseListPhraseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMovieOnePhraseListPhraseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params; the explicit addView
        // below needs a non-null viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_movie_one_phrase_list_phrase, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The first and fifth arguments are the same root card in every call bind makes.
     */
    private ItemMovieOnePhraseListPhraseBinding(@NonNull MaterialCardView materialCardView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageButton imageButton, @NonNull MaterialCardView materialCardView2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView2) {
        this.rootView = materialCardView;
        this.moviePhraseListMovieTitle = textView;
        this.moviePhraseListPhraseBackground = imageView;
        this.moviePhraseListPhraseFavorite = imageButton;
        this.moviePhraseListPhraseFrame = materialCardView2;
        this.moviePhraseListPhraseImage = imageView2;
        this.moviePhraseListPhraseMedal = imageView3;
        this.moviePhraseListPhraseMovieIcon = imageView4;
        this.moviePhraseListPhraseText = textView2;
    }

    @NonNull
    public static ItemMovieOnePhraseListPhraseBinding bind(@NonNull View view) {
        // missingId is set before each of the seven lookups so the throw names the one that
        // returned null; if title, background, favorite and image are found but not the medal, the
        // message names movie_phrase_list_phrase_medal.
        int missingId = R.id.movie_phrase_list_movie_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (textView != null) {
            missingId = R.id.movie_phrase_list_phrase_background;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imageView != null) {
                missingId = R.id.movie_phrase_list_phrase_favorite;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
                if (imageButton != null) {
                    // The root is cast only after the first three lookups succeed, so a wrong root
                    // type with a missing title still reports the missing title rather than a
                    // ClassCastException.
                    MaterialCardView materialCardView = (MaterialCardView) view;
                    missingId = R.id.movie_phrase_list_phrase_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                    if (imageView2 != null) {
                        missingId = R.id.movie_phrase_list_phrase_medal;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                        if (imageView3 != null) {
                            missingId = R.id.movie_phrase_list_phrase_movie_icon;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (imageView4 != null) {
                                missingId = R.id.movie_phrase_list_phrase_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (textView2 != null) {
                                    // Reached only after all seven children are found; the root
                                    // card fills both the root and frame slots.
                                    return new ItemMovieOnePhraseListPhraseBinding(materialCardView, textView, imageView, imageButton, materialCardView, imageView2, imageView3, imageView4, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing int id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
