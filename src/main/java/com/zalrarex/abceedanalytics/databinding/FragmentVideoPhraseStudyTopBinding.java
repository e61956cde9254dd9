/*
 * Gives typed access to a layout whose LinearLayout root contains a PhraseLearningLevelView, a
 * MaterialToolbar, a ViewPager2 and a TabLayout. inflate builds it from
 * R.layout.fragment_video_phrase_study_top. bind resolves the four children in order and either
 * returns a binding with no null fields or throws with the name of the first missing ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.PhraseLearningLevelView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVideoPhraseStudyTopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout fragmentVideoPhraseStudyTop;

  public final PhraseLearningLevelView learnLevelBtn;

  public final MaterialToolbar videoPhraseStudyToolBar;

  /**
   * bind only finds the pager and the tab; it sets no adapter and does not connect the two.
   */
  public final ViewPager2 videoPhraseStudyTopLearnModePager;

  public final TabLayout videoPhraseStudyTopLearnModeTab;

  private FragmentVideoPhraseStudyTopBinding(LinearLayout rootView,
      LinearLayout fragmentVideoPhraseStudyTop,
      PhraseLearningLevelView learnLevelBtn,
      MaterialToolbar videoPhraseStudyToolBar,
      ViewPager2 videoPhraseStudyTopLearnModePager,
      TabLayout videoPhraseStudyTopLearnModeTab) {
    this.rootView = rootView;
    this.fragmentVideoPhraseStudyTop = fragmentVideoPhraseStudyTop;
    this.learnLevelBtn = learnLevelBtn;
    this.videoPhraseStudyToolBar = videoPhraseStudyToolBar;
    this.videoPhraseStudyTopLearnModePager = videoPhraseStudyTopLearnModePager;
    this.videoPhraseStudyTopLearnModeTab = videoPhraseStudyTopLearnModeTab;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoPhraseStudyTopBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoPhraseStudyTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The optional addView below is the only attach step, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_video_phrase_study_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoPhraseStudyTopBinding bind(View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any child is
    // checked.
    LinearLayout fragmentVideoPhraseStudyTop = (LinearLayout) rootView;

    int id;
    // id is set before each lookup so a break leaves it on the missing view. For example, if both
    // the toolbar and the tab are absent, the toolbar's ID is reported because it is checked
    // first.
    missingId: {
      id = R.id.learn_level_btn;
      PhraseLearningLevelView learnLevelBtn = (PhraseLearningLevelView) ViewBindings.findChildViewById(rootView, id);
      if (learnLevelBtn == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_tool_bar;
      MaterialToolbar videoPhraseStudyToolBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyToolBar == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_top_learn_mode_pager;
      ViewPager2 videoPhraseStudyTopLearnModePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyTopLearnModePager == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_top_learn_mode_tab;
      TabLayout videoPhraseStudyTopLearnModeTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyTopLearnModeTab == null) {
        break missingId;
      }

      return new FragmentVideoPhraseStudyTopBinding((LinearLayout) rootView,
          fragmentVideoPhraseStudyTop, learnLevelBtn, videoPhraseStudyToolBar,
          videoPhraseStudyTopLearnModePager, videoPhraseStudyTopLearnModeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
