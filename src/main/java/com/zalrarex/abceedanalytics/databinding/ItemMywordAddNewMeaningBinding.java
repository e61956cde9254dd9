/*
 * Binds the add-new-meaning item layout, a RelativeLayout root with a single RelativeLayout child
 * under add_new_meanig_button. inflate builds the layout and calls bind, which finds that child
 * and wraps it with the root, or throws with the child's resource name if it is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemMywordAddNewMeaningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout addNewMeanigButton;

  private ItemMywordAddNewMeaningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addNewMeanigButton) {
    this.rootView = rootView;
    this.addNewMeanigButton = addNewMeanigButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMywordAddNewMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMywordAddNewMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_myword_add_new_meaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root or the child is not a RelativeLayout, and
   * NullPointerException if the child id is absent.
   */
  @NonNull
  public static ItemMywordAddNewMeaningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_new_meanig_button;
      RelativeLayout addNewMeanigButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addNewMeanigButton == null) {
        break missingId;
      }

      return new ItemMywordAddNewMeaningBinding((RelativeLayout) rootView, addNewMeanigButton);
    }
    // With only one lookup, id here always names add_new_meanig_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
