/*
 * Holds typed references to the views of the activity_conversation_home_create_user layout so
 * callers can reach them without doing their own lookups. The two inflate methods build the view
 * tree and pass its root to bind, and callers with a tree already built can call bind directly.
 * bind looks up each required child by id and calls the private constructor only after every
 * lookup has succeeded, so a finished instance has every field set. A tree lacking any of the six
 * children makes bind throw instead. The fields are final and set once, so the instance reflects
 * the tree as it was when bound.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.title.TitleProgressIndicatorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityConversationHomeCreateUserBinding implements ViewBinding {
  /**
   * Returned by getRoot, the method this class overrides from ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout activityConversationHomeCreateUser;

  @NonNull
  public final FragmentContainerView conversationHomeCreateUserFrameContainer;

  @NonNull
  public final CircularProgressIndicator conversationHomeCreateUserProgress;

  @NonNull
  public final FrameLayout conversationHomeCreateUserProgressFrame;

  @NonNull
  public final AppCompatImageView conversationHomeCreateUserTitleBackBtn;

  @NonNull
  public final ConstraintLayout conversationHomeCreateUserTitleLayout;

  /**
   * This is the app's own view class, so the view with this id in the layout must be a
   * TitleProgressIndicatorView or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TitleProgressIndicatorView conversationHomeCreateUserTitleText;

  private ActivityConversationHomeCreateUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityConversationHomeCreateUser,
      @NonNull FragmentContainerView conversationHomeCreateUserFrameContainer,
      @NonNull CircularProgressIndicator conversationHomeCreateUserProgress,
      @NonNull FrameLayout conversationHomeCreateUserProgressFrame,
      @NonNull AppCompatImageView conversationHomeCreateUserTitleBackBtn,
      @NonNull ConstraintLayout conversationHomeCreateUserTitleLayout,
      @NonNull TitleProgressIndicatorView conversationHomeCreateUserTitleText) {
    // Only bind calls this private constructor, and it does so only after each lookup has returned
    // non-null, so no field is ever null.
    this.rootView = rootView;
    this.activityConversationHomeCreateUser = activityConversationHomeCreateUser;
    this.conversationHomeCreateUserFrameContainer = conversationHomeCreateUserFrameContainer;
    this.conversationHomeCreateUserProgress = conversationHomeCreateUserProgress;
    this.conversationHomeCreateUserProgressFrame = conversationHomeCreateUserProgressFrame;
    this.conversationHomeCreateUserTitleBackBtn = conversationHomeCreateUserTitleBackBtn;
    this.conversationHomeCreateUserTitleLayout = conversationHomeCreateUserTitleLayout;
    this.conversationHomeCreateUserTitleText = conversationHomeCreateUserTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityConversationHomeCreateUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no LayoutParams from a parent and the
    // caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationHomeCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with false inflate returns the layout's
    // own root rather than parent, and that root is what bind needs. A non-null parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_conversation_home_create_user, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if bind throws, root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConversationHomeCreateUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout activityConversationHomeCreateUser = (ConstraintLayout) rootView;

      // The six ids are tried in this order, so the message names only the first one for which
      // ViewBindings.a returns null.
      id = R.id.conversation_home_create_user_frame_container;
      // The search covers rootView's descendants. If a view with this id exists but has another
      // class, the cast throws ClassCastException rather than reaching the null check.
      FragmentContainerView conversationHomeCreateUserFrameContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeCreateUserFrameContainer == null) {
        break missingId;
      }

      id = R.id.conversation_home_create_user_progress;
      CircularProgressIndicator conversationHomeCreateUserProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeCreateUserProgress == null) {
        break missingId;
      }

      id = R.id.conversation_home_create_user_progress_frame;
      FrameLayout conversationHomeCreateUserProgressFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeCreateUserProgressFrame == null) {
        break missingId;
      }

      id = R.id.conversation_home_create_user_title_back_btn;
      AppCompatImageView conversationHomeCreateUserTitleBackBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeCreateUserTitleBackBtn == null) {
        break missingId;
      }

      id = R.id.conversation_home_create_user_title_layout;
      ConstraintLayout conversationHomeCreateUserTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeCreateUserTitleLayout == null) {
        break missingId;
      }

      id = R.id.conversation_home_create_user_title_text;
      TitleProgressIndicatorView conversationHomeCreateUserTitleText = (TitleProgressIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (conversationHomeCreateUserTitleText == null) {
        break missingId;
      }

      // rootView is cast a second time here, and this same object fills both the rootView field
      // and the activityConversationHomeCreateUser field.
      return new ActivityConversationHomeCreateUserBinding((ConstraintLayout) rootView,
          activityConversationHomeCreateUser, conversationHomeCreateUserFrameContainer,
          conversationHomeCreateUserProgress, conversationHomeCreateUserProgressFrame,
          conversationHomeCreateUserTitleBackBtn, conversationHomeCreateUserTitleLayout,
          conversationHomeCreateUserTitleText);
    }
    // id still holds the value set just before the failed lookup. For example, if the progress
    // view is absent, the break leaves id at R.id.conversation_home_create_user_progress, and
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
