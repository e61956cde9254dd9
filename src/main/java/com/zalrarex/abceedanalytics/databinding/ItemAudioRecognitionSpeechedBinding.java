/*
 * Binds the item_audio_recognition_speeched layout, exposing the sentence and start-second
 * AppCompatTextViews under a ConstraintLayout root. The inflate methods inflate the root without
 * attaching, add it to the parent when asked, then call bind, which callers can also use directly
 * on an inflated root.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemAudioRecognitionSpeechedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView speechedSentenceLbl;

    @NonNull
    public final AppCompatTextView speechedStartSecLbl;

    @NonNull
    public static ItemAudioRecognitionSpeechedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true needs a non-null parent, since addView is called on it
     * unchecked.
     */
    @NonNull
    public static ItemAudioRecognitionSpeechedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_audio_recognition_speeched, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemAudioRecognitionSpeechedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView speechedSentenceLbl, @NonNull AppCompatTextView speechedStartSecLbl) {
        this.rootView = rootView;
        this.speechedSentenceLbl = speechedSentenceLbl;
        this.speechedStartSecLbl = speechedStartSecLbl;
    }

    @NonNull
    public static ItemAudioRecognitionSpeechedBinding bind(@NonNull View rootView) {
        int id;
        // A miss breaks out of this block to the throw below; the lookups run sentence first, then
        // start second, so with both absent the message names speeched_sentence_lbl.
        missingId: {
            id = R.id.speeched_sentence_lbl;
            AppCompatTextView speechedSentenceLbl = ViewBindings.findChildViewById(rootView, id);
            if (speechedSentenceLbl == null) {
                break missingId;
            }

            // Reassigning id before this lookup keeps the error message aligned with the view that
            // actually failed.
            id = R.id.speeched_start_sec_lbl;
            AppCompatTextView speechedStartSecLbl = ViewBindings.findChildViewById(rootView, id);
            if (speechedStartSecLbl == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, else ClassCastException.
            return new ItemAudioRecognitionSpeechedBinding((ConstraintLayout) rootView, speechedSentenceLbl,
                    speechedStartSecLbl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
