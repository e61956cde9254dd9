/*
 * Binds the views of R.layout.fragment_task_conversation_home, a screen showing achievement
 * labels, a progress bar, a child fragment container and an error panel, to typed final fields.
 * The inflate overloads inflate the layout and delegate to bind, which can also be called on an
 * existing root. bind checks each required child in turn, wraps the error child in a
 * LayoutErrorWithRetryBinding, and constructs the object only when all are present. A missing
 * child ends in a NullPointerException that names its id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentTaskConversationHomeBinding implements ViewBinding {
    public final AppCompatTextView conversationHomeCurrentAchievementLabel;
    public final AppCompatTextView conversationHomeCurrentAchievementValue;
    public final AppCompatTextView conversationHomeLessonScenarioNameText;
    public final LinearProgressIndicator conversationHomeProgressBar;
    public final AppCompatTextView conversationHomeTargetAchievementLabel;
    /**
     * Typed as ConstraintLayout because bind casts the root to that class; getRoot exposes it as a
     * plain View.
     */
    private final ConstraintLayout rootView;
    public final FragmentContainerView taskConversationContentFragment;
    public final ConstraintLayout taskConversationHomeAchievementCard;
    public final ConstraintLayout taskConversationHomeAchievementError;
    /**
     * A nested binding over an included layout, not a view; its children are reached through its
     * own fields.
     */
    public final LayoutErrorWithRetryBinding taskConversationHomeAchievementErrorView;

    /**
     * Convenience overload with no parent, so nothing is attached and no container layout params
     * are applied.
     */
    public static FragmentTaskConversationHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentTaskConversationHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView leaves the result attached as with
        // attach true; a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_task_conversation_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Only bind calls this, after confirming each argument is non-null.
     */
    private FragmentTaskConversationHomeBinding(ConstraintLayout rootView, AppCompatTextView conversationHomeCurrentAchievementLabel, AppCompatTextView conversationHomeCurrentAchievementValue, AppCompatTextView conversationHomeLessonScenarioNameText, LinearProgressIndicator conversationHomeProgressBar, AppCompatTextView conversationHomeTargetAchievementLabel, FragmentContainerView taskConversationContentFragment, ConstraintLayout taskConversationHomeAchievementCard, ConstraintLayout taskConversationHomeAchievementError, LayoutErrorWithRetryBinding taskConversationHomeAchievementErrorView) {
        this.rootView = rootView;
        this.conversationHomeCurrentAchievementLabel = conversationHomeCurrentAchievementLabel;
        this.conversationHomeCurrentAchievementValue = conversationHomeCurrentAchievementValue;
        this.conversationHomeLessonScenarioNameText = conversationHomeLessonScenarioNameText;
        this.conversationHomeProgressBar = conversationHomeProgressBar;
        this.conversationHomeTargetAchievementLabel = conversationHomeTargetAchievementLabel;
        this.taskConversationContentFragment = taskConversationContentFragment;
        this.taskConversationHomeAchievementCard = taskConversationHomeAchievementCard;
        this.taskConversationHomeAchievementError = taskConversationHomeAchievementError;
        this.taskConversationHomeAchievementErrorView = taskConversationHomeAchievementErrorView;
    }

    public static FragmentTaskConversationHomeBinding bind(View rootView) {
        // Tracks the id of the current lookup so the final throw can name the first missing child.
        int id = R.id.conversationHomeCurrentAchievementLabel;
        AppCompatTextView conversationHomeCurrentAchievementLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.conversationHomeCurrentAchievementLabel);
        if (conversationHomeCurrentAchievementLabel != null) {
            id = R.id.conversationHomeCurrentAchievementValue;
            AppCompatTextView conversationHomeCurrentAchievementValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.conversationHomeCurrentAchievementValue);
            if (conversationHomeCurrentAchievementValue != null) {
                id = R.id.conversationHomeLessonScenarioNameText;
                AppCompatTextView conversationHomeLessonScenarioNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.conversationHomeLessonScenarioNameText);
                if (conversationHomeLessonScenarioNameText != null) {
                    id = R.id.conversationHomeProgressBar;
                    // A Material LinearProgressIndicator; the cast fails with ClassCastException
                    // if the layout places another widget type under this id.
                    LinearProgressIndicator conversationHomeProgressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.conversationHomeProgressBar);
                    if (conversationHomeProgressBar != null) {
                        id = R.id.conversationHomeTargetAchievementLabel;
                        AppCompatTextView conversationHomeTargetAchievementLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.conversationHomeTargetAchievementLabel);
                        if (conversationHomeTargetAchievementLabel != null) {
                            id = R.id.taskConversationContentFragment;
                            // Only the container view is kept here; this class does not touch the
                            // fragment it hosts.
                            FragmentContainerView taskConversationContentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.taskConversationContentFragment);
                            if (taskConversationContentFragment != null) {
                                id = R.id.taskConversationHomeAchievementCard;
                                ConstraintLayout taskConversationHomeAchievementCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.taskConversationHomeAchievementCard);
                                if (taskConversationHomeAchievementCard != null) {
                                    id = R.id.taskConversationHomeAchievementError;
                                    // This error panel and the achievement card share the root's
                                    // ConstraintLayout type but are separate views found by
                                    // separate ids.
                                    ConstraintLayout taskConversationHomeAchievementError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.taskConversationHomeAchievementError);
                                    if (taskConversationHomeAchievementError != null) {
                                        id = R.id.taskConversationHomeAchievementErrorView;
                                        // Found as a plain View since it is the root of an
                                        // included layout that the nested binding takes over.
                                        View taskConversationHomeAchievementErrorView = ViewBindings.findChildViewById(rootView, R.id.taskConversationHomeAchievementErrorView);
                                        if (taskConversationHomeAchievementErrorView != null) {
                                            // This is the last lookup, so once the nested bind
                                            // returns, every required view is present.
                                            LayoutErrorWithRetryBinding bind = LayoutErrorWithRetryBinding.bind(taskConversationHomeAchievementErrorView);
                                            // The root cast throws ClassCastException if bind is
                                            // handed a view whose root is not a ConstraintLayout.
                                            return new FragmentTaskConversationHomeBinding((ConstraintLayout) rootView, conversationHomeCurrentAchievementLabel, conversationHomeCurrentAchievementValue, conversationHomeLessonScenarioNameText, conversationHomeProgressBar, conversationHomeTargetAchievementLabel, taskConversationContentFragment, taskConversationHomeAchievementCard, taskConversationHomeAchievementError, bind);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing progress bar gives a
        // message ending in "id/conversationHomeProgressBar", and any later children are never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
