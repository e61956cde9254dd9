/*
 * Binds the word-meaning item layout: a RelativeLayout root holding label and meaning TextViews
 * and a meaning frame. inflate creates the layout and passes the root to bind. bind reuses the
 * root as container, resolves the three children by id and builds the instance, or throws naming
 * the first missing one.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemMywordMeaningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView meaning;

  /**
   * A child found by id under the root, distinct from container.
   */
  @NonNull
  public final RelativeLayout meaningFrame;

  private ItemMywordMeaningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView label, @NonNull TextView meaning,
      @NonNull RelativeLayout meaningFrame) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
    this.meaning = meaning;
    this.meaningFrame = meaningFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMywordMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMywordMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation leaves the layout root as bind's input; attaching via addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_myword_meaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a RelativeLayout or a child has an unexpected
   * type.
   */
  @NonNull
  public static ItemMywordMeaningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any id is set; because no lookup has run yet, a failed cast surfaces as
      // ClassCastException, not the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      // Each id precedes its lookup, so a break leaves id naming the failed view; label is checked
      // before meaning and meaning_frame.
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.meaning_frame;
      RelativeLayout meaningFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (meaningFrame == null) {
        break missingId;
      }

      return new ItemMywordMeaningBinding((RelativeLayout) rootView, container, label, meaning,
          meaningFrame);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
