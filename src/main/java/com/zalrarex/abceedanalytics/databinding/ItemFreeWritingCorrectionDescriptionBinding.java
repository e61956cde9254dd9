/*
 * Binds the item_free_writing_correction_description layout to typed fields: a LinearLayoutCompat
 * root holding a WebView, a nested LinearLayoutCompat, and two AppCompatTextViews,
 * freeWritingCorrectionNumberWord and its label. Both inflate overloads end in bind, which fills
 * every field or throws naming the first absent child. The root is exposed both through getRoot
 * and as itemFreeWritingCorrectionDescriptionFrame.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class ItemFreeWritingCorrectionDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Being a WebView, it has no setText; its content comes through WebView loading calls.
   */
  @NonNull
  public final WebView freeWritingCorrectionDescription;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionNumberWord;

  @NonNull
  public final LinearLayoutCompat freeWritingCorrectionNumberWordFrame;

  @NonNull
  public final AppCompatTextView freeWritingCorrectionNumberWordLabel;

  /**
   * Same object as rootView; bind assigns it from the cast root after the lookups, so it is never
   * reported missing.
   */
  @NonNull
  public final LinearLayoutCompat itemFreeWritingCorrectionDescriptionFrame;

  private ItemFreeWritingCorrectionDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WebView freeWritingCorrectionDescription,
      @NonNull AppCompatTextView freeWritingCorrectionNumberWord,
      @NonNull LinearLayoutCompat freeWritingCorrectionNumberWordFrame,
      @NonNull AppCompatTextView freeWritingCorrectionNumberWordLabel,
      @NonNull LinearLayoutCompat itemFreeWritingCorrectionDescriptionFrame) {
    this.rootView = rootView;
    this.freeWritingCorrectionDescription = freeWritingCorrectionDescription;
    this.freeWritingCorrectionNumberWord = freeWritingCorrectionNumberWord;
    this.freeWritingCorrectionNumberWordFrame = freeWritingCorrectionNumberWordFrame;
    this.freeWritingCorrectionNumberWordLabel = freeWritingCorrectionNumberWordLabel;
    this.itemFreeWritingCorrectionDescriptionFrame = itemFreeWritingCorrectionDescriptionFrame;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeWritingCorrectionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeWritingCorrectionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. addView below attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_free_writing_correction_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeWritingCorrectionDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run description, number word, its frame, then its label. id is set before each so
      // a break leaves it on the first view not found.
      id = R.id.free_writing_correction_description;
      WebView freeWritingCorrectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionDescription == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_number_word;
      AppCompatTextView freeWritingCorrectionNumberWord = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionNumberWord == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_number_word_frame;
      LinearLayoutCompat freeWritingCorrectionNumberWordFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionNumberWordFrame == null) {
        break missingId;
      }

      id = R.id.free_writing_correction_number_word_label;
      AppCompatTextView freeWritingCorrectionNumberWordLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeWritingCorrectionNumberWordLabel == null) {
        break missingId;
      }

      // Because this cast comes after the lookups, a missing child is reported before a root of
      // the wrong type would fail with ClassCastException.
      LinearLayoutCompat itemFreeWritingCorrectionDescriptionFrame =
          (LinearLayoutCompat) rootView;

      return new ItemFreeWritingCorrectionDescriptionBinding((LinearLayoutCompat) rootView,
          freeWritingCorrectionDescription, freeWritingCorrectionNumberWord,
          freeWritingCorrectionNumberWordFrame, freeWritingCorrectionNumberWordLabel,
          itemFreeWritingCorrectionDescriptionFrame);
    }
    // For example, if the WebView is absent, the message ends in
    // id/free_writing_correction_description even when the text views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
