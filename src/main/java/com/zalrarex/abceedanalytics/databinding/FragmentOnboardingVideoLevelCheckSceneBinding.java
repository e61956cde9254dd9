/*
 * Gives typed access to the views of the fragment_onboarding_video_level_check_scene layout: its
 * ConstraintLayout root and five child views found by id. The layout can be inflated through
 * either inflate method, both of which end in bind, or an already inflated view can be passed
 * straight to bind. bind looks up every required view in a fixed order and either returns a
 * binding whose fields are all non-null or throws, naming the first id it could not find. The
 * binding keeps only final references, so the view tree is searched once, at bind time.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentOnboardingVideoLevelCheckSceneBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; it is typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same view as rootView, since bind assigns the cast root to both; it is not
   * a separate child view.
   */
  @NonNull
  public final ConstraintLayout fragmentOnboardingVideoLevelCheckRoot;

  @NonNull
  public final LinearLayoutCompat onboardingVideoLevelCheckContentsBox;

  @NonNull
  public final AppCompatTextView onboardingVideoLevelCheckContentsDescription;

  @NonNull
  public final AppCompatTextView onboardingVideoLevelCheckContentsSceneTitle;

  @NonNull
  public final AppCompatImageView onboardingVideoLevelCheckContentsThumbnail;

  @NonNull
  public final AppCompatTextView onboardingVideoLevelCheckContentsTitle;

  /**
   * Private, so instances come only from bind, which has already checked each of these views for
   * null before calling this.
   */
  private FragmentOnboardingVideoLevelCheckSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentOnboardingVideoLevelCheckRoot,
      @NonNull LinearLayoutCompat onboardingVideoLevelCheckContentsBox,
      @NonNull AppCompatTextView onboardingVideoLevelCheckContentsDescription,
      @NonNull AppCompatTextView onboardingVideoLevelCheckContentsSceneTitle,
      @NonNull AppCompatImageView onboardingVideoLevelCheckContentsThumbnail,
      @NonNull AppCompatTextView onboardingVideoLevelCheckContentsTitle) {
    this.rootView = rootView;
    this.fragmentOnboardingVideoLevelCheckRoot = fragmentOnboardingVideoLevelCheckRoot;
    this.onboardingVideoLevelCheckContentsBox = onboardingVideoLevelCheckContentsBox;
    this.onboardingVideoLevelCheckContentsDescription = onboardingVideoLevelCheckContentsDescription;
    this.onboardingVideoLevelCheckContentsSceneTitle = onboardingVideoLevelCheckContentsSceneTitle;
    this.onboardingVideoLevelCheckContentsThumbnail = onboardingVideoLevelCheckContentsThumbnail;
    this.onboardingVideoLevelCheckContentsTitle = onboardingVideoLevelCheckContentsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created without a parent's layout parameters and is
   * left detached.
   */
  @NonNull
  public static FragmentOnboardingVideoLevelCheckSceneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingVideoLevelCheckSceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout parameters be built for
    // that parent while leaving the actual adding to the next step.
    View root = inflater.inflate(R.layout.fragment_onboarding_video_level_check_scene, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the root must be a ConstraintLayout, or
   * the cast on the first line of the block throws ClassCastException before any lookup is made.
   */
  @NonNull
  public static FragmentOnboardingVideoLevelCheckSceneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it was
    // seeking, so the code after the block can report exactly which view was missing.
    missingId: {
      // The root is cast rather than looked up, so it needs no id for binding to succeed.
      ConstraintLayout fragmentOnboardingVideoLevelCheckRoot = (ConstraintLayout) rootView;

      // Lookups run in the alphabetical order of their ids and stop at the first miss. For
      // example, if the box is found but the description is not, id ends as the description's id,
      // and only that one is named even if later views are also missing.
      id = R.id.onboarding_video_level_check_contents_box;
      LinearLayoutCompat onboardingVideoLevelCheckContentsBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckContentsBox == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_contents_description;
      AppCompatTextView onboardingVideoLevelCheckContentsDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckContentsDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_contents_scene_title;
      AppCompatTextView onboardingVideoLevelCheckContentsSceneTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckContentsSceneTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_contents_thumbnail;
      AppCompatImageView onboardingVideoLevelCheckContentsThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckContentsThumbnail == null) {
        break missingId;
      }

      id = R.id.onboarding_video_level_check_contents_title;
      AppCompatTextView onboardingVideoLevelCheckContentsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoLevelCheckContentsTitle == null) {
        break missingId;
      }

      return new FragmentOnboardingVideoLevelCheckSceneBinding((ConstraintLayout) rootView,
          fragmentOnboardingVideoLevelCheckRoot, onboardingVideoLevelCheckContentsBox,
          onboardingVideoLevelCheckContentsDescription, onboardingVideoLevelCheckContentsSceneTitle,
          onboardingVideoLevelCheckContentsThumbnail, onboardingVideoLevelCheckContentsTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
