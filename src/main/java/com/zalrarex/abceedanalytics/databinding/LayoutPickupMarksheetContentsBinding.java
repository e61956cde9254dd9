/*
 * Binds the views of the layout_pickup_marksheet_contents layout to typed fields. inflate builds
 * the view tree and hands the root to bind. bind searches for eleven children by id in field-name
 * order and takes the RelativeLayout root itself as layoutPickupMarksheetContents. It builds the
 * binding only after all lookups succeed. The first absent id stops the search and is reported in
 * a NullPointerException.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView;

public final class LayoutPickupMarksheetContentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView choiceList;

  @NonNull
  public final RelativeLayout contentsFrame;

  @NonNull
  public final ImageView contentsImageView;

  /**
   * Typed as AppCompatButton, so the view under grade_textview must be of that class.
   */
  @NonNull
  public final AppCompatButton gradeTextview;

  @NonNull
  public final ImageView handleImageView;

  @NonNull
  public final ScrollView imageScrollView;

  @NonNull
  public final ConstraintLayout layoutBottomview;

  /**
   * Held as a plain View; using it as anything more specific requires a cast.
   */
  @NonNull
  public final View layoutHandle;

  /**
   * Same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout layoutPickupMarksheetContents;

  @NonNull
  public final ReadingContainerView readingContainerView;

  @NonNull
  public final View shawdow;

  @NonNull
  public final TextView tvDownload;

  private LayoutPickupMarksheetContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView choiceList, @NonNull RelativeLayout contentsFrame,
      @NonNull ImageView contentsImageView, @NonNull AppCompatButton gradeTextview,
      @NonNull ImageView handleImageView, @NonNull ScrollView imageScrollView,
      @NonNull ConstraintLayout layoutBottomview, @NonNull View layoutHandle,
      @NonNull RelativeLayout layoutPickupMarksheetContents,
      @NonNull ReadingContainerView readingContainerView, @NonNull View shawdow,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.choiceList = choiceList;
    this.contentsFrame = contentsFrame;
    this.contentsImageView = contentsImageView;
    this.gradeTextview = gradeTextview;
    this.handleImageView = handleImageView;
    this.imageScrollView = imageScrollView;
    this.layoutBottomview = layoutBottomview;
    this.layoutHandle = layoutHandle;
    this.layoutPickupMarksheetContents = layoutPickupMarksheetContents;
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
  public static LayoutPickupMarksheetContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickupMarksheetContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout parameters. The root is attached afterward
    // by addView, so bind always receives the layout's own root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pickup_marksheet_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickupMarksheetContentsBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    // Each step sets id before searching, so breaking out leaves id naming the child that was
    // missing. Children after it are not looked up.
    missingId: {
      id = R.id.choice_list;
      // Cast to RecyclerView through the assignment. A view of another class under choice_list
      // throws ClassCastException rather than reaching the missing-id message.
      RecyclerView choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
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
      AppCompatButton gradeTextview = ViewBindings.findChildViewById(rootView, id);
      if (gradeTextview == null) {
        break missingId;
      }

      id = R.id.handle_image_view;
      ImageView handleImageView = ViewBindings.findChildViewById(rootView, id);
      if (handleImageView == null) {
        break missingId;
      }

      id = R.id.image_scroll_view;
      // Must be a ScrollView for the assignment to succeed; any other class under
      // image_scroll_view throws ClassCastException.
      ScrollView imageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollView == null) {
        break missingId;
      }

      id = R.id.layout_bottomview;
      ConstraintLayout layoutBottomview = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomview == null) {
        break missingId;
      }

      id = R.id.layout_handle;
      View layoutHandle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandle == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for. A root that is not a
      // RelativeLayout throws ClassCastException here, before the last three lookups run.
      RelativeLayout layoutPickupMarksheetContents = (RelativeLayout) rootView;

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

      // Arguments must stay in the constructor's parameter order. Same-typed arguments placed in
      // the wrong slot would compile but bind the wrong views.
      return new LayoutPickupMarksheetContentsBinding((RelativeLayout) rootView, choiceList,
          contentsFrame, contentsImageView, gradeTextview, handleImageView, imageScrollView,
          layoutBottomview, layoutHandle, layoutPickupMarksheetContents, readingContainerView,
          shawdow, tvDownload);
    }
    // getResourceName returns package:type/entry. For example, a missing choice_list gives a
    // message ending with ":id/choice_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
