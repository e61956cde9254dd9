/*
 * Binds the item_in_list_audio_vc layout: a RelativeLayout root with three FrameLayouts, two
 * status ImageViews and the book name, explanation and sound title TextViews. inflate creates the
 * tree from the layout resource and passes its root to bind. bind finds each of the eight children
 * by id and calls the private constructor only once every lookup has succeeded. If any view is
 * absent, a NullPointerException names the first missing id, so callers never see a partly filled
 * binding.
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

public final class ItemInListAudioVcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameStatusLearned;

  @NonNull
  public final FrameLayout frameStatusNeedLearn;

  @NonNull
  public final FrameLayout frameText;

  @NonNull
  public final ImageView ivStatusLearned;

  @NonNull
  public final ImageView ivStatusNeedLearn;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvSoundTitle;

  private ItemInListAudioVcBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameStatusLearned, @NonNull FrameLayout frameStatusNeedLearn,
      @NonNull FrameLayout frameText, @NonNull ImageView ivStatusLearned,
      @NonNull ImageView ivStatusNeedLearn, @NonNull TextView tvBookName,
      @NonNull TextView tvExplanation, @NonNull TextView tvSoundTitle) {
    this.rootView = rootView;
    this.frameStatusLearned = frameStatusLearned;
    this.frameStatusNeedLearn = frameStatusNeedLearn;
    this.frameText = frameText;
    this.ivStatusLearned = ivStatusLearned;
    this.ivStatusNeedLearn = ivStatusNeedLearn;
    this.tvBookName = tvBookName;
    this.tvExplanation = tvExplanation;
    this.tvSoundTitle = tvSoundTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInListAudioVcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params; the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInListAudioVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the attach happens in
    // the following lines, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_in_list_audio_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInListAudioVcBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id left at that view's id, so the code after
    // it reports exactly which one was missing. If tv_book_name is absent while the five ids
    // before it resolve, the message names tv_book_name and tv_explanation and tv_sound_title are
    // never searched.
    missingId: {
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

      // frame_text is typed as FrameLayout here; a view with this id of another class in the
      // layout causes a ClassCastException on assignment.
      id = R.id.frame_text;
      FrameLayout frameText = ViewBindings.findChildViewById(rootView, id);
      if (frameText == null) {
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

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_sound_title;
      TextView tvSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTitle == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so the layout's top element must be a
      // RelativeLayout.
      return new ItemInListAudioVcBinding((RelativeLayout) rootView, frameStatusLearned,
          frameStatusNeedLearn, frameText, ivStatusLearned, ivStatusNeedLearn, tvBookName,
          tvExplanation, tvSoundTitle);
    }
    // getResourceName gives the package:type/entry name of the id that was not found, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
