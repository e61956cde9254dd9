/*
 * Binds the activity_conversation_settings layout, a FrameLayout root with one required
 * FragmentContainerView child, to typed fields. inflate creates the tree and hands its root to
 * bind, and bind builds the instance only when the container id is found beneath that root, so
 * neither public field is ever null. If the container is absent, bind throws NullPointerException
 * carrying the resource name of the missing id.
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

public final class ActivityConversationSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, because bind passes the cast root twice.
   */
  @NonNull
  public final FrameLayout activityConversationSettings;

  @NonNull
  public final FragmentContainerView conversationSettingsFragmentContainer;

  private ActivityConversationSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityConversationSettings,
      @NonNull FragmentContainerView conversationSettingsFragmentContainer) {
    this.rootView = rootView;
    this.activityConversationSettings = activityConversationSettings;
    this.conversationSettingsFragmentContainer = conversationSettingsFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind requires. parent, when
    // given, only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_conversation_settings, parent, false);
    // A true attachToParent needs a non-null parent, and the view is attached before bind runs, so
    // a failing bind leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException before any lookup.
      FrameLayout activityConversationSettings = (FrameLayout) rootView;

      id = R.id.conversation_settings_fragmentContainer;
      // The search covers the root's descendants, and the found view must be a
      // FragmentContainerView for the cast to succeed.
      FragmentContainerView conversationSettingsFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsFragmentContainer == null) {
        break missingId;
      }

      return new ActivityConversationSettingsBinding((FrameLayout) rootView,
          activityConversationSettings, conversationSettingsFragmentContainer);
    }
    // Only one id is checked, so the message always names conversation_settings_fragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
