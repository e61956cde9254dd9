/*
 * Wraps the contents explanation header: a LinearLayoutCompat root holding a header text view, a
 * nested acquireBaseFrame layout, two frames and two image views for acquire and needreview.
 * inflate delegates to bind, which requires all six children and constructs the binding only when
 * every lookup succeeds.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class LayoutContentsExplanationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A second LinearLayoutCompat inside the root, distinct from rootView; because both share the
   * type, getRoot and this field must not be confused.
   */
  @NonNull
  public final LinearLayoutCompat acquireBaseFrame;

  @NonNull
  public final FrameLayout frameAcquire;

  @NonNull
  public final FrameLayout frameNeedreview;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView ivAcquire;

  @NonNull
  public final ImageView ivNeedreview;

  private LayoutContentsExplanationHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat acquireBaseFrame, @NonNull FrameLayout frameAcquire,
      @NonNull FrameLayout frameNeedreview, @NonNull TextView headerText,
      @NonNull ImageView ivAcquire, @NonNull ImageView ivNeedreview) {
    this.rootView = rootView;
    this.acquireBaseFrame = acquireBaseFrame;
    this.frameAcquire = frameAcquire;
    this.frameNeedreview = frameNeedreview;
    this.headerText = headerText;
    this.ivAcquire = ivAcquire;
    this.ivNeedreview = ivNeedreview;
  }

  @NonNull
  public static LayoutContentsExplanationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentsExplanationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the header root, and a parent passed in still
    // sets its layout params; attaching below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_contents_explanation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentsExplanationHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Six lookups run in fixed order, acquire_base_frame first and iv_needreview last; the first
    // absent child breaks out with id still naming it.
    missingId: {
      id = R.id.acquire_base_frame;
      LinearLayoutCompat acquireBaseFrame = ViewBindings.findChildViewById(rootView, id);
      if (acquireBaseFrame == null) {
        break missingId;
      }

      id = R.id.frame_acquire;
      FrameLayout frameAcquire = ViewBindings.findChildViewById(rootView, id);
      if (frameAcquire == null) {
        break missingId;
      }

      id = R.id.frame_needreview;
      FrameLayout frameNeedreview = ViewBindings.findChildViewById(rootView, id);
      if (frameNeedreview == null) {
        break missingId;
      }

      // Resolved by R.id.headerText, a separate resource constant from R.id.header_text, so the
      // layout must use this exact ID.
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.iv_acquire;
      ImageView ivAcquire = ViewBindings.findChildViewById(rootView, id);
      if (ivAcquire == null) {
        break missingId;
      }

      id = R.id.iv_needreview;
      ImageView ivNeedreview = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedreview == null) {
        break missingId;
      }

      // Every child has been found by this point; only the root cast can still fail, throwing
      // ClassCastException for a root that is not a LinearLayoutCompat.
      return new LayoutContentsExplanationHeaderBinding((LinearLayoutCompat) rootView,
          acquireBaseFrame, frameAcquire, frameNeedreview, headerText, ivAcquire, ivNeedreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
