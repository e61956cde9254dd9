/*
 * Gives typed access to the views of the item_conversation_lesson layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind, and bind can also be called on a tree inflated elsewhere. For each required child, bind
 * finds it by id, casts it to its declared type and passes it to the private constructor. The
 * first child that cannot be found stops binding with a NullPointerException naming that id. All
 * fields are final and set once, so a binding keeps pointing at the views it was built with even
 * if the tree is later changed.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.RollableNumberView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemConversationLessonBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView conversationLessonDescLbl;

    @NonNull
    public final View conversationLessonDivider;

    @NonNull
    public final MaterialCardView conversationLessonPnl;

    /**
     * Declared as the custom RollableNumberView, so the view under this id must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final RollableNumberView conversationLessonStarAchieveCount;

    @NonNull
    public final LinearLayout conversationLessonStarCountGroup;

    @NonNull
    public final AppCompatImageView conversationLessonStarIcon;

    @NonNull
    public final AppCompatTextView conversationLessonStarTotalCount;

    /**
     * Holds the same FrameLayout object as rootView, because bind passes the root view for both
     * constructor arguments.
     */
    @NonNull
    public final FrameLayout itemConversationLesson;

    @NonNull
    public final ShapeableImageView lessonBgImg;

    @NonNull
    public final ImageView lessonProficiencyLockedImg;

    @NonNull
    public final TextView lessonTitleLbl;

    /**
     * Returned through getRoot with its concrete FrameLayout type rather than plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static ItemConversationLessonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater does not turn the root's XML layout_ attributes into
        // layout params, so the container that later adds the view has to supply them.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemConversationLessonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only shapes the root's layout
        // params and the call returns the inflated root itself, which is what bind needs;
        // attaching happens separately below.
        View inflate = layoutInflater.inflate(R.layout.item_conversation_lesson, viewGroup, false);
        // Passing true requires a non-null viewGroup, since addView is called on it directly.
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
     * The argument order must match the call in bind; the first and ninth parameters receive the
     * same root view.
     */
    private ItemConversationLessonBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull View view, @NonNull MaterialCardView materialCardView, @NonNull RollableNumberView rollableNumberView, @NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView starTotalCount, @NonNull FrameLayout itemLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.conversationLessonDescLbl = appCompatTextView;
        this.conversationLessonDivider = view;
        this.conversationLessonPnl = materialCardView;
        this.conversationLessonStarAchieveCount = rollableNumberView;
        this.conversationLessonStarCountGroup = linearLayout;
        this.conversationLessonStarIcon = appCompatImageView;
        this.conversationLessonStarTotalCount = starTotalCount;
        this.itemConversationLesson = itemLayout;
        this.lessonBgImg = shapeableImageView;
        this.lessonProficiencyLockedImg = imageView;
        this.lessonTitleLbl = textView;
    }

    @NonNull
    public static ItemConversationLessonBinding bind(@NonNull View view) {
        // id is set to each id just before it is looked up, so when a lookup returns null, control
        // falls through every nested check with id still naming the missing view. For example, if
        // the description label and divider are found but the card panel is not, id equals
        // conversation_lesson_pnl when the exception is built.
        int id = R.id.conversation_lesson_desc_lbl;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.conversation_lesson_desc_lbl);
        if (appCompatTextView != null) {
            id = R.id.conversation_lesson_divider;
            View divider = (View) ViewBindings.findChildViewById(view, R.id.conversation_lesson_divider);
            if (divider != null) {
                id = R.id.conversation_lesson_pnl;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.conversation_lesson_pnl);
                if (materialCardView != null) {
                    id = R.id.conversation_lesson_star_achieve_count;
                    RollableNumberView rollableNumberView = (RollableNumberView) ViewBindings.findChildViewById(view, R.id.conversation_lesson_star_achieve_count);
                    if (rollableNumberView != null) {
                        id = R.id.conversation_lesson_star_count_group;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.conversation_lesson_star_count_group);
                        if (linearLayout != null) {
                            id = R.id.conversation_lesson_star_icon;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.conversation_lesson_star_icon);
                            if (appCompatImageView != null) {
                                id = R.id.conversation_lesson_star_total_count;
                                AppCompatTextView starTotalCount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.conversation_lesson_star_total_count);
                                if (starTotalCount != null) {
                                    // The root is cast only after seven children have been found.
                                    // If one of those seven is missing, the missing-view exception
                                    // is thrown before this cast runs; if all seven are found, a
                                    // root that is not a FrameLayout throws ClassCastException
                                    // here.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    id = R.id.lesson_bg_img;
                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.lesson_bg_img);
                                    if (shapeableImageView != null) {
                                        id = R.id.lesson_proficiency_locked_img;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.lesson_proficiency_locked_img);
                                        if (imageView != null) {
                                            id = R.id.lesson_title_lbl;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lesson_title_lbl);
                                            if (textView != null) {
                                                return new ItemConversationLessonBinding(frameLayout, appCompatTextView, divider, materialCardView, rollableNumberView, linearLayout, appCompatImageView, starTotalCount, frameLayout, shapeableImageView, imageView, textView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
