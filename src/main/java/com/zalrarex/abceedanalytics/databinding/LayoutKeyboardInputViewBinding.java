/*
 * Binds a RelativeLayout-rooted input row to typed fields: two TextViews, two plain Views and the
 * root itself. Callers get an instance either from inflate, which inflates the layout and hands
 * its root to bind, or by calling bind on a view that is already inflated. bind looks up each
 * child by ID and builds the binding only when all four are found; otherwise it throws. The object
 * keeps no state beyond these references.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutKeyboardInputViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerInputLabel;

  @NonNull
  public final View answerLine;

  @NonNull
  public final View caretView;

  @NonNull
  public final TextView kotae;

  @NonNull
  public final RelativeLayout layoutKeyboardInputView;

  /**
   * Private, so bind is the only way to build an instance, and bind only reaches this call after
   * every lookup has succeeded, which keeps every field non-null.
   */
  private LayoutKeyboardInputViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerInputLabel, @NonNull View answerLine, @NonNull View caretView,
      @NonNull TextView kotae, @NonNull RelativeLayout layoutKeyboardInputView) {
    this.rootView = rootView;
    this.answerInputLabel = answerInputLabel;
    this.answerLine = answerLine;
    this.caretView = caretView;
    this.kotae = kotae;
    this.layoutKeyboardInputView = layoutKeyboardInputView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. Attaching
    // separately below means bind always gets the inflated root; with attachToRoot true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.layout_keyboard_input_view, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardInputViewBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first missing child ends the block. For example, if
    // caretView and kotae are both absent, id still holds caretView's ID at the break, so only
    // that name is reported.
    missingId: {
      id = R.id.answer_input_label;
      TextView answerInputLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerInputLabel == null) {
        break missingId;
      }

      id = R.id.answer_line;
      View answerLine = ViewBindings.findChildViewById(rootView, id);
      if (answerLine == null) {
        break missingId;
      }

      id = R.id.caretView;
      View caretView = ViewBindings.findChildViewById(rootView, id);
      if (caretView == null) {
        break missingId;
      }

      id = R.id.kotae;
      TextView kotae = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kotae == null) {
        break missingId;
      }

      // The root is cast and reused rather than looked up, so this field and getRoot return the
      // same object. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutKeyboardInputView = (RelativeLayout) rootView;

      return new LayoutKeyboardInputViewBinding((RelativeLayout) rootView, answerInputLabel,
          answerLine, caretView, kotae, layoutKeyboardInputView);
    }
    // getResourceName turns the stored ID into a full name such as package:id/kotae for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
