/*
 * Gives typed access to the views of the item_conversation_lesson_new layout. Both inflate
 * overloads build the tree and pass its root to bind, which finds each required child by id, casts
 * it and hands all of them to the private constructor. The set of children differs from the older
 * lesson item: there is no divider or locked image, there is an extra try-free image, and the
 * achieved-star count is a plain text view. A missing child ends binding with a
 * NullPointerException naming the first id not found, and the final fields keep the views found at
 * bind time.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemConversationLessonNewBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView conversationLessonDescLbl;

    @NonNull
    public final MaterialCardView conversationLessonPnl;

    /**
     * Declared as AppCompatTextView, so the view under this id must be a text view in this layout,
     * or the cast in bind fails.
     */
    @NonNull
    public final AppCompatTextView conversationLessonStarAchieveCount;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so changing it
     * shows or hides the star-count views together.
     */
    @NonNull
    public final Group conversationLessonStarCountGroup;

    @NonNull
    public final AppCompatImageView conversationLessonStarIcon;

    @NonNull
    public final AppCompatTextView conversationLessonStarTotalCount;

    @NonNull
    public final AppCompatImageView conversationLessonTryFree;

    /**
     * Holds the same FrameLayout object as rootView; bind passes the root view twice.
     */
    @NonNull
    public final FrameLayout itemConversationLesson;

    @NonNull
    public final ShapeableImageView lessonBgImg;

    @NonNull
    public final AppCompatTextView lessonTitleLbl;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static ItemConversationLessonNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout_ attributes are not turned into layout params, so
        // the receiving container must provide them.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemConversationLessonNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the call returns the inflated root to bind, and the parent
        // only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.item_conversation_lesson_new, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on
        // it.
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

    /**
     * The argument order must match the call in bind; the first and ninth parameters get the same
     * root.
     */
    private ItemConversationLessonNewBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull MaterialCardView materialCardView, @NonNull AppCompatTextView starAchieveCount, @NonNull Group group, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView starTotalCount, @NonNull AppCompatImageView tryFree, @NonNull FrameLayout itemLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull AppCompatTextView titleLbl) {
        this.rootView = frameLayout;
        this.conversationLessonDescLbl = appCompatTextView;
        this.conversationLessonPnl = materialCardView;
        this.conversationLessonStarAchieveCount = starAchieveCount;
        this.conversationLessonStarCountGroup = group;
        this.conversationLessonStarIcon = appCompatImageView;
        this.conversationLessonStarTotalCount = starTotalCount;
        this.conversationLessonTryFree = tryFree;
        this.itemConversationLesson = itemLayout;
        this.lessonBgImg = shapeableImageView;
        this.lessonTitleLbl = titleLbl;
    }

    @NonNull
    public static ItemConversationLessonNewBinding bind(@NonNull View view) {
        // id tracks the lookup in progress so the exception names the first child that is missing.
        // For example, if the first six children are found but try_free is not, id equals
        // conversation_lesson_try_free when control reaches the throw.
        int id = R.id.conversation_lesson_desc_lbl;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.conversation_lesson_desc_lbl);
        if (appCompatTextView != null) {
            id = R.id.conversation_lesson_pnl;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.conversation_lesson_pnl);
            if (materialCardView != null) {
                id = R.id.conversation_lesson_star_achieve_count;
                AppCompatTextView starAchieveCount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.conversation_lesson_star_achieve_count);
                if (starAchieveCount != null) {
                    id = R.id.conversation_lesson_star_count_group;
                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.conversation_lesson_star_count_group);
                    if (group != null) {
                        id = R.id.conversation_lesson_star_icon;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.conversation_lesson_star_icon);
                        if (appCompatImageView != null) {
                            id = R.id.conversation_lesson_star_total_count;
                            AppCompatTextView starTotalCount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.conversation_lesson_star_total_count);
                            if (starTotalCount != null) {
                                id = R.id.conversation_lesson_try_free;
                                AppCompatImageView tryFree = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.conversation_lesson_try_free);
                                if (tryFree != null) {
                                    // The root is cast only after seven children have been found,
                                    // so a root that is not a FrameLayout throws
                                    // ClassCastException only when those lookups succeed.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    id = R.id.lesson_bg_img;
                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.lesson_bg_img);
                                    if (shapeableImageView != null) {
                                        id = R.id.lesson_title_lbl;
                                        AppCompatTextView titleLbl = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lesson_title_lbl);
                                        if (titleLbl != null) {
                                            return new ItemConversationLessonNewBinding(frameLayout, appCompatTextView, materialCardView, starAchieveCount, group, appCompatImageView, starTotalCount, tryFree, frameLayout, shapeableImageView, titleLbl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
