/*
 * Binds the second dictation choice layout, whose ConstraintLayout root holds a single required
 * text view. inflate creates the tree and forwards it to bind, which checks for that child and
 * casts the root. A failure in either step throws before an instance exists.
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
 * A view binding class for the dictation choice layout.
 */
public final class LayoutDictationChoice2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id under the root; bind guarantees it is non-null.
     */
    @NonNull
    public final TextView dictationChoiceText;

    /**
     * @noinspection ConstantConditions
     */
    @NonNull
    public static LayoutDictationChoice2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDictationChoice2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, using parent only for layout params; attachToParent
        // then adds it, which requires a non-null parent.
        final View root = layoutInflater.inflate(R.layout.layout_dictation_choice2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    private LayoutDictationChoice2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView dictationChoiceText) {
        this.rootView = rootView;
        this.dictationChoiceText = dictationChoiceText;
    }

    @NonNull
    public static LayoutDictationChoice2Binding bind(@NonNull View rootView) {
        int id;
        final TextView dictationChoiceText;
        // With only one lookup, a break always means dictation_choice_text was absent, and id
        // already holds its id.
        missingId: {
            id = R.id.dictation_choice_text;
            dictationChoiceText = ViewBindings.findChildViewById(rootView, id);
            if (dictationChoiceText == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException if the root is another view
            // type.
            return new LayoutDictationChoice2Binding((ConstraintLayout) rootView, dictationChoiceText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
