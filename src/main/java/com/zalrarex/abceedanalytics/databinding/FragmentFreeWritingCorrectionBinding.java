/*
 * Binds the views of the fragment_free_writing_correction layout, whose root is a
 * ConstraintLayout, to typed final fields. These cover the editor, description scroller, error
 * panel, OCR progress and warning panels, scoring button, timer and time-limit lock banner.
 * inflate inflates the layout and hands the root to bind. bind looks up each required id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * Several fields use the app's own view classes, so the layout must declare those classes under
 * these ids or the lookups fail with a cast error. The binding only holds references and sets no
 * text, listeners or visibility.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.progress.ProgressIndicator;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingTimerView;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionDescriptionView;
import com.zalrarex.abceedanalytics.ui.view.text.NoCopyPasteEditText;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from. Inflating the layout again needs a new binding.
 */
public final class FragmentFreeWritingCorrectionBinding implements ViewBinding {
  /**
   * Always the same object as fragmentFreeWritingCorrection, because bind passes rootView for both
   * constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentFreeWritingCorrection;

  @NonNull
  public final AppCompatImageView freeWritingCorrectionCamera;

  @NonNull
  public final AppCompatImageButton freeWritingCorrectionCloseBtn;

  /**
   * Declared as FreeWritingCorrectionDescriptionView, so the layout element under this id must be
   * that class or a subclass. A plain view there fails the cast in bind.
   */
  @NonNull
  public final FreeWritingCorrectionDescriptionView freeWritingCorrectionDescriptionFrame;

  @NonNull
  public final ScrollView freeWritingCorrectionDescriptionFrameScroller;

  @NonNull
  public final ConstraintLayout freeWritingCorrectionDescriptionScrollFrame;

  /**
   * Typed as NoCopyPasteEditText rather than EditText, so callers can use that class's own members
   * through this field without casting.
   */
  @NonNull
  public final NoCopyPasteEditText freeWritingCorrectionEdit;

  /**
   * bind requires each error-area view separately, down to freeWritingCorrectionErrorTitle.
   * Removing any one of them from the layout, even just the icon, makes bind throw.
   */
  @NonNull
  public final FrameLayout freeWritingCorrectionErrorArea;

  @NonNull
  public final AppCompatImageView freeWritingCorrectionErrorCloseBtn;

  @NonNull
  public final ConstraintLayout freeWritingCorrectionErrorFrame;

  @NonNull
  public final AppCompatImageView freeWritingCorrectionErrorIcon;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionErrorMessage;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionErrorTitle;

  @NonNull
  public final AppCompatImageView freeWritingCorrectionFontSize;

  @NonNull
  public final LinearLayoutCompat freeWritingCorrectionHeader;

  @NonNull
  public final LinearLayoutCompat freeWritingCorrectionInformationFrame;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionNowNumberWord;

  /**
   * The OCR views are required like all the others. A layout without them would fail bind at
   * free_writing_correction_ocr_cancel_btn, the first OCR id checked, since it comes right after
   * now_number_word.
   */
  @NonNull
  public final AppCompatButton freeWritingCorrectionOcrCancelBtn;

  @NonNull
  public final ConstraintLayout freeWritingCorrectionOcrFrame;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionOcrMessage;

  @NonNull
  public final ProgressBar freeWritingCorrectionOcrProgressBar;

  @NonNull
  public final LinearLayout freeWritingCorrectionOcrProgressFrame;

  @NonNull
  public final AppCompatButton freeWritingCorrectionOcrWarningBtn;

  @NonNull
  public final ConstraintLayout freeWritingCorrectionOcrWarningFrame;

  @NonNull
  public final ImageView freeWritingCorrectionOcrWarningIcon;

  @NonNull
  public final TextView freeWritingCorrectionOcrWarningMessage;

  @NonNull
  public final TextView freeWritingCorrectionOcrWarningTitle;

  /**
   * Typed as the app's ProgressIndicator class, not the platform ProgressBar used for
   * freeWritingCorrectionOcrProgressBar; the two come from different ids and different classes.
   */
  @NonNull
  public final ProgressIndicator freeWritingCorrectionProgress;

  @NonNull
  public final AppCompatButton freeWritingCorrectionScoringBtn;

  /**
   * FreeWritingTimerView is an app view class, so the same cast rule applies as for the
   * description frame.
   */
  @NonNull
  public final FreeWritingTimerView freeWritingCorrectionStudyTimer;

  @NonNull
  public final LinearLayoutCompat freeWritingCorrectionTimeLimitLockBanner;

  @NonNull
  public final AppCompatImageView freeWritingCorrectionTimeLimitLockIcon;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionTimeLimitLockText;

  /**
   * Private, so the only way to obtain an instance is bind, which checks every argument for null
   * before calling it.
   */
  private FragmentFreeWritingCorrectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentFreeWritingCorrection,
      @NonNull AppCompatImageView freeWritingCorrectionCamera,
      @NonNull AppCompatImageButton freeWritingCorrectionCloseBtn,
      @NonNull FreeWritingCorrectionDescriptionView freeWritingCorrectionDescriptionFrame,
      @NonNull ScrollView freeWritingCorrectionDescriptionFrameScroller,
      @NonNull ConstraintLayout freeWritingCorrectionDescriptionScrollFrame,
      @NonNull NoCopyPasteEditText freeWritingCorrectionEdit,
      @NonNull FrameLayout freeWritingCorrectionErrorArea,
      @NonNull AppCompatImageView freeWritingCorrectionErrorCloseBtn,
      @NonNull ConstraintLayout freeWritingCorrectionErrorFrame,
      @NonNull AppCompatImageView freeWritingCorrectionErrorIcon,
      @NonNull AppCompatTextView freeWritingCorrectionErrorMessage,
      @NonNull AppCompatTextView freeWritingCorrectionErrorTitle,
      @NonNull AppCompatImageView freeWritingCorrectionFontSize,
      @NonNull LinearLayoutCompat freeWritingCorrectionHeader,
      @NonNull LinearLayoutCompat freeWritingCorrectionInformationFrame,
      @NonNull AppCompatTextView freeWritingCorrectionNowNumberWord,
      @NonNull AppCompatButton freeWritingCorrectionOcrCancelBtn,
      @NonNull ConstraintLayout freeWritingCorrectionOcrFrame,
      @NonNull AppCompatTextView freeWritingCorrectionOcrMessage,
      @NonNull ProgressBar freeWritingCorrectionOcrProgressBar,
      @NonNull LinearLayout freeWritingCorrectionOcrProgressFrame,
      @NonNull AppCompatButton freeWritingCorrectionOcrWarningBtn,
      @NonNull ConstraintLayout freeWritingCorrectionOcrWarningFrame,
      @NonNull ImageView freeWritingCorrectionOcrWarningIcon,
      @NonNull TextView freeWritingCorrectionOcrWarningMessage,
      @NonNull TextView freeWritingCorrectionOcrWarningTitle,
      @NonNull ProgressIndicator freeWritingCorrectionProgress,
      @NonNull AppCompatButton freeWritingCorrectionScoringBtn,
      @NonNull FreeWritingTimerView freeWritingCorrectionStudyTimer,
      @NonNull LinearLayoutCompat freeWritingCorrectionTimeLimitLockBanner,
      @NonNull AppCompatImageView freeWritingCorrectionTimeLimitLockIcon,
      @NonNull AppCompatTextView freeWritingCorrectionTimeLimitLockText) {
    this.rootView = rootView;
    this.fragmentFreeWritingCorrection = fragmentFreeWritingCorrection;
    this.freeWritingCorrectionCamera = freeWritingCorrectionCamera;
    this.freeWritingCorrectionCloseBtn = freeWritingCorrectionCloseBtn;
    this.freeWritingCorrectionDescriptionFrame = freeWritingCorrectionDescriptionFrame;
    this.freeWritingCorrectionDescriptionFrameScroller = freeWritingCorrectionDescriptionFrameScroller;
    this.freeWritingCorrectionDescriptionScrollFrame = freeWritingCorrectionDescriptionScrollFrame;
    this.freeWritingCorrectionEdit = freeWritingCorrectionEdit;
    this.freeWritingCorrectionErrorArea = freeWritingCorrectionErrorArea;
    this.freeWritingCorrectionErrorCloseBtn = freeWritingCorrectionErrorCloseBtn;
    this.freeWritingCorrectionErrorFrame = freeWritingCorrectionErrorFrame;
    this.freeWritingCorrectionErrorIcon = freeWritingCorrectionErrorIcon;
    this.freeWritingCorrectionErrorMessage = freeWritingCorrectionErrorMessage;
    this.freeWritingCorrectionErrorTitle = freeWritingCorrectionErrorTitle;
    this.freeWritingCorrectionFontSize = freeWritingCorrectionFontSize;
    this.freeWritingCorrectionHeader = freeWritingCorrectionHeader;
    this.freeWritingCorrectionInformationFrame = freeWritingCorrectionInformationFrame;
    this.freeWritingCorrectionNowNumberWord = freeWritingCorrectionNowNumberWord;
    this.freeWritingCorrectionOcrCancelBtn = freeWritingCorrectionOcrCancelBtn;
    this.freeWritingCorrectionOcrFrame = freeWritingCorrectionOcrFrame;
    this.freeWritingCorrectionOcrMessage = freeWritingCorrectionOcrMessage;
    this.freeWritingCorrectionOcrProgressBar = freeWritingCorrectionOcrProgressBar;
    this.freeWritingCorrectionOcrProgressFrame = freeWritingCorrectionOcrProgressFrame;
    this.freeWritingCorrectionOcrWarningBtn = freeWritingCorrectionOcrWarningBtn;
    this.freeWritingCorrectionOcrWarningFrame = freeWritingCorrectionOcrWarningFrame;
    this.freeWritingCorrectionOcrWarningIcon = freeWritingCorrectionOcrWarningIcon;
    this.freeWritingCorrectionOcrWarningMessage = freeWritingCorrectionOcrWarningMessage;
    this.freeWritingCorrectionOcrWarningTitle = freeWritingCorrectionOcrWarningTitle;
    this.freeWritingCorrectionProgress = freeWritingCorrectionProgress;
    this.freeWritingCorrectionScoringBtn = freeWritingCorrectionScoringBtn;
    this.freeWritingCorrectionStudyTimer = freeWritingCorrectionStudyTimer;
    this.freeWritingCorrectionTimeLimitLockBanner = freeWritingCorrectionTimeLimitLockBanner;
    this.freeWritingCorrectionTimeLimitLockIcon = freeWritingCorrectionTimeLimitLockIcon;
    this.freeWritingCorrectionTimeLimitLockText = freeWritingCorrectionTimeLimitLockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the return type of the ViewBinding interface to ConstraintLayout, so callers need no
    // cast to reach the root.
    return rootView;
  }

  @NonNull
  public static FragmentFreeWritingCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeWritingCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false even when the caller asked to attach. This makes the
    // inflater return this layout's root rather than the parent, so bind receives the right view;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_free_writing_correction, parent, false);
    // Requires a non-null parent when attachToRoot is true. A null parent throws
    // NullPointerException from addView before bind runs.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeWritingCorrectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it; the
    // return inside the block is the only way out on success.
    missingId: {
      // No lookup is needed, because the root itself is the fragmentFreeWritingCorrection field. A
      // root of any other class throws ClassCastException here, before any id is checked.
      ConstraintLayout fragmentFreeWritingCorrection = (ConstraintLayout) rootView;

      // Each step stores the id first and then looks it up, so after a break id always names the
      // view whose lookup just failed.
      id = R.id.free_writing_correction_camera;
      // findChildViewById searches only rootView's descendants, and the result is cast to the
      // variable's type on assignment. A view found with the wrong class throws ClassCastException
      // rather than reaching the missing-view message.
      AppCompatImageView freeWritingCorrectionCamera = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionCamera == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_close_btn;
      AppCompatImageButton freeWritingCorrectionCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionCloseBtn == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_description_frame;
      // If the layout declares a different class under this id, the cast fails here rather than
      // producing a missing-view error.
      FreeWritingCorrectionDescriptionView freeWritingCorrectionDescriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionDescriptionFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_description_frame_scroller;
      ScrollView freeWritingCorrectionDescriptionFrameScroller = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionDescriptionFrameScroller == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_description_scroll_frame;
      ConstraintLayout freeWritingCorrectionDescriptionScrollFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionDescriptionScrollFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_edit;
      // Checked after the description views. If both the scroller and the editor were missing, the
      // message would name the scroller, because it is checked first.
      NoCopyPasteEditText freeWritingCorrectionEdit = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionEdit == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_error_area;
      FrameLayout freeWritingCorrectionErrorArea = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionErrorArea == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_error_close_btn;
      AppCompatImageView freeWritingCorrectionErrorCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionErrorCloseBtn == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_error_frame;
      ConstraintLayout freeWritingCorrectionErrorFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionErrorFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_error_icon;
      AppCompatImageView freeWritingCorrectionErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionErrorIcon == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_error_message;
      AppCompatTextView freeWritingCorrectionErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionErrorMessage == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_error_title;
      AppCompatTextView freeWritingCorrectionErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionErrorTitle == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_font_size;
      AppCompatImageView freeWritingCorrectionFontSize = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionFontSize == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_header;
      LinearLayoutCompat freeWritingCorrectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionHeader == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_information_frame;
      LinearLayoutCompat freeWritingCorrectionInformationFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionInformationFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_now_number_word;
      AppCompatTextView freeWritingCorrectionNowNumberWord = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionNowNumberWord == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_ocr_cancel_btn;
      AppCompatButton freeWritingCorrectionOcrCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionOcrCancelBtn == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_ocr_frame;
      ConstraintLayout freeWritingCorrectionOcrFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionOcrFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_ocr_message;
      AppCompatTextView freeWritingCorrectionOcrMessage = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionOcrMessage == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_ocr_progress_bar;
      ProgressBar freeWritingCorrectionOcrProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionOcrProgressBar == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_ocr_progress_frame;
      LinearLayout freeWritingCorrectionOcrProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionOcrProgressFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_ocr_warning_btn;
      AppCompatButton freeWritingCorrectionOcrWarningBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionOcrWarningBtn == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_ocr_warning_frame;
      ConstraintLayout freeWritingCorrectionOcrWarningFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionOcrWarningFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_ocr_warning_icon;
      ImageView freeWritingCorrectionOcrWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionOcrWarningIcon == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_ocr_warning_message;
      TextView freeWritingCorrectionOcrWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionOcrWarningMessage == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_ocr_warning_title;
      TextView freeWritingCorrectionOcrWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionOcrWarningTitle == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_progress;
      // Same cast rule as the other app view classes: the element under this id must be a
      // ProgressIndicator.
      ProgressIndicator freeWritingCorrectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionProgress == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_scoring_btn;
      AppCompatButton freeWritingCorrectionScoringBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionScoringBtn == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_study_timer;
      // The timer must be a FreeWritingTimerView in the layout, or this assignment throws
      // ClassCastException.
      FreeWritingTimerView freeWritingCorrectionStudyTimer = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionStudyTimer == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_time_limit_lock_banner;
      LinearLayoutCompat freeWritingCorrectionTimeLimitLockBanner = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionTimeLimitLockBanner == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_time_limit_lock_icon;
      AppCompatImageView freeWritingCorrectionTimeLimitLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionTimeLimitLockIcon == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required id was found and the binding can
      // be built.
      id = R.id.free_writing_correction_time_limit_lock_text;
      AppCompatTextView freeWritingCorrectionTimeLimitLockText = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionTimeLimitLockText == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Many share a type, such as
      // the AppCompatImageView and AppCompatTextView values, so a swap would compile and bind the
      // wrong view to a field.
      return new FragmentFreeWritingCorrectionBinding((ConstraintLayout) rootView,
          fragmentFreeWritingCorrection, freeWritingCorrectionCamera, freeWritingCorrectionCloseBtn,
          freeWritingCorrectionDescriptionFrame, freeWritingCorrectionDescriptionFrameScroller,
          freeWritingCorrectionDescriptionScrollFrame, freeWritingCorrectionEdit,
          freeWritingCorrectionErrorArea, freeWritingCorrectionErrorCloseBtn,
          freeWritingCorrectionErrorFrame, freeWritingCorrectionErrorIcon,
          freeWritingCorrectionErrorMessage, freeWritingCorrectionErrorTitle,
          freeWritingCorrectionFontSize, freeWritingCorrectionHeader,
          freeWritingCorrectionInformationFrame, freeWritingCorrectionNowNumberWord,
          freeWritingCorrectionOcrCancelBtn, freeWritingCorrectionOcrFrame,
          freeWritingCorrectionOcrMessage, freeWritingCorrectionOcrProgressBar,
          freeWritingCorrectionOcrProgressFrame, freeWritingCorrectionOcrWarningBtn,
          freeWritingCorrectionOcrWarningFrame, freeWritingCorrectionOcrWarningIcon,
          freeWritingCorrectionOcrWarningMessage, freeWritingCorrectionOcrWarningTitle,
          freeWritingCorrectionProgress, freeWritingCorrectionScoringBtn,
          freeWritingCorrectionStudyTimer, freeWritingCorrectionTimeLimitLockBanner,
          freeWritingCorrectionTimeLimitLockIcon, freeWritingCorrectionTimeLimitLockText);
    }
    // getResourceName gives the id's full resource name, so the message identifies the layout
    // element. For example, a missing scoring button is reported by its
    // free_writing_correction_scoring_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only exception this method raises for an absent view. Only the
    // first missing id is reported, so fixing one may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
