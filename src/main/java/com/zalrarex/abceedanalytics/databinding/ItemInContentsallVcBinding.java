/*
 * Binds the item_in_contentsall_vc layout: a RelativeLayout root with three FrameLayouts, two
 * ImageViews and two TextViews, kept in final fields so callers need no lookups of their own. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and calls the private constructor only after all seven are found. If any child
 * is missing, bind throws a NullPointerException naming the first absent id, so a returned binding
 * never holds a null field.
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

public final class ItemInContentsallVcBinding implements ViewBinding {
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
  public final TextView tvMainText;

  @NonNull
  public final TextView tvSubText;

  private ItemInContentsallVcBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameStatusLearned, @NonNull FrameLayout frameStatusNeedLearn,
      @NonNull FrameLayout frameText, @NonNull ImageView ivStatusLearned,
      @NonNull ImageView ivStatusNeedLearn, @NonNull TextView tvMainText,
      @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.frameStatusLearned = frameStatusLearned;
    this.frameStatusNeedLearn = frameStatusNeedLearn;
    this.frameText = frameText;
    this.ivStatusLearned = ivStatusLearned;
    this.ivStatusNeedLearn = ivStatusNeedLearn;
    this.tvMainText = tvMainText;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInContentsallVcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInContentsallVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params while the attach is done by
    // the next lines; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_in_contentsall_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInContentsallVcBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // Each null check breaks out of this block with id still set to the view that failed, and the
    // code after the block runs only in that case. If frame_status_learned is found but
    // frame_status_need_learn is not, the message names frame_status_need_learn and the later ids
    // are never searched.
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

      id = R.id.tv_main_text;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ItemInContentsallVcBinding((RelativeLayout) rootView, frameStatusLearned,
          frameStatusNeedLearn, frameText, ivStatusLearned, ivStatusNeedLearn, tvMainText,
          tvSubText);
    }
    // getResourceName returns the full package:type/entry name, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
