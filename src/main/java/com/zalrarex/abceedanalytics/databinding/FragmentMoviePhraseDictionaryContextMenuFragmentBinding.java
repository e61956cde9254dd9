/*
 * Binds the fragment_movie_phrase_dictionary_context_menu_fragment layout: an add-word button and
 * a nested panel that is itself bound through FragmentDictSearchResultsBinding. inflate creates
 * the layout and calls bind. bind finds both children and fails with a NullPointerException naming
 * the first absent ID. Otherwise it wraps the panel's view in its own binding before building this
 * one.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMoviePhraseDictionaryContextMenuFragmentBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatButton addMyWordBtn;

    /**
     * Holds a nested binding rather than a View, so the panel's inner views are reached through
     * this field's own fields, and its root through its getRoot.
     */
    public final FragmentDictSearchResultsBinding moviePhraseDictionaryContextMenuDictPnl;

    private FragmentMoviePhraseDictionaryContextMenuFragmentBinding(LinearLayoutCompat rootView,
            AppCompatButton addMyWordBtn,
            FragmentDictSearchResultsBinding moviePhraseDictionaryContextMenuDictPnl) {
        this.rootView = rootView;
        this.addMyWordBtn = addMyWordBtn;
        this.moviePhraseDictionaryContextMenuDictPnl = moviePhraseDictionaryContextMenuDictPnl;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentMoviePhraseDictionaryContextMenuFragmentBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMoviePhraseDictionaryContextMenuFragmentBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the root is added to parent below only when
        // requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_movie_phrase_dictionary_context_menu_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMoviePhraseDictionaryContextMenuFragmentBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.add_my_word_btn;
            AppCompatButton addMyWordBtn = ViewBindings.findChildViewById(rootView, id);
            if (addMyWordBtn == null) {
                break missingId;
            }

            id = R.id.movie_phrase_dictionary_context_menu_dict_pnl;
            // Looked up as a plain View because only its presence is checked here; the typed work
            // inside the panel is left to the nested bind.
            View moviePhraseDictionaryContextMenuDictPnl = ViewBindings.findChildViewById(rootView, id);
            if (moviePhraseDictionaryContextMenuDictPnl == null) {
                break missingId;
            }
            // Anything FragmentDictSearchResultsBinding.bind throws is not caught, so it passes
            // straight to the caller instead of reaching the throw below.
            FragmentDictSearchResultsBinding binding_moviePhraseDictionaryContextMenuDictPnl = FragmentDictSearchResultsBinding.bind(moviePhraseDictionaryContextMenuDictPnl);

            return new FragmentMoviePhraseDictionaryContextMenuFragmentBinding((LinearLayoutCompat) rootView,
                    addMyWordBtn, binding_moviePhraseDictionaryContextMenuDictPnl);
        }
        // id holds whichever of the two IDs failed; a failure inside the nested panel never
        // reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
