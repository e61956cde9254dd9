/*
 * Binds layout_book_study_row, whose root RelativeLayout holds a frame, a text frame, header,
 * detail and box texts, and left and right images. inflate only creates the view tree and passes
 * its root to bind. bind checks seven child ids in a fixed order and builds the object only if
 * every one resolves.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

/** LayoutBookStudyRowBinding — RelativeLayout-строка: заголовок, тексты, рамки и две картинки слева и справа */
public final class LayoutBookStudyRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookStudyRowBoxText;

  @NonNull
  public final TextView bookStudyRowDetailText;

  @NonNull
  public final RelativeLayout bookStudyRowFrame;

  @NonNull
  public final TextView bookStudyRowHeaderText;

  @NonNull
  public final ImageView bookStudyRowIvLeft;

  @NonNull
  public final ImageView bookStudyRowIvRight;

  @NonNull
  public final RelativeLayout bookStudyRowTextFrame;

  /**
   * This is the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout layoutBookStudyRow;

  private LayoutBookStudyRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookStudyRowBoxText, @NonNull TextView bookStudyRowDetailText,
      @NonNull RelativeLayout bookStudyRowFrame, @NonNull TextView bookStudyRowHeaderText,
      @NonNull ImageView bookStudyRowIvLeft, @NonNull ImageView bookStudyRowIvRight,
      @NonNull RelativeLayout bookStudyRowTextFrame, @NonNull RelativeLayout layoutBookStudyRow) {
    this.rootView = rootView;
    this.bookStudyRowBoxText = bookStudyRowBoxText;
    this.bookStudyRowDetailText = bookStudyRowDetailText;
    this.bookStudyRowFrame = bookStudyRowFrame;
    this.bookStudyRowHeaderText = bookStudyRowHeaderText;
    this.bookStudyRowIvLeft = bookStudyRowIvLeft;
    this.bookStudyRowIvRight = bookStudyRowIvRight;
    this.bookStudyRowTextFrame = bookStudyRowTextFrame;
    this.layoutBookStudyRow = layoutBookStudyRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookStudyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookStudyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, because attaching is done manually. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_book_study_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookStudyRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The lookups run in this order, and the exception names the first missing view in the
      // sequence. For example, if both the box and detail texts are gone, it names
      // bookStudyRowBoxText.
      id = R.id.bookStudyRowBoxText;
      TextView bookStudyRowBoxText = ViewBindings.findChildViewById(rootView, id);
      if (bookStudyRowBoxText == null) {
        break missingId;
      }

      id = R.id.bookStudyRowDetailText;
      TextView bookStudyRowDetailText = ViewBindings.findChildViewById(rootView, id);
      if (bookStudyRowDetailText == null) {
        break missingId;
      }

      // Both frames must be RelativeLayouts. The generic lookup result is cast to the declared
      // type, so another view class with this id throws ClassCastException.
      id = R.id.bookStudyRowFrame;
      RelativeLayout bookStudyRowFrame = ViewBindings.findChildViewById(rootView, id);
      if (bookStudyRowFrame == null) {
        break missingId;
      }

      id = R.id.bookStudyRowHeaderText;
      TextView bookStudyRowHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (bookStudyRowHeaderText == null) {
        break missingId;
      }

      id = R.id.bookStudyRowIvLeft;
      ImageView bookStudyRowIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (bookStudyRowIvLeft == null) {
        break missingId;
      }

      id = R.id.bookStudyRowIvRight;
      ImageView bookStudyRowIvRight = ViewBindings.findChildViewById(rootView, id);
      if (bookStudyRowIvRight == null) {
        break missingId;
      }

      id = R.id.bookStudyRowTextFrame;
      RelativeLayout bookStudyRowTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (bookStudyRowTextFrame == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. A root that is not a RelativeLayout
      // therefore throws ClassCastException here instead of the missing-view exception.
      RelativeLayout layoutBookStudyRow = (RelativeLayout) rootView;

      return new LayoutBookStudyRowBinding((RelativeLayout) rootView, bookStudyRowBoxText,
          bookStudyRowDetailText, bookStudyRowFrame, bookStudyRowHeaderText, bookStudyRowIvLeft,
          bookStudyRowIvRight, bookStudyRowTextFrame, layoutBookStudyRow);
    }
    // id holds the last lookup attempted, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
