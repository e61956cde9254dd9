/*
 * Holds typed references to the analytics_vc_item layout: an image inside a LinearLayout, a nested
 * frame layout and five text views for book name, date time, part name, test name and total score.
 * Both inflate methods end in bind. bind resolves the eight children in alphabetical order of id
 * name and either builds the binding or throws NullPointerException naming the first one absent.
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

public final class AnalyticsVcItemBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the item, returned by getRoot and produced by casting the view passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBook;

  /**
   * A child RelativeLayout found by id, so it is a different view from the root even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final LinearLayout rlImgBook;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Private constructor, so an instance exists only after bind has found all eight children.
   */
  private AnalyticsVcItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBook,
      @NonNull RelativeLayout mainFrame, @NonNull LinearLayout rlImgBook,
      @NonNull TextView tvBookName, @NonNull TextView tvDateTime, @NonNull TextView tvPartName,
      @NonNull TextView tvTestName, @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.mainFrame = mainFrame;
    this.rlImgBook = rlImgBook;
    this.tvBookName = tvBookName;
    this.tvDateTime = tvDateTime;
    this.tvPartName = tvPartName;
    this.tvTestName = tvTestName;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsVcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsVcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here. The explicit addView
    // below attaches only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.analytics_vc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsVcItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With several views absent, the message names the one earliest in id order, for example
    // img_book before tv_total_score.
    missingId: {
      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.rl_img_book;
      LinearLayout rlImgBook = ViewBindings.findChildViewById(rootView, id);
      if (rlImgBook == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The remaining failure is a ClassCastException if
      // the layout root is not a RelativeLayout.
      return new AnalyticsVcItemBinding((RelativeLayout) rootView, imgBook, mainFrame, rlImgBook,
          tvBookName, tvDateTime, tvPartName, tvTestName, tvTotalScore);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
