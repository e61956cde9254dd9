/*
 * Binds the activity_contents_question_history layout to typed fields, either by inflating it
 * through the inflate overloads or by wrapping an existing root in bind. bind requires three child
 * views, checks them in order, and throws naming the first one it cannot find.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityContentsQuestionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root once and stores it under both names.
   */
  @NonNull
  public final RelativeLayout activityContentsQuestionHistory;

  @NonNull
  public final ListView contentsQuestionHistoryList;

  @NonNull
  public final AppBarLayout questionHistoryBarLayout;

  @NonNull
  public final Toolbar questionHistoryToolbar;

  private ActivityContentsQuestionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityContentsQuestionHistory,
      @NonNull ListView contentsQuestionHistoryList,
      @NonNull AppBarLayout questionHistoryBarLayout,
      @NonNull Toolbar questionHistoryToolbar) {
    this.rootView = rootView;
    this.activityContentsQuestionHistory = activityContentsQuestionHistory;
    this.contentsQuestionHistoryList = contentsQuestionHistoryList;
    this.questionHistoryBarLayout = questionHistoryBarLayout;
    this.questionHistoryToolbar = questionHistoryToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentsQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentsQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_contents_question_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentsQuestionHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the code after the block can report which view was
    // missing.
    int id;
    missingId: {
      // The root is not looked up by id. This cast throws ClassCastException before any child is
      // checked if the root is not a RelativeLayout.
      RelativeLayout activityContentsQuestionHistory = (RelativeLayout) rootView;

      id = R.id.contentsQuestionHistoryList;
      ListView contentsQuestionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (contentsQuestionHistoryList == null) {
        break missingId;
      }

      id = R.id.questionHistoryBarLayout;
      AppBarLayout questionHistoryBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionHistoryBarLayout == null) {
        break missingId;
      }

      id = R.id.questionHistoryToolbar;
      Toolbar questionHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (questionHistoryToolbar == null) {
        break missingId;
      }

      return new ActivityContentsQuestionHistoryBinding((RelativeLayout) rootView,
          activityContentsQuestionHistory, contentsQuestionHistoryList, questionHistoryBarLayout,
          questionHistoryToolbar);
    }
    // Reached only through a break. Example: if contentsQuestionHistoryList is found but
    // questionHistoryBarLayout is not, id is R.id.questionHistoryBarLayout, the toolbar is never
    // looked up, and the message names the bar layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
