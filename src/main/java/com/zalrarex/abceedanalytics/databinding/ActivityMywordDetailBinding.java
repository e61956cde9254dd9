/*
 * Gives typed access to the activity_myword_detail layout: a RelativeLayout root with three
 * FrameLayouts (addFrame, dummyFrame, fragmentContainer), an addNewWord TextView, a Toolbar and
 * its textToolBar TextView. inflate creates the view tree and hands it to bind. bind resolves the
 * six children in order and returns a binding only when none is missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;

public final class ActivityMywordDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityMywordDetail;

  @NonNull
  public final FrameLayout addFrame;

  @NonNull
  public final TextView addNewWord;

  @NonNull
  public final FrameLayout dummyFrame;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar registerToolBar;

  @NonNull
  public final TextView textToolBar;

  private ActivityMywordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMywordDetail, @NonNull FrameLayout addFrame,
      @NonNull TextView addNewWord, @NonNull FrameLayout dummyFrame,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar registerToolBar,
      @NonNull TextView textToolBar) {
    this.rootView = rootView;
    this.activityMywordDetail = activityMywordDetail;
    this.addFrame = addFrame;
    this.addNewWord = addNewWord;
    this.dummyFrame = dummyFrame;
    this.fragmentContainer = fragmentContainer;
    this.registerToolBar = registerToolBar;
    this.textToolBar = textToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMywordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so a caller who needs the root in a container
    // must add it there itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMywordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myword_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMywordDetailBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a root of another type fails with ClassCastException
    // instead of a missing-id error.
    RelativeLayout view = (RelativeLayout) rootView;

    int id;
    // A break from any check skips the return and falls through to the throw, with id left at the
    // failed lookup. If only register_toolBar were absent, the first four lookups succeed and the
    // message names register_toolBar.
    missingId: {
      id = R.id.add_frame;
      FrameLayout addFrame = ViewBindings.findChildViewById(rootView, id);
      if (addFrame == null) {
        break missingId;
      }

      id = R.id.add_new_word;
      TextView addNewWord = ViewBindings.findChildViewById(rootView, id);
      if (addNewWord == null) {
        break missingId;
      }

      id = R.id.dummy_frame;
      FrameLayout dummyFrame = ViewBindings.findChildViewById(rootView, id);
      if (dummyFrame == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.register_toolBar;
      Toolbar registerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registerToolBar == null) {
        break missingId;
      }

      id = R.id.textToolBar;
      TextView textToolBar = ViewBindings.findChildViewById(rootView, id);
      if (textToolBar == null) {
        break missingId;
      }

      return new ActivityMywordDetailBinding((RelativeLayout) rootView, view, addFrame, addNewWord,
          dummyFrame, fragmentContainer, registerToolBar, textToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
