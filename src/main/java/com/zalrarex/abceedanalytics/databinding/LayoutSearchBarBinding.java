/*
 * Binds the search-bar layout: a ConstraintLayout root holding an ImageButton, an ImageView and an
 * EditText. inflate creates the tree and hands it to bind. bind resolves the three children by ID
 * in a fixed order and throws NullPointerException naming the first one it cannot find, so the
 * private constructor only ever receives a complete set. The root is kept private and reached
 * through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton searchBarSearchCancelBtn;

  @NonNull
  public final ImageView searchBarSearchIcon;

  @NonNull
  public final EditText searchBarSearchText;

  private LayoutSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton searchBarSearchCancelBtn, @NonNull ImageView searchBarSearchIcon,
      @NonNull EditText searchBarSearchText) {
    this.rootView = rootView;
    this.searchBarSearchCancelBtn = searchBarSearchCancelBtn;
    this.searchBarSearchIcon = searchBarSearchIcon;
    this.searchBarSearchText = searchBarSearchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. The explicit
    // addView attaches it when asked, and a null parent with attachToParent true would throw
    // there.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding that view's ID. The code after the block
    // turns that ID into the error message.
    missingId: {
      id = R.id.searchBarSearchCancelBtn;
      ImageButton searchBarSearchCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBarSearchCancelBtn == null) {
        break missingId;
      }

      id = R.id.searchBarSearchIcon;
      ImageView searchBarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBarSearchIcon == null) {
        break missingId;
      }

      id = R.id.searchBarSearchText;
      EditText searchBarSearchText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarSearchText == null) {
        break missingId;
      }

      // The root's type is only checked at this cast. A root that is not a ConstraintLayout passes
      // every lookup and then throws ClassCastException here.
      return new LayoutSearchBarBinding((ConstraintLayout) rootView, searchBarSearchCancelBtn,
          searchBarSearchIcon, searchBarSearchText);
    }
    // Reached only through a break. getResourceName makes the exception name the missing ID rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
