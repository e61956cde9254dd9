/*
 * Binds the single-purchase layout's views, including a Spinner inside a FrameLayout container, a
 * RecyclerView and a preview image inside a CardView, to typed fields. Either inflate overload
 * inflates the layout and calls bind. bind resolves 12 child IDs in order and fails with the first
 * missing one, by resource name, before any object is created. The root ConstraintLayout is kept
 * privately for getRoot and also exposed as a public field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentVideoSinglePurchaseBinding implements ViewBinding {
    /**
     * Backs getRoot. bind passes the same root object for this field and for
     * fragmentVideoSinglePurchase.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set from the root by a cast in bind, not by ID, so it always refers to the view getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout fragmentVideoSinglePurchase;

    /**
     * Declared as a plain View, so any view class with this ID in the layout satisfies bind.
     */
    @NonNull
    public final View sheetHandle;

    @NonNull
    public final TextView videoPurchaseEpisodeTitle;

    @NonNull
    public final TextView videoPurchaseExplanationOfExpirationDate;

    @NonNull
    public final RecyclerView videoPurchaseItemList;

    /**
     * The image and its CardView area are separate lookups with separate IDs. Either one missing
     * makes bind throw, even if the other is present.
     */
    @NonNull
    public final AppCompatImageView videoPurchasePreviewImg;

    @NonNull
    public final CardView videoPurchasePreviewImgArea;

    @NonNull
    public final TextView videoPurchasePurchasedNotification;

    @NonNull
    public final TextView videoPurchaseQualityLabel;

    /**
     * Like the image, this Spinner and its FrameLayout container are looked up independently, and
     * both are required.
     */
    @NonNull
    public final Spinner videoPurchaseQualitySpinner;

    @NonNull
    public final FrameLayout videoPurchaseQualitySpinnerContainer;

    @NonNull
    public final TextView videoPurchaseSeasonTitle;

    @NonNull
    public final TextView videoPurchaseTitle;

    /**
     * Private, so every instance comes from bind, which calls it only after all 12 lookups
     * succeed.
     */
    private FragmentVideoSinglePurchaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fragmentVideoSinglePurchase, @NonNull View sheetHandle,
            @NonNull TextView videoPurchaseEpisodeTitle,
            @NonNull TextView videoPurchaseExplanationOfExpirationDate,
            @NonNull RecyclerView videoPurchaseItemList,
            @NonNull AppCompatImageView videoPurchasePreviewImg,
            @NonNull CardView videoPurchasePreviewImgArea,
            @NonNull TextView videoPurchasePurchasedNotification,
            @NonNull TextView videoPurchaseQualityLabel,
            @NonNull Spinner videoPurchaseQualitySpinner,
            @NonNull FrameLayout videoPurchaseQualitySpinnerContainer,
            @NonNull TextView videoPurchaseSeasonTitle, @NonNull TextView videoPurchaseTitle) {
        this.rootView = rootView;
        this.fragmentVideoSinglePurchase = fragmentVideoSinglePurchase;
        this.sheetHandle = sheetHandle;
        this.videoPurchaseEpisodeTitle = videoPurchaseEpisodeTitle;
        this.videoPurchaseExplanationOfExpirationDate = videoPurchaseExplanationOfExpirationDate;
        this.videoPurchaseItemList = videoPurchaseItemList;
        this.videoPurchasePreviewImg = videoPurchasePreviewImg;
        this.videoPurchasePreviewImgArea = videoPurchasePreviewImgArea;
        this.videoPurchasePurchasedNotification = videoPurchasePurchasedNotification;
        this.videoPurchaseQualityLabel = videoPurchaseQualityLabel;
        this.videoPurchaseQualitySpinner = videoPurchaseQualitySpinner;
        this.videoPurchaseQualitySpinnerContainer = videoPurchaseQualitySpinnerContainer;
        this.videoPurchaseSeasonTitle = videoPurchaseSeasonTitle;
        this.videoPurchaseTitle = videoPurchaseTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment, so no parent layout
     * parameters are applied.
     */
    @NonNull
    public static FragmentVideoSinglePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoSinglePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout root itself; attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_video_single_purchase, parent, false);
        // Calls addView on parent without a null check, so attachToParent true requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root view; the lookups use ViewBindings.findChildViewById against it, and the
     * final casts need the root to be a ConstraintLayout.
     */
    @NonNull
    public static FragmentVideoSinglePurchaseBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by resource name.
        int id;
        // The order of the lookups decides which ID is reported. If both videoPurchaseItemList and
        // videoPurchaseTitle are missing, the break happens at videoPurchaseItemList, so only that
        // name appears in the message.
        missingId: {
            id = R.id.sheetHandle;
            View sheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (sheetHandle == null) {
                break missingId;
            }

            id = R.id.videoPurchaseEpisodeTitle;
            TextView videoPurchaseEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoPurchaseEpisodeTitle == null) {
                break missingId;
            }

            id = R.id.videoPurchaseExplanationOfExpirationDate;
            TextView videoPurchaseExplanationOfExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (videoPurchaseExplanationOfExpirationDate == null) {
                break missingId;
            }

            id = R.id.videoPurchaseItemList;
            RecyclerView videoPurchaseItemList = ViewBindings.findChildViewById(rootView, id);
            if (videoPurchaseItemList == null) {
                break missingId;
            }

            id = R.id.videoPurchasePreviewImg;
            // The generic result is cast to AppCompatImageView on assignment, so a view with this
            // ID of another type throws ClassCastException rather than reaching the missing-view
            // path.
            AppCompatImageView videoPurchasePreviewImg = ViewBindings.findChildViewById(rootView, id);
            if (videoPurchasePreviewImg == null) {
                break missingId;
            }

            id = R.id.videoPurchasePreviewImgArea;
            CardView videoPurchasePreviewImgArea = ViewBindings.findChildViewById(rootView, id);
            if (videoPurchasePreviewImgArea == null) {
                break missingId;
            }

            id = R.id.videoPurchasePurchasedNotification;
            TextView videoPurchasePurchasedNotification = ViewBindings.findChildViewById(rootView, id);
            if (videoPurchasePurchasedNotification == null) {
                break missingId;
            }

            id = R.id.videoPurchaseQualityLabel;
            TextView videoPurchaseQualityLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoPurchaseQualityLabel == null) {
                break missingId;
            }

            id = R.id.videoPurchaseQualitySpinner;
            Spinner videoPurchaseQualitySpinner = ViewBindings.findChildViewById(rootView, id);
            if (videoPurchaseQualitySpinner == null) {
                break missingId;
            }

            id = R.id.videoPurchaseQualitySpinnerContainer;
            FrameLayout videoPurchaseQualitySpinnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoPurchaseQualitySpinnerContainer == null) {
                break missingId;
            }

            id = R.id.videoPurchaseSeasonTitle;
            TextView videoPurchaseSeasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoPurchaseSeasonTitle == null) {
                break missingId;
            }

            id = R.id.videoPurchaseTitle;
            TextView videoPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoPurchaseTitle == null) {
                break missingId;
            }

            // Unlike the lookups above, a wrong root type surfaces here as a ClassCastException,
            // not as a missing-view error.
            ConstraintLayout fragmentVideoSinglePurchase = (ConstraintLayout) rootView;

            // Every argument is known to be non-null at this point, because each lookup above
            // breaks out on null.
            return new FragmentVideoSinglePurchaseBinding((ConstraintLayout) rootView, fragmentVideoSinglePurchase, sheetHandle, videoPurchaseEpisodeTitle, videoPurchaseExplanationOfExpirationDate, videoPurchaseItemList, videoPurchasePreviewImg, videoPurchasePreviewImgArea, videoPurchasePurchasedNotification, videoPurchaseQualityLabel, videoPurchaseQualitySpinner, videoPurchaseQualitySpinnerContainer, videoPurchaseSeasonTitle, videoPurchaseTitle);
        }
        // id still holds the failed lookup's ID after the break; getResourceName turns it into a
        // name such as com.zalrarex.abceedanalytics:id/videoPurchaseTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
