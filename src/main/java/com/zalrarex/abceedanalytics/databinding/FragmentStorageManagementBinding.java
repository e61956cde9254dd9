/*
 * Binds the storage-management layout, rooted at a ScrollView, to a MaterialButton and a TextView
 * that are looked up by id. inflate inflates the layout and delegates to bind. bind returns a
 * binding only when both children exist; otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentStorageManagementBinding implements ViewBinding {
    /**
     * The root is exposed only through getRoot(); no public field refers to it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton storageManagementRemoveButton;

    @NonNull
    public final TextView usedStorageSize;

    private FragmentStorageManagementBinding(
        @NonNull ScrollView rootView,
        @NonNull MaterialButton storageManagementRemoveButton,
        @NonNull TextView usedStorageSize
    ) {
        this.rootView = rootView;
        this.storageManagementRemoveButton = storageManagementRemoveButton;
        this.usedStorageSize = usedStorageSize;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStorageManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStorageManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_storage_management, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStorageManagementBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // The button is looked up first, so if both children are missing the error names the
            // button's id.
            id = R.id.storage_management_removeButton;
            MaterialButton storageManagementRemoveButton = ViewBindings.findChildViewById(rootView, id);
            if (storageManagementRemoveButton != null) {
                id = R.id.used_storage_size;
                TextView usedStorageSize = ViewBindings.findChildViewById(rootView, id);
                if (usedStorageSize != null) {
                    // The ScrollView cast runs only after both children are found. A wrong root
                    // type with a missing child therefore reports the missing child and never
                    // reaches the cast.
                    return new FragmentStorageManagementBinding((ScrollView) rootView, storageManagementRemoveButton,
                        usedStorageSize);
                }
            }
            break missingId;
        }
        // id holds the value from the failed lookup, for example R.id.used_storage_size when the
        // button exists but the size label does not.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
