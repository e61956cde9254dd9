/*
 * Binds the item_achievement_calender layout, a ConstraintLayout root holding one
 * AchievementCalendarView from the app's calendar view package. Both inflate methods pass the
 * inflated root to bind, which finds the calendar view by the item_achievement_calendar_view id or
 * throws naming that id.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.calendar.AchievementCalendarView;

public final class ItemAchievementCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows the id item_achievement_calendar_view, while the class and layout spell
   * calender.
   */
  @NonNull
  public final AchievementCalendarView itemAchievementCalendarView;

  private ItemAchievementCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AchievementCalendarView itemAchievementCalendarView) {
    this.rootView = rootView;
    this.itemAchievementCalendarView = itemAchievementCalendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call regardless of the flag; the view is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_achievement_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementCalenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_achievement_calendar_view;
      // The result is cast to AchievementCalendarView on assignment, so a view with this id of
      // another class throws ClassCastException instead of returning null.
      AchievementCalendarView itemAchievementCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (itemAchievementCalendarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAchievementCalenderBinding((ConstraintLayout) rootView,
          itemAchievementCalendarView);
    }
    // Only one lookup exists, so this message always names item_achievement_calendar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
