/*
 * Binds the book index layout to typed fields: a RelativeLayout root holding a close button, a
 * list and a title. inflate creates the layout and calls bind. bind looks up the three children in
 * the order close button, list, title, and stops at the first one that is absent. A complete set
 * goes to the private constructor; a gap becomes a NullPointerException naming the first missing
 * ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentBookIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private FragmentBookIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeButton, @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind work on the root alone. The attach step follows only
    // when it is asked for, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which the error message then names.
    int id;
    // id is set before each lookup, so after a break it identifies the view that failed. With both
    // list and title missing, only list is named.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout to match getRoot's type; a root of another class throws
      // ClassCastException.
      return new FragmentBookIndexBinding((RelativeLayout) rootView, closeButton, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
