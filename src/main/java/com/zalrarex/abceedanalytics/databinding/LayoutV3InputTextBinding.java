/*
 * Binds the layout_v3_input_text layout, a RelativeLayout root with an EditText, a label, an inner
 * frame and a Button, to typed fields. inflate builds the tree from the resource and passes its
 * root to bind. bind finds each required child by id in a fixed order and builds the binding. A
 * missing child stops bind with a NullPointerException naming that child's id, so every field of a
 * returned binding is non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutV3InputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView labelText;

  /**
   * A child of the root located by id, not the root itself.
   */
  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final Button onClickButton;

  private LayoutV3InputTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull TextView labelText, @NonNull RelativeLayout mainFrame,
      @NonNull Button onClickButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.labelText = labelText;
    this.mainFrame = mainFrame;
    this.onClickButton = onClickButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutV3InputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its XML layout attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutV3InputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, if present, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_v3_input_text, parent, false);
    // Only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutV3InputTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by its resource name.
    int id;
    missingId: {
      // Children are checked in the order editText, labelText, mainFrame, onClickButton. When
      // several are missing, the earliest in that order is the one reported.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.onClickButton;
      Button onClickButton = ViewBindings.findChildViewById(rootView, id);
      if (onClickButton == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found. A wrongly typed root then
      // fails here with ClassCastException rather than with the missing-view message.
      return new LayoutV3InputTextBinding((RelativeLayout) rootView, editText, labelText, mainFrame,
          onClickButton);
    }
    // A missing onClickButton produces a message ending in id/onClickButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
