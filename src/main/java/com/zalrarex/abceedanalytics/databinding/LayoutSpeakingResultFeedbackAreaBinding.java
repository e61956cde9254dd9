/*
 * Binds the speaking result feedback area. This is a FrameLayout root holding the feedback text, a
 * content group, a title group, an included error-with-retry layout, a loading group with four
 * plain views, and a no-feedback area with its own title. Both inflate overloads end in bind,
 * which runs twelve lookups in order and stops at the first missing id with a NullPointerException
 * naming it. The root is also exposed as speakingResultFeedbackArea, and the included error layout
 * is exposed as its own binding rather than as a view. No visibility or text is set here; the code
 * only collects references.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutSpeakingResultFeedbackAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView speakingResultFeedback;

  /**
   * The same FrameLayout as rootView, taken by cast in bind rather than by id lookup.
   */
  @NonNull
  public final FrameLayout speakingResultFeedbackArea;

  @NonNull
  public final ConstraintLayout speakingResultFeedbackContent;

  /**
   * Nested binding for the included error layout; the view found under
   * speaking_result_feedback_error is passed to it as its root.
   */
  @NonNull
  public final LayoutErrorWithRetryBinding speakingResultFeedbackError;

  @NonNull
  public final ConstraintLayout speakingResultFeedbackLoading;

  /**
   * The four numbered loading views are plain Views, checked only for presence; bind does not
   * constrain their type.
   */
  @NonNull
  public final View speakingResultFeedbackLoading1;

  @NonNull
  public final View speakingResultFeedbackLoading2;

  @NonNull
  public final View speakingResultFeedbackLoading3;

  @NonNull
  public final View speakingResultFeedbackLoading4;

  /**
   * The title group is kept apart from its text view, so both levels can be reached.
   */
  @NonNull
  public final LinearLayoutCompat speakingResultFeedbackTitle;

  @NonNull
  public final AppCompatTextView speakingResultFeedbackTitleText;

  @NonNull
  public final LinearLayoutCompat speakingResultNoFeedbackArea;

  @NonNull
  public final AppCompatTextView speakingResultNoFeedbackTitleText;

  /**
   * Private; bind supplies all fourteen references, with the error area passed as its nested
   * binding.
   */
  private LayoutSpeakingResultFeedbackAreaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView speakingResultFeedback,
      @NonNull FrameLayout speakingResultFeedbackArea,
      @NonNull ConstraintLayout speakingResultFeedbackContent,
      @NonNull LayoutErrorWithRetryBinding speakingResultFeedbackError,
      @NonNull ConstraintLayout speakingResultFeedbackLoading,
      @NonNull View speakingResultFeedbackLoading1, @NonNull View speakingResultFeedbackLoading2,
      @NonNull View speakingResultFeedbackLoading3, @NonNull View speakingResultFeedbackLoading4,
      @NonNull LinearLayoutCompat speakingResultFeedbackTitle,
      @NonNull AppCompatTextView speakingResultFeedbackTitleText,
      @NonNull LinearLayoutCompat speakingResultNoFeedbackArea,
      @NonNull AppCompatTextView speakingResultNoFeedbackTitleText) {
    this.rootView = rootView;
    this.speakingResultFeedback = speakingResultFeedback;
    this.speakingResultFeedbackArea = speakingResultFeedbackArea;
    this.speakingResultFeedbackContent = speakingResultFeedbackContent;
    this.speakingResultFeedbackError = speakingResultFeedbackError;
    this.speakingResultFeedbackLoading = speakingResultFeedbackLoading;
    this.speakingResultFeedbackLoading1 = speakingResultFeedbackLoading1;
    this.speakingResultFeedbackLoading2 = speakingResultFeedbackLoading2;
    this.speakingResultFeedbackLoading3 = speakingResultFeedbackLoading3;
    this.speakingResultFeedbackLoading4 = speakingResultFeedbackLoading4;
    this.speakingResultFeedbackTitle = speakingResultFeedbackTitle;
    this.speakingResultFeedbackTitleText = speakingResultFeedbackTitleText;
    this.speakingResultNoFeedbackArea = speakingResultNoFeedbackArea;
    this.speakingResultNoFeedbackTitleText = speakingResultNoFeedbackTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeakingResultFeedbackAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeakingResultFeedbackAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root that bind casts;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_speaking_result_feedback_area, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeakingResultFeedbackAreaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.speaking_result_feedback;
      AppCompatTextView speakingResultFeedback = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (speakingResultFeedback == null) {
        break missingId;
      }

      // The lookups search only below the root, so the root is reused by cast; a root that is not
      // a FrameLayout fails here with ClassCastException before any later id is checked.
      FrameLayout speakingResultFeedbackArea = (FrameLayout) rootView;

      id = R.id.speaking_result_feedback_content;
      ConstraintLayout speakingResultFeedbackContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (speakingResultFeedbackContent == null) {
        break missingId;
      }

      id = R.id.speaking_result_feedback_error;
      // Fetched as a plain View, so its type is not checked here; the nested bind below works on
      // it as its root.
      View speakingResultFeedbackError = ViewBindings.findChildViewById(rootView, id);
      if (speakingResultFeedbackError == null) {
        break missingId;
      }
      // This runs before the loading lookups, so a failure inside the included layout is raised
      // ahead of any missing id later in this method.
      LayoutErrorWithRetryBinding binding_speakingResultFeedbackError =
          LayoutErrorWithRetryBinding.bind(speakingResultFeedbackError);

      id = R.id.speaking_result_feedback_loading;
      ConstraintLayout speakingResultFeedbackLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (speakingResultFeedbackLoading == null) {
        break missingId;
      }

      // The four numbered views are looked up one by one; if loading_3 is absent, the message
      // names speaking_result_feedback_loading_3 even when loading_4 is also gone.
      id = R.id.speaking_result_feedback_loading_1;
      View speakingResultFeedbackLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (speakingResultFeedbackLoading1 == null) {
        break missingId;
      }

      id = R.id.speaking_result_feedback_loading_2;
      View speakingResultFeedbackLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (speakingResultFeedbackLoading2 == null) {
        break missingId;
      }

      id = R.id.speaking_result_feedback_loading_3;
      View speakingResultFeedbackLoading3 = ViewBindings.findChildViewById(rootView, id);
      if (speakingResultFeedbackLoading3 == null) {
        break missingId;
      }

      id = R.id.speaking_result_feedback_loading_4;
      View speakingResultFeedbackLoading4 = ViewBindings.findChildViewById(rootView, id);
      if (speakingResultFeedbackLoading4 == null) {
        break missingId;
      }

      id = R.id.speaking_result_feedback_title;
      LinearLayoutCompat speakingResultFeedbackTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (speakingResultFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.speaking_result_feedback_title_text;
      AppCompatTextView speakingResultFeedbackTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (speakingResultFeedbackTitleText == null) {
        break missingId;
      }

      // The no-feedback area and the feedback title are separate groups, and bind requires both to
      // exist at once.
      id = R.id.speaking_result_no_feedback_area;
      LinearLayoutCompat speakingResultNoFeedbackArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (speakingResultNoFeedbackArea == null) {
        break missingId;
      }

      id = R.id.speaking_result_no_feedback_title_text;
      AppCompatTextView speakingResultNoFeedbackTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (speakingResultNoFeedbackTitleText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and the nested bind succeed; the root appears twice
      // in the arguments, once as rootView and once as speakingResultFeedbackArea.
      return new LayoutSpeakingResultFeedbackAreaBinding((FrameLayout) rootView,
          speakingResultFeedback, speakingResultFeedbackArea, speakingResultFeedbackContent,
          binding_speakingResultFeedbackError, speakingResultFeedbackLoading,
          speakingResultFeedbackLoading1, speakingResultFeedbackLoading2,
          speakingResultFeedbackLoading3, speakingResultFeedbackLoading4,
          speakingResultFeedbackTitle, speakingResultFeedbackTitleText,
          speakingResultNoFeedbackArea, speakingResultNoFeedbackTitleText);
    }
    // A missing loading view yields a message like
    // com.zalrarex.abceedanalytics:id/speaking_result_feedback_loading_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
