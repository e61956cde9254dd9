/*
 * Wraps the library shelf layout in typed references: a CoordinatorLayout container, an
 * empty-state message, a SearchInputView, a LibraryShelfInnerHeaderView, a loading ProgressBar and
 * a RecyclerView. inflate creates the tree and calls bind, which resolves the six children in a
 * fixed order. bind either returns a binding with every field set or throws a NullPointerException
 * carrying the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.SearchInputView;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryShelfInnerHeaderView;

public final class FragmentLibraryShelfBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike some bindings, the root has no public field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout libraryShelfContainer;

  @NonNull
  public final TextView libraryShelfEmptyMessage;

  /**
   * Typed as the app's SearchInputView. The view under this id must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SearchInputView libraryShelfFilterInputText;

  /**
   * Likewise tied to LibraryShelfInnerHeaderView, so changing the layout's view class here
   * requires changing this type too.
   */
  @NonNull
  public final LibraryShelfInnerHeaderView libraryShelfHeader;

  @NonNull
  public final ProgressBar libraryShelfLoadingIndicator;

  @NonNull
  public final RecyclerView libraryShelfRecyclerview;

  private FragmentLibraryShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout libraryShelfContainer,
      @NonNull TextView libraryShelfEmptyMessage,
      @NonNull SearchInputView libraryShelfFilterInputText,
      @NonNull LibraryShelfInnerHeaderView libraryShelfHeader,
      @NonNull ProgressBar libraryShelfLoadingIndicator,
      @NonNull RecyclerView libraryShelfRecyclerview) {
    this.rootView = rootView;
    this.libraryShelfContainer = libraryShelfContainer;
    this.libraryShelfEmptyMessage = libraryShelfEmptyMessage;
    this.libraryShelfFilterInputText = libraryShelfFilterInputText;
    this.libraryShelfHeader = libraryShelfHeader;
    this.libraryShelfLoadingIndicator = libraryShelfLoadingIndicator;
    this.libraryShelfRecyclerview = libraryShelfRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so root layout params from XML are not resolved and the returned view is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned even when a parent is given.
    // Attachment happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_library_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryShelfBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id still holding the id just looked up. The return at the block's
    // end is the only success path, reached when all six views exist.
    missingId: {
      id = R.id.library_shelf_container;
      CoordinatorLayout libraryShelfContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (libraryShelfContainer == null) {
        break missingId;
      }

      id = R.id.library_shelf_empty_message;
      TextView libraryShelfEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (libraryShelfEmptyMessage == null) {
        break missingId;
      }

      id = R.id.library_shelf_filter_input_text;
      // A custom view class mismatch fails here with ClassCastException rather than reaching the
      // missing-id error.
      SearchInputView libraryShelfFilterInputText = (SearchInputView) ViewBindings.findChildViewById(rootView, id);
      if (libraryShelfFilterInputText == null) {
        break missingId;
      }

      id = R.id.library_shelf_header;
      LibraryShelfInnerHeaderView libraryShelfHeader = (LibraryShelfInnerHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (libraryShelfHeader == null) {
        break missingId;
      }

      id = R.id.library_shelf_loading_indicator;
      ProgressBar libraryShelfLoadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (libraryShelfLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.library_shelf_recyclerview;
      RecyclerView libraryShelfRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (libraryShelfRecyclerview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded.
      return new FragmentLibraryShelfBinding((ConstraintLayout) rootView, libraryShelfContainer,
          libraryShelfEmptyMessage, libraryShelfFilterInputText, libraryShelfHeader,
          libraryShelfLoadingIndicator, libraryShelfRecyclerview);
    }
    // For example, if library_shelf_recyclerview is absent, the last check breaks with id equal to
    // R.id.library_shelf_recyclerview, and that name ends the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
