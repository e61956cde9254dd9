/*
 * Binds activity_live_lecture_webview, a ConstraintLayout root holding an app bar, a toolbar, a
 * title label and a WebView, each exposed as a typed final field. inflate creates the tree and
 * delegates to bind, which resolves the four child IDs in a fixed order. The binding is built only
 * if every one of them is found. The first absent ID stops the lookup and its resource name goes
 * into a NullPointerException, so the error reports one missing view even when several are absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLiveLectureWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final WebView liveLectureWebView;

  @NonNull
  public final TextView liveLectureWebviewTitleLbl;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityLiveLectureWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull WebView liveLectureWebView,
      @NonNull TextView liveLectureWebviewTitleLbl, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.liveLectureWebView = liveLectureWebView;
    this.liveLectureWebviewTitleLbl = liveLectureWebviewTitleLbl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLectureWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLectureWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the layout root rather than parent because attachToRoot is false; here parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_live_lecture_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLectureWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below the root and returns null when the ID is absent. A view
      // that has the ID but is of another class throws ClassCastException at this cast instead.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.liveLectureWebView;
      WebView liveLectureWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureWebView == null) {
        break missingId;
      }

      id = R.id.liveLectureWebviewTitleLbl;
      TextView liveLectureWebviewTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveLectureWebviewTitleLbl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only once its children have been found.
      return new ActivityLiveLectureWebviewBinding((ConstraintLayout) rootView, appBar,
          liveLectureWebView, liveLectureWebviewTitleLbl, toolbar);
    }
    // id still holds the value set just before the failing lookup. For example, if the label is
    // missing, the message names the liveLectureWebviewTitleLbl resource and not toolbar, which is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
