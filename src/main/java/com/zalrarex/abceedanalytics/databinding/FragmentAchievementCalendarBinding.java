/*
 * Resolves the achievement calendar layout into typed fields: achieved-days label and text, a fire
 * icon, a month label with previous and next arrows, a milestone bubble with its text, a progress
 * frame, two top containers, a ViewPager2 and an embedded error-with-retry layout. Creation runs
 * from inflate to bind to the private constructor, and bind checks each ID in declaration order
 * before anything is built. The error layout is handled differently from the rest: its view is
 * found like the others but is then passed to LayoutErrorWithRetryBinding.bind, so this binding
 * holds a nested binding for that part of the screen. Any absent ID stops binding with an
 * exception that names it.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.bubble.BubbleLayout;

public final class FragmentAchievementCalendarBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout. Unlike in the account settings
   * binding, no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarAchieveDaysLabel;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarAchieveDaysText;

  @NonNull
  public final AppCompatTextView fragmentAchievementCalendarAchievementText;

  /**
   * Holds the nested binding made from the included error view, not the view itself.
   */
  @NonNull
  public final LayoutErrorWithRetryBinding fragmentAchievementCalendarErrorLayout;

  @NonNull
  public final AppCompatImageView fragmentAchievementCalendarFireIcon;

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
  public final FrameLayout fragmentAchievementCalendarProgressBar;

  @NonNull
  public final ConstraintLayout fragmentAchievementCalendarTop;

  @NonNull
  public final ConstraintLayout fragmentAchievementCalendarTopLeft;

  @NonNull
  public final ViewPager2 fragmentAchievementCalendarViewPager;

  /**
   * Reached only from bind once all fourteen lookups succeed; stores each argument in its final
   * field without further checks.
   */
  private FragmentAchievementCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fragmentAchievementCalendarAchieveDaysLabel,
      @NonNull AppCompatTextView fragmentAchievementCalendarAchieveDaysText,
      @NonNull AppCompatTextView fragmentAchievementCalendarAchievementText,
      @NonNull LayoutErrorWithRetryBinding fragmentAchievementCalendarErrorLayout,
      @NonNull AppCompatImageView fragmentAchievementCalendarFireIcon,
      @NonNull AppCompatTextView fragmentAchievementCalendarMonthLabel,
      @NonNull AppCompatImageView fragmentAchievementCalendarMonthNext,
      @NonNull AppCompatImageView fragmentAchievementCalendarMonthPrevious,
      @NonNull BubbleLayout fragmentAchievementCalendarNextMilestoneBubble,
      @NonNull TextView fragmentAchievementCalendarNextMilestoneBubbleText,
      @NonNull FrameLayout fragmentAchievementCalendarProgressBar,
      @NonNull ConstraintLayout fragmentAchievementCalendarTop,
      @NonNull ConstraintLayout fragmentAchievementCalendarTopLeft,
      @NonNull ViewPager2 fragmentAchievementCalendarViewPager) {
    this.rootView = rootView;
    this.fragmentAchievementCalendarAchieveDaysLabel = fragmentAchievementCalendarAchieveDaysLabel;
    this.fragmentAchievementCalendarAchieveDaysText = fragmentAchievementCalendarAchieveDaysText;
    this.fragmentAchievementCalendarAchievementText = fragmentAchievementCalendarAchievementText;
    this.fragmentAchievementCalendarErrorLayout = fragmentAchievementCalendarErrorLayout;
    this.fragmentAchievementCalendarFireIcon = fragmentAchievementCalendarFireIcon;
    this.fragmentAchievementCalendarMonthLabel = fragmentAchievementCalendarMonthLabel;
    this.fragmentAchievementCalendarMonthNext = fragmentAchievementCalendarMonthNext;
    this.fragmentAchievementCalendarMonthPrevious = fragmentAchievementCalendarMonthPrevious;
    this.fragmentAchievementCalendarNextMilestoneBubble = fragmentAchievementCalendarNextMilestoneBubble;
    this.fragmentAchievementCalendarNextMilestoneBubbleText = fragmentAchievementCalendarNextMilestoneBubbleText;
    this.fragmentAchievementCalendarProgressBar = fragmentAchievementCalendarProgressBar;
    this.fragmentAchievementCalendarTop = fragmentAchievementCalendarTop;
    this.fragmentAchievementCalendarTopLeft = fragmentAchievementCalendarTopLeft;
    this.fragmentAchievementCalendarViewPager = fragmentAchievementCalendarViewPager;
  }

  /**
   * Returns the root typed as ConstraintLayout. This is the view to place on screen, since every
   * field here was found among its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root is neither attached nor given
   * layout parameters from a parent.
   */
  @NonNull
  public static FragmentAchievementCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because inflating with attachment would return the parent
    // instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_achievement_calendar, parent, false);
    // Attaching happens here, before binding. Because parent is dereferenced, it must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups top to bottom and stops at the first null. The last value written to id
   * before the break is the ID that gets reported.
   */
  @NonNull
  public static FragmentAchievementCalendarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message below.
    int id;
    missingId: {
      id = R.id.fragment_achievement_calendar_achieve_days_label;
      AppCompatTextView fragmentAchievementCalendarAchieveDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarAchieveDaysLabel == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_achieve_days_text;
      AppCompatTextView fragmentAchievementCalendarAchieveDaysText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarAchieveDaysText == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_achievement_text;
      AppCompatTextView fragmentAchievementCalendarAchievementText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarAchievementText == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_error_layout;
      // Typed as a plain View because it is handed to the nested binding rather than stored.
      View fragmentAchievementCalendarErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarErrorLayout == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found, ahead of the fire icon and later
      // lookups, and only its result goes to the constructor.
      LayoutErrorWithRetryBinding binding_fragmentAchievementCalendarErrorLayout = LayoutErrorWithRetryBinding.bind(fragmentAchievementCalendarErrorLayout);

      id = R.id.fragment_achievement_calendar_fire_icon;
      AppCompatImageView fragmentAchievementCalendarFireIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarFireIcon == null) {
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

      id = R.id.fragment_achievement_calendar_next_milestone_bubble;
      BubbleLayout fragmentAchievementCalendarNextMilestoneBubble = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarNextMilestoneBubble == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_next_milestone_bubble_text;
      TextView fragmentAchievementCalendarNextMilestoneBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarNextMilestoneBubbleText == null) {
        break missingId;
      }

      id = R.id.fragment_achievement_calendar_progress_bar;
      FrameLayout fragmentAchievementCalendarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarProgressBar == null) {
        break missingId;
      }

      // The top containers are children found by ID, separate from the root, so both must also
      // appear inside the layout.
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

      id = R.id.fragment_achievement_calendar_view_pager;
      ViewPager2 fragmentAchievementCalendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAchievementCalendarViewPager == null) {
        break missingId;
      }

      // This is the only cast of the root in this method, and it runs after every lookup. A root
      // that is not a ConstraintLayout therefore raises ClassCastException here rather than the
      // missing-view error.
      return new FragmentAchievementCalendarBinding((ConstraintLayout) rootView,
          fragmentAchievementCalendarAchieveDaysLabel, fragmentAchievementCalendarAchieveDaysText,
          fragmentAchievementCalendarAchievementText, binding_fragmentAchievementCalendarErrorLayout,
          fragmentAchievementCalendarFireIcon, fragmentAchievementCalendarMonthLabel,
          fragmentAchievementCalendarMonthNext, fragmentAchievementCalendarMonthPrevious,
          fragmentAchievementCalendarNextMilestoneBubble,
          fragmentAchievementCalendarNextMilestoneBubbleText, fragmentAchievementCalendarProgressBar,
          fragmentAchievementCalendarTop, fragmentAchievementCalendarTopLeft,
          fragmentAchievementCalendarViewPager);
    }
    // Converts the stored ID to its resource name. For example, when the pager is the only absent
    // view, the message ends with the entry id/fragment_achievement_calendar_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
