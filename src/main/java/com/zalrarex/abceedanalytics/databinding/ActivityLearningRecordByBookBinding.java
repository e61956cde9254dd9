/*
 * Gives typed access to the views of R.layout.activity_learning_record_by_book: a
 * FragmentContainerView, a close image, and a toolbar ConstraintLayout containing a title
 * TextView. inflate and bind share one path in which bind checks the four children in order and
 * builds the object only when all exist. Otherwise it throws a NullPointerException naming the
 * first id it failed to find. The root ConstraintLayout is exposed both as rootView and as
 * activityLearningRecordByBook.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityLearningRecordByBookBinding implements ViewBinding {
    public final FragmentContainerView activityAchievementCalendarFragmentContainer;
    public final ConstraintLayout activityLearningRecordByBook;
    public final AppCompatImageView activityLearningRecordByBookCloseBtn;
    /**
     * A child ConstraintLayout found by id, distinct from the root, which is also a
     * ConstraintLayout.
     */
    public final ConstraintLayout activityLearningRecordByBookToolbar;
    public final TextView activityLearningRecordByBookToolbarTitle;
    private final ConstraintLayout rootView;

    public static ActivityLearningRecordByBookBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static ActivityLearningRecordByBookBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is only a source of layout params. Attaching is done by hand, so the parent
        // must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_learning_record_by_book, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityLearningRecordByBookBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout3, TextView textView) {
        this.rootView = constraintLayout;
        this.activityAchievementCalendarFragmentContainer = fragmentContainerView;
        this.activityLearningRecordByBook = constraintLayout2;
        this.activityLearningRecordByBookCloseBtn = appCompatImageView;
        this.activityLearningRecordByBookToolbar = constraintLayout3;
        this.activityLearningRecordByBookToolbarTitle = textView;
    }

    public static ActivityLearningRecordByBookBinding bind(View view) {
        // id is reassigned before each lookup, so the failure message always names the lookup that
        // came back null.
        int id = R.id.activity_achievement_calendar_fragment_container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.activity_achievement_calendar_fragment_container);
        if (fragmentContainerView != null) {
            // The cast is inside the first branch, so it runs only once the fragment container is
            // found. A wrongly typed root that also lacks the container reports the missing id
            // instead of a ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.activity_learning_record_by_book_close_btn;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.activity_learning_record_by_book_close_btn);
            if (appCompatImageView != null) {
                id = R.id.activity_learning_record_by_book_toolbar;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.activity_learning_record_by_book_toolbar);
                if (constraintLayout2 != null) {
                    id = R.id.activity_learning_record_by_book_toolbar_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.activity_learning_record_by_book_toolbar_title);
                    if (textView != null) {
                        // constraintLayout appears twice, as rootView and as
                        // activityLearningRecordByBook, while constraintLayout2 is the toolbar
                        // child.
                        return new ActivityLearningRecordByBookBinding(constraintLayout, fragmentContainerView, constraintLayout, appCompatImageView, constraintLayout2, textView);
                    }
                }
            }
        }
        // For example, if the close button is found but the toolbar is not, id was last set to
        // R.id.activity_learning_record_by_book_toolbar, and its full resource name ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
