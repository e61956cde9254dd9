/*
 * Binds the item_alert_edit_text layout, a LinearLayout root holding one EditText exposed as
 * categoryName. Either inflate method inflates without attaching, optionally adds the root to the
 * parent, then calls bind, which is the only path to the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemAlertEditTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText categoryName;

    @NonNull
    public static ItemAlertEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlertEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params while still
        // returning the layout's own root for bind.
        View root = inflater.inflate(R.layout.item_alert_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemAlertEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText categoryName) {
        this.rootView = rootView;
        this.categoryName = categoryName;
    }

    @NonNull
    public static ItemAlertEditTextBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.category_name;
        EditText categoryName = ViewBindings.findChildViewById(rootView, id);
        // Null means no descendant carries R.id.category_name; the thrown NullPointerException
        // names that id's resource.
        if (categoryName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // getRoot later returns this same LinearLayout, so the cast fixes the root type the layout
        // must have.
        return new ItemAlertEditTextBinding((LinearLayout) rootView, categoryName);
    }
}
