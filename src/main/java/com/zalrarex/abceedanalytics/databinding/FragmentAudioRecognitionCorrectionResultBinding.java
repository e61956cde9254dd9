/*
 * Holds typed references to the views of the fragment_audio_recognition_correction_result layout,
 * so callers get each widget from a field instead of calling findViewById again. The inflate
 * overloads turn the layout into a view tree and then call bind. bind looks up each required id
 * under the root, in a fixed order, and only reaches the private constructor once every lookup has
 * returned a view. The root must be a RelativeLayout. It is stored twice: as rootView, which
 * getRoot returns, and as fragmentAudioRecognitionCorrectionResultMainFrame. Every field is final
 * and set once, so a binding always matches the tree it was built from.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.progress.ProgressIndicator;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultTextView;
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerUnScrollView;
import com.zalrarex.abceedanalytics.ui.view.text.CenteredTextView;
import com.google.android.material.navigation.NavigationView;

public final class FragmentAudioRecognitionCorrectionResultBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. It is the same object as
   * fragmentAudioRecognitionCorrectionResultMainFrame, because bind passes the cast root for both
   * constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton audioRecognitionCorrectionResultAiExplanationButton;

  /**
   * Its declared type is a class of this project, so the lookup in bind casts the found view to
   * that class. A view with this id but of another class fails with ClassCastException, not with
   * the missing-view exception.
   */
  @NonNull
  public final AudioRecognitionCorrectionResultTextView audioRecognitionCorrectionResultAnswer;

  /**
   * ComposeView is the Compose UI interop view. This binding only holds the reference and sets no
   * content on it.
   */
  @NonNull
  public final ComposeView audioRecognitionCorrectionResultAudioSwitchHost;

  @NonNull
  public final ConstraintLayout audioRecognitionCorrectionResultBodyFrame;

  @NonNull
  public final ScrollView audioRecognitionCorrectionResultBodyScroller;

  @NonNull
  public final AppCompatButton audioRecognitionCorrectionResultBtnNext;

  @NonNull
  public final AppCompatButton audioRecognitionCorrectionResultBtnRetry;

  @NonNull
  public final AppCompatImageButton audioRecognitionCorrectionResultCloseBtn;

  @NonNull
  public final FrameLayout audioRecognitionCorrectionResultCtaFrame;

  @NonNull
  public final AppCompatImageView audioRecognitionCorrectionResultDetermineAiIcon;

  @NonNull
  public final AppCompatTextView audioRecognitionCorrectionResultDetermineAiLabel;

  @NonNull
  public final CenteredTextView audioRecognitionCorrectionResultDetermineAiResult;

  @NonNull
  public final AppCompatTextView audioRecognitionCorrectionResultDetermineDisclaimer;

  /**
   * Declared as plain View, so whatever widget class carries this id in the layout satisfies the
   * lookup without a cast failure.
   */
  @NonNull
  public final View audioRecognitionCorrectionResultDetermineDivider;

  @NonNull
  public final AppCompatTextView audioRecognitionCorrectionResultDetermineFeedback;

  @NonNull
  public final ConstraintLayout audioRecognitionCorrectionResultDetermineFrame;

  @NonNull
  public final ConstraintLayout audioRecognitionCorrectionResultDetermineHeaderFrame;

  @NonNull
  public final ConstraintLayout audioRecognitionCorrectionResultDetermineResultGroup;

  @NonNull
  public final AppCompatTextView audioRecognitionCorrectionResultDetermineResultLine;

  @NonNull
  public final AppCompatTextView audioRecognitionCorrectionResultDetermineResultLineLabel;

  @NonNull
  public final AppCompatTextView audioRecognitionCorrectionResultDetermineResultState;

  @NonNull
  public final AppCompatTextView audioRecognitionCorrectionResultDetermineScore;

  @NonNull
  public final AppCompatImageView audioRecognitionCorrectionResultFeedback;

  @NonNull
  public final AppCompatImageView audioRecognitionCorrectionResultFontSize;

  @NonNull
  public final View audioRecognitionCorrectionResultFooterGradient;

  @NonNull
  public final LinearLayoutCompat audioRecognitionCorrectionResultHeader;

  @NonNull
  public final AppCompatImageView audioRecognitionCorrectionResultMenu;

  /**
   * Material NavigationView. Like every field, it is resolved by id alone; its position in the
   * tree is not checked here.
   */
  @NonNull
  public final NavigationView audioRecognitionCorrectionResultNavigation;

  @NonNull
  public final RecyclerView audioRecognitionCorrectionResultNavigationList;

  @NonNull
  public final ComposeView audioRecognitionCorrectionResultPlayingController;

  /**
   * Declared with the project's own ProgressIndicator type, so the id must belong to a view of
   * that class or one of its subclasses.
   */
  @NonNull
  public final ProgressIndicator audioRecognitionCorrectionResultProgress;

  /**
   * Another project-specific view type. The same cast rule applies as for every lookup: right id
   * but wrong class means ClassCastException during bind.
   */
  @NonNull
  public final ReadingContainerUnScrollView audioRecognitionCorrectionResultQuestionHtml;

  @NonNull
  public final LinearLayoutCompat audioRecognitionCorrectionResultStatusFrame;

  @NonNull
  public final AppCompatImageView audioRecognitionCorrectionResultStatusIcon;

  @NonNull
  public final AppCompatTextView audioRecognitionCorrectionResultStatusText;

  /**
   * Declared as the framework android.widget.Switch, not an AppCompat switch, so the layout view
   * for this id must be that class or a subclass.
   */
  @NonNull
  public final Switch audioRecognitionCorrectionResultSwitch;

  @NonNull
  public final LinearLayoutCompat audioRecognitionCorrectionResultSwitchArea;

  @NonNull
  public final AppCompatTextView audioRecognitionCorrectionResultSwitchLabel;

  @NonNull
  public final AppCompatTextView audioRecognitionCorrectionResultTranslation;

  /**
   * Found by id under the root, so this DrawerLayout is a descendant of the RelativeLayout root
   * and not the root itself.
   */
  @NonNull
  public final DrawerLayout fragmentAudioRecognitionCorrectionResultDrawer;

  @NonNull
  public final ConstraintLayout fragmentAudioRecognitionCorrectionResultInnerFrame;

  /**
   * Refers to the root RelativeLayout itself, not to a child found by id. Use it or getRoot
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout fragmentAudioRecognitionCorrectionResultMainFrame;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all
   * lookups succeed. The parameter order must match the argument order in bind exactly. Many
   * parameters share a type (for example several AppCompatTextView), so swapping two of them still
   * compiles but silently assigns each view to the other's field.
   */
  private FragmentAudioRecognitionCorrectionResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton audioRecognitionCorrectionResultAiExplanationButton,
      @NonNull AudioRecognitionCorrectionResultTextView audioRecognitionCorrectionResultAnswer,
      @NonNull ComposeView audioRecognitionCorrectionResultAudioSwitchHost,
      @NonNull ConstraintLayout audioRecognitionCorrectionResultBodyFrame,
      @NonNull ScrollView audioRecognitionCorrectionResultBodyScroller,
      @NonNull AppCompatButton audioRecognitionCorrectionResultBtnNext,
      @NonNull AppCompatButton audioRecognitionCorrectionResultBtnRetry,
      @NonNull AppCompatImageButton audioRecognitionCorrectionResultCloseBtn,
      @NonNull FrameLayout audioRecognitionCorrectionResultCtaFrame,
      @NonNull AppCompatImageView audioRecognitionCorrectionResultDetermineAiIcon,
      @NonNull AppCompatTextView audioRecognitionCorrectionResultDetermineAiLabel,
      @NonNull CenteredTextView audioRecognitionCorrectionResultDetermineAiResult,
      @NonNull AppCompatTextView audioRecognitionCorrectionResultDetermineDisclaimer,
      @NonNull View audioRecognitionCorrectionResultDetermineDivider,
      @NonNull AppCompatTextView audioRecognitionCorrectionResultDetermineFeedback,
      @NonNull ConstraintLayout audioRecognitionCorrectionResultDetermineFrame,
      @NonNull ConstraintLayout audioRecognitionCorrectionResultDetermineHeaderFrame,
      @NonNull ConstraintLayout audioRecognitionCorrectionResultDetermineResultGroup,
      @NonNull AppCompatTextView audioRecognitionCorrectionResultDetermineResultLine,
      @NonNull AppCompatTextView audioRecognitionCorrectionResultDetermineResultLineLabel,
      @NonNull AppCompatTextView audioRecognitionCorrectionResultDetermineResultState,
      @NonNull AppCompatTextView audioRecognitionCorrectionResultDetermineScore,
      @NonNull AppCompatImageView audioRecognitionCorrectionResultFeedback,
      @NonNull AppCompatImageView audioRecognitionCorrectionResultFontSize,
      @NonNull View audioRecognitionCorrectionResultFooterGradient,
      @NonNull LinearLayoutCompat audioRecognitionCorrectionResultHeader,
      @NonNull AppCompatImageView audioRecognitionCorrectionResultMenu,
      @NonNull NavigationView audioRecognitionCorrectionResultNavigation,
      @NonNull RecyclerView audioRecognitionCorrectionResultNavigationList,
      @NonNull ComposeView audioRecognitionCorrectionResultPlayingController,
      @NonNull ProgressIndicator audioRecognitionCorrectionResultProgress,
      @NonNull ReadingContainerUnScrollView audioRecognitionCorrectionResultQuestionHtml,
      @NonNull LinearLayoutCompat audioRecognitionCorrectionResultStatusFrame,
      @NonNull AppCompatImageView audioRecognitionCorrectionResultStatusIcon,
      @NonNull AppCompatTextView audioRecognitionCorrectionResultStatusText,
      @NonNull Switch audioRecognitionCorrectionResultSwitch,
      @NonNull LinearLayoutCompat audioRecognitionCorrectionResultSwitchArea,
      @NonNull AppCompatTextView audioRecognitionCorrectionResultSwitchLabel,
      @NonNull AppCompatTextView audioRecognitionCorrectionResultTranslation,
      @NonNull DrawerLayout fragmentAudioRecognitionCorrectionResultDrawer,
      @NonNull ConstraintLayout fragmentAudioRecognitionCorrectionResultInnerFrame,
      @NonNull RelativeLayout fragmentAudioRecognitionCorrectionResultMainFrame) {
    // Plain field assignment. Together with the final fields, this means the references never
    // change after construction, even if views are later removed from the tree.
    this.rootView = rootView;
    this.audioRecognitionCorrectionResultAiExplanationButton = audioRecognitionCorrectionResultAiExplanationButton;
    this.audioRecognitionCorrectionResultAnswer = audioRecognitionCorrectionResultAnswer;
    this.audioRecognitionCorrectionResultAudioSwitchHost = audioRecognitionCorrectionResultAudioSwitchHost;
    this.audioRecognitionCorrectionResultBodyFrame = audioRecognitionCorrectionResultBodyFrame;
    this.audioRecognitionCorrectionResultBodyScroller = audioRecognitionCorrectionResultBodyScroller;
    this.audioRecognitionCorrectionResultBtnNext = audioRecognitionCorrectionResultBtnNext;
    this.audioRecognitionCorrectionResultBtnRetry = audioRecognitionCorrectionResultBtnRetry;
    this.audioRecognitionCorrectionResultCloseBtn = audioRecognitionCorrectionResultCloseBtn;
    this.audioRecognitionCorrectionResultCtaFrame = audioRecognitionCorrectionResultCtaFrame;
    this.audioRecognitionCorrectionResultDetermineAiIcon = audioRecognitionCorrectionResultDetermineAiIcon;
    this.audioRecognitionCorrectionResultDetermineAiLabel = audioRecognitionCorrectionResultDetermineAiLabel;
    this.audioRecognitionCorrectionResultDetermineAiResult = audioRecognitionCorrectionResultDetermineAiResult;
    this.audioRecognitionCorrectionResultDetermineDisclaimer = audioRecognitionCorrectionResultDetermineDisclaimer;
    this.audioRecognitionCorrectionResultDetermineDivider = audioRecognitionCorrectionResultDetermineDivider;
    this.audioRecognitionCorrectionResultDetermineFeedback = audioRecognitionCorrectionResultDetermineFeedback;
    this.audioRecognitionCorrectionResultDetermineFrame = audioRecognitionCorrectionResultDetermineFrame;
    this.audioRecognitionCorrectionResultDetermineHeaderFrame = audioRecognitionCorrectionResultDetermineHeaderFrame;
    this.audioRecognitionCorrectionResultDetermineResultGroup = audioRecognitionCorrectionResultDetermineResultGroup;
    this.audioRecognitionCorrectionResultDetermineResultLine = audioRecognitionCorrectionResultDetermineResultLine;
    this.audioRecognitionCorrectionResultDetermineResultLineLabel = audioRecognitionCorrectionResultDetermineResultLineLabel;
    this.audioRecognitionCorrectionResultDetermineResultState = audioRecognitionCorrectionResultDetermineResultState;
    this.audioRecognitionCorrectionResultDetermineScore = audioRecognitionCorrectionResultDetermineScore;
    this.audioRecognitionCorrectionResultFeedback = audioRecognitionCorrectionResultFeedback;
    this.audioRecognitionCorrectionResultFontSize = audioRecognitionCorrectionResultFontSize;
    this.audioRecognitionCorrectionResultFooterGradient = audioRecognitionCorrectionResultFooterGradient;
    this.audioRecognitionCorrectionResultHeader = audioRecognitionCorrectionResultHeader;
    this.audioRecognitionCorrectionResultMenu = audioRecognitionCorrectionResultMenu;
    this.audioRecognitionCorrectionResultNavigation = audioRecognitionCorrectionResultNavigation;
    this.audioRecognitionCorrectionResultNavigationList = audioRecognitionCorrectionResultNavigationList;
    this.audioRecognitionCorrectionResultPlayingController = audioRecognitionCorrectionResultPlayingController;
    this.audioRecognitionCorrectionResultProgress = audioRecognitionCorrectionResultProgress;
    this.audioRecognitionCorrectionResultQuestionHtml = audioRecognitionCorrectionResultQuestionHtml;
    this.audioRecognitionCorrectionResultStatusFrame = audioRecognitionCorrectionResultStatusFrame;
    this.audioRecognitionCorrectionResultStatusIcon = audioRecognitionCorrectionResultStatusIcon;
    this.audioRecognitionCorrectionResultStatusText = audioRecognitionCorrectionResultStatusText;
    this.audioRecognitionCorrectionResultSwitch = audioRecognitionCorrectionResultSwitch;
    this.audioRecognitionCorrectionResultSwitchArea = audioRecognitionCorrectionResultSwitchArea;
    this.audioRecognitionCorrectionResultSwitchLabel = audioRecognitionCorrectionResultSwitchLabel;
    this.audioRecognitionCorrectionResultTranslation = audioRecognitionCorrectionResultTranslation;
    this.fragmentAudioRecognitionCorrectionResultDrawer = fragmentAudioRecognitionCorrectionResultDrawer;
    this.fragmentAudioRecognitionCorrectionResultInnerFrame = fragmentAudioRecognitionCorrectionResultInnerFrame;
    this.fragmentAudioRecognitionCorrectionResultMainFrame = fragmentAudioRecognitionCorrectionResultMainFrame;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root as a
   * RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the inflater has no ViewGroup from
   * which to build LayoutParams for the root's layout_ attributes, so the caller must set params
   * or add the view in a way that supplies them.
   */
  @NonNull
  public static FragmentAudioRecognitionCorrectionResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to create the root's LayoutParams even if attachToParent is
   * false. attachToParent only decides whether the new root is also added to parent here.
   */
  @NonNull
  public static FragmentAudioRecognitionCorrectionResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater returns the parent rather
    // than the inflated root, and bind would then cast and search the wrong view. Attachment is
    // done by hand below so that root stays the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_audio_recognition_correction_result, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. The view is added before bind runs, so it stays attached even if bind then throws
    // for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after inflation and optional attachment. The returned binding holds the same
    // root that was just inflated.
    return bind(root);
  }

  /**
   * Can be called on any view tree built from this layout, not only on one from inflate. It
   * returns a complete binding or throws; it never returns a partly filled one. Cost grows with
   * the number of lookups, each of which walks the subtree under the root.
   */
  @NonNull
  public static FragmentAudioRecognitionCorrectionResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for the error message below.
    int id;
    // A labeled block used as an early exit. Each failed lookup breaks out of it, skipping the
    // remaining lookups and the return. So control reaches the code after the block only when some
    // view is missing, and the success path returns from inside the block.
    missingId: {
      // Each step sets id before the lookup so the failing id is known at the break.
      // ViewBindings.findChildViewById searches under the root's children, not the root itself,
      // and returns null when nothing matches. The result is cast to the declared local type
      // through the generic return.
      id = R.id.audio_recognition_correction_result_ai_explanation_button;
      AppCompatImageButton audioRecognitionCorrectionResultAiExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultAiExplanationButton == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, and only the first missing id is
      // reported. If this view and a later one are both absent, the exception names only this one.
      id = R.id.audio_recognition_correction_result_answer;
      AudioRecognitionCorrectionResultTextView audioRecognitionCorrectionResultAnswer = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultAnswer == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_audio_switch_host;
      ComposeView audioRecognitionCorrectionResultAudioSwitchHost = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultAudioSwitchHost == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_body_frame;
      ConstraintLayout audioRecognitionCorrectionResultBodyFrame = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultBodyFrame == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_body_scroller;
      ScrollView audioRecognitionCorrectionResultBodyScroller = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultBodyScroller == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_btn_next;
      AppCompatButton audioRecognitionCorrectionResultBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultBtnNext == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_btn_retry;
      AppCompatButton audioRecognitionCorrectionResultBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultBtnRetry == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_close_btn;
      AppCompatImageButton audioRecognitionCorrectionResultCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultCloseBtn == null) {
        break missingId;
      }

      // Example: if the layout has no audio_recognition_correction_result_cta_frame, the first
      // eight lookups succeed, id is set here, the lookup returns null, and control breaks to the
      // throw below. The message then ends with the resource name
      // "<package>:id/audio_recognition_correction_result_cta_frame".
      id = R.id.audio_recognition_correction_result_cta_frame;
      FrameLayout audioRecognitionCorrectionResultCtaFrame = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultCtaFrame == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_determine_ai_icon;
      AppCompatImageView audioRecognitionCorrectionResultDetermineAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineAiIcon == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_determine_ai_label;
      AppCompatTextView audioRecognitionCorrectionResultDetermineAiLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineAiLabel == null) {
        break missingId;
      }

      // The local type is the project's CenteredTextView, so the found view must be an instance of
      // it, or the implicit cast throws ClassCastException before the null check is reached.
      id = R.id.audio_recognition_correction_result_determine_ai_result;
      CenteredTextView audioRecognitionCorrectionResultDetermineAiResult = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineAiResult == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_determine_disclaimer;
      AppCompatTextView audioRecognitionCorrectionResultDetermineDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineDisclaimer == null) {
        break missingId;
      }

      // The local is typed View, so any class of view with this id passes. Only a null result,
      // meaning the id is absent under the root, breaks out.
      id = R.id.audio_recognition_correction_result_determine_divider;
      View audioRecognitionCorrectionResultDetermineDivider = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineDivider == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_determine_feedback;
      AppCompatTextView audioRecognitionCorrectionResultDetermineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineFeedback == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_determine_frame;
      ConstraintLayout audioRecognitionCorrectionResultDetermineFrame = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineFrame == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_determine_header_frame;
      ConstraintLayout audioRecognitionCorrectionResultDetermineHeaderFrame = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineHeaderFrame == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_determine_result_group;
      ConstraintLayout audioRecognitionCorrectionResultDetermineResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineResultGroup == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_determine_result_line;
      AppCompatTextView audioRecognitionCorrectionResultDetermineResultLine = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineResultLine == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_determine_result_line_label;
      AppCompatTextView audioRecognitionCorrectionResultDetermineResultLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineResultLineLabel == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_determine_result_state;
      AppCompatTextView audioRecognitionCorrectionResultDetermineResultState = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineResultState == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_determine_score;
      AppCompatTextView audioRecognitionCorrectionResultDetermineScore = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultDetermineScore == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_feedback;
      AppCompatImageView audioRecognitionCorrectionResultFeedback = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultFeedback == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_font_size;
      AppCompatImageView audioRecognitionCorrectionResultFontSize = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultFontSize == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_footer_gradient;
      View audioRecognitionCorrectionResultFooterGradient = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultFooterGradient == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_header;
      LinearLayoutCompat audioRecognitionCorrectionResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultHeader == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_menu;
      AppCompatImageView audioRecognitionCorrectionResultMenu = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultMenu == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_navigation;
      NavigationView audioRecognitionCorrectionResultNavigation = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultNavigation == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_navigation_list;
      RecyclerView audioRecognitionCorrectionResultNavigationList = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultNavigationList == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_playing_controller;
      ComposeView audioRecognitionCorrectionResultPlayingController = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultPlayingController == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_progress;
      ProgressIndicator audioRecognitionCorrectionResultProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultProgress == null) {
        break missingId;
      }

      // Same pattern as every other step. An id present under the root but on a view of another
      // class throws ClassCastException here, which the missingId path does not catch.
      id = R.id.audio_recognition_correction_result_question_html;
      ReadingContainerUnScrollView audioRecognitionCorrectionResultQuestionHtml = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultQuestionHtml == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_status_frame;
      LinearLayoutCompat audioRecognitionCorrectionResultStatusFrame = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultStatusFrame == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_status_icon;
      AppCompatImageView audioRecognitionCorrectionResultStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultStatusIcon == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_status_text;
      AppCompatTextView audioRecognitionCorrectionResultStatusText = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultStatusText == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_switch;
      Switch audioRecognitionCorrectionResultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultSwitch == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_switch_area;
      LinearLayoutCompat audioRecognitionCorrectionResultSwitchArea = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultSwitchArea == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_switch_label;
      AppCompatTextView audioRecognitionCorrectionResultSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultSwitchLabel == null) {
        break missingId;
      }

      id = R.id.audio_recognition_correction_result_translation;
      AppCompatTextView audioRecognitionCorrectionResultTranslation = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionCorrectionResultTranslation == null) {
        break missingId;
      }

      // The drawer is looked up like any child, so the layout may nest it at any depth below the
      // root, since findChildViewById searches whole subtrees of the root's children.
      id = R.id.fragment_audio_recognition_correction_result_drawer;
      DrawerLayout fragmentAudioRecognitionCorrectionResultDrawer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioRecognitionCorrectionResultDrawer == null) {
        break missingId;
      }

      // Last id lookup. If it succeeds, every required view was found and the null-check path can
      // no longer be taken.
      id = R.id.fragment_audio_recognition_correction_result_inner_frame;
      ConstraintLayout fragmentAudioRecognitionCorrectionResultInnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioRecognitionCorrectionResultInnerFrame == null) {
        break missingId;
      }

      // The root itself is not looked up by id, since findChildViewById does not match the view it
      // starts from. The cast throws ClassCastException if the tree's top view is not a
      // RelativeLayout, for example when bind gets a child view instead of the inflated root.
      RelativeLayout fragmentAudioRecognitionCorrectionResultMainFrame = (RelativeLayout) rootView;

      // rootView is cast again and passed as the constructor's first argument, and
      // fragmentAudioRecognitionCorrectionResultMainFrame fills the last parameter, so both fields
      // point to the same root. The remaining arguments follow the constructor's parameter order
      // one for one.
      return new FragmentAudioRecognitionCorrectionResultBinding((RelativeLayout) rootView,
          audioRecognitionCorrectionResultAiExplanationButton, audioRecognitionCorrectionResultAnswer,
          audioRecognitionCorrectionResultAudioSwitchHost, audioRecognitionCorrectionResultBodyFrame,
          audioRecognitionCorrectionResultBodyScroller, audioRecognitionCorrectionResultBtnNext,
          audioRecognitionCorrectionResultBtnRetry, audioRecognitionCorrectionResultCloseBtn,
          audioRecognitionCorrectionResultCtaFrame, audioRecognitionCorrectionResultDetermineAiIcon,
          audioRecognitionCorrectionResultDetermineAiLabel, audioRecognitionCorrectionResultDetermineAiResult,
          audioRecognitionCorrectionResultDetermineDisclaimer, audioRecognitionCorrectionResultDetermineDivider,
          audioRecognitionCorrectionResultDetermineFeedback, audioRecognitionCorrectionResultDetermineFrame,
          audioRecognitionCorrectionResultDetermineHeaderFrame, audioRecognitionCorrectionResultDetermineResultGroup,
          audioRecognitionCorrectionResultDetermineResultLine, audioRecognitionCorrectionResultDetermineResultLineLabel,
          audioRecognitionCorrectionResultDetermineResultState, audioRecognitionCorrectionResultDetermineScore,
          audioRecognitionCorrectionResultFeedback, audioRecognitionCorrectionResultFontSize,
          audioRecognitionCorrectionResultFooterGradient, audioRecognitionCorrectionResultHeader,
          audioRecognitionCorrectionResultMenu, audioRecognitionCorrectionResultNavigation,
          audioRecognitionCorrectionResultNavigationList, audioRecognitionCorrectionResultPlayingController,
          audioRecognitionCorrectionResultProgress, audioRecognitionCorrectionResultQuestionHtml,
          audioRecognitionCorrectionResultStatusFrame, audioRecognitionCorrectionResultStatusIcon,
          audioRecognitionCorrectionResultStatusText, audioRecognitionCorrectionResultSwitch,
          audioRecognitionCorrectionResultSwitchArea, audioRecognitionCorrectionResultSwitchLabel,
          audioRecognitionCorrectionResultTranslation, fragmentAudioRecognitionCorrectionResultDrawer,
          fragmentAudioRecognitionCorrectionResultInnerFrame, fragmentAudioRecognitionCorrectionResultMainFrame);
    }
    // Reached only after a break, so id holds the id of the first lookup that returned null.
    // getResourceName turns that id into a "package:type/entry" string, which makes the message
    // show the layout id's name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended. The
    // failure happens during bind instead of later, when a caller would first dereference the
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
