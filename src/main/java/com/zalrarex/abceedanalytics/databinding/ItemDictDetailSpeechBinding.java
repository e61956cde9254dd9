/*
 * Wraps the inflated item_dict_detail_speech layout in an object whose public fields point
 * straight at its views. inflate builds the view tree and passes its root to bind. bind finds each
 * required child, stops at the first one that is absent, and otherwise constructs the binding. The
 * root RelativeLayout is exposed both through getRoot and as baseView.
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
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictSquareView;

public final class ItemDictDetailSpeechBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final DictSquareView squareView;

    @NonNull
    public final TextView tvSpeech;

    /**
     * Private, so instances only come from bind after every child lookup has succeeded.
     */
    private ItemDictDetailSpeechBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseView,
                                        @NonNull DictSquareView squareView, @NonNull TextView tvSpeech) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.squareView = squareView;
        this.tvSpeech = tvSpeech;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictDetailSpeechBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictDetailSpeechBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view. Attaching happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dict_detail_speech, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictDetailSpeechBinding bind(@NonNull View rootView) {
        // The root itself is cast here, so a root that is not a RelativeLayout throws
        // ClassCastException before any child lookup.
        RelativeLayout baseView = (RelativeLayout) rootView;

        int id;
        missingId: {
            // id is assigned before each lookup so that a break leaves it holding the ID that
            // failed. If square_view is found but tv_speech is not, the message names tv_speech.
            id = R.id.square_view;
            DictSquareView squareView = ViewBindings.findChildViewById(rootView, id);
            if (squareView == null) {
                break missingId;
            }

            id = R.id.tv_speech;
            TextView tvSpeech = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeech == null) {
                break missingId;
            }

            return new ItemDictDetailSpeechBinding((RelativeLayout) rootView, baseView, squareView, tvSpeech);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
