/*
 * Binds the achievement calendar layout, whose ConstraintLayout root contains a
 * FragmentContainerView, an inner ConstraintLayout used as a toolbar area, a title TextView and an
 * AppCompatImageView. The static inflate methods inflate the layout and hand the root to bind.
 * bind searches the root's subtree for four IDs one after another and builds the binding only when
 * every lookup finds a view. The first missing ID ends the search and is reported by name in a
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

/**
 * Unlike the RelativeLayout-rooted bindings, its root and getRoot are typed as ConstraintLayout,
 * so this layout's root element must be a ConstraintLayout.
 */
public final class ActivityAchievementCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView activityAchievementCalendarFragmentContainer;

    /**
     * A ConstraintLayout nested inside the root, distinct from rootView and found by its own ID.
     */
    @NonNull
    public final ConstraintLayout activityAchievementCalendarToolbar;

    @NonNull
    public final TextView activityAchievementCalendarToolbarTitle;

    /**
     * The field name comes from the view's resource ID, which belongs to this layout even though
     * the name mentions a different screen.
     */
    @NonNull
    public final AppCompatImageView fragmentConversationFeedbackCloseBtn;

    @NonNull
    public static ActivityAchievementCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityAchievementCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params, but the root is returned unattached so
        // bind receives it directly.
        View root = inflater.inflate(R.layout.activity_achievement_calendar, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityAchievementCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView activityAchievementCalendarFragmentContainer, @NonNull ConstraintLayout activityAchievementCalendarToolbar, @NonNull TextView activityAchievementCalendarToolbarTitle, @NonNull AppCompatImageView fragmentConversationFeedbackCloseBtn) {
        this.rootView = rootView;
        this.activityAchievementCalendarFragmentContainer = activityAchievementCalendarFragmentContainer;
        this.activityAchievementCalendarToolbar = activityAchievementCalendarToolbar;
        this.activityAchievementCalendarToolbarTitle = activityAchievementCalendarToolbarTitle;
        this.fragmentConversationFeedbackCloseBtn = fragmentConversationFeedbackCloseBtn;
    }

    @NonNull
    public static ActivityAchievementCalendarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share one error path; only a full set of four
        // views reaches the return.
        missingId: {
            id = R.id.activity_achievement_calendar_fragment_container;
            FragmentContainerView activityAchievementCalendarFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityAchievementCalendarFragmentContainer == null) {
                break missingId;
            }
            id = R.id.activity_achievement_calendar_toolbar;
            ConstraintLayout activityAchievementCalendarToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityAchievementCalendarToolbar == null) {
                break missingId;
            }
            id = R.id.activity_achievement_calendar_toolbar_title;
            TextView activityAchievementCalendarToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityAchievementCalendarToolbarTitle == null) {
                break missingId;
            }
            // Looked up last, so the close button's absence is reported only when the container,
            // toolbar and title all exist.
            id = R.id.fragment_conversation_feedback_close_btn;
            AppCompatImageView fragmentConversationFeedbackCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentConversationFeedbackCloseBtn == null) {
                break missingId;
            }

            // Casting here throws ClassCastException if the root was inflated from a layout with a
            // different root type.
            return new ActivityAchievementCalendarBinding((ConstraintLayout) rootView, activityAchievementCalendarFragmentContainer, activityAchievementCalendarToolbar, activityAchievementCalendarToolbarTitle, fragmentConversationFeedbackCloseBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
