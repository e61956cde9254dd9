/*
 * Holds typed references to the views of the fragment_conversation_onboarding layout, rooted in a
 * ConstraintLayout. Inflating builds the tree from that layout, and bind looks up nine children by
 * ID before calling the private constructor with them and the cast root. Unlike a binding that
 * also publishes its root as a field, this one exposes the root only through getRoot. A missing ID
 * stops bind with a NullPointerException naming the first ID not found, so callers never receive a
 * binding with null fields.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledButton;
import com.zalrarex.abceedanalytics.presentation.common.title.TitleProgressIndicatorView;

public final class FragmentConversationOnboardingBinding implements ViewBinding {
  /**
   * The only reference to the root, reachable through getRoot. No public field duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentConversationOnboardingBackBtn;

  @NonNull
  public final AppCompatImageView fragmentConversationOnboardingBackground;

  @NonNull
  public final LinearLayoutCompat fragmentConversationOnboardingBottomFrame;

  @NonNull
  public final AppCompatImageView fragmentConversationOnboardingCloseBtn;

  @NonNull
  public final LinearLayoutCompat fragmentConversationOnboardingContentsArea;

  @NonNull
  public final AppCompatImageView fragmentConversationOnboardingMenuBtn;

  /**
   * Typed as the app's ScaledButton, so the lookup in bind succeeds only if the view with this ID
   * is of that class.
   */
  @NonNull
  public final ScaledButton fragmentConversationOnboardingNextBtn;

  /**
   * Typed as the app's TitleProgressIndicatorView. A view of another class with this ID makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TitleProgressIndicatorView fragmentConversationOnboardingTitle;

  @NonNull
  public final ConstraintLayout fragmentConversationOnboardingToolBar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only once all nine
   * lookups are non-null. Values are stored as given.
   */
  private FragmentConversationOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentConversationOnboardingBackBtn,
      @NonNull AppCompatImageView fragmentConversationOnboardingBackground,
      @NonNull LinearLayoutCompat fragmentConversationOnboardingBottomFrame,
      @NonNull AppCompatImageView fragmentConversationOnboardingCloseBtn,
      @NonNull LinearLayoutCompat fragmentConversationOnboardingContentsArea,
      @NonNull AppCompatImageView fragmentConversationOnboardingMenuBtn,
      @NonNull ScaledButton fragmentConversationOnboardingNextBtn,
      @NonNull TitleProgressIndicatorView fragmentConversationOnboardingTitle,
      @NonNull ConstraintLayout fragmentConversationOnboardingToolBar) {
    this.rootView = rootView;
    this.fragmentConversationOnboardingBackBtn = fragmentConversationOnboardingBackBtn;
    this.fragmentConversationOnboardingBackground = fragmentConversationOnboardingBackground;
    this.fragmentConversationOnboardingBottomFrame = fragmentConversationOnboardingBottomFrame;
    this.fragmentConversationOnboardingCloseBtn = fragmentConversationOnboardingCloseBtn;
    this.fragmentConversationOnboardingContentsArea = fragmentConversationOnboardingContentsArea;
    this.fragmentConversationOnboardingMenuBtn = fragmentConversationOnboardingMenuBtn;
    this.fragmentConversationOnboardingNextBtn = fragmentConversationOnboardingNextBtn;
    this.fragmentConversationOnboardingTitle = fragmentConversationOnboardingTitle;
    this.fragmentConversationOnboardingToolBar = fragmentConversationOnboardingToolBar;
  }

  /**
   * Returns the stored root, the only public access to it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, no attaching: delegates with null and false.
   */
  @NonNull
  public static FragmentConversationOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, if any, only shapes layout parameters, and
    // attaching is done below on request.
    View root = inflater.inflate(R.layout.fragment_conversation_onboarding, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationOnboardingBinding bind(@NonNull View rootView) {
    // Carries the ID of each lookup in turn. When a check breaks out, it names the view that was
    // not found.
    int id;
    // A break from any failed check skips the constructor call and lands on the error code after
    // the block.
    missingId: {
      id = R.id.fragment_conversation_onboarding_back_btn;
      // The search runs below rootView, and null means no view carries this ID. The typed
      // assignment throws ClassCastException on a view of another class.
      AppCompatImageView fragmentConversationOnboardingBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingBackBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_onboarding_background;
      AppCompatImageView fragmentConversationOnboardingBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingBackground == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_onboarding_bottom_frame;
      LinearLayoutCompat fragmentConversationOnboardingBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingBottomFrame == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_onboarding_close_btn;
      AppCompatImageView fragmentConversationOnboardingCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingCloseBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_onboarding_contents_area;
      LinearLayoutCompat fragmentConversationOnboardingContentsArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingContentsArea == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_onboarding_menu_btn;
      AppCompatImageView fragmentConversationOnboardingMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingMenuBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_onboarding_next_btn;
      ScaledButton fragmentConversationOnboardingNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingNextBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_onboarding_title;
      TitleProgressIndicatorView fragmentConversationOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingTitle == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_onboarding_tool_bar;
      ConstraintLayout fragmentConversationOnboardingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationOnboardingToolBar == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even though every child was found.
      return new FragmentConversationOnboardingBinding((ConstraintLayout) rootView,
          fragmentConversationOnboardingBackBtn, fragmentConversationOnboardingBackground,
          fragmentConversationOnboardingBottomFrame, fragmentConversationOnboardingCloseBtn,
          fragmentConversationOnboardingContentsArea, fragmentConversationOnboardingMenuBtn,
          fragmentConversationOnboardingNextBtn, fragmentConversationOnboardingTitle,
          fragmentConversationOnboardingToolBar);
    }
    // Reached only by a break. For example, with the back button present but the background
    // missing, the second lookup fails and the message names
    // fragment_conversation_onboarding_background, with later IDs left unchecked. getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no binding is produced with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
