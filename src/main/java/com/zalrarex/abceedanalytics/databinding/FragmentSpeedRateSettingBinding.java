/*
 * Binds the speed-rate setting layout, rooted at a ConstraintLayout, to typed fields for a handle
 * view, a title text view and a RecyclerView of choices. inflate inflates the layout and passes
 * its root to bind. bind finds the three children in order and either builds the binding or
 * throws, naming the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentSpeedRateSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout fragmentSpeedRateSetting;

    /**
     * Typed only as View, so callers get just the base View methods for it.
     */
    @NonNull
    public final View handle;

    @NonNull
    public final AppCompatTextView listTitle;

    @NonNull
    public final RecyclerView speedRateChoiceList;

    private FragmentSpeedRateSettingBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout fragmentSpeedRateSetting,
        @NonNull View handle,
        @NonNull AppCompatTextView listTitle,
        @NonNull RecyclerView speedRateChoiceList
    ) {
        this.rootView = rootView;
        this.fragmentSpeedRateSetting = fragmentSpeedRateSetting;
        this.handle = handle;
        this.listTitle = listTitle;
        this.speedRateChoiceList = speedRateChoiceList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpeedRateSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeedRateSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout's root rather than the parent.
        // A non-null parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_speed_rate_setting, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpeedRateSettingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException, not with the missing-view message.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            id = R.id.handle;
            View handle = ViewBindings.findChildViewById(rootView, id);
            if (handle != null) {
                id = R.id.list_title;
                AppCompatTextView listTitle = ViewBindings.findChildViewById(rootView, id);
                if (listTitle != null) {
                    id = R.id.speed_rate_choice_list;
                    // The binding only stores this RecyclerView. The caller must set an adapter
                    // and layout manager before it shows any items.
                    RecyclerView speedRateChoiceList = ViewBindings.findChildViewById(rootView, id);
                    if (speedRateChoiceList != null) {
                        return new FragmentSpeedRateSettingBinding((ConstraintLayout) rootView, rootView2, handle,
                            listTitle, speedRateChoiceList);
                    }
                }
            }
            // Reached only after a failed lookup. For example, if handle is found and list_title
            // is not, id equals R.id.list_title when the message is built.
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
