/*
 * Gives typed access to the views of R.layout.fragment_video_phrase_study_top_mode_master: a
 * ConstraintLayout root with two ImageButtons, a MaterialButton and a ViewPager2. inflate builds
 * the tree and bind resolves the four children in order, throwing on the first one missing. bind
 * attaches no listeners, so nothing here links the buttons to the pager.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentVideoPhraseStudyTopModeMasterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the other children; no click handling is set on it here.
   */
  public final ImageButton backwardSceneBtn;

  public final ImageButton forwardSceneBtn;

  public final ConstraintLayout fragmentVideoPhraseStudyTopModeMaster;

  public final MaterialButton sceneSelectionBtn;

  public final ViewPager2 videoPhraseStudyTopModeMasterScenePager;

  private FragmentVideoPhraseStudyTopModeMasterBinding(ConstraintLayout rootView,
      ImageButton backwardSceneBtn, ImageButton forwardSceneBtn,
      ConstraintLayout fragmentVideoPhraseStudyTopModeMaster,
      MaterialButton sceneSelectionBtn,
      ViewPager2 videoPhraseStudyTopModeMasterScenePager) {
    this.rootView = rootView;
    this.backwardSceneBtn = backwardSceneBtn;
    this.forwardSceneBtn = forwardSceneBtn;
    this.fragmentVideoPhraseStudyTopModeMaster = fragmentVideoPhraseStudyTopModeMaster;
    this.sceneSelectionBtn = sceneSelectionBtn;
    this.videoPhraseStudyTopModeMasterScenePager = videoPhraseStudyTopModeMasterScenePager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoPhraseStudyTopModeMasterBinding inflate(
      LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoPhraseStudyTopModeMasterBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The addView below does that, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_video_phrase_study_top_mode_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoPhraseStudyTopModeMasterBinding bind(View rootView) {
    int id;
    // id is written before every lookup so a break leaves it on the missing view. For example, if
    // forward_scene_btn and the pager are both absent, forward_scene_btn is named.
    missingId: {
      id = R.id.backward_scene_btn;
      ImageButton backwardSceneBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backwardSceneBtn == null) {
        break missingId;
      }

      id = R.id.forward_scene_btn;
      ImageButton forwardSceneBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (forwardSceneBtn == null) {
        break missingId;
      }

      // The cast runs after both ImageButtons are found, so a missing one is reported before a
      // wrong root type can cause ClassCastException.
      ConstraintLayout fragmentVideoPhraseStudyTopModeMaster = (ConstraintLayout) rootView;

      id = R.id.scene_selection_btn;
      MaterialButton sceneSelectionBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sceneSelectionBtn == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_top_mode_master_scene_pager;
      ViewPager2 videoPhraseStudyTopModeMasterScenePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyTopModeMasterScenePager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fields of the binding are non-null.
      return new FragmentVideoPhraseStudyTopModeMasterBinding((ConstraintLayout) rootView,
          backwardSceneBtn, forwardSceneBtn, fragmentVideoPhraseStudyTopModeMaster,
          sceneSelectionBtn, videoPhraseStudyTopModeMasterScenePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
