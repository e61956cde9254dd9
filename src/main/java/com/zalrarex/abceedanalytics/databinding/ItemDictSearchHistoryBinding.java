/*
 * Binds the item_dict_search_history layout, a RelativeLayout root holding two RelativeLayout
 * children and one TextView. inflate produces the view tree and passes the root to bind. bind
 * fetches the children by ID, checks each for null, and constructs the binding only after all
 * three are found. getRoot and baseView both return the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemDictSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final RelativeLayout deleteButton;

    @NonNull
    public final TextView tvWord;

    @NonNull
    public final RelativeLayout wordArea;

    /**
     * Reached only from bind, which has already verified every argument.
     */
    private ItemDictSearchHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseView,
                                         @NonNull RelativeLayout deleteButton, @NonNull TextView tvWord,
                                         @NonNull RelativeLayout wordArea) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.deleteButton = deleteButton;
        this.tvWord = tvWord;
        this.wordArea = wordArea;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater does not attach root. When attachToParent is true the code adds it to
        // parent itself, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_dict_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictSearchHistoryBinding bind(@NonNull View rootView) {
        RelativeLayout baseView = (RelativeLayout) rootView;

        int id;
        missingId: {
            // Each step writes id before searching so the failure path can report it. With
            // delete_button present and word_area absent, the checks reach word_area and break
            // there, and the message names word_area.
            id = R.id.delete_button;
            RelativeLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            id = R.id.word_area;
            RelativeLayout wordArea = ViewBindings.findChildViewById(rootView, id);
            if (wordArea == null) {
                break missingId;
            }

            return new ItemDictSearchHistoryBinding((RelativeLayout) rootView, baseView, deleteButton, tvWord,
                    wordArea);
        }
        // Runs only after a break; when all three lookups succeed, the method returns from inside
        // the labeled block and never gets here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
