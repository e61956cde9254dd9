/*
 * Binds a popup layout whose CardView root holds one RecyclerView. inflate creates the root
 * detached, attaches it only on request, and passes it to bind. bind looks up the list by id and
 * throws an exception naming it if it is absent. Otherwise it casts the root and stores both
 * views.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutCustomSelectorPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView customSelectorPopupRecyclerView;

  private LayoutCustomSelectorPopupBinding(@NonNull CardView rootView,
      @NonNull RecyclerView customSelectorPopupRecyclerView) {
    this.rootView = rootView;
    this.customSelectorPopupRecyclerView = customSelectorPopupRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSelectorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSelectorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it; with
    // false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_custom_selector_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSelectorPopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      // This is the only lookup. When it fails, id still holds this value, so the error below
      // always names custom_selector_popup_recycler_view.
      id = R.id.custom_selector_popup_recycler_view;
      RecyclerView customSelectorPopupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customSelectorPopupRecyclerView == null) {
        break missingId;
      }

      // The CardView cast follows the lookup, so a root without the list reports the missing view
      // even when the root is of the wrong type.
      return new LayoutCustomSelectorPopupBinding((CardView) rootView,
          customSelectorPopupRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
