/*
 * Binds the item_contents_study_top_v3 layout, a RelativeLayout root holding frames, text views,
 * image views and image-holding containers, to fourteen public final fields. bind looks up
 * thirteen of them by ID and takes the fourteenth, itemContentsStudyTopV3, from the root itself.
 * The binding is built only when every lookup succeeds. inflate creates the tree, attaches it if
 * asked, and then calls bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemContentsStudyTopV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Paired with acquireButtonImage, as needReviewButton is with needReviewButtonImage. Each
   * container and its image are separate fields, checked separately in bind.
   */
  @NonNull
  public final RelativeLayout acquireButton;

  @NonNull
  public final ImageView acquireButtonImage;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout arrowButton;

  @NonNull
  public final LinearLayout buttonsFrame;

  @NonNull
  public final ImageView downloadedIcon;

  /**
   * Same instance as rootView and getRoot(). bind assigns it from the cast root, so it cannot be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout itemContentsStudyTopV3;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final RelativeLayout needReviewButton;

  @NonNull
  public final ImageView needReviewButtonImage;

  @NonNull
  public final RelativeLayout statusFrame;

  @NonNull
  public final RelativeLayout subFrame;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  /**
   * Arguments arrive in bind's lookup order, with the root alias in seventh place, where its name
   * falls alphabetically.
   */
  private ItemContentsStudyTopV3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acquireButton, @NonNull ImageView acquireButtonImage,
      @NonNull ImageView arrow, @NonNull RelativeLayout arrowButton,
      @NonNull LinearLayout buttonsFrame, @NonNull ImageView downloadedIcon,
      @NonNull RelativeLayout itemContentsStudyTopV3, @NonNull RelativeLayout mainFrame,
      @NonNull RelativeLayout needReviewButton, @NonNull ImageView needReviewButtonImage,
      @NonNull RelativeLayout statusFrame, @NonNull RelativeLayout subFrame, @NonNull TextView tvMain,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.acquireButton = acquireButton;
    this.acquireButtonImage = acquireButtonImage;
    this.arrow = arrow;
    this.arrowButton = arrowButton;
    this.buttonsFrame = buttonsFrame;
    this.downloadedIcon = downloadedIcon;
    this.itemContentsStudyTopV3 = itemContentsStudyTopV3;
    this.mainFrame = mainFrame;
    this.needReviewButton = needReviewButton;
    this.needReviewButtonImage = needReviewButtonImage;
    this.statusFrame = statusFrame;
    this.subFrame = subFrame;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentsStudyTopV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentsStudyTopV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attaching follows below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_contents_study_top_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentsStudyTopV3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookups stop at the first null, leaving id on that view's ID for the message after the
    // block.
    missingId: {
      id = R.id.acquireButton;
      RelativeLayout acquireButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (acquireButton == null) {
        break missingId;
      }

      id = R.id.acquireButtonImage;
      ImageView acquireButtonImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (acquireButtonImage == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowButton;
      RelativeLayout arrowButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.buttonsFrame;
      LinearLayout buttonsFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsFrame == null) {
        break missingId;
      }

      id = R.id.downloadedIcon;
      ImageView downloadedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      // The root is cast partway through, after six lookups. A root that is not a RelativeLayout
      // throws ClassCastException only if acquireButton through downloadedIcon were all found;
      // otherwise the missing-ID error comes first.
      RelativeLayout itemContentsStudyTopV3 = (RelativeLayout) rootView;

      id = R.id.mainFrame;
      RelativeLayout mainFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.needReviewButton;
      RelativeLayout needReviewButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (needReviewButton == null) {
        break missingId;
      }

      id = R.id.needReviewButtonImage;
      ImageView needReviewButtonImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (needReviewButtonImage == null) {
        break missingId;
      }

      id = R.id.statusFrame;
      RelativeLayout statusFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusFrame == null) {
        break missingId;
      }

      id = R.id.subFrame;
      RelativeLayout subFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (subFrame == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // This cast of rootView repeats the one already made for itemContentsStudyTopV3, so it
      // cannot fail at this point.
      return new ItemContentsStudyTopV3Binding((RelativeLayout) rootView, acquireButton,
          acquireButtonImage, arrow, arrowButton, buttonsFrame, downloadedIcon,
          itemContentsStudyTopV3, mainFrame, needReviewButton, needReviewButtonImage, statusFrame,
          subFrame, tvMain, tvSub);
    }
    // getResourceName gives the full resource name of that ID; for example, a missing tvSub is
    // reported by its package-qualified id/tvSub name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
