/*
 * Binds the item_home_learn_content_book layout to final typed fields: a LinearLayout root with a
 * ConstraintLayout group, an image and a title label. inflate creates the tree and hands the root
 * to bind. bind casts the root first, then requires three children in order, throwing a
 * NullPointerException that names the first one missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemHomeLearnContentBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root under its own id name, the same object as rootView.
     */
    @NonNull
    public final LinearLayout itemHomeLearnContentBook;

    @NonNull
    public final ConstraintLayout learnContentGrp;

    @NonNull
    public final AppCompatImageView learnContentImg;

    @NonNull
    public final TextView learnContentTitleLbl;

    @NonNull
    public static ItemHomeLearnContentBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLearnContentBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the layout root for bind; if
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_home_learn_content_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemHomeLearnContentBookBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemHomeLearnContentBook,
            @NonNull ConstraintLayout learnContentGrp,
            @NonNull AppCompatImageView learnContentImg, @NonNull TextView learnContentTitleLbl) {
        this.rootView = rootView;
        this.itemHomeLearnContentBook = itemHomeLearnContentBook;
        this.learnContentGrp = learnContentGrp;
        this.learnContentImg = learnContentImg;
        this.learnContentTitleLbl = learnContentTitleLbl;
    }

    @NonNull
    public static ItemHomeLearnContentBookBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block with its id set.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even if every child is present.
            LinearLayout itemHomeLearnContentBook = (LinearLayout) rootView;

            // findChildViewById searches through the root's children and their descendants, so
            // each view is found wherever it sits below the root.
            id = R.id.learn_content_grp;
            ConstraintLayout learnContentGrp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (learnContentGrp == null) {
                break missingId;
            }

            id = R.id.learn_content_img;
            AppCompatImageView learnContentImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (learnContentImg == null) {
                break missingId;
            }

            id = R.id.learn_content_title_lbl;
            TextView learnContentTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (learnContentTitleLbl == null) {
                break missingId;
            }

            return new ItemHomeLearnContentBookBinding((LinearLayout) rootView,
                    itemHomeLearnContentBook, learnContentGrp, learnContentImg, learnContentTitleLbl);
        }
        // id holds the last value assigned before the break, for example learn_content_img when
        // the image is absent but the group exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
