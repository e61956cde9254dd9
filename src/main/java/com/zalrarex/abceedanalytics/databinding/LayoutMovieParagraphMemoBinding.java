/*
 * Binds the memo layout's inflated views to typed fields, so callers reach its two buttons, the
 * panel and the text view without repeated lookups. Either inflate overload inflates the layout
 * and hands the new root to bind. bind checks, in a fixed order, that each required child exists,
 * and then either builds the object or throws naming the first absent id. The root is exposed
 * through getRoot and also as layoutMovieParagraphMemo, which is the same FrameLayout object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class LayoutMovieParagraphMemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes that value for both constructor
   * slots.
   */
  @NonNull
  public final FrameLayout layoutMovieParagraphMemo;

  @NonNull
  public final AppCompatButton paragraphMemoAddBtn;

  @NonNull
  public final AppCompatButton paragraphMemoEditBtn;

  @NonNull
  public final LinearLayoutCompat paragraphMemoPnl;

  @NonNull
  public final AppCompatTextView paragraphMemoTxt;

  private LayoutMovieParagraphMemoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutMovieParagraphMemo, @NonNull AppCompatButton paragraphMemoAddBtn,
      @NonNull AppCompatButton paragraphMemoEditBtn,
      @NonNull LinearLayoutCompat paragraphMemoPnl,
      @NonNull AppCompatTextView paragraphMemoTxt) {
    this.rootView = rootView;
    this.layoutMovieParagraphMemo = layoutMovieParagraphMemo;
    this.paragraphMemoAddBtn = paragraphMemoAddBtn;
    this.paragraphMemoEditBtn = paragraphMemoEditBtn;
    this.paragraphMemoPnl = paragraphMemoPnl;
    this.paragraphMemoTxt = paragraphMemoTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieParagraphMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieParagraphMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attachment then happens once, through addView. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_movie_paragraph_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieParagraphMemoBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException instead of the missing-view error.
    FrameLayout layoutMovieParagraphMemo = (FrameLayout) rootView;
    // Stops at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.paragraphMemoAddBtn;
      AppCompatButton paragraphMemoAddBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (paragraphMemoAddBtn == null) {
        break missingId;
      }

      id = R.id.paragraphMemoEditBtn;
      AppCompatButton paragraphMemoEditBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (paragraphMemoEditBtn == null) {
        break missingId;
      }

      id = R.id.paragraphMemoPnl;
      LinearLayoutCompat paragraphMemoPnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (paragraphMemoPnl == null) {
        break missingId;
      }

      id = R.id.paragraphMemoTxt;
      AppCompatTextView paragraphMemoTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paragraphMemoTxt == null) {
        break missingId;
      }

      return new LayoutMovieParagraphMemoBinding((FrameLayout) rootView, layoutMovieParagraphMemo,
          paragraphMemoAddBtn, paragraphMemoEditBtn, paragraphMemoPnl, paragraphMemoTxt);
    }
    // getResourceName yields the package:type/entry form, so an absent text view shows up as
    // ...:id/paragraphMemoTxt in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
