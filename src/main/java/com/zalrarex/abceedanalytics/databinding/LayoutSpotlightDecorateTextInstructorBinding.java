/*
 * Binds a spotlight instructor layout: a FrameLayout root holding a "next" text, a RelativeLayout
 * container, a DecorateTextView and a plain View used as a border. inflate builds the view tree
 * and hands it to bind. bind requires all four children and fails on the first one missing, so a
 * binding never holds a null view.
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

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView;

public final class LayoutSpotlightDecorateTextInstructorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nextTxt;

  @NonNull
  public final RelativeLayout spotlightContainer;

  @NonNull
  public final DecorateTextView spotlightInstructorTxt;

  /**
   * This field is held as a plain View because bind does no cast for it. Its id is
   * R.id.vertical_border in snake case, unlike the other three ids.
   */
  @NonNull
  public final View verticalBorder;

  private LayoutSpotlightDecorateTextInstructorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView nextTxt, @NonNull RelativeLayout spotlightContainer,
      @NonNull DecorateTextView spotlightInstructorTxt, @NonNull View verticalBorder) {
    this.rootView = rootView;
    this.nextTxt = nextTxt;
    this.spotlightContainer = spotlightContainer;
    this.spotlightInstructorTxt = spotlightInstructorTxt;
    this.verticalBorder = verticalBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightDecorateTextInstructorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightDecorateTextInstructorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root, not parent, because attachToRoot is false; parent only
    // shapes its layout params. If attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.layout_spotlight_decorate_text_instructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightDecorateTextInstructorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order: nextTxt, spotlightContainer, spotlightInstructorTxt, then
      // verticalBorder. Each step assigns id first so the error path can report it. A view found
      // under an id but of the wrong class throws ClassCastException at the cast, not the
      // exception below.
      id = R.id.nextTxt;
      TextView nextTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextTxt == null) {
        break missingId;
      }

      id = R.id.spotlightContainer;
      RelativeLayout spotlightContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (spotlightContainer == null) {
        break missingId;
      }

      id = R.id.spotlightInstructorTxt;
      DecorateTextView spotlightInstructorTxt = (DecorateTextView) ViewBindings.findChildViewById(rootView, id);
      if (spotlightInstructorTxt == null) {
        break missingId;
      }

      id = R.id.vertical_border;
      View verticalBorder = ViewBindings.findChildViewById(rootView, id);
      if (verticalBorder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child is found, so a wrong root
      // type surfaces as ClassCastException only once all children exist.
      return new LayoutSpotlightDecorateTextInstructorBinding((FrameLayout) rootView, nextTxt,
          spotlightContainer, spotlightInstructorTxt, verticalBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
