/*
 * Binds the item_lesson_detail_purpose layout, a LinearLayout with an index image and a label, to
 * typed fields. inflate creates the tree and calls bind. bind casts the root first, then finds the
 * image and the label by ID, returning a binding only if both are present and throwing otherwise.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemLessonDetailPurposeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, not a child; bind fills it by casting rootView, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout itemLessonDetailPurpose;

    @NonNull
    public final ImageView purposeIndexImg;

    @NonNull
    public final TextView purposeLbl;

    private ItemLessonDetailPurposeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLessonDetailPurpose, @NonNull ImageView purposeIndexImg,
            @NonNull TextView purposeLbl) {
        this.rootView = rootView;
        this.itemLessonDetailPurpose = itemLessonDetailPurpose;
        this.purposeIndexImg = purposeIndexImg;
        this.purposeLbl = purposeLbl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLessonDetailPurposeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLessonDetailPurposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lesson_detail_purpose, parent, false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLessonDetailPurposeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, since the lookups search only the children; a root that is
            // not a LinearLayout fails here with a ClassCastException.
            LinearLayout itemLessonDetailPurpose = (LinearLayout) rootView;

            id = R.id.purpose_index_img;
            ImageView purposeIndexImg = ViewBindings.findChildViewById(rootView, R.id.purpose_index_img);
            if (purposeIndexImg != null) {
                id = R.id.purpose_lbl;
                TextView purposeLbl = ViewBindings.findChildViewById(rootView, R.id.purpose_lbl);
                if (purposeLbl != null) {
                    return new ItemLessonDetailPurposeBinding((LinearLayout) rootView, itemLessonDetailPurpose,
                            purposeIndexImg, purposeLbl);
                }
            }
            // Reached when either lookup returned null; id then holds that child's ID for the
            // message.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
