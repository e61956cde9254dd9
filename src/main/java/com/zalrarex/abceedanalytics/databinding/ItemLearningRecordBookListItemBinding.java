/*
 * Binds the item_learning_record_book_list_item layout, whose root is a ConstraintLayout, to typed
 * fields: the root itself plus a forward icon and two text views. inflate creates the tree from
 * the layout and hands it to bind. bind checks the three children in a fixed order and throws,
 * naming the first one it cannot find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemLearningRecordBookListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view, not to a child: bind fills it by casting rootView.
     */
    @NonNull
    public final ConstraintLayout itemLearningRecordBookListItem;

    @NonNull
    public final AppCompatImageView learningRecordBookListForwardIcon;

    @NonNull
    public final AppCompatTextView learningRecordBookListLeftText;

    @NonNull
    public final AppCompatTextView learningRecordBookListRightText;

    private ItemLearningRecordBookListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemLearningRecordBookListItem,
            @NonNull AppCompatImageView learningRecordBookListForwardIcon,
            @NonNull AppCompatTextView learningRecordBookListLeftText,
            @NonNull AppCompatTextView learningRecordBookListRightText) {
        this.rootView = rootView;
        this.itemLearningRecordBookListItem = itemLearningRecordBookListItem;
        this.learningRecordBookListForwardIcon = learningRecordBookListForwardIcon;
        this.learningRecordBookListLeftText = learningRecordBookListLeftText;
        this.learningRecordBookListRightText = learningRecordBookListRightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLearningRecordBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the returned root is detached, and the caller adds it
        // wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLearningRecordBookListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_learning_record_book_list_item, parent, false);
        // attachToParent true with a null parent cannot work here, because addView is called on
        // parent without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLearningRecordBookListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any child lookup, so a root of another type fails with a
            // ClassCastException before the ID checks run.
            ConstraintLayout learningRecordBookListItem = (ConstraintLayout) rootView;

            // id tracks the ID about to be searched; the throw at the end reads it to report which
            // required view was absent.
            id = R.id.learning_record_book_list_forward_icon;
            AppCompatImageView learningRecordBookListForwardIcon = ViewBindings.findChildViewById(rootView, R.id.learning_record_book_list_forward_icon);
            if (learningRecordBookListForwardIcon != null) {
                id = R.id.learning_record_book_list_left_text;
                AppCompatTextView learningRecordBookListLeftText = ViewBindings.findChildViewById(rootView, R.id.learning_record_book_list_left_text);
                if (learningRecordBookListLeftText != null) {
                    id = R.id.learning_record_book_list_right_text;
                    AppCompatTextView learningRecordBookListRightText = ViewBindings.findChildViewById(rootView, R.id.learning_record_book_list_right_text);
                    if (learningRecordBookListRightText != null) {
                        // rootView is cast again here; it is the same object as
                        // learningRecordBookListItem.
                        return new ItemLearningRecordBookListItemBinding((ConstraintLayout) rootView, learningRecordBookListItem,
                                learningRecordBookListForwardIcon, learningRecordBookListLeftText, learningRecordBookListRightText);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the integer ID into its resource name for the message, which is
        // why the last assigned id must match the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
