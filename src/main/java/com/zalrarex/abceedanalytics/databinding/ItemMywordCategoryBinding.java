/*
 * Binds the category item layout: a RelativeLayout root with a CheckBox child. inflate creates the
 * layout and hands its root to bind. bind looks up the checkbox by id and reuses the root as
 * mainFrame, then builds the instance or throws when the checkbox is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemMywordCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout mainFrame;

  private ItemMywordCategoryBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout mainFrame) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMywordCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMywordCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as bind's input; attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_myword_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a RelativeLayout or the checkbox id points at
   * another widget type.
   */
  @NonNull
  public static ItemMywordCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Done after the checkbox lookup and without touching id, so id still names the checkbox
      // when the block is left.
      RelativeLayout mainFrame = (RelativeLayout) rootView;

      return new ItemMywordCategoryBinding((RelativeLayout) rootView, checkbox, mainFrame);
    }
    // The only lookup that can fail is the checkbox, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
