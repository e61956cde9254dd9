/*
 * Binds the item_test_result_detail layout, whose root is a RelativeLayout, to thirteen typed
 * child views held in public final fields. inflate builds the view tree from that layout resource
 * and passes its root to bind, which finds each child by id in a fixed order and hands them all to
 * the private constructor. bind either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find, so no field is ever null afterwards.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

public final class ItemTestResultDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout frameStatus;

  @NonNull
  public final FrameLayout frameText;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout numbLayout;

  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final ImageView question;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTrueAnswer;

  @NonNull
  public final TextView tvYourAnswer;

  @NonNull
  public final TextView tvtimeAnswer;

  /**
   * Private, so bind is the only way to obtain an instance; parameters arrive in the same order as
   * the lookups in bind.
   */
  private ItemTestResultDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout frameStatus, @NonNull FrameLayout frameText, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout numbLayout, @NonNull ImageView pauseBtn, @NonNull ImageView question,
      @NonNull TextView tvExplanation, @NonNull TextView tvNo, @NonNull TextView tvPercent,
      @NonNull TextView tvTrueAnswer, @NonNull TextView tvYourAnswer,
      @NonNull TextView tvtimeAnswer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.frameStatus = frameStatus;
    this.frameText = frameText;
    this.ivStatus = ivStatus;
    this.numbLayout = numbLayout;
    this.pauseBtn = pauseBtn;
    this.question = question;
    this.tvExplanation = tvExplanation;
    this.tvNo = tvNo;
    this.tvPercent = tvPercent;
    this.tvTrueAnswer = tvTrueAnswer;
    this.tvYourAnswer = tvYourAnswer;
    this.tvtimeAnswer = tvtimeAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container, and the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_test_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestResultDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups go in this order, with arrow first and tvtimeAnswer last; when several children
      // are missing, only the earliest in this order is reported.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.frame_status;
      FrameLayout frameStatus = ViewBindings.findChildViewById(rootView, id);
      if (frameStatus == null) {
        break missingId;
      }

      id = R.id.frame_text;
      FrameLayout frameText = ViewBindings.findChildViewById(rootView, id);
      if (frameText == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.numb_layout;
      RelativeLayout numbLayout = ViewBindings.findChildViewById(rootView, id);
      if (numbLayout == null) {
        break missingId;
      }

      // Ids such as pauseBtn and tvtimeAnswer are used exactly as declared in R.id, so renaming
      // one in the layout means changing the matching line here.
      id = R.id.pauseBtn;
      ImageView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_true_answer;
      TextView tvTrueAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueAnswer == null) {
        break missingId;
      }

      id = R.id.tv_your_answer;
      TextView tvYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAnswer == null) {
        break missingId;
      }

      id = R.id.tvtimeAnswer;
      TextView tvtimeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvtimeAnswer == null) {
        break missingId;
      }

      // Only reachable after all thirteen lookups return non-null; the RelativeLayout cast of the
      // root is applied here, after the children are found.
      return new ItemTestResultDetailBinding((RelativeLayout) rootView, arrow, frameStatus,
          frameText, ivStatus, numbLayout, pauseBtn, question, tvExplanation, tvNo, tvPercent,
          tvTrueAnswer, tvYourAnswer, tvtimeAnswer);
    }
    // Example: if arrow is found but frame_status is not, id still equals R.id.frame_status, and
    // the message ends with that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
