/*
 * Binds the views of the layout_toeic_score_graph_small layout to typed final fields. It has the
 * same fields and lookup order as LayoutToeicScoreGraphBinding but inflates a different layout
 * resource. inflate turns the resource into a view tree and passes its root to bind. bind casts
 * the root, resolves eight required descendants by id, and builds the binding through the private
 * constructor. Any absent id stops bind with a NullPointerException carrying that id's resource
 * name, so callers never see a binding with null fields.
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

public final class LayoutToeicScoreGraphSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind supplies the cast root for both.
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

  private LayoutToeicScoreGraphSmallBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutToeicScoreGraphSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and without container-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToeicScoreGraphSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; parent, when non-null, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.layout_toeic_score_graph_small, parent, false);
    // The caller must pass a non-null parent when requesting attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToeicScoreGraphSmallBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException immediately if the supplied root is not a RelativeLayout.
      RelativeLayout baseFrame = (RelativeLayout) rootView;

      // Each lookup first stores its id so that, after a break, the id names exactly the view that
      // was missing. Earlier ids take precedence when several are absent.
      id = R.id.firstGraphRed;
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

      // Only reached after every required view was found; the root is cast again to satisfy the
      // constructor's parameter type.
      return new LayoutToeicScoreGraphSmallBinding((RelativeLayout) rootView, baseFrame,
          firstGraphRed, firstLabel, firstRatio, listeningGraphBaseView, readingGraphBaseView,
          secondGraphRed, secondLabel, secondRatio);
    }
    // For a missing secondGraphRed the thrown message ends with id/secondGraphRed. getResourceName
    // gives the package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
