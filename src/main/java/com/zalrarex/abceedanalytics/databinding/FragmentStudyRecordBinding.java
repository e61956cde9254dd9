/*
 * Binds the study-record screen: a CoordinatorLayout root holding a TabLayout, a ViewPager2 and an
 * included achievement-calendar layout. inflate inflates the layout and hands its root to bind.
 * bind finds the tab bar and the pager directly, then finds the root view of the include and wraps
 * it by calling LayoutStudyRecordAchievementCalendarBinding.bind. The included layout's views are
 * therefore reached through that nested binding object. A missing direct child ends in a
 * NullPointerException naming its id; anything the nested bind throws passes through unchanged.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStudyRecordBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as the root returned by getRoot(), because bind passes the cast root for both.
     */
    @NonNull
    public final CoordinatorLayout fragmentStudyRecord;

    @NonNull
    public final TabLayout fragmentStudyRecordTab;

    @NonNull
    public final ViewPager2 fragmentStudyRecordViewPager;

    /**
     * Holds a nested binding rather than a view, so the included layout's children are reached
     * through this object's own fields.
     */
    @NonNull
    public final LayoutStudyRecordAchievementCalendarBinding layoutAchievementCalendar;

    private FragmentStudyRecordBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull CoordinatorLayout fragmentStudyRecord,
        @NonNull TabLayout fragmentStudyRecordTab,
        @NonNull ViewPager2 fragmentStudyRecordViewPager,
        @NonNull LayoutStudyRecordAchievementCalendarBinding layoutAchievementCalendar
    ) {
        this.rootView = rootView;
        this.fragmentStudyRecord = fragmentStudyRecord;
        this.fragmentStudyRecordTab = fragmentStudyRecordTab;
        this.fragmentStudyRecordViewPager = fragmentStudyRecordViewPager;
        this.layoutAchievementCalendar = layoutAchievementCalendar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's root, which bind
        // needs, even when a parent is supplied for LayoutParams.
        View root = inflater.inflate(R.layout.fragment_study_record, parent, false);
        // A true attachToParent with a null parent would call addView on null, so callers must
        // pass a parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudyRecordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // The cast precedes every lookup, so a root that is not a CoordinatorLayout fails with
            // ClassCastException before any id is searched.
            CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;
            id = R.id.fragment_study_record_tab;
            TabLayout fragmentStudyRecordTab = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStudyRecordTab != null) {
                id = R.id.fragment_study_record_view_pager;
                ViewPager2 fragmentStudyRecordViewPager = ViewBindings.findChildViewById(rootView, id);
                if (fragmentStudyRecordViewPager != null) {
                    id = R.id.layout_achievement_calendar;
                    // Fetched as a plain View because only the include's root is needed here; the
                    // nested bind does the typed lookups inside it.
                    View layoutAchievementCalendar = ViewBindings.findChildViewById(rootView, id);
                    if (layoutAchievementCalendar != null) {
                        // Runs only after the include root is found. An exception from the nested
                        // bind is not caught, so it reaches the caller directly and skips the
                        // missing-id message below.
                        LayoutStudyRecordAchievementCalendarBinding binding_layoutAchievementCalendar = LayoutStudyRecordAchievementCalendarBinding.bind(layoutAchievementCalendar);
                        return new FragmentStudyRecordBinding((CoordinatorLayout) rootView, rootView2, fragmentStudyRecordTab,
                            fragmentStudyRecordViewPager, binding_layoutAchievementCalendar);
                    }
                }
            }
            // Reached only when one of the three lookups returned null. For example, if the tab
            // and pager exist but the include does not, id equals
            // R.id.layout_achievement_calendar.
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
