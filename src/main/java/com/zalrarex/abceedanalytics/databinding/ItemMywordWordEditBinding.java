/*
 * Gives typed access to the views of the item_myword_word_edit layout, a RelativeLayout root
 * holding one EditText (txtWord), several TextViews and nested RelativeLayouts. inflate builds the
 * tree from the layout and calls bind. bind finds each child by id under the root and throws on
 * the first one missing. Only then does it build the object through the private constructor.
 * Instances hold only final view references, and getRoot returns the view passed to bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemMywordWordEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickableArea;

  @NonNull
  public final TextView clickableText;

  @NonNull
  public final RelativeLayout colheader1;

  /**
   * Set by bind to the root view itself, so container and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText txtWord;

  @NonNull
  public final RelativeLayout wordHeader;

  @NonNull
  public final TextView wordLabel;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ItemMywordWordEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickableArea, @NonNull TextView clickableText,
      @NonNull RelativeLayout colheader1, @NonNull RelativeLayout container,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView title, @NonNull EditText txtWord,
      @NonNull RelativeLayout wordHeader, @NonNull TextView wordLabel) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.clickableText = clickableText;
    this.colheader1 = colheader1;
    this.container = container;
    this.relativeLayout = relativeLayout;
    this.title = title;
    this.txtWord = txtWord;
    this.wordHeader = wordHeader;
    this.wordLabel = wordLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMywordWordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a ViewGroup and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMywordWordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind still receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.item_myword_word_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMywordWordEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves id set to the lookup that failed. If txt_word is missing, for example, the
    // exception names txt_word, and word_header and word_label are never searched.
    missingId: {
      id = R.id.clickableArea;
      RelativeLayout clickableArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.clickableText;
      TextView clickableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clickableText == null) {
        break missingId;
      }

      id = R.id.colheader1;
      RelativeLayout colheader1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (colheader1 == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_word;
      EditText txtWord = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      id = R.id.word_header;
      RelativeLayout wordHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wordHeader == null) {
        break missingId;
      }

      id = R.id.word_label;
      TextView wordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new ItemMywordWordEditBinding((RelativeLayout) rootView, clickableArea, clickableText,
          colheader1, container, relativeLayout, title, txtWord, wordHeader, wordLabel);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
