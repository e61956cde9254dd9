/*
 * Binds the fragment_conversation_training layout to typed fields, so callers can use its views
 * without looking them up by ID. The flow is inflate(inflater), then inflate(inflater, parent,
 * attachToParent), then bind(root), then the private constructor. bind is the only caller of the
 * constructor, so every instance has passed all its lookups. The class holds the root
 * ConstraintLayout plus thirty public final fields. Twenty-nine of those are found by ID under the
 * root, and fragmentConversationTrainingRoot is the root view itself. Every field is assigned once
 * at construction and never changes afterwards.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtnExt;
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingMeter;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledAnimationBtn;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledButton;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledImageButton;
import com.zalrarex.abceedanalytics.presentation.common.title.TitleProgressIndicatorView;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSelectionSheet;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSortingSheet;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The class is final, and its only constructor is private, so instances come from the static
 * inflate and bind methods. Every public field is final, so the binding always refers to the same
 * views it was built with.
 */
public final class FragmentConversationTrainingBinding implements ViewBinding {
  /**
   * The object returned by getRoot. bind passes the same rootView object for both this field and
   * fragmentConversationTrainingRoot, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentConversationTrainingBackground;

  /**
   * Declared as LinearLayoutCompat. bind casts the found view to this type, so the layout must
   * declare a compatible class for this ID or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat fragmentConversationTrainingBottomFrame;

  @NonNull
  public final AppCompatImageView fragmentConversationTrainingCloseBtn;

  @NonNull
  public final FragmentContainerView fragmentConversationTrainingContentsArea;

  @NonNull
  public final ScaledImageButton fragmentConversationTrainingKeyPhraseBtn;

  @NonNull
  public final AppCompatImageView fragmentConversationTrainingMenuBtn;

  @NonNull
  public final TextView fragmentConversationTrainingMessageDescription;

  @NonNull
  public final LinearLayoutCompat fragmentConversationTrainingMessageDescriptionArea;

  @NonNull
  public final ConstraintLayout fragmentConversationTrainingMessageFrame;

  @NonNull
  public final ImageView fragmentConversationTrainingMessageIcon;

  @NonNull
  public final TextView fragmentConversationTrainingMessageTitle;

  @NonNull
  public final ScaledImageButton fragmentConversationTrainingMissionBtn;

  @NonNull
  public final AppCompatTextView fragmentConversationTrainingMissionResultCounter;

  @NonNull
  public final ScaledButton fragmentConversationTrainingNextBtn;

  @NonNull
  public final CircularProgressIndicator fragmentConversationTrainingProgress;

  @NonNull
  public final FrameLayout fragmentConversationTrainingProgressFrame;

  @NonNull
  public final ScaledButton fragmentConversationTrainingReportBtn;

  /**
   * Unlike the other public fields, this one is not found by ID. bind casts the root view passed
   * to it, which makes this field identical to the value of getRoot().
   */
  @NonNull
  public final ConstraintLayout fragmentConversationTrainingRoot;

  /**
   * A custom view type from the conversation training package. bind casts to it, so the layout
   * element with this ID must be this class or a subclass.
   */
  @NonNull
  public final ConversationTrainingSelectionSheet fragmentConversationTrainingSelectionSheet;

  @NonNull
  public final ScaledButton fragmentConversationTrainingSendBtn;

  @NonNull
  public final ConversationTrainingSortingSheet fragmentConversationTrainingSortingSheet;

  @NonNull
  public final TitleProgressIndicatorView fragmentConversationTrainingTitle;

  /**
   * Filled from the ID fragment_conversation_training_top_tool_bar, not from an ID matching the
   * field name. Keep this in mind when searching the layout for this view.
   */
  @NonNull
  public final ConstraintLayout fragmentConversationTrainingToolBar;

  @NonNull
  public final ConstraintLayout fragmentConversationTrainingVoiceFrame;

  @NonNull
  public final RecordingBtnExt fragmentConversationTrainingVoiceRecordingBtn;

  @NonNull
  public final TextView fragmentConversationTrainingVoiceRecordingHelp;

  @NonNull
  public final LinearLayoutCompat fragmentConversationTrainingVoiceRecordingHelpArea;

  @NonNull
  public final RecordingMeter fragmentConversationTrainingVoiceRecordingMeter;

  @NonNull
  public final ImageView fragmentConversationTrainingVoiceRecordingWarningIcon;

  @NonNull
  public final ScaledAnimationBtn fragmentConversationTrainingVoiceSendBtn;

  /**
   * Parameters are positional, and several share a type, such as the three ScaledButton parameters
   * for next, report and send. Swapping two arguments of the same type still compiles but binds
   * the wrong view, so the call in bind must keep the same order as this list.
   */
  private FragmentConversationTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentConversationTrainingBackground,
      @NonNull LinearLayoutCompat fragmentConversationTrainingBottomFrame,
      @NonNull AppCompatImageView fragmentConversationTrainingCloseBtn,
      @NonNull FragmentContainerView fragmentConversationTrainingContentsArea,
      @NonNull ScaledImageButton fragmentConversationTrainingKeyPhraseBtn,
      @NonNull AppCompatImageView fragmentConversationTrainingMenuBtn,
      @NonNull TextView fragmentConversationTrainingMessageDescription,
      @NonNull LinearLayoutCompat fragmentConversationTrainingMessageDescriptionArea,
      @NonNull ConstraintLayout fragmentConversationTrainingMessageFrame,
      @NonNull ImageView fragmentConversationTrainingMessageIcon,
      @NonNull TextView fragmentConversationTrainingMessageTitle,
      @NonNull ScaledImageButton fragmentConversationTrainingMissionBtn,
      @NonNull AppCompatTextView fragmentConversationTrainingMissionResultCounter,
      @NonNull ScaledButton fragmentConversationTrainingNextBtn,
      @NonNull CircularProgressIndicator fragmentConversationTrainingProgress,
      @NonNull FrameLayout fragmentConversationTrainingProgressFrame,
      @NonNull ScaledButton fragmentConversationTrainingReportBtn,
      @NonNull ConstraintLayout fragmentConversationTrainingRoot,
      @NonNull ConversationTrainingSelectionSheet fragmentConversationTrainingSelectionSheet,
      @NonNull ScaledButton fragmentConversationTrainingSendBtn,
      @NonNull ConversationTrainingSortingSheet fragmentConversationTrainingSortingSheet,
      @NonNull TitleProgressIndicatorView fragmentConversationTrainingTitle,
      @NonNull ConstraintLayout fragmentConversationTrainingToolBar,
      @NonNull ConstraintLayout fragmentConversationTrainingVoiceFrame,
      @NonNull RecordingBtnExt fragmentConversationTrainingVoiceRecordingBtn,
      @NonNull TextView fragmentConversationTrainingVoiceRecordingHelp,
      @NonNull LinearLayoutCompat fragmentConversationTrainingVoiceRecordingHelpArea,
      @NonNull RecordingMeter fragmentConversationTrainingVoiceRecordingMeter,
      @NonNull ImageView fragmentConversationTrainingVoiceRecordingWarningIcon,
      @NonNull ScaledAnimationBtn fragmentConversationTrainingVoiceSendBtn) {
    // Plain assignments with no null checks. bind has already rejected missing views before it
    // calls this constructor.
    this.rootView = rootView;
    this.fragmentConversationTrainingBackground = fragmentConversationTrainingBackground;
    this.fragmentConversationTrainingBottomFrame = fragmentConversationTrainingBottomFrame;
    this.fragmentConversationTrainingCloseBtn = fragmentConversationTrainingCloseBtn;
    this.fragmentConversationTrainingContentsArea = fragmentConversationTrainingContentsArea;
    this.fragmentConversationTrainingKeyPhraseBtn = fragmentConversationTrainingKeyPhraseBtn;
    this.fragmentConversationTrainingMenuBtn = fragmentConversationTrainingMenuBtn;
    this.fragmentConversationTrainingMessageDescription = fragmentConversationTrainingMessageDescription;
    this.fragmentConversationTrainingMessageDescriptionArea = fragmentConversationTrainingMessageDescriptionArea;
    this.fragmentConversationTrainingMessageFrame = fragmentConversationTrainingMessageFrame;
    this.fragmentConversationTrainingMessageIcon = fragmentConversationTrainingMessageIcon;
    this.fragmentConversationTrainingMessageTitle = fragmentConversationTrainingMessageTitle;
    this.fragmentConversationTrainingMissionBtn = fragmentConversationTrainingMissionBtn;
    this.fragmentConversationTrainingMissionResultCounter = fragmentConversationTrainingMissionResultCounter;
    this.fragmentConversationTrainingNextBtn = fragmentConversationTrainingNextBtn;
    this.fragmentConversationTrainingProgress = fragmentConversationTrainingProgress;
    this.fragmentConversationTrainingProgressFrame = fragmentConversationTrainingProgressFrame;
    this.fragmentConversationTrainingReportBtn = fragmentConversationTrainingReportBtn;
    this.fragmentConversationTrainingRoot = fragmentConversationTrainingRoot;
    this.fragmentConversationTrainingSelectionSheet = fragmentConversationTrainingSelectionSheet;
    this.fragmentConversationTrainingSendBtn = fragmentConversationTrainingSendBtn;
    this.fragmentConversationTrainingSortingSheet = fragmentConversationTrainingSortingSheet;
    this.fragmentConversationTrainingTitle = fragmentConversationTrainingTitle;
    this.fragmentConversationTrainingToolBar = fragmentConversationTrainingToolBar;
    this.fragmentConversationTrainingVoiceFrame = fragmentConversationTrainingVoiceFrame;
    this.fragmentConversationTrainingVoiceRecordingBtn = fragmentConversationTrainingVoiceRecordingBtn;
    this.fragmentConversationTrainingVoiceRecordingHelp = fragmentConversationTrainingVoiceRecordingHelp;
    this.fragmentConversationTrainingVoiceRecordingHelpArea = fragmentConversationTrainingVoiceRecordingHelpArea;
    this.fragmentConversationTrainingVoiceRecordingMeter = fragmentConversationTrainingVoiceRecordingMeter;
    this.fragmentConversationTrainingVoiceRecordingWarningIcon = fragmentConversationTrainingVoiceRecordingWarningIcon;
    this.fragmentConversationTrainingVoiceSendBtn = fragmentConversationTrainingVoiceSendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding.getRoot and narrows the return type to ConstraintLayout, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentConversationTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root view. With no parent, LayoutInflater does not
    // apply the root element's layout_ attributes, so the caller is responsible for attaching the
    // view and setting its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent only
    // supplies layout params here, and attaching is done separately below so that bind receives
    // the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_conversation_training, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required child is missing the exception comes
    // after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConversationTrainingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    // A labeled block. Any break jumps to the code after the block while id still holds the ID
    // that failed, and the only way out without error is the return at the end.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the error message after the
      // block can name that exact view.
      id = R.id.fragment_conversation_training_background;
      // ViewBindings.findChildViewById searches the descendants of rootView for this ID and
      // returns null if none matches. The cast assumes the layout's declared type, so a different
      // type throws ClassCastException instead of reaching the missing-view path.
      AppCompatImageView fragmentConversationTrainingBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingBackground == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_bottom_frame;
      LinearLayoutCompat fragmentConversationTrainingBottomFrame = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingBottomFrame == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_close_btn;
      AppCompatImageView fragmentConversationTrainingCloseBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingCloseBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_contents_area;
      FragmentContainerView fragmentConversationTrainingContentsArea = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingContentsArea == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_key_phrase_btn;
      ScaledImageButton fragmentConversationTrainingKeyPhraseBtn = (ScaledImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingKeyPhraseBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_menu_btn;
      AppCompatImageView fragmentConversationTrainingMenuBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingMenuBtn == null) {
        break missingId;
      }

      // For example, if every lookup up to the menu button succeeds but this one returns null, the
      // break leaves id equal to R.id.fragment_conversation_training_message_description. The
      // remaining lookups never run, and the error names only this first missing view.
      id = R.id.fragment_conversation_training_message_description;
      TextView fragmentConversationTrainingMessageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingMessageDescription == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_message_description_area;
      LinearLayoutCompat fragmentConversationTrainingMessageDescriptionArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingMessageDescriptionArea == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_message_frame;
      ConstraintLayout fragmentConversationTrainingMessageFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingMessageFrame == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_message_icon;
      ImageView fragmentConversationTrainingMessageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingMessageIcon == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_message_title;
      TextView fragmentConversationTrainingMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingMessageTitle == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_mission_btn;
      ScaledImageButton fragmentConversationTrainingMissionBtn = (ScaledImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingMissionBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_mission_result_counter;
      AppCompatTextView fragmentConversationTrainingMissionResultCounter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingMissionResultCounter == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_next_btn;
      ScaledButton fragmentConversationTrainingNextBtn = (ScaledButton) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingNextBtn == null) {
        break missingId;
      }

      // Typed as the Material CircularProgressIndicator, so the layout must use that class, or a
      // subclass, for this ID.
      id = R.id.fragment_conversation_training_progress;
      CircularProgressIndicator fragmentConversationTrainingProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingProgress == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_progress_frame;
      FrameLayout fragmentConversationTrainingProgressFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingProgressFrame == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_report_btn;
      ScaledButton fragmentConversationTrainingReportBtn = (ScaledButton) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingReportBtn == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. The cast fails with
      // ClassCastException if bind is given a view that is not a ConstraintLayout, even when every
      // child ID is present.
      ConstraintLayout fragmentConversationTrainingRoot = (ConstraintLayout) rootView;

      id = R.id.fragment_conversation_training_selection_sheet;
      ConversationTrainingSelectionSheet fragmentConversationTrainingSelectionSheet = (ConversationTrainingSelectionSheet) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingSelectionSheet == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_send_btn;
      ScaledButton fragmentConversationTrainingSendBtn = (ScaledButton) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingSendBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_sorting_sheet;
      ConversationTrainingSortingSheet fragmentConversationTrainingSortingSheet = (ConversationTrainingSortingSheet) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingSortingSheet == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_title;
      TitleProgressIndicatorView fragmentConversationTrainingTitle = (TitleProgressIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingTitle == null) {
        break missingId;
      }

      // The ID here is top_tool_bar, while the field is named ToolBar. Renaming either one needs
      // the matching change here.
      id = R.id.fragment_conversation_training_top_tool_bar;
      ConstraintLayout fragmentConversationTrainingToolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingToolBar == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_voice_frame;
      ConstraintLayout fragmentConversationTrainingVoiceFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingVoiceFrame == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_voice_recording_btn;
      RecordingBtnExt fragmentConversationTrainingVoiceRecordingBtn = (RecordingBtnExt) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingVoiceRecordingBtn == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_voice_recording_help;
      TextView fragmentConversationTrainingVoiceRecordingHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingVoiceRecordingHelp == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_voice_recording_help_area;
      LinearLayoutCompat fragmentConversationTrainingVoiceRecordingHelpArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingVoiceRecordingHelpArea == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_voice_recording_meter;
      RecordingMeter fragmentConversationTrainingVoiceRecordingMeter = (RecordingMeter) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingVoiceRecordingMeter == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_training_voice_recording_warning_icon;
      ImageView fragmentConversationTrainingVoiceRecordingWarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingVoiceRecordingWarningIcon == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all twenty-nine IDs resolved to non-null
      // views.
      id = R.id.fragment_conversation_training_voice_send_btn;
      ScaledAnimationBtn fragmentConversationTrainingVoiceSendBtn = (ScaledAnimationBtn) ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationTrainingVoiceSendBtn == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field, and
      // fragmentConversationTrainingRoot, the same object, fills the public root field. The
      // argument order must match the constructor's parameter list.
      return new FragmentConversationTrainingBinding((ConstraintLayout) rootView,
          fragmentConversationTrainingBackground, fragmentConversationTrainingBottomFrame,
          fragmentConversationTrainingCloseBtn, fragmentConversationTrainingContentsArea,
          fragmentConversationTrainingKeyPhraseBtn, fragmentConversationTrainingMenuBtn,
          fragmentConversationTrainingMessageDescription,
          fragmentConversationTrainingMessageDescriptionArea,
          fragmentConversationTrainingMessageFrame, fragmentConversationTrainingMessageIcon,
          fragmentConversationTrainingMessageTitle, fragmentConversationTrainingMissionBtn,
          fragmentConversationTrainingMissionResultCounter, fragmentConversationTrainingNextBtn,
          fragmentConversationTrainingProgress, fragmentConversationTrainingProgressFrame,
          fragmentConversationTrainingReportBtn, fragmentConversationTrainingRoot,
          fragmentConversationTrainingSelectionSheet, fragmentConversationTrainingSendBtn,
          fragmentConversationTrainingSortingSheet, fragmentConversationTrainingTitle,
          fragmentConversationTrainingToolBar, fragmentConversationTrainingVoiceFrame,
          fragmentConversationTrainingVoiceRecordingBtn, fragmentConversationTrainingVoiceRecordingHelp,
          fragmentConversationTrainingVoiceRecordingHelpArea, fragmentConversationTrainingVoiceRecordingMeter,
          fragmentConversationTrainingVoiceRecordingWarningIcon, fragmentConversationTrainingVoiceSendBtn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, such as one ending in id/fragment_conversation_training_menu_btn,
    // and it throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that resource name, not as a null
    // result, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
