/*
 * Binds the item_dictation_sentence_fixed layout: a LinearLayout root and two TextViews, each
 * reachable through a public field. Both inflate overloads funnel into bind. bind finds
 * dummy_text_height, casts the root, finds phrase_lbl, and constructs the binding only if neither
 * lookup returned null. The root is available from getRoot and as itemDictationSentenceFixed.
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
 * <p>このクラスは、ItemDictationSentenceFixed のレイアウトにあるビュー変数と
 * ビュー ID間で直接アクセスするためのデータ構造を提供します。</p>
 */
public final class ItemDictationSentenceFixedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dummyTextHeight;

    @NonNull
    public final LinearLayout itemDictationSentenceFixed;

    @NonNull
    public final TextView phraseLbl;

    /**
     * Private, so only bind creates instances, after its null checks.
     */
    private ItemDictationSentenceFixedBinding(@NonNull LinearLayout rootView, @NonNull TextView dummyTextHeight,
            @NonNull LinearLayout itemDictationSentenceFixed, @NonNull TextView phraseLbl) {
        this.rootView = rootView;
        this.dummyTextHeight = dummyTextHeight;
        this.itemDictationSentenceFixed = itemDictationSentenceFixed;
        this.phraseLbl = phraseLbl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictationSentenceFixedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictationSentenceFixedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attachment to the addView call below, which is made only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_dictation_sentence_fixed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictationSentenceFixedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dummy_text_height;
            TextView dummyTextHeight = ViewBindings.findChildViewById(rootView, id);
            if (dummyTextHeight == null) {
                break missingId;
            }

            // The cast comes after the first lookup. A root that is not a LinearLayout therefore
            // throws ClassCastException only when dummy_text_height exists; otherwise the
            // missing-view exception comes first.
            LinearLayout itemDictationSentenceFixed = (LinearLayout) rootView;

            id = R.id.phrase_lbl;
            TextView phraseLbl = ViewBindings.findChildViewById(rootView, id);
            if (phraseLbl == null) {
                break missingId;
            }

            return new ItemDictationSentenceFixedBinding((LinearLayout) rootView, dummyTextHeight,
                    itemDictationSentenceFixed, phraseLbl);
        }
        // id holds whichever of the two IDs was being looked up at the break, and getResourceName
        // turns it into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
