/*
 * Binds a RelativeLayout-rooted row whose answerInputLabel is an editable EditText, alongside a
 * plain View, a TextView and the root itself. inflate inflates the layout and passes its root to
 * bind, and bind can also be called on an already inflated view. bind resolves the three children
 * in order and throws, naming the first missing ID, if any of them is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutKeyboardRealInputViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText answerInputLabel;

  @NonNull
  public final View answerLine;

  @NonNull
  public final TextView kotae;

  @NonNull
  public final RelativeLayout layoutKeyboardRealInputView;

  /**
   * Reached only from bind after all three lookups succeed, so no field is ever null.
   */
  private LayoutKeyboardRealInputViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText answerInputLabel, @NonNull View answerLine, @NonNull TextView kotae,
      @NonNull RelativeLayout layoutKeyboardRealInputView) {
    this.rootView = rootView;
    this.answerInputLabel = answerInputLabel;
    this.answerLine = answerLine;
    this.kotae = kotae;
    this.layoutKeyboardRealInputView = layoutKeyboardRealInputView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardRealInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardRealInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters without being
    // returned, so bind below always gets the layout's own root.
    View root = inflater.inflate(R.layout.layout_keyboard_real_input_view, parent, false);
    // Attaching requires a non-null parent; a null parent with true here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardRealInputViewBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // The checks run answer_input_label, answer_line, kotae. If answer_line and kotae are both
    // missing, the break happens with answer_line's ID stored, so only that name appears in the
    // exception.
    missingId: {
      id = R.id.answer_input_label;
      EditText answerInputLabel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (answerInputLabel == null) {
        break missingId;
      }

      id = R.id.answer_line;
      View answerLine = ViewBindings.findChildViewById(rootView, id);
      if (answerLine == null) {
        break missingId;
      }

      id = R.id.kotae;
      TextView kotae = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kotae == null) {
        break missingId;
      }

      // The root view is used directly for this field, so it is the same object getRoot returns.
      // It must be a RelativeLayout, or the cast throws ClassCastException.
      RelativeLayout layoutKeyboardRealInputView = (RelativeLayout) rootView;

      return new LayoutKeyboardRealInputViewBinding((RelativeLayout) rootView, answerInputLabel,
          answerLine, kotae, layoutKeyboardRealInputView);
    }
    // The resource name gives a readable form of the ID that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
