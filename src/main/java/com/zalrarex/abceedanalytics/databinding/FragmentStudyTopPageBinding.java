/*
 * Binds the fragment_study_top_page layout to a RelativeLayout root plus four typed children: a
 * DonutChart, its label, an AcquireSummaryView and a loading panel. The inflate methods inflate
 * the layout and hand the root to bind. bind looks up the four ids in order and throws a
 * NullPointerException naming the first missing one instead of returning a partial binding.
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

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.AcquireSummaryView;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;

public final class FragmentStudyTopPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DonutChart acquireGraph;

  @NonNull
  public final TextView acquireGraphLabel;

  @NonNull
  public final AcquireSummaryView acquireSummary;

  @NonNull
  public final RelativeLayout progressBarLoading;

  private FragmentStudyTopPageBinding(@NonNull RelativeLayout rootView,
      @NonNull DonutChart acquireGraph, @NonNull TextView acquireGraphLabel,
      @NonNull AcquireSummaryView acquireSummary, @NonNull RelativeLayout progressBarLoading) {
    this.rootView = rootView;
    this.acquireGraph = acquireGraph;
    this.acquireGraphLabel = acquireGraphLabel;
    this.acquireSummary = acquireSummary;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTopPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a RelativeLayout, since bind casts it to that type for the
    // constructor.
    View root = inflater.inflate(R.layout.fragment_study_top_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTopPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.acquire_graph;
      // DonutChart and AcquireSummaryView are app classes, so the views with these ids must be of
      // those types or the casts throw ClassCastException.
      DonutChart acquireGraph = (DonutChart) ViewBindings.findChildViewById(rootView, id);
      if (acquireGraph == null) {
        break missingId;
      }

      id = R.id.acquire_graph_label;
      TextView acquireGraphLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acquireGraphLabel == null) {
        break missingId;
      }

      id = R.id.acquire_summary;
      AcquireSummaryView acquireSummary = (AcquireSummaryView) ViewBindings.findChildViewById(rootView, id);
      if (acquireSummary == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      // Typed as a RelativeLayout container rather than a progress widget, and the cast fails if
      // the layout declares another type under this id.
      RelativeLayout progressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root of another type throws
      // ClassCastException only once every child was found.
      return new FragmentStudyTopPageBinding((RelativeLayout) rootView, acquireGraph,
          acquireGraphLabel, acquireSummary, progressBarLoading);
    }
    // Only reached through a break, with id holding the first of the four ids whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
