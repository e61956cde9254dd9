/*
 * Holds typed references to the views of the fragment_movie_simple_phrase_dictation layout, so
 * callers can reach its ten named children without their own findViewById calls. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up every child by id, in a
 * fixed order, and hands them with the root to the private constructor. The final fields are set
 * once, so each binding stays tied to the one tree it was built from. A binding is returned only
 * when every child was found; otherwise bind throws and no instance exists.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

/**
 * One instance wraps exactly one inflated tree; getRoot satisfies the ViewBinding contract by
 * returning the root ConstraintLayout.
 */
public final class FragmentMovieSimplePhraseDictationBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout movieSimplePhraseQuestionFrame;

    /**
     * bind sets no adapter on this RecyclerView, so it shows no items until a caller supplies one.
     */
    @NonNull
    public final RecyclerView movieSimplePhraseQuestionSentence;

    @NonNull
    public final TextView movieSimplePhraseQuestionSentenceJp;

    @NonNull
    public final LinearLayoutCompat movieSimplePhraseSubtitleAreaA;

    @NonNull
    public final LinearLayoutCompat movieSimplePhraseSubtitleAreaB;

    @NonNull
    public final TextView movieSimplePhraseSubtitleEnA;

    @NonNull
    public final TextView movieSimplePhraseSubtitleEnB;

    @NonNull
    public final ConstraintLayout movieSimplePhraseSubtitleFrame;

    @NonNull
    public final TextView movieSimplePhraseSubtitleJpA;

    @NonNull
    public final TextView movieSimplePhraseSubtitleJpB;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     * The constructor only stores references. Five of the parameters are TextViews, so swapping
     * two of them still compiles and silently binds the wrong view.
     */
    private FragmentMovieSimplePhraseDictationBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull ConstraintLayout movieSimplePhraseQuestionFrame,
                                                      @NonNull RecyclerView movieSimplePhraseQuestionSentence,
                                                      @NonNull TextView movieSimplePhraseQuestionSentenceJp,
                                                      @NonNull LinearLayoutCompat movieSimplePhraseSubtitleAreaA,
                                                      @NonNull LinearLayoutCompat movieSimplePhraseSubtitleAreaB,
                                                      @NonNull TextView movieSimplePhraseSubtitleEnA,
                                                      @NonNull TextView movieSimplePhraseSubtitleEnB,
                                                      @NonNull ConstraintLayout movieSimplePhraseSubtitleFrame,
                                                      @NonNull TextView movieSimplePhraseSubtitleJpA,
                                                      @NonNull TextView movieSimplePhraseSubtitleJpB) {
        this.rootView = rootView;
        this.movieSimplePhraseQuestionFrame = movieSimplePhraseQuestionFrame;
        this.movieSimplePhraseQuestionSentence = movieSimplePhraseQuestionSentence;
        this.movieSimplePhraseQuestionSentenceJp = movieSimplePhraseQuestionSentenceJp;
        this.movieSimplePhraseSubtitleAreaA = movieSimplePhraseSubtitleAreaA;
        this.movieSimplePhraseSubtitleAreaB = movieSimplePhraseSubtitleAreaB;
        this.movieSimplePhraseSubtitleEnA = movieSimplePhraseSubtitleEnA;
        this.movieSimplePhraseSubtitleEnB = movieSimplePhraseSubtitleEnB;
        this.movieSimplePhraseSubtitleFrame = movieSimplePhraseSubtitleFrame;
        this.movieSimplePhraseSubtitleJpA = movieSimplePhraseSubtitleJpA;
        this.movieSimplePhraseSubtitleJpB = movieSimplePhraseSubtitleJpB;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the inflater has no container from
     * which to build the root's layout params, and nothing is attached.
     */
    @NonNull
    public static FragmentMovieSimplePhraseDictationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater so the root gets layout params suited to it, but the inflater's
     * own attach flag is always false; attaching is done separately by addView. If attachToParent
     * is true, parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentMovieSimplePhraseDictationBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_movie_simple_phrase_dictation, parent, false);
        // The view is attached before bind runs, so if a child is missing, the exception is thrown
        // with the root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first absent child, so the error names only that one. For example, if both the
     * question frame and the subtitle frame are missing, the message names
     * movie_simple_phrase_question_frame. If a view has the right id but a different class, the
     * cast throws ClassCastException instead.
     */
    @NonNull
    public static FragmentMovieSimplePhraseDictationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id set.
        int id;
        missingId:
        {
            // id is set before each lookup; the code after the block relies on this to report the
            // view that failed.
            id = R.id.movie_simple_phrase_question_frame;
            ConstraintLayout movieSimplePhraseQuestionFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseQuestionFrame == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_question_sentence;
            RecyclerView movieSimplePhraseQuestionSentence = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseQuestionSentence == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_question_sentence_jp;
            TextView movieSimplePhraseQuestionSentenceJp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseQuestionSentenceJp == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_subtitle_area_a;
            LinearLayoutCompat movieSimplePhraseSubtitleAreaA = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSubtitleAreaA == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_subtitle_area_b;
            LinearLayoutCompat movieSimplePhraseSubtitleAreaB = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSubtitleAreaB == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_subtitle_en_a;
            TextView movieSimplePhraseSubtitleEnA = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSubtitleEnA == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_subtitle_en_b;
            TextView movieSimplePhraseSubtitleEnB = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSubtitleEnB == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_subtitle_frame;
            ConstraintLayout movieSimplePhraseSubtitleFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSubtitleFrame == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_subtitle_jp_a;
            TextView movieSimplePhraseSubtitleJpA = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSubtitleJpA == null) {
                break missingId;
            }

            id = R.id.movie_simple_phrase_subtitle_jp_b;
            TextView movieSimplePhraseSubtitleJpB = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (movieSimplePhraseSubtitleJpB == null) {
                break missingId;
            }

            // rootView is cast here, after every lookup, so a root of another class fails with
            // ClassCastException only once all ten children were found.
            return new FragmentMovieSimplePhraseDictationBinding((ConstraintLayout) rootView,
                    movieSimplePhraseQuestionFrame, movieSimplePhraseQuestionSentence,
                    movieSimplePhraseQuestionSentenceJp, movieSimplePhraseSubtitleAreaA,
                    movieSimplePhraseSubtitleAreaB, movieSimplePhraseSubtitleEnA,
                    movieSimplePhraseSubtitleEnB, movieSimplePhraseSubtitleFrame,
                    movieSimplePhraseSubtitleJpA, movieSimplePhraseSubtitleJpB);
        }
        // getResourceName yields "package:type/entry", for example
        // "com.zalrarex.abceedanalytics:id/movie_simple_phrase_subtitle_frame".
        String missingId = rootView.getResources().getResourceName(id);
        // The block ends in a return, so control reaches this point only through a break, with id
        // holding the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
