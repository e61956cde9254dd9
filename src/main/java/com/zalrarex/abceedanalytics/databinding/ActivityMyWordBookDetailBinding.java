/*
 * Holds typed references to the views of the activity_my_word_book_detail layout: a
 * ConstraintLayout root with a header FragmentContainerView, a title, an AppBarLayout with its
 * Toolbar, a deleteData text, a progressBarLoading RelativeLayout and a RecyclerView. The inflate
 * overloads produce the root view and pass it to bind. bind looks up each child by id in a fixed
 * order and builds the instance only when all seven are present; otherwise it throws, naming the
 * first missing id.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMyWordBookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so the layout root is reachable under its own id name as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout activityMyWordBookDetail;

  @NonNull
  public final FragmentContainerView bookDetailHeaderContainer;

  @NonNull
  public final TextView bookDetailTitle;

  @NonNull
  public final AppBarLayout bookDetailVCBarLayout;

  @NonNull
  public final Toolbar bookDetailVCToolbar;

  @NonNull
  public final TextView deleteData;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final RecyclerView viewBookDetailVC;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ActivityMyWordBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMyWordBookDetail,
      @NonNull FragmentContainerView bookDetailHeaderContainer,
      @NonNull TextView bookDetailTitle, @NonNull AppBarLayout bookDetailVCBarLayout,
      @NonNull Toolbar bookDetailVCToolbar, @NonNull TextView deleteData,
      @NonNull RelativeLayout progressBarLoading, @NonNull RecyclerView viewBookDetailVC) {
    this.rootView = rootView;
    this.activityMyWordBookDetail = activityMyWordBookDetail;
    this.bookDetailHeaderContainer = bookDetailHeaderContainer;
    this.bookDetailTitle = bookDetailTitle;
    this.bookDetailVCBarLayout = bookDetailVCBarLayout;
    this.bookDetailVCToolbar = bookDetailVCToolbar;
    this.deleteData = deleteData;
    this.progressBarLoading = progressBarLoading;
    this.viewBookDetailVC = viewBookDetailVC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWordBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWordBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root itself while still using parent for
    // its layout params; the addView below attaches it, and with a null parent that call fails.
    View root = inflater.inflate(R.layout.activity_my_word_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWordBookDetailBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing child can be reported.
    ConstraintLayout view = (ConstraintLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. For example, if the title exists but the bar layout does not, id ends as
    // R.id.book_detail_VC_barLayout and the toolbar and later lookups never run.
    missingId: {
      id = R.id.book_detail_header_container;
      FragmentContainerView bookDetailHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailHeaderContainer == null) {
        break missingId;
      }

      id = R.id.book_detail_title;
      TextView bookDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailTitle == null) {
        break missingId;
      }

      id = R.id.book_detail_VC_barLayout;
      AppBarLayout bookDetailVCBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailVCBarLayout == null) {
        break missingId;
      }

      id = R.id.book_detail_VC_toolbar;
      Toolbar bookDetailVCToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailVCToolbar == null) {
        break missingId;
      }

      id = R.id.deleteData;
      TextView deleteData = ViewBindings.findChildViewById(rootView, id);
      if (deleteData == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.viewBookDetailVC;
      RecyclerView viewBookDetailVC = ViewBindings.findChildViewById(rootView, id);
      if (viewBookDetailVC == null) {
        break missingId;
      }

      return new ActivityMyWordBookDetailBinding((ConstraintLayout) rootView, view,
          bookDetailHeaderContainer, bookDetailTitle, bookDetailVCBarLayout, bookDetailVCToolbar,
          deleteData, progressBarLoading, viewBookDetailVC);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message, and only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
