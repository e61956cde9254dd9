/*
 * Binds the views of the fragment_appeal_video_dialog layout to typed fields, so callers reach the
 * close button, checkbox, action button, cover image and summary label without looking them up
 * themselves. Both inflate overloads end in bind. bind finds each required child by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. The private root and
 * fragmentAppealVideoDialog refer to the same ConstraintLayout object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentAppealVideoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeBtn;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout fragmentAppealVideoDialog;

  @NonNull
  public final AppCompatCheckBox videoAppealNoNeedCk;

  @NonNull
  public final AppCompatButton videoCheckNowBtn;

  @NonNull
  public final AppCompatImageView videoCoverImg;

  @NonNull
  public final AppCompatTextView videoSummaryLbl;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentAppealVideoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeBtn, @NonNull ConstraintLayout fragmentAppealVideoDialog,
      @NonNull AppCompatCheckBox videoAppealNoNeedCk, @NonNull AppCompatButton videoCheckNowBtn,
      @NonNull AppCompatImageView videoCoverImg, @NonNull AppCompatTextView videoSummaryLbl) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.fragmentAppealVideoDialog = fragmentAppealVideoDialog;
    this.videoAppealNoNeedCk = videoAppealNoNeedCk;
    this.videoCheckNowBtn = videoCheckNowBtn;
    this.videoCoverImg = videoCoverImg;
    this.videoSummaryLbl = videoSummaryLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not generated from any parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, so the parent only
    // supplies layout params. With true, inflate would return the parent rather than the layout
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_appeal_video_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealVideoDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break the error names the view that was
    // missing.
    int id;
    // Labeled block: any missing view breaks out to the throw below, and the return inside runs
    // only when every lookup succeeds.
    missingId: {
      id = R.id.closeBtn;
      // findChildViewById returns null rather than throwing when no child has the ID, and the null
      // check turns that into a break.
      AppCompatButton closeBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class fails with a
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout fragmentAppealVideoDialog = (ConstraintLayout) rootView;

      id = R.id.videoAppealNoNeedCk;
      AppCompatCheckBox videoAppealNoNeedCk = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (videoAppealNoNeedCk == null) {
        break missingId;
      }

      id = R.id.video_check_now_btn;
      AppCompatButton videoCheckNowBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (videoCheckNowBtn == null) {
        break missingId;
      }

      id = R.id.video_cover_img;
      AppCompatImageView videoCoverImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoCoverImg == null) {
        break missingId;
      }

      id = R.id.video_summary_lbl;
      AppCompatTextView videoSummaryLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (videoSummaryLbl == null) {
        break missingId;
      }

      return new FragmentAppealVideoDialogBinding((ConstraintLayout) rootView, closeBtn,
          fragmentAppealVideoDialog, videoAppealNoNeedCk, videoCheckNowBtn, videoCoverImg,
          videoSummaryLbl);
    }
    // getResourceName turns the numeric ID into its resource name, so the message reads as the ID
    // used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
