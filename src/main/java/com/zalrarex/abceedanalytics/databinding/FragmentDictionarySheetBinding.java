/*
 * Binds the dictionary sheet layout, exposing a content container, a handle card and the
 * ConstraintLayout root under the field mainFrame. bind looks up the container and the handle by
 * ID and throws on the first one absent. mainFrame is never looked up; it is the root itself. A
 * returned binding therefore holds two looked-up children and two references to the same root
 * object.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentDictionarySheetBinding implements ViewBinding {
  /**
   * Same object as mainFrame; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dictionarySheetContainer;

  @NonNull
  public final ConstraintLayout mainFrame;

  @NonNull
  public final CardView sheetHandle;

  private FragmentDictionarySheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dictionarySheetContainer, @NonNull ConstraintLayout mainFrame,
      @NonNull CardView sheetHandle) {
    this.rootView = rootView;
    this.dictionarySheetContainer = dictionarySheetContainer;
    this.mainFrame = mainFrame;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionarySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionarySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dictionary_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionarySheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the ID of that view.
    int id;
    missingId: {
      id = R.id.dictionary_sheet_container;
      FrameLayout dictionarySheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (dictionarySheetContainer == null) {
        break missingId;
      }

      // The root itself is used here with no lookup, so id is not updated and still holds the
      // container's ID until the handle lookup changes it.
      ConstraintLayout mainFrame = (ConstraintLayout) rootView;

      id = R.id.sheet_handle;
      CardView sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, once for mainFrame and once for the root
      // field; both casts give the same reference.
      return new FragmentDictionarySheetBinding((ConstraintLayout) rootView,
          dictionarySheetContainer, mainFrame, sheetHandle);
    }
    // Example: a missing sheet_handle leaves id as R.id.sheet_handle, and the message names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
