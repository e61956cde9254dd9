/*
 * Gives typed access to the activity_toeic_score layout: a RelativeLayout root with a text view,
 * an add button, a frame, a ScoreTransitionGraphView and a list view, plus a toolbar. The inflate
 * overloads build the tree and delegate to bind. bind resolves the six children in a fixed order
 * and either returns the binding or throws NullPointerException naming the first child that is
 * absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ScoreTransitionGraphView;

public final class ActivityToeicScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTopTextView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final FrameLayout dummyFrame;

  /**
   * Must be a ScoreTransitionGraphView in the layout; a view of another class under
   * scoreTransitionGraph makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ScoreTransitionGraphView scoreTransitionGraph;

  @NonNull
  public final ListView toeicScoreList;

  @NonNull
  public final Toolbar toeicScoreToolBar;

  @NonNull
  public static ActivityToeicScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToeicScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false, so the new root is returned; parent, when
    // given, still shapes its layout params. Attachment happens by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_toeic_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToeicScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of checks: account_top_textView, addButton, dummyFrame, scoreTransitionGraph,
    // toeic_score_list, toeic_score_toolBar. A miss at addButton stops the search before the graph
    // or list is examined.
    missingId: {
      id = R.id.account_top_textView;
      TextView accountTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTopTextView == null) {
        break missingId;
      }

      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.dummyFrame;
      FrameLayout dummyFrame = ViewBindings.findChildViewById(rootView, id);
      if (dummyFrame == null) {
        break missingId;
      }

      id = R.id.scoreTransitionGraph;
      ScoreTransitionGraphView scoreTransitionGraph = ViewBindings.findChildViewById(rootView, id);
      if (scoreTransitionGraph == null) {
        break missingId;
      }

      id = R.id.toeic_score_list;
      ListView toeicScoreList = ViewBindings.findChildViewById(rootView, id);
      if (toeicScoreList == null) {
        break missingId;
      }

      id = R.id.toeic_score_toolBar;
      Toolbar toeicScoreToolBar = ViewBindings.findChildViewById(rootView, id);
      if (toeicScoreToolBar == null) {
        break missingId;
      }

      // The root cast happens only once all six children are found; a root that is not a
      // RelativeLayout then throws ClassCastException.
      return new ActivityToeicScoreBinding((RelativeLayout) rootView, accountTopTextView, addButton,
          dummyFrame, scoreTransitionGraph, toeicScoreList, toeicScoreToolBar);
    }
    // Only a break reaches here. For example, a missing list view leaves id at
    // R.id.toeic_score_list, giving a message ending in id/toeic_score_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityToeicScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountTopTextView, @NonNull Button addButton,
      @NonNull FrameLayout dummyFrame, @NonNull ScoreTransitionGraphView scoreTransitionGraph,
      @NonNull ListView toeicScoreList, @NonNull Toolbar toeicScoreToolBar) {
    this.rootView = rootView;
    this.accountTopTextView = accountTopTextView;
    this.addButton = addButton;
    this.dummyFrame = dummyFrame;
    this.scoreTransitionGraph = scoreTransitionGraph;
    this.toeicScoreList = toeicScoreList;
    this.toeicScoreToolBar = toeicScoreToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same view that bind received and cast, returned with its RelativeLayout type so callers need
    // no cast.
    return rootView;
  }
}
