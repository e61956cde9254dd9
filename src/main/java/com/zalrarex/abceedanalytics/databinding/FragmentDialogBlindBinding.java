/*
 * Gives typed access to the views of the fragment_dialog_blind layout, whose root is a FrameLayout
 * holding two TextViews and two MaterialButtons. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDialogBlindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogBlindMessage;

  @NonNull
  public final MaterialButton dialogBlindNegativeBtn;

  @NonNull
  public final MaterialButton dialogBlindPositiveBtn;

  @NonNull
  public final TextView dialogBlindTitle;

  /**
   * The same object as rootView, since bind casts the root for this field.
   */
  @NonNull
  public final FrameLayout fragmentDialogBlindScrim;

  private FragmentDialogBlindBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogBlindMessage, @NonNull MaterialButton dialogBlindNegativeBtn,
      @NonNull MaterialButton dialogBlindPositiveBtn, @NonNull TextView dialogBlindTitle,
      @NonNull FrameLayout fragmentDialogBlindScrim) {
    this.rootView = rootView;
    this.dialogBlindMessage = dialogBlindMessage;
    this.dialogBlindNegativeBtn = dialogBlindNegativeBtn;
    this.dialogBlindPositiveBtn = dialogBlindPositiveBtn;
    this.dialogBlindTitle = dialogBlindTitle;
    this.fragmentDialogBlindScrim = fragmentDialogBlindScrim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBlindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflated root rather than the parent comes back.
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_blind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBlindBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id; a full
    // success returns from inside the block.
    missingId: {
      id = R.id.dialog_blind_message;
      TextView dialogBlindMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogBlindMessage == null) {
        break missingId;
      }

      id = R.id.dialog_blind_negative_btn;
      MaterialButton dialogBlindNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBlindNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_blind_positive_btn;
      MaterialButton dialogBlindPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBlindPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_blind_title;
      TextView dialogBlindTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBlindTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout fragmentDialogBlindScrim = (FrameLayout) rootView;

      return new FragmentDialogBlindBinding((FrameLayout) rootView, dialogBlindMessage,
          dialogBlindNegativeBtn, dialogBlindPositiveBtn, dialogBlindTitle,
          fragmentDialogBlindScrim);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
