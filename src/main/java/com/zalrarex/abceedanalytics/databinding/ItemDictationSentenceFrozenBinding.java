/*
 * Binds the item_dictation_sentence_frozen layout, whose ConstraintLayout root contains two
 * TextViews, correct_phrase_lbl and user_phrase_lbl. inflate builds the view tree and forwards the
 * root to bind. bind resolves the first TextView, casts the root, resolves the second, and
 * constructs the binding when both exist. The root appears as getRoot and as
 * itemDictationSentenceFrozen, which are the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

/**
 * <p>このクラスは、ItemDictationSentenceFrozen のレイアウトにあるビュー変数と
 * ビュー ID間で直接アクセスするためのデータ構造を提供します。</p>
 */
public final class ItemDictationSentenceFrozenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView correctPhraseLbl;

    @NonNull
    public final ConstraintLayout itemDictationSentenceFrozen;

    @NonNull
    public final TextView userPhraseLbl;

    /**
     * Private; bind supplies all the arguments, and the first and third are the same root view.
     */
    private ItemDictationSentenceFrozenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView correctPhraseLbl, @NonNull ConstraintLayout itemDictationSentenceFrozen,
            @NonNull TextView userPhraseLbl) {
        this.rootView = rootView;
        this.correctPhraseLbl = correctPhraseLbl;
        this.itemDictationSentenceFrozen = itemDictationSentenceFrozen;
        this.userPhraseLbl = userPhraseLbl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictationSentenceFrozenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictationSentenceFrozenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps parent for layout params only. The addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dictation_sentence_frozen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictationSentenceFrozenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.correct_phrase_lbl;
            TextView correctPhraseLbl = ViewBindings.findChildViewById(rootView, id);
            if (correctPhraseLbl == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, but only after
            // correct_phrase_lbl has been found.
            ConstraintLayout itemDictationSentenceFrozen = (ConstraintLayout) rootView;

            id = R.id.user_phrase_lbl;
            TextView userPhraseLbl = ViewBindings.findChildViewById(rootView, id);
            if (userPhraseLbl == null) {
                break missingId;
            }

            return new ItemDictationSentenceFrozenBinding((ConstraintLayout) rootView, correctPhraseLbl,
                    itemDictationSentenceFrozen, userPhraseLbl);
        }
        // Lookups stop at the first null, so when both labels are missing the message names
        // correct_phrase_lbl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
