/*
 * Binds the layout_writing_keyboard_view layout: a LinearLayout root that holds three LinearLayout
 * rows, top, middle and bottom. Inflation goes through bind, which finds bottomLine, middleLine
 * and topLine by id in that order and throws on the first one that is missing, so a finished
 * holder never has a null row.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutWritingKeyboardViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomLine;

  public final LinearLayout middleLine;

  public final LinearLayout topLine;

  private LayoutWritingKeyboardViewBinding(LinearLayout rootView,
      LinearLayout bottomLine, LinearLayout middleLine,
      LinearLayout topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.middleLine = middleLine;
    this.topLine = topLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutWritingKeyboardViewBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static LayoutWritingKeyboardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root for bind, and a non-null parent still sets
    // layout params; the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_writing_keyboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWritingKeyboardViewBinding bind(View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The order of lookups decides which id the error reports when more than one row is absent.
    missingId: {
      id = R.id.bottomLine;
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.middleLine;
      LinearLayout middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.topLine;
      LinearLayout topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // All three rows were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutWritingKeyboardViewBinding((LinearLayout) rootView, bottomLine, middleLine,
          topLine);
    }
    // id is the last one assigned before the break, so this names the first missing row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
