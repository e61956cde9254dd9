/*
 * Binds the activity_conversation_training layout, whose FrameLayout root must hold one
 * FragmentContainerView, to typed fields. Both inflate overloads end in bind, which looks up the
 * container under the root and constructs the binding only on success, so each public field is
 * set. A tree lacking the container makes bind throw NullPointerException with the missing id's
 * resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityConversationTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final FrameLayout activityConversationTraining;

  @NonNull
  public final FragmentContainerView conversationTrainingFragmentContainer;

  private ActivityConversationTrainingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityConversationTraining,
      @NonNull FragmentContainerView conversationTrainingFragmentContainer) {
    this.rootView = rootView;
    this.activityConversationTraining = activityConversationTraining;
    this.conversationTrainingFragmentContainer = conversationTrainingFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which is the view
    // bind needs. A non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_conversation_training, parent, false);
    // parent must be non-null when attachToParent is true. Attaching happens before bind, so a
    // bind failure leaves root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationTrainingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException rather than the
      // missing-view error.
      FrameLayout activityConversationTraining = (FrameLayout) rootView;

      id = R.id.conversation_training_fragmentContainer;
      // Only views below the root are searched, and the match must be a FragmentContainerView or
      // the cast throws.
      FragmentContainerView conversationTrainingFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (conversationTrainingFragmentContainer == null) {
        break missingId;
      }

      return new ActivityConversationTrainingBinding((FrameLayout) rootView,
          activityConversationTraining, conversationTrainingFragmentContainer);
    }
    // id can only be R.id.conversation_training_fragmentContainer here, the single id this binding
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
