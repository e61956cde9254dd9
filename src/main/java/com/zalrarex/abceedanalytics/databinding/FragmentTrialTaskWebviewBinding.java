/*
 * Binds the fragment_trial_task_webview layout. inflate builds the view tree, adds it to a parent
 * if asked, and passes the root to bind. bind finds the one required web view child and keeps it
 * with the root in final fields, which callers then read directly.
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

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebView;

/**
 * A view binding class for the {@code fragment_trial_task_webview} layout file.
 * See {@link ViewBinding} interface for details.
 */
public final class FragmentTrialTaskWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the views that corresponds to "webView" bind target id.
   */
  @NonNull
  public final EmbeddedWebView webView;

  private FragmentTrialTaskWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmbeddedWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialTaskWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialTaskWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while attaching
    // happens below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trial_task_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialTaskWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID, so the exception below
    // names it.
    missingId: {
      id = R.id.webView;
      EmbeddedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentTrialTaskWebviewBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
