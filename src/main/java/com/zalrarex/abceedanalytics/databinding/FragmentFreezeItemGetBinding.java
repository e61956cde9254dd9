/*
 * Ties the fragment_freeze_item_get layout to typed fields. The layout has a ConstraintLayout root
 * and thirteen required children: frames, two Lottie animation views, text views, a quantity row
 * and a MaterialButton. Both inflate overloads build the tree and pass the root to bind. bind
 * looks up the children one by one, in a fixed order, and stops at the first one missing. If every
 * lookup succeeds, bind passes all of them to the private constructor by position. The object
 * holds only these references and no other state.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFreezeItemGetBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * This is the same view object as rootView, exposed as a public field.
 */
@NonNull
public final ConstraintLayout fragmentFreezeItemGet;

@NonNull
public final FrameLayout freezeItemAnimationContainer;

/**
 * freezeItemAnimationIn and freezeItemAnimationLoop are separate LottieAnimationView instances,
 * both found by their own ids.
 */
@NonNull
public final LottieAnimationView freezeItemAnimationIn;

@NonNull
public final LottieAnimationView freezeItemAnimationLoop;

@NonNull
public final FrameLayout freezeItemBottomFrame;

@NonNull
public final ConstraintLayout freezeItemCenteredContent;

@NonNull
public final ConstraintLayout freezeItemContentFrame;

@NonNull
public final AppCompatTextView freezeItemDescription;

@NonNull
public final AppCompatTextView freezeItemGetText;

@NonNull
public final MaterialButton freezeItemNextBtn;

@NonNull
public final AppCompatTextView freezeItemQuantity;

@NonNull
public final LinearLayout freezeItemQuantityContainer;

@NonNull
public final AppCompatTextView freezeItemTitle;

@NonNull
public final AppCompatTextView freezeItemUnit;

/**
 * The parameters are positional, and many share a type: swapping two AppCompatTextView or
 * ConstraintLayout arguments would still compile but bind the wrong views.
 */
private FragmentFreezeItemGetBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout fragmentFreezeItemGet,
        @NonNull FrameLayout freezeItemAnimationContainer,
        @NonNull LottieAnimationView freezeItemAnimationIn,
        @NonNull LottieAnimationView freezeItemAnimationLoop,
        @NonNull FrameLayout freezeItemBottomFrame,
        @NonNull ConstraintLayout freezeItemCenteredContent,
        @NonNull ConstraintLayout freezeItemContentFrame,
        @NonNull AppCompatTextView freezeItemDescription,
        @NonNull AppCompatTextView freezeItemGetText, @NonNull MaterialButton freezeItemNextBtn,
        @NonNull AppCompatTextView freezeItemQuantity,
        @NonNull LinearLayout freezeItemQuantityContainer,
        @NonNull AppCompatTextView freezeItemTitle, @NonNull AppCompatTextView freezeItemUnit) {
    this.rootView = rootView;
    this.fragmentFreezeItemGet = fragmentFreezeItemGet;
    this.freezeItemAnimationContainer = freezeItemAnimationContainer;
    this.freezeItemAnimationIn = freezeItemAnimationIn;
    this.freezeItemAnimationLoop = freezeItemAnimationLoop;
    this.freezeItemBottomFrame = freezeItemBottomFrame;
    this.freezeItemCenteredContent = freezeItemCenteredContent;
    this.freezeItemContentFrame = freezeItemContentFrame;
    this.freezeItemDescription = freezeItemDescription;
    this.freezeItemGetText = freezeItemGetText;
    this.freezeItemNextBtn = freezeItemNextBtn;
    this.freezeItemQuantity = freezeItemQuantity;
    this.freezeItemQuantityContainer = freezeItemQuantityContainer;
    this.freezeItemTitle = freezeItemTitle;
    this.freezeItemUnit = freezeItemUnit;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentFreezeItemGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentFreezeItemGetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so that it returns the new root for bind; attaching is done
    // below if asked.
    View root = inflater.inflate(R.layout.fragment_freeze_item_get, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentFreezeItemGetBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if every child exists.
    ConstraintLayout fragmentFreezeItemGet = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the first view that was not
    // found.
    missingId: {
        // The lookup order here decides which id is reported. For example, if both
        // freeze_item_animation_in and freeze_item_title are missing, the loop stops at
        // animation_in and the message names that resource.
        id = R.id.freeze_item_animation_container;
        FrameLayout freezeItemAnimationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemAnimationContainer == null) {
            break missingId;
        }

        id = R.id.freeze_item_animation_in;
        // findChildViewById returns null when no child has the id; a view of a different class
        // with this id throws ClassCastException at this cast.
        LottieAnimationView freezeItemAnimationIn = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemAnimationIn == null) {
            break missingId;
        }

        id = R.id.freeze_item_animation_loop;
        LottieAnimationView freezeItemAnimationLoop = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemAnimationLoop == null) {
            break missingId;
        }

        id = R.id.freeze_item_bottom_frame;
        FrameLayout freezeItemBottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemBottomFrame == null) {
            break missingId;
        }

        id = R.id.freeze_item_centered_content;
        ConstraintLayout freezeItemCenteredContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemCenteredContent == null) {
            break missingId;
        }

        id = R.id.freeze_item_content_frame;
        ConstraintLayout freezeItemContentFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemContentFrame == null) {
            break missingId;
        }

        id = R.id.freeze_item_description;
        AppCompatTextView freezeItemDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemDescription == null) {
            break missingId;
        }

        id = R.id.freeze_item_get_text;
        AppCompatTextView freezeItemGetText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemGetText == null) {
            break missingId;
        }

        id = R.id.freeze_item_next_btn;
        // The next button must be a MaterialButton, not just any Button, or the cast fails.
        MaterialButton freezeItemNextBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemNextBtn == null) {
            break missingId;
        }

        id = R.id.freeze_item_quantity;
        AppCompatTextView freezeItemQuantity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemQuantity == null) {
            break missingId;
        }

        id = R.id.freeze_item_quantity_container;
        // The quantity container is a LinearLayout, unlike the ConstraintLayout content frames
        // above.
        LinearLayout freezeItemQuantityContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemQuantityContainer == null) {
            break missingId;
        }

        id = R.id.freeze_item_title;
        AppCompatTextView freezeItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemTitle == null) {
            break missingId;
        }

        id = R.id.freeze_item_unit;
        AppCompatTextView freezeItemUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (freezeItemUnit == null) {
            break missingId;
        }

        // The argument order must match the constructor parameters exactly, because the types
        // alone do not catch a swap among the six AppCompatTextView or three ConstraintLayout
        // arguments.
        return new FragmentFreezeItemGetBinding((ConstraintLayout) rootView,
                fragmentFreezeItemGet, freezeItemAnimationContainer, freezeItemAnimationIn,
                freezeItemAnimationLoop, freezeItemBottomFrame, freezeItemCenteredContent,
                freezeItemContentFrame, freezeItemDescription, freezeItemGetText, freezeItemNextBtn,
                freezeItemQuantity, freezeItemQuantityContainer, freezeItemTitle, freezeItemUnit);
    }
    // This is reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
