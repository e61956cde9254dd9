/*
 * Binds the item_speech_choice_selection_row layout: a FrameLayout root holding one
 * AppCompatTextView exposed as speechChoiceSelectionBtn. The inflate overloads inflate that layout
 * and pass the root to bind. bind performs the single lookup and constructs the holder, or throws
 * if the view is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemSpeechChoiceSelectionRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view with this ID in the layout must be that type or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final AppCompatTextView speechChoiceSelectionBtn;

  private ItemSpeechChoiceSelectionRowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView speechChoiceSelectionBtn) {
    this.rootView = rootView;
    this.speechChoiceSelectionBtn = speechChoiceSelectionBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeechChoiceSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeechChoiceSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_speech_choice_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeechChoiceSelectionRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.speech_choice_selection_btn;
      AppCompatTextView speechChoiceSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (speechChoiceSelectionBtn == null) {
        break missingId;
      }

      // The FrameLayout cast ties this holder to the layout's root type; getRoot returns that same
      // object.
      return new ItemSpeechChoiceSelectionRowBinding((FrameLayout) rootView,
          speechChoiceSelectionBtn);
    }
    // Only reachable after the break, so id is always R.id.speech_choice_selection_btn here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
