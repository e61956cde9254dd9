/*
 * Holds typed references to the pieces of one item_question_floating_button tree: two
 * RelativeLayouts, the button text and a ProgressBar. inflate creates the tree from the layout and
 * passes it to bind. bind finds all four children by id in a fixed order and throws on the first
 * one missing, and only then casts the root to RelativeLayout. A returned binding therefore has
 * every field set, and none of the public fields is the root itself.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemQuestionFloatingButtonBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout. It is not the same object as buttonFrame or
   * fabBackground, which are looked up as descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonFrame;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RelativeLayout fabBackground;

  @NonNull
  public final ProgressBar progressBar;

  private ItemQuestionFloatingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonFrame, @NonNull TextView buttonText,
      @NonNull RelativeLayout fabBackground, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonFrame = buttonFrame;
    this.buttonText = buttonText;
    this.fabBackground = fabBackground;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root, which bind needs, while parent still supplies
    // layout params. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionFloatingButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each lookup, id is set to the view being looked up, so a break leaves it naming the
    // missing view. Order matters: if button_text and progress_bar are both absent, only
    // button_text is reported.
    missingId: {
      id = R.id.button_frame;
      RelativeLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.fab_background;
      RelativeLayout fabBackground = ViewBindings.findChildViewById(rootView, id);
      if (fabBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups pass, so a root that is not a
      // RelativeLayout surfaces as ClassCastException here.
      return new ItemQuestionFloatingButtonBinding((RelativeLayout) rootView, buttonFrame,
          buttonText, fabBackground, progressBar);
    }
    // Resolves the stored id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
