/*
 * Wraps the layout_memo_explanation layout, rooted at a RelativeLayout, in a binding that exposes
 * four of its child views as typed fields. inflate creates the view tree and hands it to bind,
 * which resolves the four ids in order. bind constructs the binding only when each lookup
 * succeeds; otherwise it throws a NullPointerException that names the first absent id.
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

import com.zalrarex.abceedanalytics.R;

public final class LayoutMemoExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView memoBaseText;

  @NonNull
  public final RelativeLayout memoHeaderView;

  @NonNull
  public final TextView memoLeftText;

  @NonNull
  public final RelativeLayout memoRightArea;

  /**
   * Private; bind is the only caller and supplies references it has already checked for null.
   */
  private LayoutMemoExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView memoBaseText, @NonNull RelativeLayout memoHeaderView,
      @NonNull TextView memoLeftText, @NonNull RelativeLayout memoRightArea) {
    this.rootView = rootView;
    this.memoBaseText = memoBaseText;
    this.memoHeaderView = memoHeaderView;
    this.memoLeftText = memoLeftText;
    this.memoRightArea = memoRightArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemoExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemoExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached through addView only when attachToParent is true; otherwise it
    // is returned detached.
    View root = inflater.inflate(R.layout.layout_memo_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemoExplanationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by resource name.
    int id;
    // Order matters only for the error. If memo_header_view and memo_right_area are both absent,
    // the break after memo_header_view fires first and the message names that id.
    missingId: {
      id = R.id.memo_base_text;
      TextView memoBaseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memoBaseText == null) {
        break missingId;
      }

      id = R.id.memo_header_view;
      RelativeLayout memoHeaderView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (memoHeaderView == null) {
        break missingId;
      }

      id = R.id.memo_left_text;
      TextView memoLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memoLeftText == null) {
        break missingId;
      }

      id = R.id.memo_right_area;
      RelativeLayout memoRightArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (memoRightArea == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; another type throws
      // ClassCastException.
      return new LayoutMemoExplanationBinding((RelativeLayout) rootView, memoBaseText,
          memoHeaderView, memoLeftText, memoRightArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
