/*
 * Binds the dictation screen layout, whose root is a RelativeLayout, to fourteen typed fields.
 * These cover an audio area, a download button and its frame, a candidates area, a keyboard switch
 * label, the dictation content inside a scroll view, a history header, a result image, next-text
 * views and a progress bar with its base view. The inflate overloads create the layout and
 * delegate to bind, which resolves each child by ID in declaration order and throws on the first
 * one absent. A binding returned by bind therefore has all fourteen views filled, and they stay
 * fixed for its lifetime.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView;

public final class FragmentDictationBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout, handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout audioBase;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final RelativeLayout buttonDownloadFrame;

  @NonNull
  public final RelativeLayout candidatesBaseView;

  @NonNull
  public final TextView changeKeyboardButton;

  @NonNull
  public final LinearLayout dictationLayout;

  /**
   * Typed as ContentsStudyHistoryHeaderView, so the view with this ID must be that class or a
   * subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final ContentsStudyHistoryHeaderView historyHeader;

  @NonNull
  public final ImageView ivCenterResult;

  @NonNull
  public final RelativeLayout nextTextBaseview;

  @NonNull
  public final TextView nextTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarBaseView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout topFrameMargin;

  private FragmentDictationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout audioBase, @NonNull Button buttonDownload,
      @NonNull RelativeLayout buttonDownloadFrame, @NonNull RelativeLayout candidatesBaseView,
      @NonNull TextView changeKeyboardButton, @NonNull LinearLayout dictationLayout,
      @NonNull ContentsStudyHistoryHeaderView historyHeader, @NonNull ImageView ivCenterResult,
      @NonNull RelativeLayout nextTextBaseview, @NonNull TextView nextTextview,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressBarBaseView,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout topFrameMargin) {
    this.rootView = rootView;
    this.audioBase = audioBase;
    this.buttonDownload = buttonDownload;
    this.buttonDownloadFrame = buttonDownloadFrame;
    this.candidatesBaseView = candidatesBaseView;
    this.changeKeyboardButton = changeKeyboardButton;
    this.dictationLayout = dictationLayout;
    this.historyHeader = historyHeader;
    this.ivCenterResult = ivCenterResult;
    this.nextTextBaseview = nextTextBaseview;
    this.nextTextview = nextTextview;
    this.progressBar = progressBar;
    this.progressBarBaseView = progressBarBaseView;
    this.scrollView = scrollView;
    this.topFrameMargin = topFrameMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false makes the inflater apply that parent's layout params without
    // attaching the view. Attachment happens below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dictation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the ID of that view.
    int id;
    missingId: {
      // Each lookup must match the layout's ID exactly; ID names here mix camelCase and
      // snake_case, and renaming one in the layout changes the R.id constant that this code uses.
      id = R.id.audio_base;
      FrameLayout audioBase = ViewBindings.findChildViewById(rootView, id);
      if (audioBase == null) {
        break missingId;
      }

      id = R.id.button_download;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_download_frame;
      RelativeLayout buttonDownloadFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadFrame == null) {
        break missingId;
      }

      id = R.id.candidates_base_view;
      RelativeLayout candidatesBaseView = ViewBindings.findChildViewById(rootView, id);
      if (candidatesBaseView == null) {
        break missingId;
      }

      id = R.id.change_keyboard_button;
      TextView changeKeyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (changeKeyboardButton == null) {
        break missingId;
      }

      id = R.id.dictationLayout;
      LinearLayout dictationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dictationLayout == null) {
        break missingId;
      }

      id = R.id.history_header;
      // A view found under this ID but of a different class throws ClassCastException on
      // assignment, not the missing-view exception.
      ContentsStudyHistoryHeaderView historyHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyHeader == null) {
        break missingId;
      }

      id = R.id.iv_center_result;
      ImageView ivCenterResult = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterResult == null) {
        break missingId;
      }

      id = R.id.next_text_baseview;
      RelativeLayout nextTextBaseview = ViewBindings.findChildViewById(rootView, id);
      if (nextTextBaseview == null) {
        break missingId;
      }

      id = R.id.next_textview;
      TextView nextTextview = ViewBindings.findChildViewById(rootView, id);
      if (nextTextview == null) {
        break missingId;
      }

      // The ProgressBar and its base RelativeLayout are looked up separately; the base view is not
      // derived from the bar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_base_view;
      RelativeLayout progressBarBaseView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBaseView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_frame_margin;
      RelativeLayout topFrameMargin = ViewBindings.findChildViewById(rootView, id);
      if (topFrameMargin == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups return non-null; the cast requires the layout root to
      // be a RelativeLayout.
      return new FragmentDictationBinding((RelativeLayout) rootView, audioBase, buttonDownload,
          buttonDownloadFrame, candidatesBaseView, changeKeyboardButton, dictationLayout,
          historyHeader, ivCenterResult, nextTextBaseview, nextTextview, progressBar,
          progressBarBaseView, scrollView, topFrameMargin);
    }
    // Example: if scroll_view is absent but every earlier view exists, id holds R.id.scroll_view,
    // and the message ends with that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
