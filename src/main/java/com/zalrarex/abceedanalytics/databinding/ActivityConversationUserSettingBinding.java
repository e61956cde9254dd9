/*
 * Binds the activity_conversation_user_setting layout, a FrameLayout root that must contain one
 * FragmentContainerView, to typed fields. inflate creates the view tree and passes its root to
 * bind, and bind builds the instance only after finding the container below that root, so the
 * public fields are never null. When the container is missing, bind throws NullPointerException
 * naming its id.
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

public final class ActivityConversationUserSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same view as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout activityConversationUserSetting;

  @NonNull
  public final FragmentContainerView conversationUserSettingFragmentContainer;

  private ActivityConversationUserSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityConversationUserSetting,
      @NonNull FragmentContainerView conversationUserSettingFragmentContainer) {
    this.rootView = rootView;
    this.activityConversationUserSetting = activityConversationUserSetting;
    this.conversationUserSettingFragmentContainer = conversationUserSettingFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate hands back the layout root for bind. A given parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_conversation_user_setting, parent, false);
    // A non-null parent is required when attachToParent is true. The root is attached before bind
    // runs, so it stays in parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationUserSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before the lookup.
      FrameLayout activityConversationUserSetting = (FrameLayout) rootView;

      id = R.id.conversation_user_setting_fragmentContainer;
      // Only descendants of the root are searched, and a found view of another class fails the
      // cast.
      FragmentContainerView conversationUserSettingFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (conversationUserSettingFragmentContainer == null) {
        break missingId;
      }

      return new ActivityConversationUserSettingBinding((FrameLayout) rootView,
          activityConversationUserSetting, conversationUserSettingFragmentContainer);
    }
    // Since only one id is looked up, the message always names
    // conversation_user_setting_fragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
