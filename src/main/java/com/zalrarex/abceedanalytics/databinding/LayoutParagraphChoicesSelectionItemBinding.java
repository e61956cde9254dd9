/*
 * Binds the layout of one selection item to typed fields: a LinearLayout root with two TextViews,
 * a leader and a content text. Either inflate overload creates a fresh item tree and passes it to
 * bind. bind looks up content first and leader second, and throws naming the first id it cannot
 * find. Each inflate call produces a new tree and a new binding tied to it.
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

public final class LayoutParagraphChoicesSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paragraphChoicesSelectionItemContent;

  @NonNull
  public final TextView paragraphChoicesSelectionItemLeader;

  private LayoutParagraphChoicesSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paragraphChoicesSelectionItemContent,
      @NonNull TextView paragraphChoicesSelectionItemLeader) {
    this.rootView = rootView;
    this.paragraphChoicesSelectionItemContent = paragraphChoicesSelectionItemContent;
    this.paragraphChoicesSelectionItemLeader = paragraphChoicesSelectionItemLeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParagraphChoicesSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the item is returned detached, and the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParagraphChoicesSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields layout params suited to parent, while any
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.layout_paragraph_choices_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParagraphChoicesSelectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // Content is checked before leader, so an item missing both reports
      // paragraph_choices_selection_item_content.
      id = R.id.paragraph_choices_selection_item_content;
      TextView paragraphChoicesSelectionItemContent = ViewBindings.findChildViewById(rootView, id);
      if (paragraphChoicesSelectionItemContent == null) {
        break missingId;
      }

      id = R.id.paragraph_choices_selection_item_leader;
      TextView paragraphChoicesSelectionItemLeader = ViewBindings.findChildViewById(rootView, id);
      if (paragraphChoicesSelectionItemLeader == null) {
        break missingId;
      }

      // Both text views are non-null here, and the root is cast to LinearLayout only at this
      // point.
      return new LayoutParagraphChoicesSelectionItemBinding((LinearLayout) rootView,
          paragraphChoicesSelectionItemContent, paragraphChoicesSelectionItemLeader);
    }
    // id holds the value from the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
