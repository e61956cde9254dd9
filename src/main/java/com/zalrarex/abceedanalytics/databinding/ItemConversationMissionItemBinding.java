/*
 * Binds the item_conversation_mission_item layout: a LinearLayoutCompat root holding an icon and a
 * mission text view. The inflate overloads build the tree and pass its root to bind. Bind finds
 * both children by id and casts them to AppCompat types. If either child is missing, binding stops
 * with a NullPointerException naming the first id not found.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationMissionItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView itemConversationMissionBoardItemIcon;

    @NonNull
    public final AppCompatTextView itemConversationMissionBoardItemMission;

    /**
     * Returned by getRoot as the concrete LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public static ItemConversationMissionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout params are not applied until a container adds the
        // view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemConversationMissionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated root; the parent only shapes
        // its layout params.
        View inflate = layoutInflater.inflate(R.layout.item_conversation_mission_item, viewGroup, false);
        // Needs a non-null viewGroup when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    private ItemConversationMissionItemBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = linearLayoutCompat;
        this.itemConversationMissionBoardItemIcon = appCompatImageView;
        this.itemConversationMissionBoardItemMission = appCompatTextView;
    }

    @NonNull
    public static ItemConversationMissionItemBinding bind(@NonNull View view) {
        // id names the lookup in progress. For example, if the icon is found but the mission text
        // is not, id equals item_conversation_mission_board_item_mission when the exception is
        // built.
        int id = R.id.item_conversation_mission_board_item_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.item_conversation_mission_board_item_icon);
        if (appCompatImageView != null) {
            id = R.id.item_conversation_mission_board_item_mission;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_conversation_mission_board_item_mission);
            if (appCompatTextView != null) {
                // The root is cast only after both children are found; a root of another type
                // throws ClassCastException here.
                return new ItemConversationMissionItemBinding((LinearLayoutCompat) view, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
