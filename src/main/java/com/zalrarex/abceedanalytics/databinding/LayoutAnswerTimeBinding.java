/*
 * Wraps the views of layout_answer_time so callers get typed fields instead of repeated id
 * lookups. inflate builds the tree with the given LayoutInflater, attaches it to a parent only on
 * request, and hands the root to bind. bind looks up each required child, throws on the first
 * absent one, and passes all views to the private constructor. The root ConstraintLayout is held
 * privately for getRoot and is also exposed as baseFrame. The divider child is wrapped in its own
 * ItemDividerBinding rather than kept as a raw view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;

public final class LayoutAnswerTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts rootView itself instead of looking up a child, so changes
   * here affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout baseFrame;

  /**
   * Built in bind by passing the view found under R.id.divider to ItemDividerBinding.bind.
   */
  @NonNull
  public final ItemDividerBinding divider;

  @NonNull
  public final TextView goalLabel;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final RelativeLayout graphView;

  @NonNull
  public final TextView kBefore;

  @NonNull
  public final TextView mainLabel;

  @NonNull
  public final TextView timeDiff;

  @NonNull
  public final Guideline timeGuidLine;

  @NonNull
  public final LinearLayoutCompat timeLabelArea;

  @NonNull
  public final TextView timeText;

  private LayoutAnswerTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseFrame, @NonNull ItemDividerBinding divider,
      @NonNull TextView goalLabel, @NonNull TextView goalText, @NonNull RelativeLayout graphView,
      @NonNull TextView kBefore, @NonNull TextView mainLabel, @NonNull TextView timeDiff,
      @NonNull Guideline timeGuidLine, @NonNull LinearLayoutCompat timeLabelArea,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.baseFrame = baseFrame;
    this.divider = divider;
    this.goalLabel = goalLabel;
    this.goalText = goalText;
    this.graphView = graphView;
    this.kBefore = kBefore;
    this.mainLabel = mainLabel;
    this.timeDiff = timeDiff;
    this.timeGuidLine = timeGuidLine;
    this.timeLabelArea = timeLabelArea;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the returned view is the layout
    // root and still picks up layout params from parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_answer_time, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Cast rather than looked up because findChildViewById searches only the root's descendants,
      // never the root; a root of another type throws ClassCastException before any child is
      // checked.
      ConstraintLayout baseFrame = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      ItemDividerBinding dividerBinding = ItemDividerBinding.bind(divider);

      id = R.id.goal_label;
      TextView goalLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalLabel == null) {
        break missingId;
      }

      id = R.id.goal_text;
      TextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.graph_view;
      RelativeLayout graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.k_before;
      TextView kBefore = ViewBindings.findChildViewById(rootView, id);
      if (kBefore == null) {
        break missingId;
      }

      id = R.id.main_label;
      TextView mainLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainLabel == null) {
        break missingId;
      }

      id = R.id.time_diff;
      TextView timeDiff = ViewBindings.findChildViewById(rootView, id);
      if (timeDiff == null) {
        break missingId;
      }

      id = R.id.time_guid_line;
      Guideline timeGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (timeGuidLine == null) {
        break missingId;
      }

      id = R.id.time_label_area;
      LinearLayoutCompat timeLabelArea = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelArea == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new LayoutAnswerTimeBinding((ConstraintLayout) rootView, baseFrame, dividerBinding,
          goalLabel, goalText, graphView, kBefore, mainLabel, timeDiff, timeGuidLine, timeLabelArea,
          timeText);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
