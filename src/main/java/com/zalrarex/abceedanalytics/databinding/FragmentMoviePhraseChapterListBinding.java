/*
 * Binds the fragment_movie_phrase_chapter_list layout, whose root is a LinearLayoutCompat, to
 * typed fields: a back image button, the chapter RecyclerView, and the root itself under a second
 * name. inflate builds the layout and delegates to bind. bind looks up the two child views and
 * throws NullPointerException naming the first absent ID; otherwise it returns an instance whose
 * fields are all non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMoviePhraseChapterListBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatImageButton backPhraseListBtn;

    /**
     * Refers to the same object as rootView. It is public under the layout's own ID name, while
     * rootView is reached through getRoot.
     */
    public final LinearLayoutCompat fragmentMoviePhraseChapterList;

    public final RecyclerView moviePhraseChapterListPnl;

    private FragmentMoviePhraseChapterListBinding(LinearLayoutCompat rootView,
            AppCompatImageButton backPhraseListBtn,
            LinearLayoutCompat fragmentMoviePhraseChapterList,
            RecyclerView moviePhraseChapterListPnl) {
        this.rootView = rootView;
        this.backPhraseListBtn = backPhraseListBtn;
        this.fragmentMoviePhraseChapterList = fragmentMoviePhraseChapterList;
        this.moviePhraseChapterListPnl = moviePhraseChapterListPnl;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentMoviePhraseChapterListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMoviePhraseChapterListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens on the next lines when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_movie_phrase_chapter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMoviePhraseChapterListBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.back_phrase_list_btn;
            AppCompatImageButton backPhraseListBtn = ViewBindings.findChildViewById(rootView, id);
            if (backPhraseListBtn == null) {
                break missingId;
            }

            // The root itself carries this ID and child lookup does not search the root, so the
            // view is taken by cast instead. This step leaves id unchanged, so a later missing
            // view is still reported under its own ID.
            LinearLayoutCompat fragmentMoviePhraseChapterList = (LinearLayoutCompat) rootView;

            id = R.id.movie_phrase_chapter_list_pnl;
            RecyclerView moviePhraseChapterListPnl = ViewBindings.findChildViewById(rootView, id);
            if (moviePhraseChapterListPnl == null) {
                break missingId;
            }

            return new FragmentMoviePhraseChapterListBinding((LinearLayoutCompat) rootView,
                    backPhraseListBtn, fragmentMoviePhraseChapterList, moviePhraseChapterListPnl);
        }
        // id still holds the ID of whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
