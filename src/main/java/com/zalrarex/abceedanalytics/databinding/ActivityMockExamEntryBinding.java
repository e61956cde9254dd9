/*
 * Binds activity_mock_exam_entry, a ConstraintLayout root with an AppBarLayout, a Toolbar, a
 * TextView and a RelativeLayout, each exposed as a final field. inflate builds the tree and hands
 * it to bind, which casts the root and resolves the four child IDs in order. The binding is built
 * only when all four are present. The first missing ID stops the search and is reported by
 * resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMockExamEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout activityMockExamEntry;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppBarLayout headerBarLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarText;

  /**
   * The constructor is private and bind is its only caller, so every argument has already passed a
   * null check.
   */
  private ActivityMockExamEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMockExamEntry, @NonNull RelativeLayout container,
      @NonNull AppBarLayout headerBarLayout, @NonNull Toolbar toolBar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.activityMockExamEntry = activityMockExamEntry;
    this.container = container;
    this.headerBarLayout = headerBarLayout;
    this.toolBar = toolBar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockExamEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockExamEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_mock_exam_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockExamEntryBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
    // lookup.
    ConstraintLayout activityMockExamEntry = (ConstraintLayout) rootView;

    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      // This returns null when no view with this ID exists below the root, which sends control
      // past the block.
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headerBarLayout;
      AppBarLayout headerBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBarLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      return new ActivityMockExamEntryBinding((ConstraintLayout) rootView, activityMockExamEntry,
          container, headerBarLayout, toolBar, toolbarText);
    }
    // Example: if headerBarLayout is missing, id equals R.id.headerBarLayout, and tool_bar and
    // toolbar_text are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
