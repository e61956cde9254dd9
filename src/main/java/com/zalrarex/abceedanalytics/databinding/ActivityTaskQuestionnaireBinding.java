/*
 * Gives typed access to the three required children of the activity_task_questionnaire layout,
 * whose root must be a ConstraintLayout. The inflate overloads create the tree and delegate to
 * bind. bind either returns a fully populated binding or throws NullPointerException naming the
 * first child it could not find, so callers never receive a partly filled instance.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTaskQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar taskQuestionnaireToolbar;

  @NonNull
  public final WebView taskQuestionnaireWebView;

  @NonNull
  public static ActivityTaskQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so inflate returns the new root rather than the
    // parent. When attachToParent is true, the root is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_task_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskQuestionnaireBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Children are looked up among the root's descendants in the order app_bar, toolbar, web view.
    // If the toolbar is missing, the web view is never searched for.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.task_questionnaire_toolbar;
      Toolbar taskQuestionnaireToolbar = ViewBindings.findChildViewById(rootView, id);
      if (taskQuestionnaireToolbar == null) {
        break missingId;
      }

      id = R.id.task_questionnaire_web_view;
      WebView taskQuestionnaireWebView = ViewBindings.findChildViewById(rootView, id);
      if (taskQuestionnaireWebView == null) {
        break missingId;
      }

      // The root cast happens only after all three children were found; a root of any other type
      // than ConstraintLayout throws ClassCastException here.
      return new ActivityTaskQuestionnaireBinding((ConstraintLayout) rootView, appBar,
          taskQuestionnaireToolbar, taskQuestionnaireWebView);
    }
    // Only a break reaches this line, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityTaskQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar taskQuestionnaireToolbar,
      @NonNull WebView taskQuestionnaireWebView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.taskQuestionnaireToolbar = taskQuestionnaireToolbar;
    this.taskQuestionnaireWebView = taskQuestionnaireWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
