/*
 * Binds R.layout.fragment_contents_explanation_page, a ConstraintLayout root holding a paging
 * label and a FrameLayout container. inflate builds and optionally attaches the tree, then bind
 * resolves both children by ID and throws a NullPointerException naming the first missing one. The
 * root is exposed both through getRoot and through fragmentContentsExplanationPage, which refer to
 * the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentContentsExplanationPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentsExplanationPagingLbl;

  @NonNull
  public final FrameLayout explanationViewContainer;

  /**
   * Assigned the root view itself in bind, so it always matches getRoot.
   */
  @NonNull
  public final ConstraintLayout fragmentContentsExplanationPage;

  private FragmentContentsExplanationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentsExplanationPagingLbl,
      @NonNull FrameLayout explanationViewContainer,
      @NonNull ConstraintLayout fragmentContentsExplanationPage) {
    this.rootView = rootView;
    this.contentsExplanationPagingLbl = contentsExplanationPagingLbl;
    this.explanationViewContainer = explanationViewContainer;
    this.fragmentContentsExplanationPage = fragmentContentsExplanationPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentsExplanationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentsExplanationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes the call return the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_contents_explanation_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentsExplanationPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.contents_explanation_paging_lbl;
      TextView contentsExplanationPagingLbl = ViewBindings.findChildViewById(rootView, id);
      if (contentsExplanationPagingLbl == null) {
        break missingId;
      }

      id = R.id.explanation_view_container;
      FrameLayout explanationViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (explanationViewContainer == null) {
        break missingId;
      }

      // Runs after both child lookups; a root of any other type throws ClassCastException here.
      ConstraintLayout fragmentContentsExplanationPage = (ConstraintLayout) rootView;

      return new FragmentContentsExplanationPageBinding((ConstraintLayout) rootView,
          contentsExplanationPagingLbl, explanationViewContainer, fragmentContentsExplanationPage);
    }
    // With the paging label present but explanation_view_container missing, id still holds the
    // container's ID, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
