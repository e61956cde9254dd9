/*
 * Wraps the word explanation layout, whose NestedScrollView root holds a RelativeLayout, an image,
 * four text views, and header, memo explanation and reference views of app classes. inflate
 * creates the views and calls bind. bind finds nine children by ID in the order listed, and takes
 * scrollView from the root itself partway through. It builds the holder only when all lookups
 * succeed; otherwise a NullPointerException names the first missing entry.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView;
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.ReferenceView;

public final class LayoutWordExplanationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout contentsFrame;

  @NonNull
  public final TextView expTextView;

  /**
   * Typed as the app's ContentsStudyHistoryHeaderView; a view with this ID of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ContentsStudyHistoryHeaderView headerView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final MemoExplanationView memoExplanationView;

  /**
   * reference and referenceTextView come from two distinct IDs, reference and reference_textView,
   * and are separate views.
   */
  @NonNull
  public final ReferenceView reference;

  @NonNull
  public final TextView referenceTextView;

  /**
   * Same NestedScrollView object as rootView, taken from the root in bind, not found by ID.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subTextView;

  private LayoutWordExplanationBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout contentsFrame, @NonNull TextView expTextView,
      @NonNull ContentsStudyHistoryHeaderView headerView, @NonNull ImageView mainImageView,
      @NonNull TextView mainTextView, @NonNull MemoExplanationView memoExplanationView,
      @NonNull ReferenceView reference, @NonNull TextView referenceTextView,
      @NonNull NestedScrollView scrollView, @NonNull TextView subTextView) {
    this.rootView = rootView;
    this.contentsFrame = contentsFrame;
    this.expTextView = expTextView;
    this.headerView = headerView;
    this.mainImageView = mainImageView;
    this.mainTextView = mainTextView;
    this.memoExplanationView = memoExplanationView;
    this.reference = reference;
    this.referenceTextView = referenceTextView;
    this.scrollView = scrollView;
    this.subTextView = subTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated NestedScrollView as the return value; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_word_explanation, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordExplanationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // IDs mix snake case and camel case, so each lookup must use the exact name shown, e.g.
      // exp_TextView and headerView.
      id = R.id.contents_frame;
      RelativeLayout contentsFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentsFrame == null) {
        break missingId;
      }

      id = R.id.exp_TextView;
      TextView expTextView = ViewBindings.findChildViewById(rootView, id);
      if (expTextView == null) {
        break missingId;
      }

      id = R.id.headerView;
      ContentsStudyHistoryHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.main_ImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.main_TextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.memo_explanation_view;
      MemoExplanationView memoExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (memoExplanationView == null) {
        break missingId;
      }

      id = R.id.reference;
      ReferenceView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.reference_textView;
      TextView referenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextView == null) {
        break missingId;
      }

      // Cast between reference_textView and sub_TextView: if the eight earlier children exist but
      // the root is not a NestedScrollView, ClassCastException is thrown before sub_TextView is
      // checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sub_TextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      // Arguments are positional, with four TextViews among them; keep the order matching the
      // constructor or labels get swapped silently.
      return new LayoutWordExplanationBinding((NestedScrollView) rootView, contentsFrame,
          expTextView, headerView, mainImageView, mainTextView, memoExplanationView, reference,
          referenceTextView, scrollView, subTextView);
    }
    // The ID left in id by the failed lookup is resolved to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
