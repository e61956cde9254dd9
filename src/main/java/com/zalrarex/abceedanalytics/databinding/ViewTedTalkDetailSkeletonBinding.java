/*
 * Binds the view_ted_talk_detail_skeleton layout to typed fields: inflate builds the layout and
 * passes its root to bind, which looks up sixteen child views by id and wraps two of them in the
 * thumb-row and story binding classes. The constructor is reached only after every lookup
 * succeeds, so no field of a returned binding is null. A missing id makes bind throw a
 * NullPointerException carrying that id's resource name. The top view comes from getRoot, the
 * children from the public final fields.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewTedTalkDetailSkeletonBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ConstraintLayout and fails with ClassCastException
   * for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so bind accepts any view type under ted_skeleton_divider.
   */
  @NonNull
  public final View tedSkeletonDivider;

  @NonNull
  public final FrameLayout tedSkeletonLevel;

  @NonNull
  public final FlexboxLayout tedSkeletonMenuList;

  @NonNull
  public final View tedSkeletonPreview;

  @NonNull
  public final Flow tedSkeletonPrimaryActionFlow;

  @NonNull
  public final TextView tedSkeletonSameLevelLabel;

  /**
   * Holds the thumb-row binding for the view under ted_skeleton_same_level_row, not the view
   * itself.
   */
  @NonNull
  public final ViewVideoDetailSkeletonThumbRowBinding tedSkeletonSameLevelRow;

  @NonNull
  public final Flow tedSkeletonSecondaryActionFlow;

  @NonNull
  public final View tedSkeletonStartPhraseStudyBtn;

  @NonNull
  public final View tedSkeletonStartPlayBtn;

  /**
   * Story binding, the same type the movie detail binding uses; its bind casts the view to
   * LinearLayout.
   */
  @NonNull
  public final ViewVideoDetailSkeletonStoryBinding tedSkeletonStory;

  @NonNull
  public final View tedSkeletonStudyTime;

  /**
   * Typed FrameLayout, so bind fails with ClassCastException if this id holds another view type.
   */
  @NonNull
  public final FrameLayout tedSkeletonTalkCafeBtn;

  @NonNull
  public final FrameLayout tedSkeletonTitle;

  @NonNull
  public final FrameLayout tedSkeletonTitleJa;

  @NonNull
  public final FrameLayout tedSkeletonTranscriptBtn;

  /**
   * Private; bind is the only caller and passes non-null values for every argument.
   */
  private ViewTedTalkDetailSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tedSkeletonDivider, @NonNull FrameLayout tedSkeletonLevel,
      @NonNull FlexboxLayout tedSkeletonMenuList, @NonNull View tedSkeletonPreview,
      @NonNull Flow tedSkeletonPrimaryActionFlow, @NonNull TextView tedSkeletonSameLevelLabel,
      @NonNull ViewVideoDetailSkeletonThumbRowBinding tedSkeletonSameLevelRow,
      @NonNull Flow tedSkeletonSecondaryActionFlow, @NonNull View tedSkeletonStartPhraseStudyBtn,
      @NonNull View tedSkeletonStartPlayBtn,
      @NonNull ViewVideoDetailSkeletonStoryBinding tedSkeletonStory,
      @NonNull View tedSkeletonStudyTime, @NonNull FrameLayout tedSkeletonTalkCafeBtn,
      @NonNull FrameLayout tedSkeletonTitle, @NonNull FrameLayout tedSkeletonTitleJa,
      @NonNull FrameLayout tedSkeletonTranscriptBtn) {
    this.rootView = rootView;
    this.tedSkeletonDivider = tedSkeletonDivider;
    this.tedSkeletonLevel = tedSkeletonLevel;
    this.tedSkeletonMenuList = tedSkeletonMenuList;
    this.tedSkeletonPreview = tedSkeletonPreview;
    this.tedSkeletonPrimaryActionFlow = tedSkeletonPrimaryActionFlow;
    this.tedSkeletonSameLevelLabel = tedSkeletonSameLevelLabel;
    this.tedSkeletonSameLevelRow = tedSkeletonSameLevelRow;
    this.tedSkeletonSecondaryActionFlow = tedSkeletonSecondaryActionFlow;
    this.tedSkeletonStartPhraseStudyBtn = tedSkeletonStartPhraseStudyBtn;
    this.tedSkeletonStartPlayBtn = tedSkeletonStartPlayBtn;
    this.tedSkeletonStory = tedSkeletonStory;
    this.tedSkeletonStudyTime = tedSkeletonStudyTime;
    this.tedSkeletonTalkCafeBtn = tedSkeletonTalkCafeBtn;
    this.tedSkeletonTitle = tedSkeletonTitle;
    this.tedSkeletonTitleJa = tedSkeletonTitleJa;
    this.tedSkeletonTranscriptBtn = tedSkeletonTranscriptBtn;
  }

  /**
   * Returns the view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: no layout params come from a parent, and the view is left detached.
   */
  @NonNull
  public static ViewTedTalkDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static ViewTedTalkDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.view_ted_talk_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a throw from bind leaves the view already inside parent.
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id, so with ted_skeleton_level and ted_skeleton_title
   * both missing, the error names ted_skeleton_level only.
   */
  @NonNull
  public static ViewTedTalkDetailSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps to the throw after this labeled block, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.ted_skeleton_divider;
      View tedSkeletonDivider = ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonDivider == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_level;
      // Throws ClassCastException if this id holds a view that is not a FrameLayout; only null
      // goes to the missing-id path.
      FrameLayout tedSkeletonLevel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonLevel == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_menu_list;
      FlexboxLayout tedSkeletonMenuList = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonMenuList == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_preview;
      // The local is named tedPreview and is passed as the tedSkeletonPreview argument.
      View tedPreview = ViewBindings.findChildViewById(rootView, id);
      if (tedPreview == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_primary_action_flow;
      Flow tedSkeletonPrimaryActionFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonPrimaryActionFlow == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_same_level_label;
      TextView tedSkeletonSameLevelLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonSameLevelLabel == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_same_level_row;
      View tedSkeletonSameLevelRow = ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonSameLevelRow == null) {
        break missingId;
      }
      // The row's binding is built as soon as its view is found;
      // ViewVideoDetailSkeletonThumbRowBinding.bind only casts it to LinearLayout.
      ViewVideoDetailSkeletonThumbRowBinding binding_tedSkeletonSameLevelRow = ViewVideoDetailSkeletonThumbRowBinding.bind(tedSkeletonSameLevelRow);

      id = R.id.ted_skeleton_secondary_action_flow;
      // Flow is a ConstraintLayout helper, and the cast requires the view under this id to be one.
      Flow tedSkeletonSecondaryActionFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonSecondaryActionFlow == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_start_phrase_study_btn;
      View tedSkeletonStartPhraseStudyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonStartPhraseStudyBtn == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_start_play_btn;
      View tedSkeletonStartPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonStartPlayBtn == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_story;
      View tedSkeletonStory = ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonStory == null) {
        break missingId;
      }
      // Story binding does no lookups inside the story view, only a null check and a cast.
      ViewVideoDetailSkeletonStoryBinding binding_tedSkeletonStory = ViewVideoDetailSkeletonStoryBinding.bind(tedSkeletonStory);

      id = R.id.ted_skeleton_study_time;
      View tedSkeletonStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonStudyTime == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_talk_cafe_btn;
      FrameLayout tedSkeletonTalkCafeBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonTalkCafeBtn == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_title;
      FrameLayout tedSkeletonTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonTitle == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_title_ja;
      FrameLayout tedSkeletonTitleJa = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonTitleJa == null) {
        break missingId;
      }

      id = R.id.ted_skeleton_transcript_btn;
      FrameLayout tedSkeletonTranscriptBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tedSkeletonTranscriptBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the arguments follow the lookup order.
      return new ViewTedTalkDetailSkeletonBinding((ConstraintLayout) rootView, tedSkeletonDivider,
          tedSkeletonLevel, tedSkeletonMenuList, tedPreview, tedSkeletonPrimaryActionFlow,
          tedSkeletonSameLevelLabel, binding_tedSkeletonSameLevelRow,
          tedSkeletonSecondaryActionFlow, tedSkeletonStartPhraseStudyBtn, tedSkeletonStartPlayBtn,
          binding_tedSkeletonStory, tedSkeletonStudyTime, tedSkeletonTalkCafeBtn, tedSkeletonTitle,
          tedSkeletonTitleJa, tedSkeletonTranscriptBtn);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
