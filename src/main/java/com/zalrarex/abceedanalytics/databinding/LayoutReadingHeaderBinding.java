/*
 * Holds typed references to the reading-header layout: a RelativeLayout root with four
 * FrameLayouts and three TextViews beneath it. The inflate methods build the tree and pass its
 * root to bind. bind finds each child by ID and throws on the first one it cannot find, so a
 * returned instance always has every field filled.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutReadingHeaderBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind casts the view it receives to RelativeLayout, so
   * a root of any other class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout closeFrame;

  @NonNull
  public final FrameLayout fontMinusFrame;

  @NonNull
  public final FrameLayout fontPlusFrame;

  @NonNull
  public final FrameLayout showTextFrame;

  @NonNull
  public final TextView tvFontMinus;

  @NonNull
  public final TextView tvFontPlus;

  @NonNull
  public final TextView tvShowText;

  /**
   * Private, so instances exist only after bind has found all seven children. Arguments are
   * positional, and two of the same type could be swapped without a compile error.
   */
  private LayoutReadingHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout closeFrame, @NonNull FrameLayout fontMinusFrame,
      @NonNull FrameLayout fontPlusFrame, @NonNull FrameLayout showTextFrame,
      @NonNull TextView tvFontMinus, @NonNull TextView tvFontPlus, @NonNull TextView tvShowText) {
    this.rootView = rootView;
    this.closeFrame = closeFrame;
    this.fontMinusFrame = fontMinusFrame;
    this.fontPlusFrame = fontPlusFrame;
    this.showTextFrame = showTextFrame;
    this.tvFontMinus = tvFontMinus;
    this.tvFontPlus = tvFontPlus;
    this.tvShowText = tvShowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it. Adding happens below, and attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_reading_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that was not found.
    // For example, if tv_font_plus is absent, the first five lookups pass and the message names
    // tv_font_plus.
    missingId: {
      id = R.id.close_frame;
      // findChildViewById searches below rootView, not rootView itself. A view of another class
      // under this ID fails the cast with ClassCastException.
      FrameLayout closeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeFrame == null) {
        break missingId;
      }

      id = R.id.font_minus_frame;
      FrameLayout fontMinusFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontMinusFrame == null) {
        break missingId;
      }

      id = R.id.font_plus_frame;
      FrameLayout fontPlusFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontPlusFrame == null) {
        break missingId;
      }

      id = R.id.show_text_frame;
      FrameLayout showTextFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (showTextFrame == null) {
        break missingId;
      }

      id = R.id.tv_font_minus;
      TextView tvFontMinus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFontMinus == null) {
        break missingId;
      }

      id = R.id.tv_font_plus;
      TextView tvFontPlus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFontPlus == null) {
        break missingId;
      }

      id = R.id.tv_show_text;
      TextView tvShowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowText == null) {
        break missingId;
      }

      return new LayoutReadingHeaderBinding((RelativeLayout) rootView, closeFrame, fontMinusFrame,
          fontPlusFrame, showTextFrame, tvFontMinus, tvFontPlus, tvShowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
