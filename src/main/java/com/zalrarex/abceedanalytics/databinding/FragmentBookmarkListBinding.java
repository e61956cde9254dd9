/*
 * Wraps one inflated bookmark-list layout and keeps direct references to its seven required child
 * views, with the LinearLayout root held apart for getRoot. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind on a view tree they
 * already have. bind checks each child in a fixed order and builds the instance only once all are
 * found; otherwise it throws, so a returned binding never holds a null field. All fields are final
 * and set once in the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentBookmarkListBinding implements ViewBinding {
  @NonNull
  public final Button bookmarkEditBtn;

  @NonNull
  public final ConstraintLayout bookmarkEditMenuPnl;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as LinearLayout because bind casts the given view to that class; getRoot returns this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentBookmarkListBinding(@NonNull LinearLayout rootView,
      @NonNull Button bookmarkEditBtn, @NonNull ConstraintLayout bookmarkEditMenuPnl,
      @NonNull Button deleteBtn, @NonNull View divider, @NonNull View divider2,
      @NonNull TextView header, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.bookmarkEditBtn = bookmarkEditBtn;
    this.bookmarkEditMenuPnl = bookmarkEditMenuPnl;
    this.deleteBtn = deleteBtn;
    this.divider = divider;
    this.divider2 = divider2;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to it, but never asks the inflater to
    // attach; attaching happens below, so the returned root is the layout itself rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_bookmark_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so on a missing child the view has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; for example, if bookmark_edit_btn and bookmark_edit_menu_pnl are found but delete_btn
    // is not, id equals R.id.delete_btn at the break.
    missingId: {
      id = R.id.bookmark_edit_btn;
      Button bookmarkEditBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkEditBtn == null) {
        break missingId;
      }

      id = R.id.bookmark_edit_menu_pnl;
      ConstraintLayout bookmarkEditMenuPnl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkEditMenuPnl == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout; each cast
      // above does the same if a view with that id has another type.
      return new FragmentBookmarkListBinding((LinearLayout) rootView, bookmarkEditBtn,
          bookmarkEditMenuPnl, deleteBtn, divider, divider2, header, list);
    }
    // Gives the full name, for example com.zalrarex.abceedanalytics:id/delete_btn, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
