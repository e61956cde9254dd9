/*
 * Binds the views of the modal_fragment_amount_selection layout, whose root is a ScrollView.
 * inflate builds the view tree and hands the root to bind. bind looks up five children by id and
 * throws with the resource name of the first one missing. The root is stored twice: once privately
 * for getRoot and once as the public fragmentAmountSelection.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ModalFragmentAmountSelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup amountSelectionGroup;

  @NonNull
  public final TextView closeButton;

  /**
   * Refers to the same ScrollView object as rootView, not to a separate child view.
   */
  @NonNull
  public final ScrollView fragmentAmountSelection;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView webButton;

  private ModalFragmentAmountSelectionBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup amountSelectionGroup, @NonNull TextView closeButton,
      @NonNull ScrollView fragmentAmountSelection, @NonNull Button startButton,
      @NonNull TextView title, @NonNull TextView webButton) {
    this.rootView = rootView;
    this.amountSelectionGroup = amountSelectionGroup;
    this.closeButton = closeButton;
    this.fragmentAmountSelection = fragmentAmountSelection;
    this.startButton = startButton;
    this.title = title;
    this.webButton = webButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalFragmentAmountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalFragmentAmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_fragment_amount_selection, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalFragmentAmountSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_selection_group;
      RadioGroup amountSelectionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (amountSelectionGroup == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of a lookup, and id is not updated, so this step
      // never reaches the missing-id branch. A root that is not a ScrollView throws
      // ClassCastException here, before startButton is searched.
      ScrollView fragmentAmountSelection = (ScrollView) rootView;

      id = R.id.startButton;
      Button startButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webButton;
      TextView webButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webButton == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded above.
      return new ModalFragmentAmountSelectionBinding((ScrollView) rootView, amountSelectionGroup,
          closeButton, fragmentAmountSelection, startButton, title, webButton);
    }
    // id holds whichever of the five looked-up ids failed. For a missing startButton, for example,
    // the message ends in id/startButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
