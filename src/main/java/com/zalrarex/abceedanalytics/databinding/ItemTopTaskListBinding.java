/*
 * Wraps the item_top_task_list layout: a RelativeLayout root with ten required children, namely
 * four RelativeLayout containers, five TextViews and one ImageView. Both inflate overloads inflate
 * that layout and pass the root to bind, which resolves each child by id in alphabetical order of
 * field name. Only when all ten are present does bind build the binding; the first absent child
 * ends the lookups and is named in a NullPointerException. Each binding is fixed to the tree it
 * was made from.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemTopTaskListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final RelativeLayout bottomBaseView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView pinIcon;

    @NonNull
    public final TextView pinText;

    @NonNull
    public final RelativeLayout progressFrame;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView publishDateText;

    @NonNull
    public final RelativeLayout topBaseView;

    @NonNull
    public final TextView topTitle;

    /**
     * Only bind calls this, after all ten lookups have succeeded, so every field below is set to a
     * view of the same tree.
     */
    private ItemTopTaskListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout baseView, @NonNull RelativeLayout bottomBaseView,
            @NonNull TextView dateText, @NonNull ImageView pinIcon, @NonNull TextView pinText,
            @NonNull RelativeLayout progressFrame, @NonNull TextView progressText,
            @NonNull TextView publishDateText, @NonNull RelativeLayout topBaseView,
            @NonNull TextView topTitle) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.bottomBaseView = bottomBaseView;
        this.dateText = dateText;
        this.pinIcon = pinIcon;
        this.pinText = pinText;
        this.progressFrame = progressFrame;
        this.progressText = progressText;
        this.publishDateText = publishDateText;
        this.topBaseView = topBaseView;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top_task_list, parent, false);
        // Attaching needs a non-null parent, since addView is called on it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopTaskListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId:
        {
            // Order matters for reporting: base_view is checked first and top_title last, so if
            // pinIcon and progress_text were both missing, the exception would name pinIcon.
            id = R.id.base_view;
            RelativeLayout baseView = ViewBindings.findChildViewById(rootView, id);
            if (baseView == null) {
                break missingId;
            }

            id = R.id.bottom_base_view;
            RelativeLayout bottomBaseView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBaseView == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.pinIcon;
            // A view found under this id that is not an ImageView fails the typed assignment with
            // ClassCastException instead of taking the missing-view path.
            ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
            if (pinIcon == null) {
                break missingId;
            }

            id = R.id.pinText;
            TextView pinText = ViewBindings.findChildViewById(rootView, id);
            if (pinText == null) {
                break missingId;
            }

            id = R.id.progressFrame;
            RelativeLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
            if (progressFrame == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.publish_date_text;
            TextView publishDateText = ViewBindings.findChildViewById(rootView, id);
            if (publishDateText == null) {
                break missingId;
            }

            id = R.id.top_base_view;
            RelativeLayout topBaseView = ViewBindings.findChildViewById(rootView, id);
            if (topBaseView == null) {
                break missingId;
            }

            id = R.id.top_title;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            // The root itself is cast, so bind accepts only a RelativeLayout root; another type
            // throws ClassCastException at this point.
            return new ItemTopTaskListBinding((RelativeLayout) rootView, baseView, bottomBaseView,
                    dateText, pinIcon, pinText, progressFrame, progressText, publishDateText,
                    topBaseView, topTitle);
        }
        // id is whatever was assigned just before the failing lookup, so the message names exactly
        // the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
