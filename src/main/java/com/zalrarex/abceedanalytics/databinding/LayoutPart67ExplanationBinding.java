/*
 * Binds the views of the layout_part6_7_explanation layout to typed fields. inflate builds the
 * view tree from that layout and hands the root to bind. bind looks up ten children by id and
 * takes the RelativeLayout root as layoutBaseview. It builds the binding only when all are
 * present. The first missing id stops the process and is reported through a NullPointerException,
 * so every field of a returned binding refers to a real view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView;
import com.google.android.material.tabs.TabLayout;

public final class LayoutPart67ExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 choicePager;

  @NonNull
  public final RelativeLayout contentsFrame;

  @NonNull
  public final ImageView contentsImageView;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final NestedScrollView imageScrollView;

  /**
   * Same object as rootView; both come from the root in bind.
   */
  @NonNull
  public final RelativeLayout layoutBaseview;

  @NonNull
  public final ConstraintLayout layoutBottomview;

  @NonNull
  public final AppCompatImageView layoutHandle;

  @NonNull
  public final ReadingContainerView readingContainerView;

  @NonNull
  public final View shawdow;

  @NonNull
  public final TextView tvDownload;

  private LayoutPart67ExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 choicePager, @NonNull RelativeLayout contentsFrame,
      @NonNull ImageView contentsImageView, @NonNull TabLayout dotsIndicator,
      @NonNull NestedScrollView imageScrollView, @NonNull RelativeLayout layoutBaseview,
      @NonNull ConstraintLayout layoutBottomview, @NonNull AppCompatImageView layoutHandle,
      @NonNull ReadingContainerView readingContainerView, @NonNull View shawdow,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.choicePager = choicePager;
    this.contentsFrame = contentsFrame;
    this.contentsImageView = contentsImageView;
    this.dotsIndicator = dotsIndicator;
    this.imageScrollView = imageScrollView;
    this.layoutBaseview = layoutBaseview;
    this.layoutBottomview = layoutBottomview;
    this.layoutHandle = layoutHandle;
    this.readingContainerView = readingContainerView;
    this.shawdow = shawdow;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPart67ExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPart67ExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters. Attachment happens afterward through
    // addView, so bind receives the layout root itself. attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_part6_7_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPart67ExplanationBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    // Every lookup writes its id first. A break thus carries the id of the missing child out of
    // the block, and any lookups after it are skipped.
    missingId: {
      id = R.id.choice_pager;
      // The result is cast to ViewPager2 by the assignment. If the view under choice_pager is of
      // another class, this throws ClassCastException instead of falling through to the missing-id
      // message.
      ViewPager2 choicePager = ViewBindings.findChildViewById(rootView, id);
      if (choicePager == null) {
        break missingId;
      }

      id = R.id.contents_frame;
      RelativeLayout contentsFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentsFrame == null) {
        break missingId;
      }

      id = R.id.contents_image_view;
      ImageView contentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentsImageView == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      // The view found under dots_indicator must be a TabLayout, or the assignment throws
      // ClassCastException.
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.image_scroll_view;
      NestedScrollView imageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollView == null) {
        break missingId;
      }

      // Taken directly from the root instead of by id. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before the later children are looked up.
      RelativeLayout layoutBaseview = (RelativeLayout) rootView;

      id = R.id.layout_bottomview;
      ConstraintLayout layoutBottomview = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomview == null) {
        break missingId;
      }

      id = R.id.layout_handle;
      // Looked up as an AppCompatImageView, so the view with this id must be of that class or a
      // subclass.
      AppCompatImageView layoutHandle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandle == null) {
        break missingId;
      }

      id = R.id.reading_container_view;
      ReadingContainerView readingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (readingContainerView == null) {
        break missingId;
      }

      id = R.id.shawdow;
      View shawdow = ViewBindings.findChildViewById(rootView, id);
      if (shawdow == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameters. Mixing up same-typed
      // arguments would compile but bind the wrong views.
      return new LayoutPart67ExplanationBinding((RelativeLayout) rootView, choicePager,
          contentsFrame, contentsImageView, dotsIndicator, imageScrollView, layoutBaseview,
          layoutBottomview, layoutHandle, readingContainerView, shawdow, tvDownload);
    }
    // The resource name has the form package:type/entry. For example, if shawdow is the first view
    // missing, the message ends with ":id/shawdow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
