/*
 * Binds the item_dict_detail_top layout: a RelativeLayout root, exposed through getRoot and as
 * baseView, with two RelativeLayout children and two TextView children held in public fields.
 * inflate creates the view tree from the layout resource and delegates to bind. bind looks up the
 * children in a fixed order and builds the object only when all four are present. Any absent child
 * ends in a NullPointerException naming that child's resource.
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

public final class ItemDictDetailTopBinding implements ViewBinding {
    /**
     * Same object as baseView; both come from the root passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final RelativeLayout speakerButton;

    @NonNull
    public final RelativeLayout textArea;

    @NonNull
    public final TextView tvPronounce;

    @NonNull
    public final TextView tvWord;

    private ItemDictDetailTopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseView,
                                     @NonNull RelativeLayout speakerButton, @NonNull RelativeLayout textArea,
                                     @NonNull TextView tvPronounce, @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.speakerButton = speakerButton;
        this.textArea = textArea;
        this.tvPronounce = tvPronounce;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent is used only for layout params here. Attaching is done separately below by
        // calling addView on parent, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_dict_detail_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictDetailTopBinding bind(@NonNull View rootView) {
        // Casting the root first means a root that is not a RelativeLayout fails with
        // ClassCastException before any lookup.
        RelativeLayout baseView = (RelativeLayout) rootView;

        int id;
        missingId: {
            // Lookups run in the order speaker_button, text_area, tv_pronounce, tv_word, and id
            // keeps the last value tried. When text_area is missing, the break leaves
            // R.id.text_area in id and tv_pronounce is never searched.
            id = R.id.speaker_button;
            RelativeLayout speakerButton = ViewBindings.findChildViewById(rootView, id);
            if (speakerButton == null) {
                break missingId;
            }

            id = R.id.text_area;
            RelativeLayout textArea = ViewBindings.findChildViewById(rootView, id);
            if (textArea == null) {
                break missingId;
            }

            id = R.id.tv_pronounce;
            TextView tvPronounce = ViewBindings.findChildViewById(rootView, id);
            if (tvPronounce == null) {
                break missingId;
            }

            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            return new ItemDictDetailTopBinding((RelativeLayout) rootView, baseView, speakerButton, textArea,
                    tvPronounce, tvWord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
