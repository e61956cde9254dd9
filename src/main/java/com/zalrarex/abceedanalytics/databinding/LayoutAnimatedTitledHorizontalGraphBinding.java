/*
 * Binds the layout_animated_titled_horizontal_graph layout: a RelativeLayout root holding a
 * RoundedHorizontalBarGraphView and three TextViews, the accuracy estimate value, the rank title
 * and the rank value. Both inflate overloads end in bind, which resolves the four children by id
 * and constructs the binding only if all of them are present.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.RoundedHorizontalBarGraphView;

public final class LayoutAnimatedTitledHorizontalGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accuracyEstimatedValue;

  /**
   * Typed as RoundedHorizontalBarGraphView, so callers reach that class's own methods without
   * casting.
   */
  @NonNull
  public final RoundedHorizontalBarGraphView graph;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView rankValue;

  private LayoutAnimatedTitledHorizontalGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accuracyEstimatedValue, @NonNull RoundedHorizontalBarGraphView graph,
      @NonNull TextView rankTitle, @NonNull TextView rankValue) {
    this.rootView = rootView;
    this.accuracyEstimatedValue = accuracyEstimatedValue;
    this.graph = graph;
    this.rankTitle = rankTitle;
    this.rankValue = rankValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatedTitledHorizontalGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimatedTitledHorizontalGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is left to addView so the return value
    // stays the RelativeLayout root, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_animated_titled_horizontal_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimatedTitledHorizontalGraphBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checked in order accuracy_estimated_value, graph, rank_title, rank_value; id tracks the
    // current lookup so the exception names the first one absent.
    missingId: {
      id = R.id.accuracy_estimated_value;
      TextView accuracyEstimatedValue = ViewBindings.findChildViewById(rootView, id);
      if (accuracyEstimatedValue == null) {
        break missingId;
      }

      id = R.id.graph;
      RoundedHorizontalBarGraphView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.rank_value;
      TextView rankValue = ViewBindings.findChildViewById(rootView, id);
      if (rankValue == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if rootView is a different view type.
      return new LayoutAnimatedTitledHorizontalGraphBinding((RelativeLayout) rootView,
          accuracyEstimatedValue, graph, rankTitle, rankValue);
    }
    // For example, a missing rank_title yields a message ending ":id/rank_title", and rank_value
    // is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
