/*
 * Holds typed references to a RelativeLayout root and fourteen views inside it: a scroll view,
 * nested layouts, a toolbar with its app bar and title, several labels, a range text and a
 * RecyclerView for rows. inflate builds the tree from R.layout.activity_vertical_graph_top and
 * hands it to bind. bind resolves each child by ID one after another and throws at the first one
 * that is absent. A returned binding therefore has all fifteen public fields non-null, and callers
 * read children through them instead of searching the tree again.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityVerticalGraphTopBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets this field and activityVerticalGraphTop to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityVerticalGraphTop;

  @NonNull
  public final NestedScrollView baseScrollView;

  @NonNull
  public final RelativeLayout graphArea;

  @NonNull
  public final RelativeLayout graphBaseView;

  @NonNull
  public final Toolbar graphToolBar;

  @NonNull
  public final AppBarLayout homeBarLayout;

  @NonNull
  public final TextView leftBottomLabel;

  @NonNull
  public final TextView leftMainLabel;

  @NonNull
  public final TextView leftTopLabel;

  @NonNull
  public final TextView leftUnitLabel;

  @NonNull
  public final TextView listTopLabel;

  @NonNull
  public final TextView range;

  @NonNull
  public final RecyclerView rowListView;

  @NonNull
  public final RelativeLayout textBaseView;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Receives the root twice, as rootView and as activityVerticalGraphTop, and bind passes the same
   * object for both. The constructor only stores references, so bind's lookups are the one place
   * where presence is checked.
   */
  private ActivityVerticalGraphTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityVerticalGraphTop, @NonNull NestedScrollView baseScrollView,
      @NonNull RelativeLayout graphArea, @NonNull RelativeLayout graphBaseView,
      @NonNull Toolbar graphToolBar, @NonNull AppBarLayout homeBarLayout,
      @NonNull TextView leftBottomLabel, @NonNull TextView leftMainLabel,
      @NonNull TextView leftTopLabel, @NonNull TextView leftUnitLabel,
      @NonNull TextView listTopLabel, @NonNull TextView range, @NonNull RecyclerView rowListView,
      @NonNull RelativeLayout textBaseView, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.activityVerticalGraphTop = activityVerticalGraphTop;
    this.baseScrollView = baseScrollView;
    this.graphArea = graphArea;
    this.graphBaseView = graphBaseView;
    this.graphToolBar = graphToolBar;
    this.homeBarLayout = homeBarLayout;
    this.leftBottomLabel = leftBottomLabel;
    this.leftMainLabel = leftMainLabel;
    this.leftTopLabel = leftTopLabel;
    this.leftUnitLabel = leftUnitLabel;
    this.listTopLabel = listTopLabel;
    this.range = range;
    this.rowListView = rowListView;
    this.textBaseView = textBaseView;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent, leaving the caller to place it, for instance by setting
   * it as content.
   */
  @NonNull
  public static ActivityVerticalGraphTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated against parent without attaching, so parent's layout parameters apply. It
   * is added to parent afterwards only when attachToParent is true, in which case parent must not
   * be null. bind then runs on the fresh tree, so a layout lacking any of the fourteen IDs fails
   * at inflate time.
   */
  @NonNull
  public static ActivityVerticalGraphTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vertical_graph_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalGraphTopBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root must be a RelativeLayout, or this cast throws before any lookup runs.
      RelativeLayout activityVerticalGraphTop = (RelativeLayout) rootView;

      id = R.id.baseScrollView;
      // Each lookup searches only below the root, so the root's own ID would not be found this
      // way.
      NestedScrollView baseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (baseScrollView == null) {
        break missingId;
      }

      id = R.id.graph_area;
      // If several children held the same ID, the first one in child order would be returned.
      RelativeLayout graphArea = ViewBindings.findChildViewById(rootView, id);
      if (graphArea == null) {
        break missingId;
      }

      id = R.id.graph_base_view;
      RelativeLayout graphBaseView = ViewBindings.findChildViewById(rootView, id);
      if (graphBaseView == null) {
        break missingId;
      }

      id = R.id.graphToolBar;
      Toolbar graphToolBar = ViewBindings.findChildViewById(rootView, id);
      if (graphToolBar == null) {
        break missingId;
      }

      id = R.id.home_barLayout;
      AppBarLayout homeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayout == null) {
        break missingId;
      }

      id = R.id.left_bottom_label;
      TextView leftBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomLabel == null) {
        break missingId;
      }

      id = R.id.left_main_label;
      TextView leftMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftMainLabel == null) {
        break missingId;
      }

      id = R.id.left_top_label;
      TextView leftTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftTopLabel == null) {
        break missingId;
      }

      id = R.id.left_unit_label;
      TextView leftUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftUnitLabel == null) {
        break missingId;
      }

      id = R.id.list_top_label;
      TextView listTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (listTopLabel == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.row_list_view;
      // A view with this ID that is not a RecyclerView causes a ClassCastException at this
      // assignment, not the missing-view exception.
      RecyclerView rowListView = ViewBindings.findChildViewById(rootView, id);
      if (rowListView == null) {
        break missingId;
      }

      id = R.id.text_base_view;
      RelativeLayout textBaseView = ViewBindings.findChildViewById(rootView, id);
      if (textBaseView == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new ActivityVerticalGraphTopBinding((RelativeLayout) rootView,
          activityVerticalGraphTop, baseScrollView, graphArea, graphBaseView, graphToolBar,
          homeBarLayout, leftBottomLabel, leftMainLabel, leftTopLabel, leftUnitLabel, listTopLabel,
          range, rowListView, textBaseView, tvTitleToolbar);
    }
    // id holds whichever ID broke out. For example, if everything up to left_top_label is found
    // but left_unit_label is not, the message carries the resource name of R.id.left_unit_label.
    // Lookups after the failing one are never tried, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
