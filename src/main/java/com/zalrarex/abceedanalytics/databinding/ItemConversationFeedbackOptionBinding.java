/*
 * Binds item_conversation_feedback_option, a ConstraintLayout whose one required child is
 * tvFeedbackOptionText. Unlike some sibling bindings, the root is reached only through getRoot and
 * not through a public field. All creation paths end in bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationFeedbackOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFeedbackOptionText;

  private ItemConversationFeedbackOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFeedbackOptionText) {
    this.rootView = rootView;
    this.tvFeedbackOptionText = tvFeedbackOptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the root given to bind is this layout's ConstraintLayout.
    View root = inflater.inflate(R.layout.item_conversation_feedback_option, parent, false);
    // Calling with true and no parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationFeedbackOptionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the throw below always means tvFeedbackOptionText is absent
    // under the root.
    missingId: {
      id = R.id.tvFeedbackOptionText;
      TextView tvFeedbackOptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackOptionText == null) {
        break missingId;
      }

      // The root is checked only here: a non-ConstraintLayout root throws ClassCastException after
      // the child was found.
      return new ItemConversationFeedbackOptionBinding((ConstraintLayout) rootView,
          tvFeedbackOptionText);
    }
    // The message gives the resource name, ending in id/tvFeedbackOptionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
