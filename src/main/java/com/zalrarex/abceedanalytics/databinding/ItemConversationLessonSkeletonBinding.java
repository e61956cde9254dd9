/*
 * Wraps the item_conversation_lesson_skeleton layout. Its root is a LinearLayout and no child is
 * exposed, so binding only casts the root and stores it.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationLessonSkeletonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ItemConversationLessonSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's XML layout_ attributes are not applied until a container
        // adds the view with its own params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemConversationLessonSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_conversation_lesson_skeleton, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemConversationLessonSkeletonBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ItemConversationLessonSkeletonBinding bind(@NonNull View view) {
        // The null test applies only to callers that ignore @NonNull. A non-null view that is not
        // a LinearLayout fails the cast with ClassCastException.
        if (view != null) {
            return new ItemConversationLessonSkeletonBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
