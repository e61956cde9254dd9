/*
 * Binds a layout inflated straight into a caller's ViewGroup: the parent itself becomes the root,
 * and bind finds a RecyclerView and a TextView under it by ID, throwing on the first that is
 * absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutRollableNumberViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed to inflate, not a view
   * taken from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rollableNumberRecyclerView;

  @NonNull
  public final TextView rollableNumberText;

  private LayoutRollableNumberViewBinding(@NonNull View rootView,
      @NonNull RecyclerView rollableNumberRecyclerView, @NonNull TextView rollableNumberText) {
    this.rootView = rootView;
    this.rollableNumberRecyclerView = rollableNumberRecyclerView;
    this.rollableNumberText = rollableNumberText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate, and parent is required: the layout is added to parent at once and
   * parent is then bound as the root, so there is no detached form. The explicit check throws
   * NullPointerException("parent") before any inflating happens.
   */
  @NonNull
  public static LayoutRollableNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up under parent,
    // where bind can find them.
    inflater.inflate(R.layout.layout_rollable_number_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRollableNumberViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rollable_number_recycler_view;
      RecyclerView rollableNumberRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rollableNumberRecyclerView == null) {
        break missingId;
      }

      id = R.id.rollable_number_text;
      TextView rollableNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rollableNumberText == null) {
        break missingId;
      }

      return new LayoutRollableNumberViewBinding(rootView, rollableNumberRecyclerView,
          rollableNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
