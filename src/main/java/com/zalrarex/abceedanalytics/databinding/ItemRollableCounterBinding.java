/*
 * Wraps the item_rollable_counter layout, whose root is a single TextView with no children to look
 * up. The inflate overloads hand the root to bind, which checks it for null and casts it. The same
 * view is exposed as getRoot and as a public field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemRollableCounterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, because bind passes the one root into both.
   */
  @NonNull
  public final TextView itemRollableCounterText;

  private ItemRollableCounterBinding(@NonNull TextView rootView,
      @NonNull TextView itemRollableCounterText) {
    this.rootView = rootView;
    this.itemRollableCounterText = itemRollableCounterText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollableCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollableCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rollable_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollableCounterBinding bind(@NonNull View rootView) {
    // This is bind's only check, and it catches a null passed despite the annotation. There are no
    // child ids, so there is no missing-view error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or ClassCastException is thrown here.
    TextView itemRollableCounterText = (TextView) rootView;
    return new ItemRollableCounterBinding((TextView) rootView, itemRollableCounterText);
  }
}
