/*
 * Binds the views of the layout_pre_reading_footer layout to typed fields. The RelativeLayout root
 * doubles as NewUnlimitedTrial, and bind requires four children found by id. inflate creates the
 * layout and hands its root to bind. Any missing child stops binding with a NullPointerException
 * naming its id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutPreReadingFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout NewUnlimitedTrial;

  @NonNull
  public final TextView endText;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final CardView progressFrame;

  @NonNull
  public final TextView startText;

  private LayoutPreReadingFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout NewUnlimitedTrial, @NonNull TextView endText,
      @NonNull RelativeLayout progressBar, @NonNull CardView progressFrame,
      @NonNull TextView startText) {
    this.rootView = rootView;
    this.NewUnlimitedTrial = NewUnlimitedTrial;
    this.endText = endText;
    this.progressBar = progressBar;
    this.progressFrame = progressFrame;
    this.startText = startText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreReadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreReadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout parameters. Attaching is done by
    // addView afterward, so bind sees the layout root. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_pre_reading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreReadingFooterBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    missingId: {
      // The root is taken directly, before any id is set. A root that is not a RelativeLayout
      // throws ClassCastException here, before any lookup runs.
      RelativeLayout NewUnlimitedTrial = (RelativeLayout) rootView;

      // Lookups run in field-name order and stop at the first missing child. id holds that child's
      // id for the message below.
      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      CardView progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      return new LayoutPreReadingFooterBinding((RelativeLayout) rootView, NewUnlimitedTrial, endText,
          progressBar, progressFrame, startText);
    }
    // For example, if progress_frame is the first child not found, the message ends with
    // ":id/progress_frame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
