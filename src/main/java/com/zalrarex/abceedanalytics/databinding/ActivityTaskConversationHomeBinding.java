/*
 * Holds the two views of the task-conversation home layout, a FragmentContainerView and a
 * MaterialToolbar, under a ConstraintLayout root. Inflation goes through inflate, which hands the
 * root to bind. bind resolves both children in order, throws for the first one absent, and
 * constructs the binding only when both exist.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityTaskConversationHomeBinding implements ViewBinding {
  /**
   * No public field aliases the root; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView taskConversationFragmentContainer;

  @NonNull
  public final MaterialToolbar taskConversationToolbar;

  private ActivityTaskConversationHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView taskConversationFragmentContainer,
      @NonNull MaterialToolbar taskConversationToolbar) {
    this.rootView = rootView;
    this.taskConversationFragmentContainer = taskConversationFragmentContainer;
    this.taskConversationToolbar = taskConversationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskConversationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskConversationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflater; the root is added to it by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_conversation_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskConversationHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // If both children are absent, the container lookup breaks first and the message names
    // task_conversation_fragment_container. The toolbar id is reported only when the container
    // exists.
    missingId: {
      id = R.id.task_conversation_fragment_container;
      FragmentContainerView taskConversationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskConversationFragmentContainer == null) {
        break missingId;
      }

      id = R.id.task_conversation_toolbar;
      MaterialToolbar taskConversationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (taskConversationToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once both children were found.
      return new ActivityTaskConversationHomeBinding((ConstraintLayout) rootView,
          taskConversationFragmentContainer, taskConversationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
