/*
 * Holds typed references to the dictation choice layout: a root RelativeLayout, a character frame
 * inside it and a choice text view. Callers get an instance through inflate or bind. bind requires
 * both children and names the first one it cannot find in a NullPointerException.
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

/**
 * A view binding class for the dictation choice layout.
 */
public final class LayoutDictationChoiceBinding implements ViewBinding {
    /**
     * The cast root; getRoot returns it as a View and getRootView returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout characterFrame;

    @NonNull
    public final TextView choiceTextView;

    /**
     * @noinspection ConstantConditions
     */
    @NonNull
    public static LayoutDictationChoiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so no container supplies layout params and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDictationChoiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, so the returned view is this
        // layout's root, which bind expects; the explicit addView below needs parent to be
        // non-null.
        final View root = layoutInflater.inflate(R.layout.layout_dictation_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    private LayoutDictationChoiceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout characterFrame, @NonNull TextView choiceTextView) {
        this.rootView = rootView;
        this.characterFrame = characterFrame;
        this.choiceTextView = choiceTextView;
    }

    @NonNull
    public static LayoutDictationChoiceBinding bind(@NonNull View rootView) {
        int id;
        final RelativeLayout characterFrame;
        final TextView choiceTextView;
        // character_frame is checked before choice_text_view, so when both are absent the message
        // names character_frame.
        missingId: {
            id = R.id.character_frame;
            characterFrame = ViewBindings.findChildViewById(rootView, id);
            if (characterFrame == null) {
                break missingId;
            }

            id = R.id.choice_text_view;
            choiceTextView = ViewBindings.findChildViewById(rootView, id);
            if (choiceTextView == null) {
                break missingId;
            }

            return new LayoutDictationChoiceBinding((RelativeLayout) rootView, characterFrame, choiceTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
