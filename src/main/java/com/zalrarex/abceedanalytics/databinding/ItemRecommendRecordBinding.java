/*
 * Holds typed references to the twelve child views of the item_recommend_record layout under a
 * RelativeLayout root: image views, frame layouts, relative layouts, a linear layout and two text
 * views. The inflate overloads both end in bind. bind resolves every child by id in turn and
 * either builds the holder or throws an exception naming the first id it did not find. Unlike
 * bindings whose root doubles as a field, this root is reachable only through getRoot. The fields
 * are final and never change after bind returns.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

/**
 * Every public field is a child found by id. The RelativeLayout root is stored only in rootView.
 */
public final class ItemRecommendRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomResultArea;

  @NonNull
  public final ImageView correct;

  @NonNull
  public final FrameLayout frameQuestion;

  @NonNull
  public final FrameLayout frameResult;

  @NonNull
  public final ImageView incorrect;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView question;

  @NonNull
  public final RelativeLayout statusIconArea;

  @NonNull
  public final RelativeLayout textArea;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  private ItemRecommendRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomResultArea, @NonNull ImageView correct,
      @NonNull FrameLayout frameQuestion, @NonNull FrameLayout frameResult,
      @NonNull ImageView incorrect, @NonNull ImageView ivQuestion, @NonNull ImageView ivResult,
      @NonNull ImageView question, @NonNull RelativeLayout statusIconArea,
      @NonNull RelativeLayout textArea, @NonNull TextView tvBottom, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bottomResultArea = bottomResultArea;
    this.correct = correct;
    this.frameQuestion = frameQuestion;
    this.frameResult = frameResult;
    this.incorrect = incorrect;
    this.ivQuestion = ivQuestion;
    this.ivResult = ivResult;
    this.question = question;
    this.statusIconArea = statusIconArea;
    this.textArea = textArea;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can make layout params for parent, with
    // attachment off. The view is added below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The twelve lookups run in the order written, and id is reassigned before each one, so a
    // break leaves id at the first view not found. For example, if everything through iv_result
    // resolves but question does not, the message names question, and status_icon_area, text_area,
    // tv_bottom and tv_top are not searched.
    missingId: {
      id = R.id.bottom_result_area;
      LinearLayout bottomResultArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomResultArea == null) {
        break missingId;
      }

      id = R.id.correct;
      ImageView correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.frame_question;
      FrameLayout frameQuestion = ViewBindings.findChildViewById(rootView, id);
      if (frameQuestion == null) {
        break missingId;
      }

      id = R.id.frame_result;
      FrameLayout frameResult = ViewBindings.findChildViewById(rootView, id);
      if (frameResult == null) {
        break missingId;
      }

      id = R.id.incorrect;
      ImageView incorrect = ViewBindings.findChildViewById(rootView, id);
      if (incorrect == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.status_icon_area;
      RelativeLayout statusIconArea = ViewBindings.findChildViewById(rootView, id);
      if (statusIconArea == null) {
        break missingId;
      }

      id = R.id.text_area;
      RelativeLayout textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all twelve lookups succeed, so a root
      // of the wrong type gets through the lookups and only then throws ClassCastException.
      return new ItemRecommendRecordBinding((RelativeLayout) rootView, bottomResultArea, correct,
          frameQuestion, frameResult, incorrect, ivQuestion, ivResult, question, statusIconArea,
          textArea, tvBottom, tvTop);
    }
    // Reached only via a break. It maps the stored id to its resource name so the exception says
    // which of the twelve views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
