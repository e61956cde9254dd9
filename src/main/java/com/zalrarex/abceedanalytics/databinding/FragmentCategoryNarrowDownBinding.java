/*
 * Binds the category narrow-down layout, a FrameLayout root with close and complete buttons, a
 * contents frame, a list and a title. inflate builds the tree and calls bind; bind finds five
 * children in order, reuses the root for fragmentCategoryNarrowDown, and either builds the
 * instance or throws NullPointerException with the first missing id's name. Fields are set once in
 * the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentCategoryNarrowDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final LinearLayout contentsFrame;

  /**
   * The same object as rootView, assigned in bind without a search.
   */
  @NonNull
  public final FrameLayout fragmentCategoryNarrowDown;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private FragmentCategoryNarrowDownBinding(@NonNull FrameLayout rootView,
      @NonNull Button closeButton, @NonNull Button completeButton,
      @NonNull LinearLayout contentsFrame, @NonNull FrameLayout fragmentCategoryNarrowDown,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.completeButton = completeButton;
    this.contentsFrame = contentsFrame;
    this.fragmentCategoryNarrowDown = fragmentCategoryNarrowDown;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryNarrowDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryNarrowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so the returned binding's root is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_category_narrow_down, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    // Binding follows attaching, so a missing child throws after the view is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryNarrowDownBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in the order closeButton, complete_button, contents_frame, list, title, which
      // decides which id is reported when several are absent.
      id = R.id.closeButton;
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.complete_button;
      Button completeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.contents_frame;
      LinearLayout contentsFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentsFrame == null) {
        break missingId;
      }

      // Cast without a lookup; it leaves id at R.id.contents_frame and throws ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout fragmentCategoryNarrowDown = (FrameLayout) rootView;

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentCategoryNarrowDownBinding((FrameLayout) rootView, closeButton,
          completeButton, contentsFrame, fragmentCategoryNarrowDown, list, title);
    }
    // Names the first absent id in lookup order, for example
    // com.zalrarex.abceedanalytics:id/complete_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
