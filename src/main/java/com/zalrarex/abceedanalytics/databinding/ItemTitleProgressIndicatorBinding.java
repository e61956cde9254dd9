/*
 * Binds the item_title_progress_indicator layout, a ConstraintLayout root with a Material
 * LinearProgressIndicator and two text views, to public final fields. inflate builds the tree, and
 * bind returns a binding only when all three children are found; otherwise it throws naming the
 * first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemTitleProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator itemProgressIndicatorBar;

  @NonNull
  public final TextView itemProgressIndicatorCounter;

  @NonNull
  public final TextView itemProgressIndicatorTitle;

  private ItemTitleProgressIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator itemProgressIndicatorBar,
      @NonNull TextView itemProgressIndicatorCounter,
      @NonNull TextView itemProgressIndicatorTitle) {
    this.rootView = rootView;
    this.itemProgressIndicatorBar = itemProgressIndicatorBar;
    this.itemProgressIndicatorCounter = itemProgressIndicatorCounter;
    this.itemProgressIndicatorTitle = itemProgressIndicatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching through addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_title_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleProgressIndicatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The bar is checked before the counter and title, so it is reported first when several are
      // missing.
      id = R.id.item_progress_indicator_bar;
      LinearProgressIndicator itemProgressIndicatorBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressIndicatorBar == null) {
        break missingId;
      }

      id = R.id.item_progress_indicator_counter;
      TextView itemProgressIndicatorCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressIndicatorCounter == null) {
        break missingId;
      }

      id = R.id.item_progress_indicator_title;
      TextView itemProgressIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressIndicatorTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root's ConstraintLayout cast is applied
      // here.
      return new ItemTitleProgressIndicatorBinding((ConstraintLayout) rootView,
          itemProgressIndicatorBar, itemProgressIndicatorCounter, itemProgressIndicatorTitle);
    }
    // Example: a layout with the bar and counter but no title leaves id at
    // R.id.item_progress_indicator_title, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
