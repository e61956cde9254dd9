/*
 * Binds the add-my-word sheet layout: a ConstraintLayout root holding a title text view, a
 * FrameLayout container, a text view used as a registration control, and a CardView handle. Both
 * inflate overloads create the layout and pass it to bind, which also accepts an existing tree.
 * All four child views are required. The binding is built only after each of them has been found,
 * so no field is ever null.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentSheetAddMyWordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike some sibling layouts, the root has no separate named field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMyWordTitle;

  @NonNull
  public final FrameLayout contextMenuSheetContainer;

  @NonNull
  public final TextView registrationBtn;

  @NonNull
  public final CardView sheetHandle;

  private FragmentSheetAddMyWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMyWordTitle, @NonNull FrameLayout contextMenuSheetContainer,
      @NonNull TextView registrationBtn, @NonNull CardView sheetHandle) {
    this.rootView = rootView;
    this.addMyWordTitle = addMyWordTitle;
    this.contextMenuSheetContainer = contextMenuSheetContainer;
    this.registrationBtn = registrationBtn;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetAddMyWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetAddMyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent is used only for layout params; attaching is done by
    // addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sheet_add_my_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetAddMyWordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID below.
    int id;
    // Checked in the order add_my_word_title, context_menu_sheet_container, registration_btn,
    // sheet_handle. For example, if the container and the handle were both missing, only
    // context_menu_sheet_container would appear in the message.
    missingId: {
      id = R.id.add_my_word_title;
      TextView addMyWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (addMyWordTitle == null) {
        break missingId;
      }

      id = R.id.context_menu_sheet_container;
      FrameLayout contextMenuSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuSheetContainer == null) {
        break missingId;
      }

      id = R.id.registration_btn;
      TextView registrationBtn = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtn == null) {
        break missingId;
      }

      id = R.id.sheet_handle;
      CardView sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and runs only
      // after all four lookups have succeeded.
      return new FragmentSheetAddMyWordBinding((ConstraintLayout) rootView, addMyWordTitle,
          contextMenuSheetContainer, registrationBtn, sheetHandle);
    }
    // id still holds the failed lookup's ID; getResourceName gives its package:type/entry name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
