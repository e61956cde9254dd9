/*
 * Binds the layout_vertical_list_radio_row layout, a ConstraintLayout root with an icon and two
 * text views, to typed fields. inflate creates the tree and passes the root to bind. bind looks up
 * the three children by their snake_case resource ids and stores them under camelCase field names.
 * If any child is absent, bind throws a NullPointerException naming its id and never returns a
 * partial binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutVerticalListRadioRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from R.id.radio_row_selected_icon; the field name is the camelCase form of that id.
   */
  @NonNull
  public final AppCompatImageView radioRowSelectedIcon;

  @NonNull
  public final AppCompatTextView radioRowSubText;

  @NonNull
  public final AppCompatTextView radioRowText;

  private LayoutVerticalListRadioRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView radioRowSelectedIcon,
      @NonNull AppCompatTextView radioRowSubText, @NonNull AppCompatTextView radioRowText) {
    this.rootView = rootView;
    this.radioRowSelectedIcon = radioRowSelectedIcon;
    this.radioRowSubText = radioRowSubText;
    this.radioRowText = radioRowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalListRadioRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent, so the root's layout params from XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalListRadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned; addView below attaches it only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vertical_list_radio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalListRadioRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by its resource name.
    int id;
    missingId: {
      // The icon is checked first, then the sub text, then the main text. The first of these found
      // missing is the one reported.
      id = R.id.radio_row_selected_icon;
      AppCompatImageView radioRowSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (radioRowSelectedIcon == null) {
        break missingId;
      }

      id = R.id.radio_row_sub_text;
      AppCompatTextView radioRowSubText = ViewBindings.findChildViewById(rootView, id);
      if (radioRowSubText == null) {
        break missingId;
      }

      id = R.id.radio_row_text;
      AppCompatTextView radioRowText = ViewBindings.findChildViewById(rootView, id);
      if (radioRowText == null) {
        break missingId;
      }

      // The root is cast here only after every child lookup succeeded. A non-ConstraintLayout root
      // fails at this point with ClassCastException.
      return new LayoutVerticalListRadioRowBinding((ConstraintLayout) rootView, radioRowSelectedIcon,
          radioRowSubText, radioRowText);
    }
    // The reported name uses the resource id, not the field name. For example, a missing
    // radioRowText gives a message ending in id/radio_row_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
