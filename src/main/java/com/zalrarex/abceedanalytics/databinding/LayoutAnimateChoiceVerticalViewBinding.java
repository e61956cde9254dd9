/*
 * Binds the layout_animate_choice_vertical_view layout: a LinearLayout root and four choice slots,
 * first to fourth, each made of a RelativeLayout base view and a TextView. inflate inflates the
 * layout and hands it to bind, which looks up all eight views by id and either returns a binding
 * whose public fields are all non-null or throws naming the first absent id. Unlike the horizontal
 * binding above, it has no border or mark views.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutAnimateChoiceVerticalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstBaseView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final RelativeLayout fourthBaseView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final RelativeLayout secondBaseView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RelativeLayout thirdBaseView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Base views and text views alternate in this list, but two base views or two text views could
   * still be swapped without a compile error, so the order must stay aligned with the call in
   * bind.
   */
  private LayoutAnimateChoiceVerticalViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout firstBaseView, @NonNull TextView firstTextView,
      @NonNull RelativeLayout fourthBaseView, @NonNull TextView fourthTextView,
      @NonNull RelativeLayout secondBaseView, @NonNull TextView secondTextView,
      @NonNull RelativeLayout thirdBaseView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstBaseView = firstBaseView;
    this.firstTextView = firstTextView;
    this.fourthBaseView = fourthBaseView;
    this.fourthTextView = fourthTextView;
    this.secondBaseView = secondBaseView;
    this.secondTextView = secondTextView;
    this.thirdBaseView = thirdBaseView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimateChoiceVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimateChoiceVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the LinearLayout root itself;
    // parent only informs layout params, and addView below does any attaching, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_animate_choice_vertical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimateChoiceVerticalViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups go first, fourth, second, third, which is alphabetical by id rather than slot order,
    // and id holds the current one so a break reports exactly that id.
    missingId: {
      id = R.id.first_base_view;
      RelativeLayout firstBaseView = ViewBindings.findChildViewById(rootView, id);
      if (firstBaseView == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.fourth_base_view;
      RelativeLayout fourthBaseView = ViewBindings.findChildViewById(rootView, id);
      if (fourthBaseView == null) {
        break missingId;
      }

      id = R.id.fourth_text_view;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.second_base_view;
      RelativeLayout secondBaseView = ViewBindings.findChildViewById(rootView, id);
      if (secondBaseView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_base_view;
      RelativeLayout thirdBaseView = ViewBindings.findChildViewById(rootView, id);
      if (thirdBaseView == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException.
      return new LayoutAnimateChoiceVerticalViewBinding((LinearLayout) rootView, firstBaseView,
          firstTextView, fourthBaseView, fourthTextView, secondBaseView, secondTextView,
          thirdBaseView, thirdTextView);
    }
    // Example: with the first_ and fourth_ views present but second_base_view absent, id is
    // R.id.second_base_view and the message ends with ":id/second_base_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
