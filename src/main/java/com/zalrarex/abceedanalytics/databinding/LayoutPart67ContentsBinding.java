/*
 * Binds the views of the layout_part6_7_contents layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind resolves twelve children by id, in
 * field-name order, and takes the RelativeLayout root as layoutBaseview. A binding is created only
 * after every lookup succeeds. The first id that cannot be found ends the search and becomes the
 * message of a NullPointerException, so no partly filled binding ever exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.page_indicator.CirclePageIndicator;
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView;

public final class LayoutPart67ContentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager choicePager;

  @NonNull
  public final RelativeLayout contentsFrame;

  @NonNull
  public final ImageView contentsImageView;

  @NonNull
  public final TextView gradeTextview;

  @NonNull
  public final ImageView handleImageView;

  @NonNull
  public final NestedScrollView imageScrollView;

  /**
   * Refers to the same view as rootView; bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout layoutBaseview;

  @NonNull
  public final RelativeLayout layoutBottomview;

  @NonNull
  public final RelativeLayout layoutHandle;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final ReadingContainerView readingContainerView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shawdow;

  @NonNull
  public final TextView tvDownload;

  private LayoutPart67ContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager choicePager, @NonNull RelativeLayout contentsFrame,
      @NonNull ImageView contentsImageView, @NonNull TextView gradeTextview,
      @NonNull ImageView handleImageView, @NonNull NestedScrollView imageScrollView,
      @NonNull RelativeLayout layoutBaseview, @NonNull RelativeLayout layoutBottomview,
      @NonNull RelativeLayout layoutHandle, @NonNull CirclePageIndicator pageIndicator,
      @NonNull ReadingContainerView readingContainerView, @NonNull View shawdow,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.choicePager = choicePager;
    this.contentsFrame = contentsFrame;
    this.contentsImageView = contentsImageView;
    this.gradeTextview = gradeTextview;
    this.handleImageView = handleImageView;
    this.imageScrollView = imageScrollView;
    this.layoutBaseview = layoutBaseview;
    this.layoutBottomview = layoutBottomview;
    this.layoutHandle = layoutHandle;
    this.pageIndicator = pageIndicator;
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
  public static LayoutPart67ContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPart67ContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters suited to it. The root is never
    // attached by the inflater here, so bind always sees the layout's own root and never the
    // parent. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_part6_7_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPart67ContentsBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    // Each lookup sets id before searching. Breaking out of this block therefore leaves id naming
    // exactly the child that was missing, and later children are not searched at all.
    missingId: {
      id = R.id.choice_pager;
      // findChildViewById is generic and returns whatever view carries the id. The assignment to a
      // ViewPager variable checks the type, so a view of another class under choice_pager throws
      // ClassCastException rather than returning null.
      ViewPager choicePager = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.grade_textview;
      TextView gradeTextview = ViewBindings.findChildViewById(rootView, id);
      if (gradeTextview == null) {
        break missingId;
      }

      id = R.id.handle_image_view;
      ImageView handleImageView = ViewBindings.findChildViewById(rootView, id);
      if (handleImageView == null) {
        break missingId;
      }

      id = R.id.image_scroll_view;
      NestedScrollView imageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollView == null) {
        break missingId;
      }

      // The base view is the root, so no lookup is needed. A root that is not a RelativeLayout
      // fails this cast with ClassCastException before the remaining children are searched.
      RelativeLayout layoutBaseview = (RelativeLayout) rootView;

      id = R.id.layout_bottomview;
      RelativeLayout layoutBottomview = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomview == null) {
        break missingId;
      }

      id = R.id.layout_handle;
      RelativeLayout layoutHandle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandle == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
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

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the RelativeLayouts, would compile but bind the wrong views to the fields.
      return new LayoutPart67ContentsBinding((RelativeLayout) rootView, choicePager, contentsFrame,
          contentsImageView, gradeTextview, handleImageView, imageScrollView, layoutBaseview,
          layoutBottomview, layoutHandle, pageIndicator, readingContainerView, shawdow,
          tvDownload);
    }
    // getResourceName returns package:type/entry. For example, if tv_download is the first view
    // not found, the message ends with ":id/tv_download".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
