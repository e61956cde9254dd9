/*
 * Gives typed access to the activity_test_result_v3 layout. The inflate overloads create the tree
 * and pass its root to bind. bind resolves nine children by id and binds the RelativeLayout root
 * itself as testResult. It returns a binding only when every lookup succeeds; the first absent
 * child causes a NullPointerException naming that id. The private root and the public testResult
 * field hold the same view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.scrolltext.views.ScrollTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTestResultV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor; they are never reassigned after
   * bind returns.
   */
  @NonNull
  public final RelativeLayout bottomArea;

  @NonNull
  public final AppBarLayout homeBarLayout;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final Button moveDetailButton;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final FrameLayout scoreArea;

  /**
   * Not a lookup result: bind casts the root into this field, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout testResult;

  @NonNull
  public final FrameLayout timeArea;

  @NonNull
  public final Toolbar toolbarTR;

  /**
   * The field is named tvTitle but typed as ScrollTextView, and bind looks it up by R.id.tvTitle,
   * not tv_title.
   */
  @NonNull
  public final ScrollTextView tvTitle;

  @NonNull
  public static ActivityTestResultV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is returned. When attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_test_result_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Children are checked in the written order, from bottom_area through tvTitle. If score_area
    // and time_area are both missing, only score_area is reported.
    missingId: {
      id = R.id.bottom_area;
      RelativeLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.homeBarLayout;
      AppBarLayout homeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayout == null) {
        break missingId;
      }

      id = R.id.main_scrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.moveDetailButton;
      Button moveDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (moveDetailButton == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.score_area;
      FrameLayout scoreArea = ViewBindings.findChildViewById(rootView, id);
      if (scoreArea == null) {
        break missingId;
      }

      // This cast sits between the score_area and time_area lookups, so a non-RelativeLayout root
      // fails with ClassCastException once the first six lookups have passed.
      RelativeLayout testResult = (RelativeLayout) rootView;

      id = R.id.time_area;
      FrameLayout timeArea = ViewBindings.findChildViewById(rootView, id);
      if (timeArea == null) {
        break missingId;
      }

      id = R.id.toolbar_TR;
      Toolbar toolbarTR = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTR == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The found view must be a ScrollTextView; a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the missing-view path.
      ScrollTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here; this yields the same object stored in testResult.
      return new ActivityTestResultV3Binding((RelativeLayout) rootView, bottomArea, homeBarLayout,
          mainScrollView, moveDetailButton, progressBarLoading, scoreArea, testResult, timeArea,
          toolbarTR, tvTitle);
    }
    // id always equals the last id assigned before the break, which is the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityTestResultV3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomArea, @NonNull AppBarLayout homeBarLayout,
      @NonNull ScrollView mainScrollView, @NonNull Button moveDetailButton,
      @NonNull RelativeLayout progressBarLoading, @NonNull FrameLayout scoreArea,
      @NonNull RelativeLayout testResult, @NonNull FrameLayout timeArea, @NonNull Toolbar toolbarTR,
      @NonNull ScrollTextView tvTitle) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.homeBarLayout = homeBarLayout;
    this.mainScrollView = mainScrollView;
    this.moveDetailButton = moveDetailButton;
    this.progressBarLoading = progressBarLoading;
    this.scoreArea = scoreArea;
    this.testResult = testResult;
    this.timeArea = timeArea;
    this.toolbarTR = toolbarTR;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
