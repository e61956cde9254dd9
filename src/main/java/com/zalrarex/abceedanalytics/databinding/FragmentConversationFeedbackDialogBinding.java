/*
 * Binds the two required children of the conversation feedback dialog layout, a title text view
 * and a RecyclerView list, to typed fields. The inflate overloads build the tree from the layout
 * resource and pass it to bind. bind resolves both ids and throws a NullPointerException naming
 * the first one not found.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conversationFeedbackDialogTitle;

  @NonNull
  public final RecyclerView conversationFeedbackSelectionsList;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private FragmentConversationFeedbackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conversationFeedbackDialogTitle,
      @NonNull RecyclerView conversationFeedbackSelectionsList) {
    this.rootView = rootView;
    this.conversationFeedbackDialogTitle = conversationFeedbackDialogTitle;
    this.conversationFeedbackSelectionsList = conversationFeedbackSelectionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationFeedbackDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the root is added at most once, by addView;
   * attachToParent true with a null parent makes that call throw.
   */
  @NonNull
  public static FragmentConversationFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationFeedbackDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The title is checked before the list, so if both are absent the message names the title's
    // id.
    missingId: {
      id = R.id.conversation_feedback_dialog_title;
      TextView conversationFeedbackDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationFeedbackDialogTitle == null) {
        break missingId;
      }

      id = R.id.conversation_feedback_selections_list;
      RecyclerView conversationFeedbackSelectionsList = ViewBindings.findChildViewById(rootView, id);
      if (conversationFeedbackSelectionsList == null) {
        break missingId;
      }

      // rootView is cast without a check; a root that is not a ConstraintLayout raises
      // ClassCastException here even when both children exist.
      return new FragmentConversationFeedbackDialogBinding((ConstraintLayout) rootView,
          conversationFeedbackDialogTitle, conversationFeedbackSelectionsList);
    }
    // Runs only after a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
