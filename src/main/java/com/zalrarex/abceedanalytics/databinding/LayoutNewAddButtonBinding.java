/*
 * Exposes two views of the add-new layout, a RelativeLayout named as a button and a TextView, as
 * typed fields on a RelativeLayout root. inflate builds the views and passes the root to bind.
 * bind requires both children and throws naming the first missing id. getRoot returns the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutNewAddButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field holds a RelativeLayout, not a Button widget, so code using it sees only View and
   * RelativeLayout methods.
   */
  @NonNull
  public final RelativeLayout addNewMeanigButton;

  @NonNull
  public final TextView addNewMeaningText;

  private LayoutNewAddButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addNewMeanigButton, @NonNull TextView addNewMeaningText) {
    this.rootView = rootView;
    this.addNewMeanigButton = addNewMeanigButton;
    this.addNewMeaningText = addNewMeaningText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewAddButtonBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // The lookup uses R.id.add_new_meanig_button exactly as spelled; renaming the id in the
      // layout requires the same change here.
      id = R.id.add_new_meanig_button;
      RelativeLayout addNewMeanigButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addNewMeanigButton == null) {
        break missingId;
      }

      id = R.id.add_new_meaning_text;
      TextView addNewMeaningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNewMeaningText == null) {
        break missingId;
      }

      return new LayoutNewAddButtonBinding((RelativeLayout) rootView, addNewMeanigButton,
          addNewMeaningText);
    }
    // Reached only after a break; id names whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
