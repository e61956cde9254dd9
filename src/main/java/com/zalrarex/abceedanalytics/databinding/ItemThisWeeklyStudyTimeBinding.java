/*
 * Binds the item_this_weekly_study_time layout to public final fields: a ConstraintLayout root
 * with an arrow icon, a RoundedVerticalGraphBaseView and four text views. inflate creates the view
 * tree and passes its root to bind, which finds the six children by id and throws on the first one
 * missing. The root is exposed twice, as getRoot() and as baseView, and both refer to the same
 * ConstraintLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.RoundedVerticalGraphBaseView;

public final class ItemThisWeeklyStudyTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind sets this to the root itself, so baseView == getRoot().
   */
  @NonNull
  public final ConstraintLayout baseView;

  @NonNull
  public final ImageView iconArrow;

  /**
   * Found by id this_week_study_time_graph, whose spelling differs from the this_weekly_ ids of
   * the text views; keep it in step with the layout when renaming.
   */
  @NonNull
  public final RoundedVerticalGraphBaseView thisWeekStudyTimeGraph;

  @NonNull
  public final TextView thisWeeklyStudyTimeComparedToLastWeek;

  @NonNull
  public final TextView thisWeeklyStudyTimeLabel;

  @NonNull
  public final TextView thisWeeklyStudyTimeRatioUnit;

  @NonNull
  public final TextView thisWeeklyStudyTimeRatioValue;

  private ItemThisWeeklyStudyTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseView, @NonNull ImageView iconArrow,
      @NonNull RoundedVerticalGraphBaseView thisWeekStudyTimeGraph,
      @NonNull TextView thisWeeklyStudyTimeComparedToLastWeek,
      @NonNull TextView thisWeeklyStudyTimeLabel,
      @NonNull TextView thisWeeklyStudyTimeRatioUnit,
      @NonNull TextView thisWeeklyStudyTimeRatioValue) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.iconArrow = iconArrow;
    this.thisWeekStudyTimeGraph = thisWeekStudyTimeGraph;
    this.thisWeeklyStudyTimeComparedToLastWeek = thisWeeklyStudyTimeComparedToLastWeek;
    this.thisWeeklyStudyTimeLabel = thisWeeklyStudyTimeLabel;
    this.thisWeeklyStudyTimeRatioUnit = thisWeeklyStudyTimeRatioUnit;
    this.thisWeeklyStudyTimeRatioValue = thisWeeklyStudyTimeRatioValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThisWeeklyStudyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThisWeeklyStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_this_weekly_study_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThisWeeklyStudyTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately, and no child id is ever reported for it.
      ConstraintLayout baseView = (ConstraintLayout) rootView;

      // icon_arrow is the first child checked, so its absence is reported even if later children
      // are missing too.
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.this_week_study_time_graph;
      RoundedVerticalGraphBaseView thisWeekStudyTimeGraph = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekStudyTimeGraph == null) {
        break missingId;
      }

      id = R.id.this_weekly_study_time_compared_to_last_week;
      TextView thisWeeklyStudyTimeComparedToLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (thisWeeklyStudyTimeComparedToLastWeek == null) {
        break missingId;
      }

      id = R.id.this_weekly_study_time_label;
      TextView thisWeeklyStudyTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (thisWeeklyStudyTimeLabel == null) {
        break missingId;
      }

      id = R.id.this_weekly_study_time_ratio_unit;
      TextView thisWeeklyStudyTimeRatioUnit = ViewBindings.findChildViewById(rootView, id);
      if (thisWeeklyStudyTimeRatioUnit == null) {
        break missingId;
      }

      id = R.id.this_weekly_study_time_ratio_value;
      TextView thisWeeklyStudyTimeRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (thisWeeklyStudyTimeRatioValue == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView is cast again here and passed both as
      // the root and, through baseView, as a public field.
      return new ItemThisWeeklyStudyTimeBinding((ConstraintLayout) rootView, baseView, iconArrow,
          thisWeekStudyTimeGraph, thisWeeklyStudyTimeComparedToLastWeek,
          thisWeeklyStudyTimeLabel, thisWeeklyStudyTimeRatioUnit, thisWeeklyStudyTimeRatioValue);
    }
    // Example: if icon_arrow and the graph are found but
    // this_weekly_study_time_compared_to_last_week is not, id still holds that id and the message
    // shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
