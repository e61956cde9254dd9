/*
 * Binds the layout_video_phrase_ai_explanation layout: a close button, a title, a RecyclerView
 * list in a panel, and an input panel with a text field, a send button, remaining-count labels and
 * a circular progress indicator. inflate yields the ConstraintLayout root, and bind finds thirteen
 * child views by ID, failing with a NullPointerException that names the first one missing. The
 * root is also kept as the public layoutVideoPhraseAiExplanation field, so callers can reach it
 * either way.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * All fields are final and set only by the private constructor, which bind calls only after every
 * lookup has returned a view.
 */
public final class LayoutVideoPhraseAiExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton explanationCloseBtn;

  /**
   * A ConstraintLayout Group is a helper view that passes its visibility changes on to each view
   * it references, so setting it shows or hides several views together.
   */
  @NonNull
  public final Group explanationInputGrp;

  @NonNull
  public final ConstraintLayout explanationInputPnl;

  @NonNull
  public final FrameLayout explanationInputRemainingCharCount;

  @NonNull
  public final CircularProgressIndicator explanationInputRemainingCharCountIndicator;

  @NonNull
  public final TextView explanationInputRemainingCharCountLbl;

  @NonNull
  public final TextView explanationInputRestrictedLbl;

  @NonNull
  public final EditText explanationInputText;

  @NonNull
  public final RecyclerView explanationList;

  @NonNull
  public final FrameLayout explanationListPnl;

  @NonNull
  public final TextView explanationQuestionRemainingCountLbl;

  @NonNull
  public final ImageButton explanationSendBtn;

  @NonNull
  public final TextView explanationTitleLbl;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root; it is not a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout layoutVideoPhraseAiExplanation;

  /**
   * Parameters follow the field order; the first and the last both receive the root view from
   * bind.
   */
  private LayoutVideoPhraseAiExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton explanationCloseBtn, @NonNull Group explanationInputGrp,
      @NonNull ConstraintLayout explanationInputPnl,
      @NonNull FrameLayout explanationInputRemainingCharCount,
      @NonNull CircularProgressIndicator explanationInputRemainingCharCountIndicator,
      @NonNull TextView explanationInputRemainingCharCountLbl,
      @NonNull TextView explanationInputRestrictedLbl, @NonNull EditText explanationInputText,
      @NonNull RecyclerView explanationList, @NonNull FrameLayout explanationListPnl,
      @NonNull TextView explanationQuestionRemainingCountLbl,
      @NonNull ImageButton explanationSendBtn, @NonNull TextView explanationTitleLbl,
      @NonNull ConstraintLayout layoutVideoPhraseAiExplanation) {
    this.rootView = rootView;
    this.explanationCloseBtn = explanationCloseBtn;
    this.explanationInputGrp = explanationInputGrp;
    this.explanationInputPnl = explanationInputPnl;
    this.explanationInputRemainingCharCount = explanationInputRemainingCharCount;
    this.explanationInputRemainingCharCountIndicator = explanationInputRemainingCharCountIndicator;
    this.explanationInputRemainingCharCountLbl = explanationInputRemainingCharCountLbl;
    this.explanationInputRestrictedLbl = explanationInputRestrictedLbl;
    this.explanationInputText = explanationInputText;
    this.explanationList = explanationList;
    this.explanationListPnl = explanationListPnl;
    this.explanationQuestionRemainingCountLbl = explanationQuestionRemainingCountLbl;
    this.explanationSendBtn = explanationSendBtn;
    this.explanationTitleLbl = explanationTitleLbl;
    this.layoutVideoPhraseAiExplanation = layoutVideoPhraseAiExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPhraseAiExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the inflater returns the layout root, passing parent only so
   * the root gets matching layout params. When attachToParent is true, parent must be non-null,
   * because the root is then added to it.
   */
  @NonNull
  public static LayoutVideoPhraseAiExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_phrase_ai_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that finds nothing breaks out of the block below. With thirteen lookups, the one
   * reported is the first absent view in this order, starting with explanation_close_btn.
   */
  @NonNull
  public static LayoutVideoPhraseAiExplanationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.explanation_close_btn;
      AppCompatImageButton explanationCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (explanationCloseBtn == null) {
        break missingId;
      }

      id = R.id.explanation_input_grp;
      // Found through the same search as the ordinary views: Group is a View subclass, so
      // findChildViewById returns it like any other child.
      Group explanationInputGrp = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputGrp == null) {
        break missingId;
      }

      id = R.id.explanation_input_pnl;
      ConstraintLayout explanationInputPnl = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputPnl == null) {
        break missingId;
      }

      id = R.id.explanation_input_remaining_char_count;
      FrameLayout explanationInputRemainingCharCount = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputRemainingCharCount == null) {
        break missingId;
      }

      id = R.id.explanation_input_remaining_char_count_indicator;
      // The found view is assigned straight to a CircularProgressIndicator, so a view of another
      // type under this ID throws a ClassCastException here rather than reaching the missing-view
      // error.
      CircularProgressIndicator explanationInputRemainingCharCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputRemainingCharCountIndicator == null) {
        break missingId;
      }

      id = R.id.explanation_input_remaining_char_count_lbl;
      TextView explanationInputRemainingCharCountLbl = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputRemainingCharCountLbl == null) {
        break missingId;
      }

      id = R.id.explanation_input_restricted_lbl;
      TextView explanationInputRestrictedLbl = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputRestrictedLbl == null) {
        break missingId;
      }

      id = R.id.explanation_input_text;
      EditText explanationInputText = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputText == null) {
        break missingId;
      }

      id = R.id.explanation_list;
      RecyclerView explanationList = ViewBindings.findChildViewById(rootView, id);
      if (explanationList == null) {
        break missingId;
      }

      id = R.id.explanation_list_pnl;
      FrameLayout explanationListPnl = ViewBindings.findChildViewById(rootView, id);
      if (explanationListPnl == null) {
        break missingId;
      }

      id = R.id.explanation_question_remaining_count_lbl;
      TextView explanationQuestionRemainingCountLbl = ViewBindings.findChildViewById(rootView, id);
      if (explanationQuestionRemainingCountLbl == null) {
        break missingId;
      }

      id = R.id.explanation_send_btn;
      ImageButton explanationSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (explanationSendBtn == null) {
        break missingId;
      }

      id = R.id.explanation_title_lbl;
      TextView explanationTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (explanationTitleLbl == null) {
        break missingId;
      }

      // No lookup is needed for this field, because it is the root view itself. A root that is not
      // a ConstraintLayout fails at this cast.
      ConstraintLayout layoutVideoPhraseAiExplanation = (ConstraintLayout) rootView;

      return new LayoutVideoPhraseAiExplanationBinding((ConstraintLayout) rootView,
          explanationCloseBtn, explanationInputGrp, explanationInputPnl,
          explanationInputRemainingCharCount, explanationInputRemainingCharCountIndicator,
          explanationInputRemainingCharCountLbl, explanationInputRestrictedLbl,
          explanationInputText, explanationList, explanationListPnl,
          explanationQuestionRemainingCountLbl, explanationSendBtn, explanationTitleLbl,
          layoutVideoPhraseAiExplanation);
    }
    // Reached only through a break. getResourceName turns the stored id into a package:type/entry
    // string; for example, it ends in explanation_send_btn if the send button was the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
