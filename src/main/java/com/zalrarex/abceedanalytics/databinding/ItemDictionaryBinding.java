/*
 * Wraps the item_dictionary layout, a RelativeLayout root holding a speak button and three text
 * views, and exposes each view as a field. Both inflate overloads end in bind, which looks up
 * every child once by ID. Callers then reach the views through the fields without repeating the
 * lookups.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

/** @noinspection NullableProblems*/
public final class ItemDictionaryBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so binding a view of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibSpeak;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvExamples;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; addView below attaches the
    // view, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemDictionaryBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibSpeak,
      @NonNull TextView tvDefinition, @NonNull TextView tvExamples, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ibSpeak = ibSpeak;
    this.tvDefinition = tvDefinition;
    this.tvExamples = tvExamples;
    this.tvWord = tvWord;
  }

  @NonNull
  public static ItemDictionaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run in the fixed order ibSpeak, tvDefinition, tvExamples, tvWord; if tvDefinition and
    // tvWord are both missing, only tvDefinition is named.
    missingId: {
      id = R.id.ibSpeak;
      ImageButton ibSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ibSpeak == null) {
        break missingId;
      }

      id = R.id.tvDefinition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tvExamples;
      TextView tvExamples = ViewBindings.findChildViewById(rootView, id);
      if (tvExamples == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemDictionaryBinding((RelativeLayout) rootView, ibSpeak, tvDefinition, tvExamples,
          tvWord);
    }
    // getResourceName gives the full package:type/entry name, ending in id/tvWord for example, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
