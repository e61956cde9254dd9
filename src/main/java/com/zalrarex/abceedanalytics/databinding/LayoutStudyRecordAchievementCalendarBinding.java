/*
 * Wraps the achievement calendar layout and gives typed access to each of its views. The layout
 * can be inflated with either inflate overload, or a view that is already inflated can be passed
 * to bind. Both paths end in bind. bind looks up every required id under the root, in a fixed
 * order, and stops at the first one that is absent. The views that are found go to the private
 * constructor, which stores them in final fields. The error area is held as its own nested binding
 * rather than as a raw view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.bubble.BubbleLayout;

/**
 * An instance exists only after bind has found every required view, because the constructor is
 * private. So a holder of this object can read any field without checking it for null.
 */
public final class LayoutStudyRecordAchievementCalendarBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is kept private and exposed through getRoot, so callers reach
   * it through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarAchieveDaysLabel;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarAchieveDaysText;

  /**
   * Typed as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View fragmentAchievementCalendarAchievementDaysLoading;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarAchievementText;

  @NonNull
  public final ConstraintLayout fragmentAchievementCalendarContainer;

  @NonNull
  public final View fragmentAchievementCalendarDivider;

  /**
   * A nested binding for the included error layout, not a view. Reach its child views through this
   * object and its top view through its getRoot().
   */
  @NonNull
  public final LayoutErrorWithRetryBinding fragmentAchievementCalendarErrorLayout;

  @NonNull
  public final AppCompatImageView fragmentAchievementCalendarFireIcon;

  @NonNull
  public final AppCompatImageView fragmentAchievementCalendarFireSmall;

  @NonNull
  public final AppCompatImageView fragmentAchievementCalendarFreezeCheck;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarFreezeDaysCount;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarFreezeDaysLabel;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarFreezeProgressCount;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarFreezeProgressSeparator;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarFreezeProgressText;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarFreezeProgressTotal;

  @NonNull
  public final AppCompatImageView fragmentAchievementCalendarLoadingCalendar;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarMonthLabel;

  @NonNull
  public final AppCompatImageView fragmentAchievementCalendarMonthNext;

  @NonNull
  public final AppCompatImageView fragmentAchievementCalendarMonthPrevious;

  @NonNull
  public final BubbleLayout fragmentAchievementCalendarNextMilestoneBubble;

  @NonNull
  public final TextView fragmentAchievementCalendarNextMilestoneBubbleText;

  @NonNull
  public final ConstraintLayout fragmentAchievementCalendarStatsContainer;

  @NonNull
  public final AppCompatImageView fragmentAchievementCalendarStudyDaysCheck;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarStudyDaysCount;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarStudyDaysLabel;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * toggling it hides or shows those views together.
   */
  @NonNull
  public final Group fragmentAchievementCalendarTitleGroup;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarToday;

  @NonNull
  public final ConstraintLayout fragmentAchievementCalendarTop;

  @NonNull
  public final ConstraintLayout fragmentAchievementCalendarTopLeft;

  /**
   * A ViewPager2, so its pages come from whatever adapter the caller sets. The binding sets no
   * adapter.
   */
  @NonNull
  public final ViewPager2 fragmentAchievementCalendarViewPager;

  /**
   * Only bind calls this, passing views it has already checked for null, so every field starts out
   * pointing at a live view from the same tree.
   */
  private LayoutStudyRecordAchievementCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fragmentAchievementCalendarAchieveDaysLabel,
      @NonNull AppCompatTextView fragmentAchievementCalendarAchieveDaysText,
      @NonNull View fragmentAchievementCalendarAchievementDaysLoading,
      @NonNull AppCompatTextView fragmentAchievementCalendarAchievementText,
      @NonNull ConstraintLayout fragmentAchievementCalendarContainer,
      @NonNull View fragmentAchievementCalendarDivider,
      @NonNull LayoutErrorWithRetryBinding fragmentAchievementCalendarErrorLayout,
      @NonNull AppCompatImageView fragmentAchievementCalendarFireIcon,
      @NonNull AppCompatImageView fragmentAchievementCalendarFireSmall,
      @NonNull AppCompatImageView fragmentAchievementCalendarFreezeCheck,
      @NonNull AppCompatTextView fragmentAchievementCalendarFreezeDaysCount,
      @NonNull AppCompatTextView fragmentAchievementCalendarFreezeDaysLabel,
      @NonNull AppCompatTextView fragmentAchievementCalendarFreezeProgressCount,
      @NonNull AppCompatTextView fragmentAchievementCalendarFreezeProgressSeparator,
      @NonNull AppCompatTextView fragmentAchievementCalendarFreezeProgressText,
      @NonNull AppCompatTextView fragmentAchievementCalendarFreezeProgressTotal,
      @NonNull AppCompatImageView fragmentAchievementCalendarLoadingCalendar,
      @NonNull AppCompatTextView fragmentAchievementCalendarMonthLabel,
      @NonNull AppCompatImageView fragmentAchievementCalendarMonthNext,
      @NonNull AppCompatImageView fragmentAchievementCalendarMonthPrevious,
      @NonNull BubbleLayout fragmentAchievementCalendarNextMilestoneBubble,
      @NonNull TextView fragmentAchievementCalendarNextMilestoneBubbleText,
      @NonNull ConstraintLayout fragmentAchievementCalendarStatsContainer,
      @NonNull AppCompatImageView fragmentAchievementCalendarStudyDaysCheck,
      @NonNull AppCompatTextView fragmentAchievementCalendarStudyDaysCount,
      @NonNull AppCompatTextView fragmentAchievementCalendarStudyDaysLabel,
      @NonNull Group fragmentAchievementCalendarTitleGroup,
      @NonNull AppCompatTextView fragmentAchievementCalendarToday,
      @NonNull ConstraintLayout fragmentAchievementCalendarTop,
      @NonNull ConstraintLayout fragmentAchievementCalendarTopLeft,
      @NonNull ViewPager2 fragmentAchievementCalendarViewPager) {
    // Plain stores, with no copying or validation here. The constructor trusts bind to have
    // matched each view to its parameter position.
    this.rootView = rootView;
    this.fragmentAchievementCalendarAchieveDaysLabel = fragmentAchievementCalendarAchieveDaysLabel;
    this.fragmentAchievementCalendarAchieveDaysText = fragmentAchievementCalendarAchieveDaysText;
    this.fragmentAchievementCalendarAchievementDaysLoading = fragmentAchievementCalendarAchievementDaysLoading;
    this.fragmentAchievementCalendarAchievementText = fragmentAchievementCalendarAchievementText;
    this.fragmentAchievementCalendarContainer = fragmentAchievementCalendarContainer;
    this.fragmentAchievementCalendarDivider = fragmentAchievementCalendarDivider;
    this.fragmentAchievementCalendarErrorLayout = fragmentAchievementCalendarErrorLayout;
    this.fragmentAchievementCalendarFireIcon = fragmentAchievementCalendarFireIcon;
    this.fragmentAchievementCalendarFireSmall = fragmentAchievementCalendarFireSmall;
    this.fragmentAchievementCalendarFreezeCheck = fragmentAchievementCalendarFreezeCheck;
    this.fragmentAchievementCalendarFreezeDaysCount = fragmentAchievementCalendarFreezeDaysCount;
    this.fragmentAchievementCalendarFreezeDaysLabel = fragmentAchievementCalendarFreezeDaysLabel;
    this.fragmentAchievementCalendarFreezeProgressCount = fragmentAchievementCalendarFreezeProgressCount;
    this.fragmentAchievementCalendarFreezeProgressSeparator = fragmentAchievementCalendarFreezeProgressSeparator;
    this.fragmentAchievementCalendarFreezeProgressText = fragmentAchievementCalendarFreezeProgressText;
    this.fragmentAchievementCalendarFreezeProgressTotal = fragmentAchievementCalendarFreezeProgressTotal;
    this.fragmentAchievementCalendarLoadingCalendar = fragmentAchievementCalendarLoadingCalendar;
    this.fragmentAchievementCalendarMonthLabel = fragmentAchievementCalendarMonthLabel;
    this.fragmentAchievementCalendarMonthNext = fragmentAchievementCalendarMonthNext;
    this.fragmentAchievementCalendarMonthPrevious = fragmentAchievementCalendarMonthPrevious;
    this.fragmentAchievementCalendarNextMilestoneBubble = fragmentAchievementCalendarNextMilestoneBubble;
    this.fragmentAchievementCalendarNextMilestoneBubbleText = fragmentAchievementCalendarNextMilestoneBubbleText;
    this.fragmentAchievementCalendarStatsContainer = fragmentAchievementCalendarStatsContainer;
    this.fragmentAchievementCalendarStudyDaysCheck = fragmentAchievementCalendarStudyDaysCheck;
    this.fragmentAchievementCalendarStudyDaysCount = fragmentAchievementCalendarStudyDaysCount;
    this.fragmentAchievementCalendarStudyDaysLabel = fragmentAchievementCalendarStudyDaysLabel;
    this.fragmentAchievementCalendarTitleGroup = fragmentAchievementCalendarTitleGroup;
    this.fragmentAchievementCalendarToday = fragmentAchievementCalendarToday;
    this.fragmentAchievementCalendarTop = fragmentAchievementCalendarTop;
    this.fragmentAchievementCalendarTopLeft = fragmentAchievementCalendarTopLeft;
    this.fragmentAchievementCalendarViewPager = fragmentAchievementCalendarViewPager;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument. This is what a caller adds
   * to a window or returns from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and must be attached
   * by the caller.
   */
  @NonNull
  public static LayoutStudyRecordAchievementCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the view, so callers pass a
   * non-null parent in that case.
   */
  @NonNull
  public static LayoutStudyRecordAchievementCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true, LayoutInflater would
    // return the parent instead. A non-null parent still lets the inflater build matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.layout_study_record_achievement_calendar, parent, false);
    // Attaching here, after inflation, gives the same end result as attach-on-inflate while
    // keeping root as the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // From here on, inflation and binding of an existing view share one lookup path.
    return bind(root);
  }

  /**
   * Takes a view inflated from this layout. Throws NullPointerException naming the first required
   * id not found, and ClassCastException if a found view or the root has a different type than its
   * field.
   */
  @NonNull
  public static LayoutStudyRecordAchievementCalendarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When a lookup fails, this value is what the error
    // message reports.
    int id;
    // A labeled block: any break jumps past the return to the throw at the end, so one exit
    // handles every missing view.
    missingId: {
      // The id is assigned before the lookup so that if this view is absent, the message at the
      // end names this id and not the previous one.
      id = R.id.fragment_achievement_calendar_achieve_days_label;
      // findChildViewById is generic, so the declared type here sets the cast. A view with this id
      // but another class fails with ClassCastException at this line, before the null check.
      AppCompatTextView fragmentAchievementCalendarAchieveDaysLabel = ViewBindings.findChildViewById(rootView, id);
      // The first absent id wins. For example, if the first two labels exist but the loading view
      // does not, the break happens at that check and the message names
      // fragment_achievement_calendar_achievement_days_loading.
      if (fragmentAchievementCalendarAchieveDaysLabel == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_achieve_days_text;
      AppCompatTextView fragmentAchievementCalendarAchieveDaysText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarAchieveDaysText == null) {
        break missingId;
      }

      // Declared as View, so any view class carrying this id is accepted here.
      id = R.id.fragment_achievement_calendar_achievement_days_loading;
      View fragmentAchievementCalendarAchievementDaysLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarAchievementDaysLoading == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_achievement_text;
      AppCompatTextView fragmentAchievementCalendarAchievementText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarAchievementText == null) {
        break missingId;
      }

      // Looked up from rootView like every other view. Views nested inside this container are
      // still found from the root, not through this container.
      id = R.id.fragment_achievement_calendar_container;
      ConstraintLayout fragmentAchievementCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarContainer == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_divider;
      View fragmentAchievementCalendarDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarDivider == null) {
        break missingId;
      }

      // This finds the top view of the included layout by the include's id. The include id
      // overrides that layout's own root id, so the lookup matches.
      id = R.id.fragment_achievement_calendar_error_layout;
      View fragmentAchievementCalendarErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarErrorLayout == null) {
        break missingId;
      }
      // The raw view is passed to the nested binding's bind. The field stores that binding, which
      // is built here, before the ids below are checked.
      LayoutErrorWithRetryBinding binding_fragmentAchievementCalendarErrorLayout = LayoutErrorWithRetryBinding.bind(fragmentAchievementCalendarErrorLayout);

      // Lookups continue after the nested binding is built. A later missing id therefore still
      // throws, even though the error layout was already bound.
      id = R.id.fragment_achievement_calendar_fire_icon;
      AppCompatImageView fragmentAchievementCalendarFireIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarFireIcon == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_fire_small;
      AppCompatImageView fragmentAchievementCalendarFireSmall = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarFireSmall == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_freeze_check;
      AppCompatImageView fragmentAchievementCalendarFreezeCheck = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarFreezeCheck == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_freeze_days_count;
      AppCompatTextView fragmentAchievementCalendarFreezeDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarFreezeDaysCount == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_freeze_days_label;
      AppCompatTextView fragmentAchievementCalendarFreezeDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarFreezeDaysLabel == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_freeze_progress_count;
      AppCompatTextView fragmentAchievementCalendarFreezeProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarFreezeProgressCount == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_freeze_progress_separator;
      AppCompatTextView fragmentAchievementCalendarFreezeProgressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarFreezeProgressSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_freeze_progress_text;
      AppCompatTextView fragmentAchievementCalendarFreezeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarFreezeProgressText == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_freeze_progress_total;
      AppCompatTextView fragmentAchievementCalendarFreezeProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarFreezeProgressTotal == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_loading_calendar;
      AppCompatImageView fragmentAchievementCalendarLoadingCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarLoadingCalendar == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_month_label;
      AppCompatTextView fragmentAchievementCalendarMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarMonthLabel == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_month_next;
      AppCompatImageView fragmentAchievementCalendarMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarMonthNext == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_month_previous;
      AppCompatImageView fragmentAchievementCalendarMonthPrevious = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarMonthPrevious == null) {
        break missingId;
      }

      // The bubble and its text are looked up separately from the root. The text reference does
      // not depend on the bubble having been found through its own children.
      id = R.id.fragment_achievement_calendar_next_milestone_bubble;
      BubbleLayout fragmentAchievementCalendarNextMilestoneBubble = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarNextMilestoneBubble == null) {
        break missingId;
      }

      // Declared as TextView, so any TextView subclass with this id is accepted.
      id = R.id.fragment_achievement_calendar_next_milestone_bubble_text;
      TextView fragmentAchievementCalendarNextMilestoneBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarNextMilestoneBubbleText == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_stats_container;
      ConstraintLayout fragmentAchievementCalendarStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarStatsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_study_days_check;
      AppCompatImageView fragmentAchievementCalendarStudyDaysCheck = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarStudyDaysCheck == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_study_days_count;
      AppCompatTextView fragmentAchievementCalendarStudyDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarStudyDaysCount == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_study_days_label;
      AppCompatTextView fragmentAchievementCalendarStudyDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarStudyDaysLabel == null) {
        break missingId;
      }

      // A Group is looked up by id like a normal view. It is itself a child in the
      // ConstraintLayout hierarchy even though it draws nothing.
      id = R.id.fragment_achievement_calendar_title_group;
      Group fragmentAchievementCalendarTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarTitleGroup == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_today;
      AppCompatTextView fragmentAchievementCalendarToday = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarToday == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_top;
      ConstraintLayout fragmentAchievementCalendarTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarTop == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_top_left;
      ConstraintLayout fragmentAchievementCalendarTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarTopLeft == null) {
        break missingId;
      }

      // This is the last required id. Passing this check means all lookups have succeeded and no
      // break can follow.
      id = R.id.fragment_achievement_calendar_view_pager;
      ViewPager2 fragmentAchievementCalendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarViewPager == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup. If the root is not a ConstraintLayout, the
      // failure is a ClassCastException here rather than the missing-view exception. Arguments
      // must follow the constructor's parameter order exactly.
      return new LayoutStudyRecordAchievementCalendarBinding((ConstraintLayout) rootView,
          fragmentAchievementCalendarAchieveDaysLabel, fragmentAchievementCalendarAchieveDaysText,
          fragmentAchievementCalendarAchievementDaysLoading, fragmentAchievementCalendarAchievementText,
          fragmentAchievementCalendarContainer, fragmentAchievementCalendarDivider,
          binding_fragmentAchievementCalendarErrorLayout, fragmentAchievementCalendarFireIcon,
          fragmentAchievementCalendarFireSmall, fragmentAchievementCalendarFreezeCheck,
          fragmentAchievementCalendarFreezeDaysCount, fragmentAchievementCalendarFreezeDaysLabel,
          fragmentAchievementCalendarFreezeProgressCount, fragmentAchievementCalendarFreezeProgressSeparator,
          fragmentAchievementCalendarFreezeProgressText, fragmentAchievementCalendarFreezeProgressTotal,
          fragmentAchievementCalendarLoadingCalendar, fragmentAchievementCalendarMonthLabel,
          fragmentAchievementCalendarMonthNext, fragmentAchievementCalendarMonthPrevious,
          fragmentAchievementCalendarNextMilestoneBubble, fragmentAchievementCalendarNextMilestoneBubbleText,
          fragmentAchievementCalendarStatsContainer, fragmentAchievementCalendarStudyDaysCheck,
          fragmentAchievementCalendarStudyDaysCount, fragmentAchievementCalendarStudyDaysLabel,
          fragmentAchievementCalendarTitleGroup, fragmentAchievementCalendarToday,
          fragmentAchievementCalendarTop, fragmentAchievementCalendarTopLeft,
          fragmentAchievementCalendarViewPager);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry, such as one ending in id/fragment_achievement_calendar_fire_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding. A layout edit that
    // drops or renames a required id therefore fails at bind time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
