/*
 * Binds the layout for adding a book, whose RelativeLayout root holds an AppBarLayout, a Button, a
 * toolbar, an image and its base layout, a delete-image layout, an InputTextView, a NewAddButton,
 * and two TextViews. Inflation always ends in bind, which looks up ten children by ID and also
 * keeps the root cast as baseView. The constructor receives eleven views plus the root, and every
 * field is required. If any child ID is missing, bind stops at the first one and throws, so
 * callers never see a binding with a null field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputTextView;
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.NewAddButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Has the most required views of these bindings; a layout change that removes or renames any of
 * the ten child IDs makes bind throw.
 */
public final class ActivityAddMybookVcBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout actionBar;

    /**
     * A plain Button found under add_button, separate from the NewAddButton custom view found
     * under its own ID.
     */
    @NonNull
    public final Button addButton;

    @NonNull
    public final Toolbar addMyBookVCToolbar;

    /**
     * Holds the same object as rootView, since bind assigns the cast root rather than searching
     * for it.
     */
    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final ImageView captureImage;

    @NonNull
    public final RelativeLayout captureImageBase;

    @NonNull
    public final RelativeLayout deleteImageBase;

    /**
     * A project custom view; the lookup relies on the layout declaring this exact class under
     * input_text_view.
     */
    @NonNull
    public final InputTextView inputTextView;

    @NonNull
    public final NewAddButton newAddButton;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvTitleBarAudioVc;

    @NonNull
    public static ActivityAddMybookVcBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout params from the XML are not applied until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddMybookVcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root itself because attachToRoot is false; the parent only shapes
        // layout params.
        View root = inflater.inflate(R.layout.activity_add_mybook_vc, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityAddMybookVcBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout actionBar, @NonNull Button addButton, @NonNull Toolbar addMyBookVCToolbar, @NonNull RelativeLayout baseView, @NonNull ImageView captureImage, @NonNull RelativeLayout captureImageBase, @NonNull RelativeLayout deleteImageBase, @NonNull InputTextView inputTextView, @NonNull NewAddButton newAddButton, @NonNull TextView tvBottom, @NonNull TextView tvTitleBarAudioVc) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.addButton = addButton;
        this.addMyBookVCToolbar = addMyBookVCToolbar;
        this.baseView = baseView;
        this.captureImage = captureImage;
        this.captureImageBase = captureImageBase;
        this.deleteImageBase = deleteImageBase;
        this.inputTextView = inputTextView;
        this.newAddButton = newAddButton;
        this.tvBottom = tvBottom;
        this.tvTitleBarAudioVc = tvTitleBarAudioVc;
    }

    @NonNull
    public static ActivityAddMybookVcBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each failed lookup breaks out with id holding the ID just tried, so the exception
            // names the first missing child in this order.
            id = R.id.action_bar;
            AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.add_my_book_VC_toolbar;
            Toolbar addMyBookVCToolbar = ViewBindings.findChildViewById(rootView, id);
            if (addMyBookVCToolbar == null) {
                break missingId;
            }

            // The root is cast only after the first three lookups succeed. A wrong root type
            // raises ClassCastException here only when action_bar, add_button and the toolbar all
            // exist; otherwise the missing-ID error comes first.
            RelativeLayout baseView = (RelativeLayout) rootView;

            id = R.id.capture_image;
            ImageView captureImage = ViewBindings.findChildViewById(rootView, id);
            if (captureImage == null) {
                break missingId;
            }
            id = R.id.capture_image_base;
            RelativeLayout captureImageBase = ViewBindings.findChildViewById(rootView, id);
            if (captureImageBase == null) {
                break missingId;
            }
            id = R.id.delete_image_base;
            RelativeLayout deleteImageBase = ViewBindings.findChildViewById(rootView, id);
            if (deleteImageBase == null) {
                break missingId;
            }
            // Found as InputTextView; a view of another class under this ID would fail at
            // assignment with ClassCastException rather than return null.
            id = R.id.input_text_view;
            InputTextView inputTextView = ViewBindings.findChildViewById(rootView, id);
            if (inputTextView == null) {
                break missingId;
            }
            id = R.id.new_add_button;
            NewAddButton newAddButton = ViewBindings.findChildViewById(rootView, id);
            if (newAddButton == null) {
                break missingId;
            }
            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }
            id = R.id.tv_title_bar_audio_vc;
            TextView tvTitleBarAudioVc = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBarAudioVc == null) {
                break missingId;
            }

            // Passes the root twice, once cast for rootView and once as baseView, so both fields
            // refer to one view.
            return new ActivityAddMybookVcBinding((RelativeLayout) rootView, actionBar, addButton, addMyBookVCToolbar, baseView, captureImage, captureImageBase, deleteImageBase, inputTextView, newAddButton, tvBottom, tvTitleBarAudioVc);
        }
        // id is the first ID whose lookup returned null, turned into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
