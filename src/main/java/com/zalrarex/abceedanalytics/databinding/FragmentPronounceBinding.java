/*
 * Binds the pronounce screen's layout to typed, non-null view references. bind(View) looks up each
 * required child view by resource id beneath a ConstraintLayout root, casts it to its declared
 * widget type and hands everything to the private constructor, which stores the views in public
 * final fields. Both inflate overloads build the layout from R.layout.fragment_pronounce and pass
 * its root through bind, so every instance comes from bind. The first lookup that finds nothing
 * stops the chain and raises a NullPointerException naming that id. A view of the wrong type fails
 * its cast instead.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.RecorderPanelView;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.NewDictationView;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceTextView;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.SpeakingResultFeedbackView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentPronounceBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and fragmentPronounce
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aloudButton;

  /**
   * Typed as plain View because bind stores it without a cast, so any view type under bottom_view
   * is accepted and callers get only View methods.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView dictationButton;

  @NonNull
  public final LinearLayout dictationContainer;

  @NonNull
  public final TextView dictationHeaderLabel;

  @NonNull
  public final ImageView explanationImage;

  @NonNull
  public final CircularProgressIndicator explanationImageProgress;

  /**
   * Like bottomView, this is kept as a plain View with no cast, so the layout may use any view
   * class under this id.
   */
  @NonNull
  public final View footerGradientOverlay;

  /**
   * Not looked up by id: bind takes it from the root by a cast, so it can never cause the
   * missing-id error and always equals rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentPronounce;

  @NonNull
  public final StudyTimeHeaderView header;

  @NonNull
  public final TextView jToEButton;

  @NonNull
  public final NewDictationView newDictationview;

  @NonNull
  public final TextView nextTextview;

  @NonNull
  public final TextView overlappingButton;

  @NonNull
  public final DecorateTextView pronounceInstructionFirstLabel;

  @NonNull
  public final TextView pronounceInstructionSecondLabel;

  @NonNull
  public final FrameLayout pronounceOverlappingContainer;

  @NonNull
  public final TextView pronouncePagingProgressLbl;

  @NonNull
  public final TextView pronounceSortMeanLbl;

  @NonNull
  public final PronounceTextView pronounceTextview;

  @NonNull
  public final ScrollView recognitionAndResultContainer;

  @NonNull
  public final RecorderPanelView recorderPanel;

  @NonNull
  public final TextView shadowingButton;

  @NonNull
  public final SpeakingResultFeedbackView speakingResultFeedbackArea;

  @NonNull
  public final LinearLayout topButtons;

  @NonNull
  public final HorizontalScrollView topFrame;

  /**
   * Only stores the references and checks nothing, so it relies on bind having rejected nulls
   * first. Being private, it can only be reached through bind.
   */
  private FragmentPronounceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aloudButton,
      @NonNull View bottomView, @NonNull TextView dictationButton,
      @NonNull LinearLayout dictationContainer, @NonNull TextView dictationHeaderLabel,
      @NonNull ImageView explanationImage,
      @NonNull CircularProgressIndicator explanationImageProgress,
      @NonNull View footerGradientOverlay, @NonNull ConstraintLayout fragmentPronounce,
      @NonNull StudyTimeHeaderView header, @NonNull TextView jToEButton,
      @NonNull NewDictationView newDictationview, @NonNull TextView nextTextview,
      @NonNull TextView overlappingButton,
      @NonNull DecorateTextView pronounceInstructionFirstLabel,
      @NonNull TextView pronounceInstructionSecondLabel,
      @NonNull FrameLayout pronounceOverlappingContainer,
      @NonNull TextView pronouncePagingProgressLbl, @NonNull TextView pronounceSortMeanLbl,
      @NonNull PronounceTextView pronounceTextview,
      @NonNull ScrollView recognitionAndResultContainer, @NonNull RecorderPanelView recorderPanel,
      @NonNull TextView shadowingButton,
      @NonNull SpeakingResultFeedbackView speakingResultFeedbackArea,
      @NonNull LinearLayout topButtons, @NonNull HorizontalScrollView topFrame) {
    this.rootView = rootView;
    this.aloudButton = aloudButton;
    this.bottomView = bottomView;
    this.dictationButton = dictationButton;
    this.dictationContainer = dictationContainer;
    this.dictationHeaderLabel = dictationHeaderLabel;
    this.explanationImage = explanationImage;
    this.explanationImageProgress = explanationImageProgress;
    this.footerGradientOverlay = footerGradientOverlay;
    this.fragmentPronounce = fragmentPronounce;
    this.header = header;
    this.jToEButton = jToEButton;
    this.newDictationview = newDictationview;
    this.nextTextview = nextTextview;
    this.overlappingButton = overlappingButton;
    this.pronounceInstructionFirstLabel = pronounceInstructionFirstLabel;
    this.pronounceInstructionSecondLabel = pronounceInstructionSecondLabel;
    this.pronounceOverlappingContainer = pronounceOverlappingContainer;
    this.pronouncePagingProgressLbl = pronouncePagingProgressLbl;
    this.pronounceSortMeanLbl = pronounceSortMeanLbl;
    this.pronounceTextview = pronounceTextview;
    this.recognitionAndResultContainer = recognitionAndResultContainer;
    this.recorderPanel = recorderPanel;
    this.shadowingButton = shadowingButton;
    this.speakingResultFeedbackArea = speakingResultFeedbackArea;
    this.topButtons = topButtons;
    this.topFrame = topFrame;
  }

  /**
   * The covariant ConstraintLayout return type still satisfies ViewBinding's View-returning
   * getRoot, and callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPronounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPronounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given. The parent still supplies layout
    // params, and the inflater returns the layout's own root rather than the parent, which is the
    // view bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_pronounce, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if bind throws, the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, including one inflated elsewhere. Each lookup
   * writes its resource id to id before searching, so on failure id names the view that was not
   * found.
   */
  @NonNull
  public static FragmentPronounceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and reaches the throw
    // below. The checks run in a fixed order, so only the first missing view is reported. For
    // example, if aloud_button is found but bottom_view is not, id holds R.id.bottom_view when
    // control leaves the block.
    missingId: {
      id = R.id.aloud_button;
      // findChildViewById searches the views beneath rootView. If the view under this id is not a
      // TextView, the cast throws ClassCastException, a separate failure from a missing id.
      TextView aloudButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aloudButton == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.dictation_button;
      TextView dictationButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dictationButton == null) {
        break missingId;
      }

      id = R.id.dictation_container;
      LinearLayout dictationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dictationContainer == null) {
        break missingId;
      }

      id = R.id.dictation_header_label;
      TextView dictationHeaderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dictationHeaderLabel == null) {
        break missingId;
      }

      id = R.id.explanation_image;
      ImageView explanationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (explanationImage == null) {
        break missingId;
      }

      id = R.id.explanation_image_progress;
      // CircularProgressIndicator comes from the Material Components library. The layout's view
      // under this id must be that class or a subclass for the cast to pass.
      CircularProgressIndicator explanationImageProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (explanationImageProgress == null) {
        break missingId;
      }

      id = R.id.footer_gradient_overlay;
      View footerGradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (footerGradientOverlay == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup and no change to id. If the root is not a
      // ConstraintLayout, this throws ClassCastException even though the earlier lookups have
      // already passed.
      ConstraintLayout fragmentPronounce = (ConstraintLayout) rootView;

      id = R.id.header;
      // App-specific view classes are cast the same way as framework widgets, so a subclass of
      // StudyTimeHeaderView also passes.
      StudyTimeHeaderView header = (StudyTimeHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.j_to_e_button;
      TextView jToEButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jToEButton == null) {
        break missingId;
      }

      id = R.id.newDictationview;
      NewDictationView newDictationview = (NewDictationView) ViewBindings.findChildViewById(rootView, id);
      if (newDictationview == null) {
        break missingId;
      }

      id = R.id.next_textview;
      TextView nextTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextTextview == null) {
        break missingId;
      }

      id = R.id.overlapping_button;
      TextView overlappingButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlappingButton == null) {
        break missingId;
      }

      id = R.id.pronounce_instruction_first_label;
      DecorateTextView pronounceInstructionFirstLabel = (DecorateTextView) ViewBindings.findChildViewById(rootView, id);
      if (pronounceInstructionFirstLabel == null) {
        break missingId;
      }

      id = R.id.pronounce_instruction_second_label;
      TextView pronounceInstructionSecondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pronounceInstructionSecondLabel == null) {
        break missingId;
      }

      id = R.id.pronounce_overlapping_container;
      FrameLayout pronounceOverlappingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pronounceOverlappingContainer == null) {
        break missingId;
      }

      id = R.id.pronounce_paging_progress_lbl;
      TextView pronouncePagingProgressLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pronouncePagingProgressLbl == null) {
        break missingId;
      }

      id = R.id.pronounce_sort_mean_lbl;
      TextView pronounceSortMeanLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pronounceSortMeanLbl == null) {
        break missingId;
      }

      id = R.id.pronounce_textview;
      PronounceTextView pronounceTextview = (PronounceTextView) ViewBindings.findChildViewById(rootView, id);
      if (pronounceTextview == null) {
        break missingId;
      }

      id = R.id.recognitionAndResultContainer;
      // The cast needs a ScrollView or a subclass here. A layout change to another scrolling
      // container breaks it even when the id is still present.
      ScrollView recognitionAndResultContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (recognitionAndResultContainer == null) {
        break missingId;
      }

      id = R.id.recorderPanel;
      RecorderPanelView recorderPanel = (RecorderPanelView) ViewBindings.findChildViewById(rootView, id);
      if (recorderPanel == null) {
        break missingId;
      }

      id = R.id.shadowing_button;
      TextView shadowingButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shadowingButton == null) {
        break missingId;
      }

      id = R.id.speaking_result_feedback_area;
      SpeakingResultFeedbackView speakingResultFeedbackArea = (SpeakingResultFeedbackView) ViewBindings.findChildViewById(rootView, id);
      if (speakingResultFeedbackArea == null) {
        break missingId;
      }

      id = R.id.top_buttons;
      LinearLayout topButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topButtons == null) {
        break missingId;
      }

      id = R.id.top_frame;
      // This is the last lookup in the chain, so a missing top_frame is reported only after every
      // earlier view has been found.
      HorizontalScrollView topFrame = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to ConstraintLayout again here,
      // matching the earlier cast, so rootView and fragmentPronounce end up as the same object.
      return new FragmentPronounceBinding((ConstraintLayout) rootView, aloudButton, bottomView,
          dictationButton, dictationContainer, dictationHeaderLabel, explanationImage,
          explanationImageProgress, footerGradientOverlay, fragmentPronounce, header, jToEButton,
          newDictationview, nextTextview, overlappingButton, pronounceInstructionFirstLabel,
          pronounceInstructionSecondLabel, pronounceOverlappingContainer, pronouncePagingProgressLbl,
          pronounceSortMeanLbl, pronounceTextview, recognitionAndResultContainer, recorderPanel,
          shadowingButton, speakingResultFeedbackArea, topButtons, topFrame);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, such as a
    // name ending in id/bottom_view, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
