/*
 * Gives typed access to the views of the fragment_single_explanation_svl_choice layout, whose root
 * is a ScrollView. inflate builds that layout and hands its root to bind. bind checks six children
 * in a fixed order and throws naming the first id it cannot find. The last child,
 * svl_choice_svl_note_list, is not exposed as a plain view. It is wrapped in its own
 * LayoutSvlMeanNoteListBinding, so callers reach its inner views through that nested binding.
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
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups succeed.
 */
public final class FragmentSingleExplanationSvlChoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MemoExplanationView memoExplanationView;

  @NonNull
  public final TextView speechChoiceExplanationTxt;

  @NonNull
  public final ContentsStudyHistoryHeaderView speechChoiceHistoryHeader;

  @NonNull
  public final SpeechChoiceParagraphView speechChoiceParagraphList;

  @NonNull
  public final AppCompatImageView svlChoiceExplanationImage;

  /**
   * Nested binding built from the view found under svl_choice_svl_note_list. Its root view is that
   * view, and its children come from that binding's own bind.
   */
  @NonNull
  public final LayoutSvlMeanNoteListBinding svlChoiceSvlNoteList;

  private FragmentSingleExplanationSvlChoiceBinding(@NonNull ScrollView rootView,
      @NonNull MemoExplanationView memoExplanationView,
      @NonNull TextView speechChoiceExplanationTxt,
      @NonNull ContentsStudyHistoryHeaderView speechChoiceHistoryHeader,
      @NonNull SpeechChoiceParagraphView speechChoiceParagraphList,
      @NonNull AppCompatImageView svlChoiceExplanationImage,
      @NonNull LayoutSvlMeanNoteListBinding svlChoiceSvlNoteList) {
    this.rootView = rootView;
    this.memoExplanationView = memoExplanationView;
    this.speechChoiceExplanationTxt = speechChoiceExplanationTxt;
    this.speechChoiceHistoryHeader = speechChoiceHistoryHeader;
    this.speechChoiceParagraphList = speechChoiceParagraphList;
    this.svlChoiceExplanationImage = svlChoiceExplanationImage;
    this.svlChoiceSvlNoteList = svlChoiceSvlNoteList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent without attaching: the root's layout_ attributes are not
   * resolved, and the view comes back detached.
   */
  @NonNull
  public static FragmentSingleExplanationSvlChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, the view is appended with addView
   * below, so a non-null parent is then required.
   */
  @NonNull
  public static FragmentSingleExplanationSvlChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_explanation_svl_choice, parent, false);
    // Letting the inflater attach would return parent rather than the inflated root. Adding
    // manually keeps root pointing at the ScrollView that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is this layout's ScrollView root. Another root type fails with
   * ClassCastException at the constructor call, after every lookup has passed.
   */
  @NonNull
  public static FragmentSingleExplanationSvlChoiceBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id in `id`.
    int id;
    // Each failed lookup breaks to the throw after this block. A completed block always returns,
    // so the throw runs only after a break.
    missingId: {
      // id is written before each search so that, after a break, it names the view that was not
      // found. Order matters for the message: if both memoExplanationView and
      // svl_choice_svl_note_list were absent, memoExplanationView is reported.
      id = R.id.memoExplanationView;
      MemoExplanationView memoExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (memoExplanationView == null) {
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

      id = R.id.svl_choice_explanation_image;
      AppCompatImageView svlChoiceExplanationImage = ViewBindings.findChildViewById(rootView, id);
      if (svlChoiceExplanationImage == null) {
        break missingId;
      }

      id = R.id.svl_choice_svl_note_list;
      // Looked up as a plain View because only the nested binding below needs its concrete type.
      View svlChoiceSvlNoteList = ViewBindings.findChildViewById(rootView, id);
      if (svlChoiceSvlNoteList == null) {
        break missingId;
      }
      // Runs only after the include's root has been found, so the nested bind is never handed
      // null.
      LayoutSvlMeanNoteListBinding binding_svlChoiceSvlNoteList = LayoutSvlMeanNoteListBinding.bind(svlChoiceSvlNoteList);

      return new FragmentSingleExplanationSvlChoiceBinding((ScrollView) rootView,
          memoExplanationView, speechChoiceExplanationTxt, speechChoiceHistoryHeader,
          speechChoiceParagraphList, svlChoiceExplanationImage, binding_svlChoiceSvlNoteList);
    }
    // getResourceName gives the id's package:type/entry name for the message instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
