package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

/**
 * Holds the views of item_vertical_graph_top_row. The root itself is also exposed as
 * itemVerticalGraphTopRow, so both fields refer to one view.
 */
public final class ItemVerticalGraphTopRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemVerticalGraphTopRow;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private ItemVerticalGraphTopRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemVerticalGraphTopRow, @NonNull TextView leftText,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.itemVerticalGraphTopRow = itemVerticalGraphTopRow;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVerticalGraphTopRowBinding} from the provided {@link LayoutInflater}.
   */
  @NonNull
  public static ItemVerticalGraphTopRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemVerticalGraphTopRowBinding} from the provided {@link LayoutInflater}
   * and parent ViewGroup.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated layout will be attached to
   * {@code parent}.  Even if {@code attachToParent} is {@code false}, the LayoutParams are still
   * used to create the root view if {@code parent} is non-null.
   */
  @NonNull
  public static ItemVerticalGraphTopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the item root, not the parent, is passed to bind. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vertical_graph_top_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to the corresponding
   * {@link ItemVerticalGraphTopRowBinding}.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemVerticalGraphTopRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as itemVerticalGraphTopRow and is cast before any lookup. A root of
      // another type fails with ClassCastException before either text view is checked.
      ConstraintLayout itemVerticalGraphTopRow = (ConstraintLayout) rootView;

      // leftText is checked before rightText, so if both are missing the message names leftText.
      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new ItemVerticalGraphTopRowBinding((ConstraintLayout) rootView,
          itemVerticalGraphTopRow, leftText, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
