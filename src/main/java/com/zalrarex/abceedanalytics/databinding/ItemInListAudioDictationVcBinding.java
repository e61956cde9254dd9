/*
 * Binds the item_in_list_audio_dictation_vc layout, a RelativeLayout root with thirteen children:
 * frames, status images and the book, sound title, dictation and explanation texts. The inflate
 * overloads create the tree and hand its root to bind. bind resolves every child by id in a fixed
 * order and builds the binding only when all are present. A missing child stops binding with a
 * NullPointerException that names the first absent id, so no field of a returned binding is null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

/**
 * The private constructor only stores views that bind has already checked, so each public field
 * refers to a view inside getRoot()'s tree.
 */
public final class ItemInListAudioDictationVcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseTitleFrame;

  @NonNull
  public final RelativeLayout dictationButtonFrame;

  @NonNull
  public final FrameLayout frameStatusLearned;

  @NonNull
  public final FrameLayout frameStatusNeedLearn;

  @NonNull
  public final RelativeLayout frameText;

  @NonNull
  public final ImageView ivStatusCheckDictation;

  @NonNull
  public final ImageView ivStatusLearned;

  @NonNull
  public final ImageView ivStatusNeedLearn;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDictation;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvExplanationDic;

  @NonNull
  public final TextView tvSoundTitle;

  private ItemInListAudioDictationVcBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseTitleFrame, @NonNull RelativeLayout dictationButtonFrame,
      @NonNull FrameLayout frameStatusLearned, @NonNull FrameLayout frameStatusNeedLearn,
      @NonNull RelativeLayout frameText, @NonNull ImageView ivStatusCheckDictation,
      @NonNull ImageView ivStatusLearned, @NonNull ImageView ivStatusNeedLearn,
      @NonNull TextView tvBookName, @NonNull TextView tvDictation, @NonNull TextView tvExplanation,
      @NonNull TextView tvExplanationDic, @NonNull TextView tvSoundTitle) {
    this.rootView = rootView;
    this.baseTitleFrame = baseTitleFrame;
    this.dictationButtonFrame = dictationButtonFrame;
    this.frameStatusLearned = frameStatusLearned;
    this.frameStatusNeedLearn = frameStatusNeedLearn;
    this.frameText = frameText;
    this.ivStatusCheckDictation = ivStatusCheckDictation;
    this.ivStatusLearned = ivStatusLearned;
    this.ivStatusNeedLearn = ivStatusNeedLearn;
    this.tvBookName = tvBookName;
    this.tvDictation = tvDictation;
    this.tvExplanation = tvExplanation;
    this.tvExplanationDic = tvExplanationDic;
    this.tvSoundTitle = tvSoundTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInListAudioDictationVcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInListAudioDictationVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives one attach path for both cases; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_in_list_audio_dictation_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInListAudioDictationVcBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in the order below, and each null breaks out with id naming that view. If
    // base_title_frame and dictation_button_frame are found but frame_status_learned is not, the
    // exception reports frame_status_learned and the ten later ids are not searched.
    missingId: {
      id = R.id.base_title_frame;
      RelativeLayout baseTitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleFrame == null) {
        break missingId;
      }

      id = R.id.dictation_button_frame;
      RelativeLayout dictationButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (dictationButtonFrame == null) {
        break missingId;
      }

      id = R.id.frame_status_learned;
      FrameLayout frameStatusLearned = ViewBindings.findChildViewById(rootView, id);
      if (frameStatusLearned == null) {
        break missingId;
      }

      id = R.id.frame_status_need_learn;
      FrameLayout frameStatusNeedLearn = ViewBindings.findChildViewById(rootView, id);
      if (frameStatusNeedLearn == null) {
        break missingId;
      }

      id = R.id.frame_text;
      // In this layout frame_text is read as a RelativeLayout, while the audio item binding reads
      // an id of the same name as a FrameLayout. If the view in the XML has another class, the
      // assignment throws ClassCastException, not the missing-view exception.
      RelativeLayout frameText = ViewBindings.findChildViewById(rootView, id);
      if (frameText == null) {
        break missingId;
      }

      id = R.id.iv_status_check_dictation;
      ImageView ivStatusCheckDictation = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusCheckDictation == null) {
        break missingId;
      }

      id = R.id.iv_status_learned;
      ImageView ivStatusLearned = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLearned == null) {
        break missingId;
      }

      id = R.id.iv_status_need_learn;
      ImageView ivStatusNeedLearn = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusNeedLearn == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_dictation;
      TextView tvDictation = ViewBindings.findChildViewById(rootView, id);
      if (tvDictation == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_explanation_dic;
      TextView tvExplanationDic = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanationDic == null) {
        break missingId;
      }

      id = R.id.tv_sound_title;
      TextView tvSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a layout whose top element is any other class
      // fails here with ClassCastException.
      return new ItemInListAudioDictationVcBinding((RelativeLayout) rootView, baseTitleFrame,
          dictationButtonFrame, frameStatusLearned, frameStatusNeedLearn, frameText,
          ivStatusCheckDictation, ivStatusLearned, ivStatusNeedLearn, tvBookName, tvDictation,
          tvExplanation, tvExplanationDic, tvSoundTitle);
    }
    // id still holds the first id that was not found, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
