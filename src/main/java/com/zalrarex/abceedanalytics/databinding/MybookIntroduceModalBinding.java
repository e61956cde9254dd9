/*
 * Wraps the views of the mybook_introduce_modal layout so callers reach its two inner
 * RelativeLayouts through typed fields instead of repeated lookups. Both inflate overloads create
 * the view tree and pass it to bind. bind finds each required child by id and builds the object,
 * and getRoot then hands back the outer RelativeLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class MybookIntroduceModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout modalView;

  @NonNull
  public final RelativeLayout mybookFrame;

  private MybookIntroduceModalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout modalView, @NonNull RelativeLayout mybookFrame) {
    this.rootView = rootView;
    this.modalView = modalView;
    this.mybookFrame = mybookFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookIntroduceModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookIntroduceModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params
    // and the returned view is the layout root. Attaching is done in the next step, and a true
    // flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.mybook_introduce_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookIntroduceModalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when the block is left early, id still names
    // the first view that was not found; modal_view is checked before mybook_frame.
    missingId: {
      id = R.id.modal_view;
      RelativeLayout modalView = ViewBindings.findChildViewById(rootView, id);
      if (modalView == null) {
        break missingId;
      }

      id = R.id.mybook_frame;
      RelativeLayout mybookFrame = ViewBindings.findChildViewById(rootView, id);
      if (mybookFrame == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // root that is not a RelativeLayout throws ClassCastException.
      return new MybookIntroduceModalBinding((RelativeLayout) rootView, modalView, mybookFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
