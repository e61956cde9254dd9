/*
 * Binds the views of the layout_video_assort_study_top_summary layout. inflate produces the root,
 * and bind finds four graph views and one included sub-layout by ID, wrapping the sub-layout in
 * its own LayoutStudyTopSummaryLabelsBinding. A missing view stops bind with a
 * NullPointerException naming its ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutVideoAssortStudyTopSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout acquireGraphBase;

  @NonNull
  public final FrameLayout acquireGraphGray;

  @NonNull
  public final FrameLayout acquireGraphGreen;

  @NonNull
  public final CardView graphBase;

  /**
   * A nested binding rather than a view: the included layout's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutStudyTopSummaryLabelsBinding studyTopSummaryLabels;

  private LayoutVideoAssortStudyTopSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout acquireGraphBase, @NonNull FrameLayout acquireGraphGray,
      @NonNull FrameLayout acquireGraphGreen, @NonNull CardView graphBase,
      @NonNull LayoutStudyTopSummaryLabelsBinding studyTopSummaryLabels) {
    this.rootView = rootView;
    this.acquireGraphBase = acquireGraphBase;
    this.acquireGraphGray = acquireGraphGray;
    this.acquireGraphGreen = acquireGraphGreen;
    this.graphBase = graphBase;
    this.studyTopSummaryLabels = studyTopSummaryLabels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoAssortStudyTopSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the inflater returns the layout root rather than parent. When
   * attachToParent is true, parent must be non-null, because the root is then added to it.
   */
  @NonNull
  public static LayoutVideoAssortStudyTopSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_assort_study_top_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoAssortStudyTopSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.acquire_graph_base;
      FrameLayout acquireGraphBase = ViewBindings.findChildViewById(rootView, id);
      if (acquireGraphBase == null) {
        break missingId;
      }

      id = R.id.acquire_graph_gray;
      FrameLayout acquireGraphGray = ViewBindings.findChildViewById(rootView, id);
      if (acquireGraphGray == null) {
        break missingId;
      }

      id = R.id.acquire_graph_green;
      FrameLayout acquireGraphGreen = ViewBindings.findChildViewById(rootView, id);
      if (acquireGraphGreen == null) {
        break missingId;
      }

      id = R.id.graph_base;
      CardView graphBase = ViewBindings.findChildViewById(rootView, id);
      if (graphBase == null) {
        break missingId;
      }

      // Found as a plain View and null-checked here, so a missing include is reported under this
      // ID before any lookup inside it happens.
      id = R.id.study_top_summary_labels;
      View studyTopSummaryLabels = ViewBindings.findChildViewById(rootView, id);
      if (studyTopSummaryLabels == null) {
        break missingId;
      }
      // The inner views are looked up by LayoutStudyTopSummaryLabelsBinding.bind, starting from
      // the included view as its root, so this call must come after the null check above.
      LayoutStudyTopSummaryLabelsBinding binding_studyTopSummaryLabels = LayoutStudyTopSummaryLabelsBinding.bind(studyTopSummaryLabels);

      return new LayoutVideoAssortStudyTopSummaryBinding((ConstraintLayout) rootView,
          acquireGraphBase, acquireGraphGray, acquireGraphGreen, graphBase,
          binding_studyTopSummaryLabels);
    }
    // id holds the last ID tried, so the message names the first missing view in lookup order; for
    // example, it names acquire_graph_green when the first two lookups succeeded and that one did
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
