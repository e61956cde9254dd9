/*
 * Binds the conversation-home onboarding layout, a ConstraintLayout root with a description, an
 * image, a start button and a title. Both inflate overloads inflate a detached root, attach it
 * only on request, and hand it to bind. bind checks the four children by id in order and throws on
 * the first missing one, naming it. Otherwise it casts the root and builds the binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutConversationHomeOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conversationHomeOnboardingDesc;

  @NonNull
  public final AppCompatImageView conversationHomeOnboardingImg;

  @NonNull
  public final Button conversationHomeOnboardingStartBtn;

  @NonNull
  public final TextView conversationHomeOnboardingTitle;

  /**
   * Private, so bind is the only way to get an instance, and every view passed here has already
   * passed its null check.
   */
  private LayoutConversationHomeOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conversationHomeOnboardingDesc,
      @NonNull AppCompatImageView conversationHomeOnboardingImg,
      @NonNull Button conversationHomeOnboardingStartBtn,
      @NonNull TextView conversationHomeOnboardingTitle) {
    this.rootView = rootView;
    this.conversationHomeOnboardingDesc = conversationHomeOnboardingDesc;
    this.conversationHomeOnboardingImg = conversationHomeOnboardingImg;
    this.conversationHomeOnboardingStartBtn = conversationHomeOnboardingStartBtn;
    this.conversationHomeOnboardingTitle = conversationHomeOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays unattached until
   * the caller adds it.
   */
  @NonNull
  public static LayoutConversationHomeOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationHomeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_conversation_home_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationHomeOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.conversation_home_onboarding_desc;
      TextView conversationHomeOnboardingDesc = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeOnboardingDesc == null) {
        break missingId;
      }

      id = R.id.conversation_home_onboarding_img;
      AppCompatImageView conversationHomeOnboardingImg = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeOnboardingImg == null) {
        break missingId;
      }

      id = R.id.conversation_home_onboarding_start_btn;
      Button conversationHomeOnboardingStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeOnboardingStartBtn == null) {
        break missingId;
      }

      id = R.id.conversation_home_onboarding_title;
      TextView conversationHomeOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeOnboardingTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all four lookups. A root of another type that
      // has every child fails here with ClassCastException, not with the missing-view error.
      return new LayoutConversationHomeOnboardingBinding((ConstraintLayout) rootView,
          conversationHomeOnboardingDesc, conversationHomeOnboardingImg,
          conversationHomeOnboardingStartBtn, conversationHomeOnboardingTitle);
    }
    // For example, with the title absent but the other three present, id is
    // R.id.conversation_home_onboarding_title, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
