/*
 * Binds the item_album_choice_list_row layout, whose root is a LinearLayoutCompat, and exposes its
 * one required TextView as level. inflate creates the root and hands it to bind; bind looks the
 * TextView up by id and fails at once if it is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemAlbumChoiceListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView level;

    @NonNull
    public static ItemAlbumChoiceListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called directly;
     * otherwise the parent only supplies layout params for the root.
     */
    @NonNull
    public static ItemAlbumChoiceListRowBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_album_choice_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    private ItemAlbumChoiceListRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView level) {
        this.rootView = rootView;
        this.level = level;
    }

    @NonNull
    public static ItemAlbumChoiceListRowBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.level;
        TextView level = ViewBindings.findChildViewById(rootView, id);
        // With a single lookup the failure is reported in place rather than through a labeled
        // block; the message carries the resource name of R.id.level.
        if (level == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a LinearLayoutCompat, else ClassCastException.
        return new ItemAlbumChoiceListRowBinding((LinearLayoutCompat) rootView, level);
    }
}
