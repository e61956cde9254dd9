/*
 * Holds typed references to a RelativeLayout root and to the WebView, toolbar, app bar, loading
 * layout and title text inside it. inflate builds the tree from R.layout.activity_web_base and
 * passes it to bind. bind resolves the five children by ID in order and throws at the first one
 * that is absent. The root is exposed twice, through getRoot and as baseLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWebBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final WebView baseWebview;

  @NonNull
  public final Toolbar graphToolBar;

  @NonNull
  public final AppBarLayout homeBarLayout;

  /**
   * Typed as RelativeLayout, so the view under this ID must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final TextView tvTitleToolbar;

  private ActivityWebBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull WebView baseWebview,
      @NonNull Toolbar graphToolBar, @NonNull AppBarLayout homeBarLayout,
      @NonNull RelativeLayout progressBarLoading, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.baseWebview = baseWebview;
    this.graphToolBar = graphToolBar;
    this.homeBarLayout = homeBarLayout;
    this.progressBarLoading = progressBarLoading;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters without the inflater attaching the view. addView runs only
   * when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityWebBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBaseBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a RelativeLayout fails with
      // ClassCastException before the WebView lookup.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.baseWebview;
      // Lookups search below the root and return null for an absent ID, and that null is what
      // sends control to the break.
      WebView baseWebview = ViewBindings.findChildViewById(rootView, id);
      if (baseWebview == null) {
        break missingId;
      }

      id = R.id.graphToolBar;
      Toolbar graphToolBar = ViewBindings.findChildViewById(rootView, id);
      if (graphToolBar == null) {
        break missingId;
      }

      id = R.id.home_barLayout;
      AppBarLayout homeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new ActivityWebBaseBinding((RelativeLayout) rootView, baseLayout, baseWebview,
          graphToolBar, homeBarLayout, progressBarLoading, tvTitleToolbar);
    }
    // id names the first ID not found. For example, it is R.id.home_barLayout when the WebView and
    // toolbar exist but the app bar does not, and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
