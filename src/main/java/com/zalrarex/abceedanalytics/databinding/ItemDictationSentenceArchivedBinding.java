/*
 * Binds the item_dictation_sentence_archived layout, whose LinearLayout root holds two TextViews.
 * The root is exposed both through getRoot and as itemDictationSentenceArchived, and it is cast
 * between the two child lookups. inflate builds the tree and passes the root to bind, which
 * returns a binding only when both TextViews are found.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

/**
 * <p>このクラスは、ItemDictationSentenceArchived のレイアウトにあるビュー変数と
 * ビュー ID間で直接アクセスするためのデータ構造を提供します。</p>
 */
public final class ItemDictationSentenceArchivedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dummyTextHeight;

    /**
     * The root view itself, the same object as the private root field.
     */
    @NonNull
    public final LinearLayout itemDictationSentenceArchived;

    @NonNull
    public final TextView phraseLbl;

    private ItemDictationSentenceArchivedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dummyTextHeight, @NonNull LinearLayout itemDictationSentenceArchived,
            @NonNull TextView phraseLbl) {
        this.rootView = rootView;
        this.dummyTextHeight = dummyTextHeight;
        this.itemDictationSentenceArchived = itemDictationSentenceArchived;
        this.phraseLbl = phraseLbl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictationSentenceArchivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictationSentenceArchivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. When attachToParent is true it is added to parent
        // below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_dictation_sentence_archived, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictationSentenceArchivedBinding bind(@NonNull View rootView) {
        // Order matters here. If dummy_text_height is missing, the NullPointerException naming it
        // is thrown before the root is cast. A root of the wrong type therefore raises
        // ClassCastException only once that first lookup succeeds.
        int id;
        missingId: {
            id = R.id.dummy_text_height;
            TextView dummyTextHeight = ViewBindings.findChildViewById(rootView, id);
            if (dummyTextHeight == null) {
                break missingId;
            }

            LinearLayout itemDictationSentenceArchived = (LinearLayout) rootView;

            // A break from this check leaves id at R.id.phrase_lbl, so the message names
            // phrase_lbl.
            id = R.id.phrase_lbl;
            TextView phraseLbl = ViewBindings.findChildViewById(rootView, id);
            if (phraseLbl == null) {
                break missingId;
            }

            return new ItemDictationSentenceArchivedBinding((LinearLayout) rootView, dummyTextHeight,
                    itemDictationSentenceArchived, phraseLbl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
