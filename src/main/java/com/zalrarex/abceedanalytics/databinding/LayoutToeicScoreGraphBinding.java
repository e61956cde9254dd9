/*
 * Binds the views of the layout_toeic_score_graph layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout
 * resource and hands its root to bind. bind casts the root, looks up eight required descendants by
 * id, and passes them all to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. The binding keeps only these references. A tree lacking any required id
 * fails inside bind with a NullPointerException naming that id, so a partly filled binding is
 * never returned.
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

public final class LayoutToeicScoreGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the very same RelativeLayout as rootView, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout baseFrame;

  @NonNull
  public final RelativeLayout firstGraphRed;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView firstRatio;

  @NonNull
  public final RelativeLayout listeningGraphBaseView;

  @NonNull
  public final RelativeLayout readingGraphBaseView;

  @NonNull
  public final RelativeLayout secondGraphRed;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView secondRatio;

  private LayoutToeicScoreGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseFrame, @NonNull RelativeLayout firstGraphRed,
      @NonNull TextView firstLabel, @NonNull TextView firstRatio,
      @NonNull RelativeLayout listeningGraphBaseView,
      @NonNull RelativeLayout readingGraphBaseView, @NonNull RelativeLayout secondGraphRed,
      @NonNull TextView secondLabel, @NonNull TextView secondRatio) {
    this.rootView = rootView;
    this.baseFrame = baseFrame;
    this.firstGraphRed = firstGraphRed;
    this.firstLabel = firstLabel;
    this.firstRatio = firstRatio;
    this.listeningGraphBaseView = listeningGraphBaseView;
    this.readingGraphBaseView = readingGraphBaseView;
    this.secondGraphRed = secondGraphRed;
    this.secondLabel = secondLabel;
    this.secondRatio = secondRatio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToeicScoreGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own XML layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToeicScoreGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent. Passing
    // parent still lets the root receive layout params generated for that container. Attaching is
    // done separately below, only when asked.
    View root = inflater.inflate(R.layout.layout_toeic_score_graph, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToeicScoreGraphBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by its resource name.
    int id;
    missingId: {
      // The cast throws ClassCastException if rootView is not a RelativeLayout, before any child
      // lookup runs.
      RelativeLayout baseFrame = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. If both firstLabel and
      // secondRatio are absent, only firstLabel is reported.
      id = R.id.firstGraphRed;
      // findChildViewById skips rootView itself and searches its descendants, so an id placed on
      // the root would not be found here.
      RelativeLayout firstGraphRed = ViewBindings.findChildViewById(rootView, id);
      if (firstGraphRed == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.firstRatio;
      TextView firstRatio = ViewBindings.findChildViewById(rootView, id);
      if (firstRatio == null) {
        break missingId;
      }

      id = R.id.listeningGraphBaseView;
      RelativeLayout listeningGraphBaseView = ViewBindings.findChildViewById(rootView, id);
      if (listeningGraphBaseView == null) {
        break missingId;
      }

      id = R.id.readingGraphBaseView;
      RelativeLayout readingGraphBaseView = ViewBindings.findChildViewById(rootView, id);
      if (readingGraphBaseView == null) {
        break missingId;
      }

      id = R.id.secondGraphRed;
      RelativeLayout secondGraphRed = ViewBindings.findChildViewById(rootView, id);
      if (secondGraphRed == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.secondRatio;
      TextView secondRatio = ViewBindings.findChildViewById(rootView, id);
      if (secondRatio == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new LayoutToeicScoreGraphBinding((RelativeLayout) rootView, baseFrame, firstGraphRed,
          firstLabel, firstRatio, listeningGraphBaseView, readingGraphBaseView, secondGraphRed,
          secondLabel, secondRatio);
    }
    // id still holds the id that failed. For example, a missing firstLabel gives a message whose
    // resource name ends in id/firstLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
