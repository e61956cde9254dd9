/*
 * Binds the item_home_learn_content_list layout, a LinearLayout root with a RecyclerView and a
 * title label, to final typed fields. inflate builds the tree and calls bind, which requires both
 * children and throws a NullPointerException naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class ItemHomeLearnContentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed without any adapter or layout manager set by this class.
     */
    @NonNull
    public final RecyclerView homeContentList;

    @NonNull
    public final TextView homeContentListTitleLbl;

    @NonNull
    public final LinearLayout itemHomeLearnContentList;

    @NonNull
    public static ItemHomeLearnContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLearnContentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching returns the layout root for bind; a true
        // attachToParent then calls addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_learn_content_list, parent, false);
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

    private ItemHomeLearnContentListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView homeContentList, @NonNull TextView homeContentListTitleLbl,
            @NonNull LinearLayout itemHomeLearnContentList) {
        this.rootView = rootView;
        this.homeContentList = homeContentList;
        this.homeContentListTitleLbl = homeContentListTitleLbl;
        this.itemHomeLearnContentList = itemHomeLearnContentList;
    }

    @NonNull
    public static ItemHomeLearnContentListBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block with its id set.
        int id;
        missingId: {
            // The list is checked before the title, so if both are missing only home_content_list
            // is named.
            id = R.id.home_content_list;
            RecyclerView homeContentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (homeContentList == null) {
                break missingId;
            }

            id = R.id.home_content_list_title_lbl;
            TextView homeContentListTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeContentListTitleLbl == null) {
                break missingId;
            }

            // Cast from the root after both lookups, so a wrong root type throws
            // ClassCastException only when both children exist.
            LinearLayout itemHomeLearnContentList = (LinearLayout) rootView;

            return new ItemHomeLearnContentListBinding((LinearLayout) rootView, homeContentList,
                    homeContentListTitleLbl, itemHomeLearnContentList);
        }
        // Reached only through a break, with id set to the missing view; its resource name is
        // built into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
