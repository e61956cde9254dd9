/*
 * Binds a layout whose LinearLayout root holds two text views. inflate creates the views from the
 * layout resource, can append them to a parent, and hands the root to bind. bind finds both
 * children by id and stores them with the root. A missing child ends binding with a
 * NullPointerException that names its id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemOriginalPhraseMywordReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refName;

  @NonNull
  public final TextView refTitleLabel;

  private ItemOriginalPhraseMywordReferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refName, @NonNull TextView refTitleLabel) {
    this.rootView = rootView;
    this.refName = refName;
    this.refTitleLabel = refTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalPhraseMywordReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPhraseMywordReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the return value, while parent still
    // decides the layout params.
    View root = inflater.inflate(R.layout.item_original_phrase_myword_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPhraseMywordReferenceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.ref_name;
      // If this view is missing, the lookup returns null and the break skips the rest of the
      // block, including the ref_title_label lookup.
      TextView refName = ViewBindings.findChildViewById(rootView, id);
      if (refName == null) {
        break missingId;
      }

      id = R.id.ref_title_label;
      TextView refTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (refTitleLabel == null) {
        break missingId;
      }

      // Runs only after both lookups found their views. The root cast throws ClassCastException
      // for anything other than a LinearLayout.
      return new ItemOriginalPhraseMywordReferenceBinding((LinearLayout) rootView, refName,
          refTitleLabel);
    }
    // For example, a layout without ref_title_label gives a message that ends in that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
