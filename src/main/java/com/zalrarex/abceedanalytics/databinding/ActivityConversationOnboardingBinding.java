/*
 * Binds the activity_conversation_onboarding layout, a FrameLayout root with one required
 * FragmentContainerView child, to typed fields. inflate builds the tree and passes its root to
 * bind, which finds the container by id and constructs the binding only if the container is found,
 * so both public fields are always set. A tree without the container makes bind throw
 * NullPointerException naming the missing id.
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

public final class ActivityConversationOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout activityConversationOnboarding;

  @NonNull
  public final FragmentContainerView conversationOnboardingFragmentContainer;

  private ActivityConversationOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityConversationOnboarding,
      @NonNull FragmentContainerView conversationOnboardingFragmentContainer) {
    this.rootView = rootView;
    this.activityConversationOnboarding = activityConversationOnboarding;
    this.conversationOnboardingFragmentContainer = conversationOnboardingFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. A non-null parent
    // only lends its LayoutParams here.
    View root = inflater.inflate(R.layout.activity_conversation_onboarding, parent, false);
    // parent must be non-null whenever attachToParent is true. If bind later throws, root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another class throws ClassCastException before the
      // container is looked up.
      FrameLayout activityConversationOnboarding = (FrameLayout) rootView;

      id = R.id.conversation_onboarding_fragmentContainer;
      // The lookup covers the root's descendants only, and a view with this id must be a
      // FragmentContainerView or the cast fails.
      FragmentContainerView conversationOnboardingFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (conversationOnboardingFragmentContainer == null) {
        break missingId;
      }

      return new ActivityConversationOnboardingBinding((FrameLayout) rootView,
          activityConversationOnboarding, conversationOnboardingFragmentContainer);
    }
    // With a single lookup, id here can only be R.id.conversation_onboarding_fragmentContainer, so
    // the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
