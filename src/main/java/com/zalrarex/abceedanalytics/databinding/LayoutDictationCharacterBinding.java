/*
 * Gives typed access to the dictation character layout: a root RelativeLayout holding a border
 * view, a character frame and a character text view. inflate builds the tree and passes it to
 * bind. bind resolves the three children in order and then reuses the root as
 * layoutDictationCharacter. The constructor is private, so instances come only from bind.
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
 * A view binding class for the dictation character layout.
 */
public final class LayoutDictationCharacterBinding implements ViewBinding {
    /**
     * Returned by both getRoot and getRootView; getRootView keeps the RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View borderView;

    @NonNull
    public final RelativeLayout characterFrame;

    @NonNull
    public final TextView characterView;

    /**
     * Same object as rootView, taken from the root cast rather than from a child lookup.
     */
    @NonNull
    public final RelativeLayout layoutDictationCharacter;

    /**
     * @noinspection ConstantConditions
     */
    @NonNull
    public static LayoutDictationCharacterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDictationCharacterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = layoutInflater.inflate(R.layout.layout_dictation_character, parent, false);
        // Adding after inflation, instead of letting the inflater attach, means bind always
        // receives the layout's own root; a null parent here throws when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    private LayoutDictationCharacterBinding(@NonNull RelativeLayout rootView, @NonNull View borderView, @NonNull RelativeLayout characterFrame, @NonNull TextView characterView, @NonNull RelativeLayout layoutDictationCharacter) {
        this.rootView = rootView;
        this.borderView = borderView;
        this.characterFrame = characterFrame;
        this.characterView = characterView;
        this.layoutDictationCharacter = layoutDictationCharacter;
    }

    @NonNull
    public static LayoutDictationCharacterBinding bind(@NonNull View rootView) {
        int id;
        final View borderView;
        final RelativeLayout characterFrame;
        final TextView characterView;
        final RelativeLayout layoutDictationCharacter;
        // The lookups run border_view, character_frame, character_view; the first null breaks out
        // with id still set to that view's id.
        missingId: {
            id = R.id.border_view;
            borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            id = R.id.character_frame;
            characterFrame = ViewBindings.findChildViewById(rootView, id);
            if (characterFrame == null) {
                break missingId;
            }

            id = R.id.character_view;
            characterView = ViewBindings.findChildViewById(rootView, id);
            if (characterView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all three
            // children were found.
            layoutDictationCharacter = (RelativeLayout) rootView;

            return new LayoutDictationCharacterBinding((RelativeLayout) rootView, borderView, characterFrame, characterView, layoutDictationCharacter);
        }
        // getResourceName turns the numeric id into its resource name for the message, so a
        // missing character_view yields that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
