/*
 * Binds a layout that holds a single embedded web view. inflate creates the layout and passes its
 * root to bind. bind finds the web view by ID and wraps it with the root in a new binding, or
 * throws a NullPointerException naming the ID if the view is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebView;

public final class FragmentBookDictionaryBrowsingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmbeddedWebView bookDictionaryWebView;

  /**
   * Private, so instances come only through bind, after the web view lookup has succeeded.
   */
  private FragmentBookDictionaryBrowsingBinding(@NonNull FrameLayout rootView,
      @NonNull EmbeddedWebView bookDictionaryWebView) {
    this.rootView = rootView;
    this.bookDictionaryWebView = bookDictionaryWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDictionaryBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDictionaryBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes the root's layout parameters here. Attaching happens explicitly below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_dictionary_browsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDictionaryBrowsingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which the error message then names.
    int id;
    missingId: {
      // The lookup uses the layout's ID, book_dictionary_web_view, not the field name.
      id = R.id.book_dictionary_web_view;
      EmbeddedWebView bookDictionaryWebView = ViewBindings.findChildViewById(rootView, id);
      if (bookDictionaryWebView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another class throws ClassCastException.
      return new FragmentBookDictionaryBrowsingBinding((FrameLayout) rootView,
          bookDictionaryWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
