/*
 * Binds the item_library_shelf_list layout and exposes its image, image container, logo and six
 * text views as typed final fields. The inflate methods build the tree and pass its root to bind.
 * bind finds the nine children in a fixed order and breaks to one error path on the first absent
 * view. ItemLibraryShelfListEditBinding also calls bind on a nested view, so any layout that
 * includes this content must contain every one of these ids.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLibraryShelfListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView itemLibraryShelfActor;

    @NonNull
    public final AppCompatTextView itemLibraryShelfDirector;

    /**
     * Typed as a plain TextView rather than AppCompatTextView, so the cast in bind accepts any
     * TextView under this id.
     */
    @NonNull
    public final TextView itemLibraryShelfDramaDetailDeliveredAt;

    @NonNull
    public final AppCompatImageView itemLibraryShelfImg;

    @NonNull
    public final MaterialCardView itemLibraryShelfImgContainer;

    @NonNull
    public final AppCompatTextView itemLibraryShelfPublishedDate;

    @NonNull
    public final AppCompatTextView itemLibraryShelfSeason;

    @NonNull
    public final AppCompatImageView itemLibraryShelfTedLogo;

    @NonNull
    public final AppCompatTextView itemLibraryShelfTitle;

    @NonNull
    public static ItemLibraryShelfListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLibraryShelfListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_library_shelf_list, parent, false);
        if (attachToParent) {
            // A non-null parent is needed whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLibraryShelfListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is assigned before its lookup, so the error names the first absent view in
            // this order.
            id = R.id.item_library_shelf_actor;
            AppCompatTextView itemLibraryShelfActor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfActor == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_director;
            AppCompatTextView itemLibraryShelfDirector = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfDirector == null) {
                break missingId;
            }

            // This cast needs a TextView or a subclass under this id; any other widget type raises
            // ClassCastException rather than the missing-view error.
            id = R.id.item_library_shelf_drama_detail_delivered_at;
            TextView itemLibraryShelfDramaDetailDeliveredAt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfDramaDetailDeliveredAt == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_img;
            AppCompatImageView itemLibraryShelfImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfImg == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_img_container;
            // Each lookup only checks for null; a view of the wrong type under an id fails at its
            // cast, not through the break.
            MaterialCardView itemLibraryShelfImgContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfImgContainer == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_published_date;
            AppCompatTextView itemLibraryShelfPublishedDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfPublishedDate == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_season;
            AppCompatTextView itemLibraryShelfSeason = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfSeason == null) {
                break missingId;
            }

            id = R.id.item_library_shelf_ted_logo;
            AppCompatImageView itemLibraryShelfTedLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfTedLogo == null) {
                break missingId;
            }

            // If both the logo and the title are absent, the logo is checked first and only its id
            // is reported.
            id = R.id.item_library_shelf_title;
            AppCompatTextView itemLibraryShelfTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLibraryShelfTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root is cast here, so a wrong root
            // type is found only after every child is present.
            return new ItemLibraryShelfListBinding((ConstraintLayout) rootView,
                    itemLibraryShelfActor, itemLibraryShelfDirector,
                    itemLibraryShelfDramaDetailDeliveredAt, itemLibraryShelfImg,
                    itemLibraryShelfImgContainer, itemLibraryShelfPublishedDate,
                    itemLibraryShelfSeason, itemLibraryShelfTedLogo, itemLibraryShelfTitle);
        }
        // For example, if item_library_shelf_season is absent, id still holds
        // R.id.item_library_shelf_season and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemLibraryShelfListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView itemLibraryShelfActor,
            @NonNull AppCompatTextView itemLibraryShelfDirector,
            @NonNull TextView itemLibraryShelfDramaDetailDeliveredAt,
            @NonNull AppCompatImageView itemLibraryShelfImg,
            @NonNull MaterialCardView itemLibraryShelfImgContainer,
            @NonNull AppCompatTextView itemLibraryShelfPublishedDate,
            @NonNull AppCompatTextView itemLibraryShelfSeason,
            @NonNull AppCompatImageView itemLibraryShelfTedLogo,
            @NonNull AppCompatTextView itemLibraryShelfTitle) {
        this.rootView = rootView;
        this.itemLibraryShelfActor = itemLibraryShelfActor;
        this.itemLibraryShelfDirector = itemLibraryShelfDirector;
        this.itemLibraryShelfDramaDetailDeliveredAt = itemLibraryShelfDramaDetailDeliveredAt;
        this.itemLibraryShelfImg = itemLibraryShelfImg;
        this.itemLibraryShelfImgContainer = itemLibraryShelfImgContainer;
        this.itemLibraryShelfPublishedDate = itemLibraryShelfPublishedDate;
        this.itemLibraryShelfSeason = itemLibraryShelfSeason;
        this.itemLibraryShelfTedLogo = itemLibraryShelfTedLogo;
        this.itemLibraryShelfTitle = itemLibraryShelfTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
