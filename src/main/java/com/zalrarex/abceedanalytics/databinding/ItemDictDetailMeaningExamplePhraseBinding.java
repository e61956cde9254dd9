/*
 * Gives typed references to the item_dict_detail_meaning_example_phrase layout: a RelativeLayout
 * root, also exposed as baseView, and two text views, tvJa and tvMain. inflate builds the tree and
 * hands its root to bind. bind finds both text views before creating the holder.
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

public final class ItemDictDetailMeaningExamplePhraseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView tvJa;

  @NonNull
  public final TextView tvMain;

  private ItemDictDetailMeaningExamplePhraseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull TextView tvJa, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.tvJa = tvJa;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDictDetailMeaningExamplePhraseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides LayoutParams for the root; when attachToParent is true it must not be null.
   */
  public static ItemDictDetailMeaningExamplePhraseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dict_detail_meaning_example_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvJa, then tvMain; id is assigned before each lookup, so it names the first view not
   * found.
   */
  public static ItemDictDetailMeaningExamplePhraseBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    missingId: {
      // The root view doubles as the base view.
      RelativeLayout baseView = (RelativeLayout) rootView;

      // The first recorded ID, since the baseView step above does no lookup.
      id = R.id.tvJa;
      TextView tvJa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJa == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // The cast on rootView repeats the one made for baseView, so both fields refer to the same
      // RelativeLayout.
      return new ItemDictDetailMeaningExamplePhraseBinding((RelativeLayout) rootView, baseView,
          tvJa, tvMain);
    }
    // Example: if tvJa is absent, the exception names tvJa even when tvMain is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
