/*
 * Binds the keyboard input explanation layout, a RelativeLayout root holding one RecyclerView,
 * into typed final fields. Both inflate overloads end in bind, which throws if the RecyclerView id
 * is absent and otherwise returns a binding with that view and the root set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutKeyboardInputExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this binding requires; bind fails without it.
   */
  @NonNull
  public final RecyclerView keyboardInputExplanationRecyclerview;

  private LayoutKeyboardInputExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView keyboardInputExplanationRecyclerview) {
    this.rootView = rootView;
    this.keyboardInputExplanationRecyclerview = keyboardInputExplanationRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardInputExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardInputExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind gets this layout's root; the parent only lends layout
    // params, and attaching by addView below needs it non-null.
    View root = inflater.inflate(R.layout.layout_keyboard_input_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardInputExplanationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.keyboard_input_explanation_recyclerview;
      // If the RecyclerView id is absent, bind throws before the root type is ever checked.
      RecyclerView keyboardInputExplanationRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardInputExplanationRecyclerview == null) {
        break missingId;
      }

      // Cast to RelativeLayout happens here, once the RecyclerView is found; a different root type
      // throws ClassCastException.
      return new LayoutKeyboardInputExplanationBinding((RelativeLayout) rootView,
          keyboardInputExplanationRecyclerview);
    }
    // With a single lookup, this message can only name keyboard_input_explanation_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
