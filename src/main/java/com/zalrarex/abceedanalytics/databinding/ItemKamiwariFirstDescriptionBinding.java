/*
 * Holds typed references to the views of the item_kamiwari_first_description layout, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree
 * from that layout and passes it to bind. bind finds eight child views by ID and returns a binding
 * only if all of them are present; otherwise it throws. The root must be a RelativeLayout, and the
 * container field refers to that same root object rather than to a child.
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

public final class ItemKamiwariFirstDescriptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView appropriateText;

    @NonNull
    public final TextView cautionText;

    @NonNull
    public final TextView cautionTitle;

    /**
     * Same object as rootView: bind fills this field by casting the root itself instead of
     * searching for a child, so a change made through this field changes the root.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView description;

    /**
     * Typed only as View, so any view class under the fake_view ID satisfies bind.
     */
    @NonNull
    public final View fakeView;

    @NonNull
    public final ImageView imageR;

    @NonNull
    public final TextView inappropriateText;

    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only path to an instance, and every value passed in has already
     * passed its null check.
     */
    private ItemKamiwariFirstDescriptionBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView appropriateText, @NonNull TextView cautionText,
            @NonNull TextView cautionTitle,
            @NonNull RelativeLayout container, @NonNull TextView description,
            @NonNull View fakeView, @NonNull ImageView imageR,
            @NonNull TextView inappropriateText, @NonNull TextView title) {
        this.rootView = rootView;
        this.appropriateText = appropriateText;
        this.cautionText = cautionText;
        this.cautionTitle = cautionTitle;
        this.container = container;
        this.description = description;
        this.fakeView = fakeView;
        this.imageR = imageR;
        this.inappropriateText = inappropriateText;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKamiwariFirstDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // parent at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKamiwariFirstDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attachment is false here, so the inflater can build
        // layout parameters for the root from it; attaching happens separately below.
        View root = inflater.inflate(R.layout.item_kamiwari_first_description, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKamiwariFirstDescriptionBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the ID being searched, so when a lookup returns null
        // the exception below names exactly that view.
        int id;
        missingId: {
            id = R.id.appropriate_text;
            TextView appropriateText = ViewBindings.findChildViewById(rootView, R.id.appropriate_text);
            if (appropriateText != null) {
                id = R.id.caution_text;
                TextView cautionText = ViewBindings.findChildViewById(rootView, R.id.caution_text);
                if (cautionText != null) {
                    id = R.id.caution_title;
                    TextView cautionTitle = ViewBindings.findChildViewById(rootView, R.id.caution_title);
                    if (cautionTitle != null) {
                        // Cast rather than looked up, because the lookup searches the root's
                        // children and not the root itself; a root that is not a RelativeLayout
                        // fails here with a ClassCastException.
                        RelativeLayout container = (RelativeLayout) rootView;

                        id = R.id.description;
                        TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
                        if (description != null) {
                            id = R.id.fake_view;
                            View fakeView = ViewBindings.findChildViewById(rootView, R.id.fake_view);
                            if (fakeView != null) {
                                id = R.id.image_r;
                                ImageView imageR = ViewBindings.findChildViewById(rootView, R.id.image_r);
                                if (imageR != null) {
                                    id = R.id.inappropriate_text;
                                    TextView inappropriateText = ViewBindings.findChildViewById(rootView, R.id.inappropriate_text);
                                    if (inappropriateText != null) {
                                        id = R.id.title;
                                        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            return new ItemKamiwariFirstDescriptionBinding((RelativeLayout) rootView,
                                                    appropriateText, cautionText, cautionTitle, container, description, fakeView, imageR,
                                                    inappropriateText, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since a full match returns from inside
            // the nest.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
