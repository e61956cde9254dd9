/*
 * Binds a layout with a RelativeLayout root holding fifteen named child views (six
 * RelativeLayouts, five ImageViews, one LinearLayout and three TextViews) and exposes each one as
 * a public final field. inflate creates the view tree from the layout resource and passes the root
 * to bind. bind resolves every child by ID in a fixed order and constructs the binding only once
 * all fifteen are found. Otherwise it throws, naming the first missing ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentIntroduceAlbumModalBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot(), typed as RelativeLayout so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final RelativeLayout editCheckButton;

  @NonNull
  public final ImageView editCheckButtonImage;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final RelativeLayout needReviewButton;

  @NonNull
  public final ImageView needReviewButtonImage;

  @NonNull
  public final RelativeLayout subFrame;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  /**
   * Private, so instances come only from bind; the arguments are stored without checks because
   * bind has already found each view.
   */
  private FragmentIntroduceAlbumModalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acquireButton, @NonNull ImageView acquireButtonImage,
      @NonNull ImageView arrow, @NonNull RelativeLayout arrowButton,
      @NonNull LinearLayout buttonsFrame, @NonNull ImageView downloadedIcon,
      @NonNull RelativeLayout editCheckButton, @NonNull ImageView editCheckButtonImage,
      @NonNull TextView introduceText, @NonNull RelativeLayout mainFrame,
      @NonNull RelativeLayout needReviewButton, @NonNull ImageView needReviewButtonImage,
      @NonNull RelativeLayout subFrame, @NonNull TextView tvMain, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.acquireButton = acquireButton;
    this.acquireButtonImage = acquireButtonImage;
    this.arrow = arrow;
    this.arrowButton = arrowButton;
    this.buttonsFrame = buttonsFrame;
    this.downloadedIcon = downloadedIcon;
    this.editCheckButton = editCheckButton;
    this.editCheckButtonImage = editCheckButtonImage;
    this.introduceText = introduceText;
    this.mainFrame = mainFrame;
    this.needReviewButton = needReviewButton;
    this.needReviewButtonImage = needReviewButtonImage;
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
  public static FragmentIntroduceAlbumModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no layout
    // parameters from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroduceAlbumModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false even when true is requested, because LayoutInflater would
    // otherwise return the parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_introduce_album_modal, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned view as the layout root; this branch needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroduceAlbumModalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.acquire_button;
      // findChildViewById searches rootView's descendants for this ID. Its result is typed by the
      // receiving variable, so a view of another class under this ID fails here with
      // ClassCastException.
      RelativeLayout acquireButton = ViewBindings.findChildViewById(rootView, id);
      if (acquireButton == null) {
        break missingId;
      }

      id = R.id.acquire_button_image;
      ImageView acquireButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (acquireButtonImage == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_button;
      RelativeLayout arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.buttons_frame;
      LinearLayout buttonsFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFrame == null) {
        break missingId;
      }

      id = R.id.downloaded_icon;
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.edit_check_button;
      RelativeLayout editCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (editCheckButton == null) {
        break missingId;
      }

      id = R.id.edit_check_button_image;
      ImageView editCheckButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (editCheckButtonImage == null) {
        break missingId;
      }

      id = R.id.introduce_text;
      TextView introduceText = ViewBindings.findChildViewById(rootView, id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.main_frame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.need_review_button;
      RelativeLayout needReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (needReviewButton == null) {
        break missingId;
      }

      id = R.id.need_review_button_image;
      ImageView needReviewButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (needReviewButtonImage == null) {
        break missingId;
      }

      id = R.id.sub_frame;
      RelativeLayout subFrame = ViewBindings.findChildViewById(rootView, id);
      if (subFrame == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is cast to RelativeLayout, so a
      // layout with another root type throws here.
      return new FragmentIntroduceAlbumModalBinding((RelativeLayout) rootView, acquireButton,
          acquireButtonImage, arrow, arrowButton, buttonsFrame, downloadedIcon, editCheckButton,
          editCheckButtonImage, introduceText, mainFrame, needReviewButton, needReviewButtonImage,
          subFrame, tvMain, tvSub);
    }
    // id holds the last ID assigned before the break. For example, if every view up to main_frame
    // exists but need_review_button does not, the message carries need_review_button's resource
    // name in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never receive a
    // binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
