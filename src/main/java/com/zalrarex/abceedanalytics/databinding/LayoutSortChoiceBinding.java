/*
 * Binds the sort choice layout under a RelativeLayout root, exposing six required children: a
 * candidates container, a dictation row, an AppCompatButton, a progress bar with its own
 * container, and a scroll view. Both inflate overloads reach bind. bind looks them up in the order
 * candidates_base_view, dictation_layout, next_textview, progress_bar, progress_bar_base_view and
 * scroll_view, and throws a NullPointerException for the first one absent. Each field is set once
 * in the private constructor and never changes.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.scroll.ScrollViewWithListener;

public final class LayoutSortChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout candidatesBaseView;

  @NonNull
  public final LinearLayout dictationLayout;

  /**
   * Typed as AppCompatButton, so the view under next_textview must be a button for the cast in
   * bind to pass.
   */
  @NonNull
  public final AppCompatButton nextTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarBaseView;

  /**
   * The cast in bind fails with ClassCastException if the view under this id is not a
   * ScrollViewWithListener.
   */
  @NonNull
  public final ScrollViewWithListener scrollView;

  /**
   * Private; bind is the only caller, and it passes a non-null view for each parameter.
   */
  private LayoutSortChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout candidatesBaseView, @NonNull LinearLayout dictationLayout,
      @NonNull AppCompatButton nextTextview, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressBarBaseView, @NonNull ScrollViewWithListener scrollView) {
    this.rootView = rootView;
    this.candidatesBaseView = candidatesBaseView;
    this.dictationLayout = dictationLayout;
    this.nextTextview = nextTextview;
    this.progressBar = progressBar;
    this.progressBarBaseView = progressBarBaseView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToRoot stays false so the returned view is the
    // layout's RelativeLayout, not the parent.
    View root = inflater.inflate(R.layout.layout_sort_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.candidates_base_view;
      RelativeLayout candidatesBaseView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (candidatesBaseView == null) {
        break missingId;
      }

      id = R.id.dictation_layout;
      LinearLayout dictationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dictationLayout == null) {
        break missingId;
      }

      id = R.id.next_textview;
      AppCompatButton nextTextview = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nextTextview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_base_view;
      RelativeLayout progressBarBaseView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarBaseView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollViewWithListener scrollView = (ScrollViewWithListener) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; the root cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new LayoutSortChoiceBinding((RelativeLayout) rootView, candidatesBaseView,
          dictationLayout, nextTextview, progressBar, progressBarBaseView, scrollView);
    }
    // With only scroll_view absent, the message ends in :id/scroll_view, since the earlier five
    // ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
