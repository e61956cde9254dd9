/*
 * Binds the item_conversation_question_gender_box layout: a ConstraintLayout root holding a check
 * box, a label, and a play container with a scaled image button inside it. The inflate overloads
 * pass the inflated root to bind. Bind looks up the four children by id in a fixed order, casting
 * each one, and casts the root only after all four are found. If any child is missing, binding
 * throws a NullPointerException naming the first absent id. The root is stored twice, as rootView
 * and as the select field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledImageButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemConversationQuestionGenderBoxBinding implements ViewBinding {

    @NonNull
    public final MaterialCheckBox itemConversationQuestionGenderBoxCheck;

    @NonNull
    public final TextView itemConversationQuestionGenderLabel;

    /**
     * The container of the play control; playImage is a separate field for the button inside it.
     */
    @NonNull
    public final LinearLayout itemConversationQuestionGenderPlay;

    /**
     * Must be the custom ScaledImageButton or a subclass under this id, or the cast in bind fails.
     */
    @NonNull
    public final ScaledImageButton itemConversationQuestionGenderPlayImage;

    /**
     * The same object as rootView; bind passes the root for both arguments.
     */
    @NonNull
    public final ConstraintLayout itemConversationQuestionGenderSelect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ItemConversationQuestionGenderBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout params are not applied until a container adds the
        // view with its own.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemConversationQuestionGenderBoxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated root, and the parent only
        // supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.item_conversation_question_gender_box, viewGroup, false);
        // A true flag requires a non-null viewGroup, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The first and last parameters receive the same root, so the argument order must match the
     * call in bind.
     */
    private ItemConversationQuestionGenderBoxBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialCheckBox materialCheckBox, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull ScaledImageButton scaledImageButton, @NonNull ConstraintLayout selectLayout) {
        this.rootView = constraintLayout;
        this.itemConversationQuestionGenderBoxCheck = materialCheckBox;
        this.itemConversationQuestionGenderLabel = textView;
        this.itemConversationQuestionGenderPlay = linearLayout;
        this.itemConversationQuestionGenderPlayImage = scaledImageButton;
        this.itemConversationQuestionGenderSelect = selectLayout;
    }

    @NonNull
    public static ItemConversationQuestionGenderBoxBinding bind(@NonNull View view) {
        // id is updated before each lookup so the exception reports the first child that is
        // missing. For example, if the check box and label are found but the play container is
        // not, id equals item_conversation_question_gender_play when control reaches the throw.
        int id = R.id.item_conversation_question_gender_box_check;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.item_conversation_question_gender_box_check);
        if (materialCheckBox != null) {
            id = R.id.item_conversation_question_gender_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_conversation_question_gender_label);
            if (textView != null) {
                id = R.id.item_conversation_question_gender_play;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_conversation_question_gender_play);
                if (linearLayout != null) {
                    id = R.id.item_conversation_question_gender_play_image;
                    ScaledImageButton scaledImageButton = (ScaledImageButton) ViewBindings.findChildViewById(view, R.id.item_conversation_question_gender_play_image);
                    if (scaledImageButton != null) {
                        // The root is cast only after all four children are found, so a root that
                        // is not a ConstraintLayout throws ClassCastException only then.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        return new ItemConversationQuestionGenderBoxBinding(constraintLayout, materialCheckBox, textView, linearLayout, scaledImageButton, constraintLayout);
                    }
                }
            }
        }
        // getResourceName turns the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
