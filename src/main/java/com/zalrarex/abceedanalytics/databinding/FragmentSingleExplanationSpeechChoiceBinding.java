/*
 * Gives typed access to the views of the fragment_single_explanation_speech_choice layout, whose
 * root is a ScrollView. inflate builds that layout and hands its root to bind. bind then checks
 * five child views, one at a time in a fixed order, and either returns a fully populated binding
 * or throws naming the first id it could not find. Unlike layouts whose root is itself a named
 * field, this one exposes the root only through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceParagraphView;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * view tree it was built from.
 */
public final class FragmentSingleExplanationSpeechChoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MemoExplanationView memoExplanationView;

  @NonNull
  public final AppCompatImageView speechChoiceExplanationImage;

  @NonNull
  public final TextView speechChoiceExplanationTxt;

  @NonNull
  public final ContentsStudyHistoryHeaderView speechChoiceHistoryHeader;

  @NonNull
  public final SpeechChoiceParagraphView speechChoiceParagraphList;

  private FragmentSingleExplanationSpeechChoiceBinding(@NonNull ScrollView rootView,
      @NonNull MemoExplanationView memoExplanationView,
      @NonNull AppCompatImageView speechChoiceExplanationImage,
      @NonNull TextView speechChoiceExplanationTxt,
      @NonNull ContentsStudyHistoryHeaderView speechChoiceHistoryHeader,
      @NonNull SpeechChoiceParagraphView speechChoiceParagraphList) {
    // rootView is the same view bind received, cast to ScrollView. It is not among the searched
    // children.
    this.rootView = rootView;
    this.memoExplanationView = memoExplanationView;
    this.speechChoiceExplanationImage = speechChoiceExplanationImage;
    this.speechChoiceExplanationTxt = speechChoiceExplanationTxt;
    this.speechChoiceHistoryHeader = speechChoiceHistoryHeader;
    this.speechChoiceParagraphList = speechChoiceParagraphList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and no attachment: the root's layout_ attributes are not
   * resolved, and the view is left detached.
   */
  @NonNull
  public static FragmentSingleExplanationSpeechChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. parent only supplies layout params, and the addView below does the
   * attaching, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentSingleExplanationSpeechChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_explanation_speech_choice, parent, false);
    // Appending here instead of letting the inflater attach keeps root pointing at the inflated
    // ScrollView, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the ScrollView root of this layout. A different root type fails with
   * ClassCastException at the constructor call, after all five lookups have succeeded.
   */
  @NonNull
  public static FragmentSingleExplanationSpeechChoiceBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id in `id`.
    int id;
    // Any failed lookup breaks out to the throw below. The block otherwise always returns, so the
    // throw is reached only on a break.
    missingId: {
      // Each id is assigned before its search, so after a break it still holds the id that failed.
      // If memoExplanationView and speech_choice_paragraph_list were both absent, the message
      // would name memoExplanationView, because it is checked first.
      id = R.id.memoExplanationView;
      MemoExplanationView memoExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (memoExplanationView == null) {
        break missingId;
      }

      id = R.id.speech_choice_explanation_image;
      AppCompatImageView speechChoiceExplanationImage = ViewBindings.findChildViewById(rootView, id);
      if (speechChoiceExplanationImage == null) {
        break missingId;
      }

      id = R.id.speech_choice_explanation_txt;
      TextView speechChoiceExplanationTxt = ViewBindings.findChildViewById(rootView, id);
      if (speechChoiceExplanationTxt == null) {
        break missingId;
      }

      id = R.id.speech_choice_history_header;
      ContentsStudyHistoryHeaderView speechChoiceHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (speechChoiceHistoryHeader == null) {
        break missingId;
      }

      id = R.id.speech_choice_paragraph_list;
      SpeechChoiceParagraphView speechChoiceParagraphList = ViewBindings.findChildViewById(rootView, id);
      if (speechChoiceParagraphList == null) {
        break missingId;
      }

      return new FragmentSingleExplanationSpeechChoiceBinding((ScrollView) rootView,
          memoExplanationView, speechChoiceExplanationImage, speechChoiceExplanationTxt,
          speechChoiceHistoryHeader, speechChoiceParagraphList);
    }
    // getResourceName maps the numeric id to its package:type/entry name, which is what the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
