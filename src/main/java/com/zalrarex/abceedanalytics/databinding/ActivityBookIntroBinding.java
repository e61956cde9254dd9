/*
 * Binds the activity_book_intro layout, a RelativeLayout root with three TextViews, an
 * AppBarLayout and a Toolbar, all required. inflate builds the tree and passes it to bind. bind
 * looks up the five children in order, returns a binding when all exist, and otherwise throws a
 * NullPointerException that names the first missing ID.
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

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBookIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autherMain;

  @NonNull
  public final AppBarLayout bookIntroBarLayout;

  @NonNull
  public final Toolbar bookReviewsToolbar;

  @NonNull
  public final TextView contentsMain;

  @NonNull
  public final TextView textToolBar;

  /**
   * Private; bind supplies every argument after confirming it is non-null.
   */
  private ActivityBookIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autherMain, @NonNull AppBarLayout bookIntroBarLayout,
      @NonNull Toolbar bookReviewsToolbar, @NonNull TextView contentsMain,
      @NonNull TextView textToolBar) {
    this.rootView = rootView;
    this.autherMain = autherMain;
    this.bookIntroBarLayout = bookIntroBarLayout;
    this.bookReviewsToolbar = bookReviewsToolbar;
    this.contentsMain = contentsMain;
    this.textToolBar = textToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps one code path for both attach choices;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_book_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // id is updated before each search, so a break leaves it on the missing view. For example,
      // if only text_tool_bar is absent, the first four lookups succeed and the message names
      // text_tool_bar.
      id = R.id.autherMain;
      TextView autherMain = ViewBindings.findChildViewById(rootView, id);
      if (autherMain == null) {
        break missingId;
      }

      id = R.id.book_intro_bar_layout;
      AppBarLayout bookIntroBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookIntroBarLayout == null) {
        break missingId;
      }

      id = R.id.book_reviews_toolbar;
      Toolbar bookReviewsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookReviewsToolbar == null) {
        break missingId;
      }

      id = R.id.contents_main;
      TextView contentsMain = ViewBindings.findChildViewById(rootView, id);
      if (contentsMain == null) {
        break missingId;
      }

      id = R.id.text_tool_bar;
      TextView textToolBar = ViewBindings.findChildViewById(rootView, id);
      if (textToolBar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all five children are found.
      return new ActivityBookIntroBinding((RelativeLayout) rootView, autherMain, bookIntroBarLayout,
          bookReviewsToolbar, contentsMain, textToolBar);
    }
    // getResourceName renders the numeric ID as its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
