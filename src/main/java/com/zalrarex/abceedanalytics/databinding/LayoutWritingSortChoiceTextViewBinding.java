/*
 * Binds the layout_writing_sort_choice_text_view layout: a ConstraintLayout root with a count
 * TextView, a CardView box and a label TextView. Both inflate overloads lead into bind, which
 * finds the three children by id in a fixed order and builds the holder only if every one is
 * present. If one is missing, it throws a NullPointerException naming that id, so callers can use
 * each field without checking it for null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutWritingSortChoiceTextViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView writingSortChoiceCount;

  public final CardView writingSortChoiceCountBox;

  public final TextView writingSortChoiceLabel;

  private LayoutWritingSortChoiceTextViewBinding(ConstraintLayout rootView,
      TextView writingSortChoiceCount, CardView writingSortChoiceCountBox,
      TextView writingSortChoiceLabel) {
    this.rootView = rootView;
    this.writingSortChoiceCount = writingSortChoiceCount;
    this.writingSortChoiceCountBox = writingSortChoiceCountBox;
    this.writingSortChoiceLabel = writingSortChoiceLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutWritingSortChoiceTextViewBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutWritingSortChoiceTextViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own ConstraintLayout rather than the parent; the parent
    // only supplies layout params, and attaching is done by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_writing_sort_choice_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWritingSortChoiceTextViewBinding bind(View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Checked in order: writingSortChoiceCount, then writingSortChoiceCountBox, then
    // writingSortChoiceLabel; the first one missing ends the block and is the one reported.
    missingId: {
      id = R.id.writingSortChoiceCount;
      TextView writingSortChoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (writingSortChoiceCount == null) {
        break missingId;
      }

      id = R.id.writingSortChoiceCountBox;
      CardView writingSortChoiceCountBox = ViewBindings.findChildViewById(rootView, id);
      if (writingSortChoiceCountBox == null) {
        break missingId;
      }

      id = R.id.writingSortChoiceLabel;
      TextView writingSortChoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (writingSortChoiceLabel == null) {
        break missingId;
      }

      // Reached only with all three children found; the cast throws ClassCastException if the root
      // is another type.
      return new LayoutWritingSortChoiceTextViewBinding((ConstraintLayout) rootView,
          writingSortChoiceCount, writingSortChoiceCountBox, writingSortChoiceLabel);
    }
    // id keeps the value of the failed lookup, so the message shows that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
