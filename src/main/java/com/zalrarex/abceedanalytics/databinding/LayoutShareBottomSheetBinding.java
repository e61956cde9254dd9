/*
 * Binds the share bottom sheet body: a ConstraintLayout root with four Guidelines, an actions
 * ConstraintLayout, four FrameLayout icons with four matching TextView labels, a preview image, a
 * plain View thumb, a title and one more ImageView. The inflate overloads create the tree, and
 * bind resolves all seventeen children by ID in a fixed order. It stops at the first one absent
 * with a NullPointerException that names it, so only a complete set reaches the private
 * constructor. Every field is final and non-null, and the root is reachable only through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 共有ボトムシート本体レイアウトの View binding ファイル。
 */
public final class LayoutShareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views in a ConstraintLayout and draw nothing. bind still
   * requires all four, so removing one from the layout makes binding throw.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final ConstraintLayout shareActions;

  /**
   * Icon frames and their labels are separate fields looked up by separate IDs, so each icon needs
   * its label present too, or bind fails.
   */
  @NonNull
  public final FrameLayout shareIconInstagram;

  @NonNull
  public final FrameLayout shareIconOther;

  @NonNull
  public final FrameLayout shareIconSave;

  @NonNull
  public final FrameLayout shareIconX;

  @NonNull
  public final TextView shareLabelInstagram;

  @NonNull
  public final TextView shareLabelOther;

  @NonNull
  public final TextView shareLabelSave;

  @NonNull
  public final TextView shareLabelX;

  @NonNull
  public final ShapeableImageView sharePreviewImage;

  /**
   * Declared as plain View, so callers get only View methods here and must cast for anything more
   * specific.
   */
  @NonNull
  public final View shareThumb;

  @NonNull
  public final AppCompatTextView shareTitle;

  /**
   * Distinct from shareIconX: that field is a FrameLayout and this one an ImageView, each with its
   * own ID, and both must exist for bind to succeed.
   */
  @NonNull
  public final ImageView shareXIconImage;

  private LayoutShareBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull Guideline guide3,
      @NonNull Guideline guide4, @NonNull ConstraintLayout shareActions,
      @NonNull FrameLayout shareIconInstagram, @NonNull FrameLayout shareIconOther,
      @NonNull FrameLayout shareIconSave, @NonNull FrameLayout shareIconX,
      @NonNull TextView shareLabelInstagram, @NonNull TextView shareLabelOther,
      @NonNull TextView shareLabelSave, @NonNull TextView shareLabelX,
      @NonNull ShapeableImageView sharePreviewImage, @NonNull View shareThumb,
      @NonNull AppCompatTextView shareTitle, @NonNull ImageView shareXIconImage) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.shareActions = shareActions;
    this.shareIconInstagram = shareIconInstagram;
    this.shareIconOther = shareIconOther;
    this.shareIconSave = shareIconSave;
    this.shareIconX = shareIconX;
    this.shareLabelInstagram = shareLabelInstagram;
    this.shareLabelOther = shareLabelOther;
    this.shareLabelSave = shareLabelSave;
    this.shareLabelX = shareLabelX;
    this.sharePreviewImage = sharePreviewImage;
    this.shareThumb = shareThumb;
    this.shareTitle = shareTitle;
    this.shareXIconImage = shareXIconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. The manual addView attaches
    // it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before every lookup, so on break it holds the first missing view's ID. With
    // guide_1 and share_title both absent, for example, only guide_1 is reported, because it is
    // checked first.
    missingId: {
      // IDs here are snake_case (guide_1 through share_x_icon_image) while fields are camelCase.
      // Renaming an ID in the layout must be matched in R.id here.
      id = R.id.guide_1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide_2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide_3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guide_4;
      Guideline guide4 = ViewBindings.findChildViewById(rootView, id);
      if (guide4 == null) {
        break missingId;
      }

      id = R.id.share_actions;
      ConstraintLayout shareActions = ViewBindings.findChildViewById(rootView, id);
      if (shareActions == null) {
        break missingId;
      }

      id = R.id.share_icon_instagram;
      FrameLayout shareIconInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shareIconInstagram == null) {
        break missingId;
      }

      id = R.id.share_icon_other;
      FrameLayout shareIconOther = ViewBindings.findChildViewById(rootView, id);
      if (shareIconOther == null) {
        break missingId;
      }

      id = R.id.share_icon_save;
      FrameLayout shareIconSave = ViewBindings.findChildViewById(rootView, id);
      if (shareIconSave == null) {
        break missingId;
      }

      id = R.id.share_icon_x;
      FrameLayout shareIconX = ViewBindings.findChildViewById(rootView, id);
      if (shareIconX == null) {
        break missingId;
      }

      id = R.id.share_label_instagram;
      TextView shareLabelInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shareLabelInstagram == null) {
        break missingId;
      }

      id = R.id.share_label_other;
      TextView shareLabelOther = ViewBindings.findChildViewById(rootView, id);
      if (shareLabelOther == null) {
        break missingId;
      }

      id = R.id.share_label_save;
      TextView shareLabelSave = ViewBindings.findChildViewById(rootView, id);
      if (shareLabelSave == null) {
        break missingId;
      }

      id = R.id.share_label_x;
      TextView shareLabelX = ViewBindings.findChildViewById(rootView, id);
      if (shareLabelX == null) {
        break missingId;
      }

      id = R.id.share_preview_image;
      // The generic return is cast to ShapeableImageView on assignment, so a plain ImageView
      // carrying this ID would throw ClassCastException here, not break out as missing.
      ShapeableImageView sharePreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (sharePreviewImage == null) {
        break missingId;
      }

      id = R.id.share_thumb;
      View shareThumb = ViewBindings.findChildViewById(rootView, id);
      if (shareThumb == null) {
        break missingId;
      }

      id = R.id.share_title;
      AppCompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_x_icon_image;
      ImageView shareXIconImage = ViewBindings.findChildViewById(rootView, id);
      if (shareXIconImage == null) {
        break missingId;
      }

      // The root's ConstraintLayout type is checked only at this cast, after all seventeen lookups
      // have passed.
      return new LayoutShareBottomSheetBinding((ConstraintLayout) rootView, guide1, guide2, guide3,
          guide4, shareActions, shareIconInstagram, shareIconOther, shareIconSave, shareIconX,
          shareLabelInstagram, shareLabelOther, shareLabelSave, shareLabelX, sharePreviewImage,
          shareThumb, shareTitle, shareXIconImage);
    }
    // Reached only by break. The resource name of the failing ID goes into the message so the
    // missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
