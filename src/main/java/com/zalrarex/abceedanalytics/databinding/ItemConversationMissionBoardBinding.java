/*
 * Binds the item_conversation_mission_board layout: a ConstraintLayout root holding one
 * RecyclerView that must be present. The inflate overloads pass the inflated root to bind, which
 * finds the list by id and throws NullPointerException naming that id if it is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationMissionBoardBinding implements ViewBinding {

    /**
     * Must be a RecyclerView or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final RecyclerView itemConversationMissionBoardList;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ItemConversationMissionBoardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemConversationMissionBoardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the inflated root, which bind needs,
        // rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.item_conversation_mission_board, viewGroup, false);
        // viewGroup must be non-null when this flag is true.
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

    private ItemConversationMissionBoardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.itemConversationMissionBoardList = recyclerView;
    }

    @NonNull
    public static ItemConversationMissionBoardBinding bind(@NonNull View view) {
        // With only one required child there is no id variable to track, so the exception below
        // names the list id directly.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.item_conversation_mission_board_list);
        if (recyclerView != null) {
            // The root is cast only after the list has been found, so a root that is not a
            // ConstraintLayout throws ClassCastException only in that case.
            return new ItemConversationMissionBoardBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_conversation_mission_board_list)));
    }
}
