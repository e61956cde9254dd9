/*
 * Binds a dictionary search result list item, a RelativeLayout root with a LinearLayout frame and
 * three text views for main text, sub text and book name. Inflating goes through bind, which looks
 * up book name, frame, main text and sub text in that order. If one cannot be found, it throws a
 * NullPointerException naming the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutFindDictResultListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  private LayoutFindDictResultListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookNameText, @NonNull LinearLayout mainFrame,
      @NonNull TextView mainText, @NonNull TextView subText) {
    this.rootView = rootView;
    this.bookNameText = bookNameText;
    this.mainFrame = mainFrame;
    this.mainText = mainText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindDictResultListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindDictResultListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Setting attachToParent to true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_find_dict_result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindDictResultListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves id on the lookup that failed. With book_name_text missing, the message
    // names it even if main_text or sub_text is also absent.
    missingId: {
      id = R.id.book_name_text;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      id = R.id.main_frame;
      // A view of another type at this id throws ClassCastException on assignment instead of being
      // reported as missing.
      LinearLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutFindDictResultListItemBinding((RelativeLayout) rootView, bookNameText,
          mainFrame, mainText, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
