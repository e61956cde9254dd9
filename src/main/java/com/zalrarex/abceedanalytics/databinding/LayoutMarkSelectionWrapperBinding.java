/*
 * Binds a LinearLayout-rooted answer row: four RelativeLayout buttons, each paired with an
 * ImageView, a question-number TextView, and the root itself, exposed as marksBase. inflate
 * inflates the layout and passes its root to bind, or bind can be applied to an already inflated
 * row. bind resolves the nine children in a fixed order and builds the binding only if all are
 * present; otherwise it throws, naming the first missing ID. marksBase and getRoot return the same
 * view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutMarkSelectionWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aButton;

  @NonNull
  public final ImageView aImage;

  @NonNull
  public final RelativeLayout bButton;

  @NonNull
  public final ImageView bImage;

  @NonNull
  public final RelativeLayout cButton;

  @NonNull
  public final ImageView cImage;

  @NonNull
  public final RelativeLayout dButton;

  @NonNull
  public final ImageView dImage;

  @NonNull
  public final LinearLayout marksBase;

  @NonNull
  public final TextView questionNumber;

  /**
   * Button and image parameters alternate (aButton, aImage, bButton, bImage and so on), and bind
   * must pass them in that order. Swapping two same-typed arguments, such as aImage and bImage,
   * would compile and bind the wrong views.
   */
  private LayoutMarkSelectionWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aButton, @NonNull ImageView aImage, @NonNull RelativeLayout bButton,
      @NonNull ImageView bImage, @NonNull RelativeLayout cButton, @NonNull ImageView cImage,
      @NonNull RelativeLayout dButton, @NonNull ImageView dImage, @NonNull LinearLayout marksBase,
      @NonNull TextView questionNumber) {
    this.rootView = rootView;
    this.aButton = aButton;
    this.aImage = aImage;
    this.bButton = bButton;
    this.bImage = bImage;
    this.cButton = cButton;
    this.cImage = cImage;
    this.dButton = dButton;
    this.dImage = dImage;
    this.marksBase = marksBase;
    this.questionNumber = questionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkSelectionWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkSelectionWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's root reaches bind; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_mark_selection_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkSelectionWrapperBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // Lookups go a_button, a_image, b_button through d_image, then questionNumber. If c_image and
    // questionNumber are both missing, the break happens at c_image and only that name is
    // reported.
    missingId: {
      id = R.id.a_button;
      RelativeLayout aButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (aButton == null) {
        break missingId;
      }

      id = R.id.a_image;
      ImageView aImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aImage == null) {
        break missingId;
      }

      id = R.id.b_button;
      RelativeLayout bButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bButton == null) {
        break missingId;
      }

      id = R.id.b_image;
      ImageView bImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bImage == null) {
        break missingId;
      }

      id = R.id.c_button;
      RelativeLayout cButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cButton == null) {
        break missingId;
      }

      id = R.id.c_image;
      ImageView cImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cImage == null) {
        break missingId;
      }

      id = R.id.d_button;
      RelativeLayout dButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dButton == null) {
        break missingId;
      }

      id = R.id.d_image;
      ImageView dImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dImage == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, between the image lookups and the
      // questionNumber lookup. A root that is not a LinearLayout throws ClassCastException before
      // questionNumber is checked.
      LinearLayout marksBase = (LinearLayout) rootView;

      // The ID is reassigned after the cast, so a missing questionNumber is reported under its own
      // name and not under d_image's.
      id = R.id.questionNumber;
      TextView questionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, the same object already stored in marksBase.
      return new LayoutMarkSelectionWrapperBinding((LinearLayout) rootView, aButton, aImage,
          bButton, bImage, cButton, cImage, dButton, dImage, marksBase, questionNumber);
    }
    // Only the ID held at the break is resolved, so at most one missing view is named per call,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
