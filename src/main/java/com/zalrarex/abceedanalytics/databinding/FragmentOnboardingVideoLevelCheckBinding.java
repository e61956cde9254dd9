/*
 * Binds the fragment_onboarding_video_level_check layout to sixteen typed fields: toolbar, close
 * and menu buttons, title, background image, contents container, message frame with icon, title,
 * description and description area, progress indicator and its frame, bottom frame and next
 * button. Both inflate overloads pass the inflated root to bind. bind takes the root itself for
 * one field and looks up the other fifteen IDs in order, throwing a NullPointerException that
 * names the first one not found. The private constructor runs only after every lookup succeeds, so
 * all public fields are non-null. Nothing here sets text, listeners or visibility.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledButton;
import com.zalrarex.abceedanalytics.presentation.common.title.TitleProgressIndicatorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentOnboardingVideoLevelCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public handle on the layout root; rootView stays private and is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout fragmentOnboardingVideoLevelCheckRoot;

  @NonNull
  public final AppCompatImageView onboardingVideoLevelCheckBackground;

  @NonNull
  public final LinearLayoutCompat onboardingVideoLevelCheckBottomFrame;

  @NonNull
  public final AppCompatImageView onboardingVideoLevelCheckCloseBtn;

  /**
   * Container for fragments; this class only exposes it and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView onboardingVideoLevelCheckContentsArea;

  @NonNull
  public final AppCompatImageView onboardingVideoLevelCheckMenuBtn;

  @NonNull
  public final TextView onboardingVideoLevelCheckMessageDescription;

  @NonNull
  public final LinearLayoutCompat onboardingVideoLevelCheckMessageDescriptionArea;

  @NonNull
  public final ConstraintLayout onboardingVideoLevelCheckMessageFrame;

  @NonNull
  public final ImageView onboardingVideoLevelCheckMessageIcon;

  @NonNull
  public final TextView onboardingVideoLevelCheckMessageTitle;

  @NonNull
  public final ScaledButton onboardingVideoLevelCheckNextBtn;

  @NonNull
  public final CircularProgressIndicator onboardingVideoLevelCheckProgress;

  @NonNull
  public final FrameLayout onboardingVideoLevelCheckProgressFrame;

  @NonNull
  public final TitleProgressIndicatorView onboardingVideoLevelCheckTitle;

  @NonNull
  public final ConstraintLayout onboardingVideoLevelCheckToolBar;

  private FragmentOnboardingVideoLevelCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentOnboardingVideoLevelCheckRoot,
      @NonNull AppCompatImageView onboardingVideoLevelCheckBackground,
      @NonNull LinearLayoutCompat onboardingVideoLevelCheckBottomFrame,
      @NonNull AppCompatImageView onboardingVideoLevelCheckCloseBtn,
      @NonNull FragmentContainerView onboardingVideoLevelCheckContentsArea,
      @NonNull AppCompatImageView onboardingVideoLevelCheckMenuBtn,
      @NonNull TextView onboardingVideoLevelCheckMessageDescription,
      @NonNull LinearLayoutCompat onboardingVideoLevelCheckMessageDescriptionArea,
      @NonNull ConstraintLayout onboardingVideoLevelCheckMessageFrame,
      @NonNull ImageView onboardingVideoLevelCheckMessageIcon,
      @NonNull TextView onboardingVideoLevelCheckMessageTitle,
      @NonNull ScaledButton onboardingVideoLevelCheckNextBtn,
      @NonNull CircularProgressIndicator onboardingVideoLevelCheckProgress,
      @NonNull FrameLayout onboardingVideoLevelCheckProgressFrame,
      @NonNull TitleProgressIndicatorView onboardingVideoLevelCheckTitle,
      @NonNull ConstraintLayout onboardingVideoLevelCheckToolBar) {
    // bind is the only caller and passes only values it has null-checked or the root itself, so
    // the @NonNull annotations hold for every stored field.
    this.rootView = rootView;
    this.fragmentOnboardingVideoLevelCheckRoot = fragmentOnboardingVideoLevelCheckRoot;
    this.onboardingVideoLevelCheckBackground = onboardingVideoLevelCheckBackground;
    this.onboardingVideoLevelCheckBottomFrame = onboardingVideoLevelCheckBottomFrame;
    this.onboardingVideoLevelCheckCloseBtn = onboardingVideoLevelCheckCloseBtn;
    this.onboardingVideoLevelCheckContentsArea = onboardingVideoLevelCheckContentsArea;
    this.onboardingVideoLevelCheckMenuBtn = onboardingVideoLevelCheckMenuBtn;
    this.onboardingVideoLevelCheckMessageDescription = onboardingVideoLevelCheckMessageDescription;
    this.onboardingVideoLevelCheckMessageDescriptionArea = onboardingVideoLevelCheckMessageDescriptionArea;
    this.onboardingVideoLevelCheckMessageFrame = onboardingVideoLevelCheckMessageFrame;
    this.onboardingVideoLevelCheckMessageIcon = onboardingVideoLevelCheckMessageIcon;
    this.onboardingVideoLevelCheckMessageTitle = onboardingVideoLevelCheckMessageTitle;
    this.onboardingVideoLevelCheckNextBtn = onboardingVideoLevelCheckNextBtn;
    this.onboardingVideoLevelCheckProgress = onboardingVideoLevelCheckProgress;
    this.onboardingVideoLevelCheckProgressFrame = onboardingVideoLevelCheckProgressFrame;
    this.onboardingVideoLevelCheckTitle = onboardingVideoLevelCheckTitle;
    this.onboardingVideoLevelCheckToolBar = onboardingVideoLevelCheckToolBar;
  }

  @NonNull
  public static FragmentOnboardingVideoLevelCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root receives no LayoutParams from its XML
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingVideoLevelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind requires; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_onboarding_video_level_check, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingVideoLevelCheckBinding bind(@NonNull View rootView) {
    int id;
    // The root is the one field that cannot send bind to the error path, since it needs no lookup;
    // if the root is not a ConstraintLayout, the cast fails with ClassCastException instead.
    missingId: {
      // The layout's root view doubles as the fragmentOnboardingVideoLevelCheckRoot view.
      ConstraintLayout fragmentOnboardingVideoLevelCheckRoot = (ConstraintLayout) rootView;

      // Lookups follow the order in which the fields are declared; the first ID not found ends the
      // search, so later IDs are never checked.
      id = R.id.onboarding_video_level_check_background;
      AppCompatImageView onboardingVideoLevelCheckBackground = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckBackground == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_bottom_frame;
      LinearLayoutCompat onboardingVideoLevelCheckBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckBottomFrame == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_close_btn;
      AppCompatImageView onboardingVideoLevelCheckCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckCloseBtn == null) {
        break missingId;
      }

      // The view under this ID must be a FragmentContainerView; a plain FrameLayout would fail the
      // assignment cast rather than break out.
      id = R.id.onboarding_video_level_check_contents_area;
      FragmentContainerView onboardingVideoLevelCheckContentsArea = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckContentsArea == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_menu_btn;
      AppCompatImageView onboardingVideoLevelCheckMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckMenuBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_message_description;
      TextView onboardingVideoLevelCheckMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckMessageDescription == null) {
        break missingId;
      }

      // Both the description and its area are required IDs; a layout that keeps only one of them
      // fails here or at the step before.
      id = R.id.onboarding_video_level_check_message_description_area;
      LinearLayoutCompat onboardingVideoLevelCheckMessageDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckMessageDescriptionArea == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_message_frame;
      // The lookup result is cast at assignment, so a view under this ID that is not a
      // ConstraintLayout throws ClassCastException instead of taking the missing-ID path.
      ConstraintLayout onboardingVideoLevelCheckMessageFrame = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckMessageFrame == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_message_icon;
      ImageView onboardingVideoLevelCheckMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckMessageIcon == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_message_title;
      TextView onboardingVideoLevelCheckMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckMessageTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_next_btn;
      // The assignment only accepts a ScaledButton or a subclass under this ID; any other view
      // type fails the cast.
      ScaledButton onboardingVideoLevelCheckNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckNextBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_progress;
      // CircularProgressIndicator comes from the Material Components library, so the layout must
      // place that class or a subclass under this ID.
      CircularProgressIndicator onboardingVideoLevelCheckProgress = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckProgress == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_progress_frame;
      FrameLayout onboardingVideoLevelCheckProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckProgressFrame == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_title;
      TitleProgressIndicatorView onboardingVideoLevelCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all fifteen IDs were found.
      id = R.id.onboarding_video_level_check_tool_bar;
      ConstraintLayout onboardingVideoLevelCheckToolBar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckToolBar == null) {
        break missingId;
      }

      // The first two arguments are the same root view, which is why rootView and
      // fragmentOnboardingVideoLevelCheckRoot always refer to one object.
      return new FragmentOnboardingVideoLevelCheckBinding((ConstraintLayout) rootView,
          fragmentOnboardingVideoLevelCheckRoot, onboardingVideoLevelCheckBackground,
          onboardingVideoLevelCheckBottomFrame, onboardingVideoLevelCheckCloseBtn,
          onboardingVideoLevelCheckContentsArea, onboardingVideoLevelCheckMenuBtn,
          onboardingVideoLevelCheckMessageDescription, onboardingVideoLevelCheckMessageDescriptionArea,
          onboardingVideoLevelCheckMessageFrame, onboardingVideoLevelCheckMessageIcon,
          onboardingVideoLevelCheckMessageTitle, onboardingVideoLevelCheckNextBtn,
          onboardingVideoLevelCheckProgress, onboardingVideoLevelCheckProgressFrame,
          onboardingVideoLevelCheckTitle, onboardingVideoLevelCheckToolBar);
    }
    // Example: if only the toolbar is not found, fourteen lookups succeed, id ends at
    // onboarding_video_level_check_tool_bar, and getResourceName puts that entry in
    // package:type/entry form into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
