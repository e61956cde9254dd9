/*
 * Binds activity_mark_sheet, a RelativeLayout root whose children include TextViews, a ListView, a
 * Toolbar, a FrameLayout, a ProgressBar, several RelativeLayouts, a plain View and a
 * ScrollTextView; each is exposed as a final field. The inflate overloads build the view tree and
 * hand it to bind. bind casts the root first and then resolves fourteen child IDs one after
 * another. The binding is constructed only when all fourteen are found; otherwise the first
 * missing ID is named in a NullPointerException and no binding is returned.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.scrolltext.views.ScrollTextView;

public final class ActivityMarkSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, cast in bind before any lookup, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout activityMarkSheet;

  @NonNull
  public final TextView currentTime1;

  @NonNull
  public final TextView divider;

  @NonNull
  public final RelativeLayout layoutMedia;

  /**
   * The field is typed as a plain View, so bind stores whatever view carries this ID without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ListView listMarkSheet;

  @NonNull
  public final Toolbar markSheetToolBar;

  @NonNull
  public final FrameLayout mediaWrapper;

  @NonNull
  public final TextView nextOrMark;

  @NonNull
  public final TextView pauseButton;

  /**
   * This is declared as a RelativeLayout, not a ProgressBar; the only ProgressBar in this binding
   * is timeBar.
   */
  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final ProgressBar timeBar;

  @NonNull
  public final RelativeLayout timeMedia;

  @NonNull
  public final TextView totalTimeRead;

  /**
   * bind's cast requires the view with ID tvTitle to be a ScrollTextView or a subclass of it.
   */
  @NonNull
  public final ScrollTextView tvTitle;

  /**
   * The argument list in bind must follow this parameter order. Several parameters share a type,
   * such as the five TextViews and the RelativeLayouts, so a swap would still compile but would
   * bind the wrong views to those fields.
   */
  private ActivityMarkSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMarkSheet, @NonNull TextView currentTime1,
      @NonNull TextView divider, @NonNull RelativeLayout layoutMedia, @NonNull View line,
      @NonNull ListView listMarkSheet, @NonNull Toolbar markSheetToolBar,
      @NonNull FrameLayout mediaWrapper, @NonNull TextView nextOrMark, @NonNull TextView pauseButton,
      @NonNull RelativeLayout progressBarLoading, @NonNull ProgressBar timeBar,
      @NonNull RelativeLayout timeMedia, @NonNull TextView totalTimeRead,
      @NonNull ScrollTextView tvTitle) {
    this.rootView = rootView;
    this.activityMarkSheet = activityMarkSheet;
    this.currentTime1 = currentTime1;
    this.divider = divider;
    this.layoutMedia = layoutMedia;
    this.line = line;
    this.listMarkSheet = listMarkSheet;
    this.markSheetToolBar = markSheetToolBar;
    this.mediaWrapper = mediaWrapper;
    this.nextOrMark = nextOrMark;
    this.pauseButton = pauseButton;
    this.progressBarLoading = progressBarLoading;
    this.timeBar = timeBar;
    this.timeMedia = timeMedia;
    this.totalTimeRead = totalTimeRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RelativeLayout root that bind casts. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_mark_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkSheetBinding bind(@NonNull View rootView) {
    // The root is cast before the lookups, so a root that is not a RelativeLayout throws
    // ClassCastException here, before any child ID is checked.
    RelativeLayout activityMarkSheet = (RelativeLayout) rootView;

    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.current_time1;
      // The lookups run in this order and stop at the first null, so the earlier IDs decide which
      // name the error shows.
      TextView currentTime1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentTime1 == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_media;
      RelativeLayout layoutMedia = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = R.id.line;
      // Unlike the other lookups, this one has no cast, so a view of any class satisfies this
      // field.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_mark_sheet;
      ListView listMarkSheet = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listMarkSheet == null) {
        break missingId;
      }

      id = R.id.mark_sheet_tool_bar;
      Toolbar markSheetToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (markSheetToolBar == null) {
        break missingId;
      }

      id = R.id.media_wrapper;
      FrameLayout mediaWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaWrapper == null) {
        break missingId;
      }

      id = R.id.next_or_mark;
      TextView nextOrMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextOrMark == null) {
        break missingId;
      }

      id = R.id.pause_button;
      TextView pauseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      // The view with ID progress_bar_loading must be a RelativeLayout; a view of another class
      // with that ID throws ClassCastException here.
      RelativeLayout progressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.time_bar;
      ProgressBar timeBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.time_media;
      RelativeLayout timeMedia = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeMedia == null) {
        break missingId;
      }

      id = R.id.total_time_read;
      TextView totalTimeRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTimeRead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ScrollTextView tvTitle = (ScrollTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups returned non-null views, which is what lets
      // every field be @NonNull.
      return new ActivityMarkSheetBinding((RelativeLayout) rootView, activityMarkSheet,
          currentTime1, divider, layoutMedia, line, listMarkSheet, markSheetToolBar, mediaWrapper,
          nextOrMark, pauseButton, progressBarLoading, timeBar, timeMedia, totalTimeRead, tvTitle);
    }
    // Example: if divider and time_bar are both missing, id was last set to R.id.divider, the
    // second lookup, so only divider is named and time_bar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
