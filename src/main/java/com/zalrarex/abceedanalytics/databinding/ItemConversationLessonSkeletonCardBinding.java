/*
 * Wraps the item_conversation_lesson_skeleton_card layout, whose FrameLayout root is the only view
 * the binding keeps. Binding needs no child lookups, only a cast of the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationLessonSkeletonCardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static ItemConversationLessonSkeletonCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes from XML are not turned into layout
        // params, so the container adding the view must supply them.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemConversationLessonSkeletonCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_conversation_lesson_skeleton_card, viewGroup, false);
        // A true flag needs a non-null viewGroup, since addView is called on it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ItemConversationLessonSkeletonCardBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static ItemConversationLessonSkeletonCardBinding bind(@NonNull View view) {
        // This guards only callers that ignore @NonNull. Any non-null view that is not a
        // FrameLayout throws ClassCastException in the cast.
        if (view != null) {
            return new ItemConversationLessonSkeletonCardBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
