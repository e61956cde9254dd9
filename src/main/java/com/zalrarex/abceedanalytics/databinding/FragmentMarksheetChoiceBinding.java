/*
 * Gives typed access to the fragment_marksheet_choice layout, a RelativeLayout root with one
 * ListView child. inflate builds the tree, and bind checks that the list is present, then either
 * returns a filled instance or throws with the list's resource name.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMarksheetChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root.
   */
  @NonNull
  public final RelativeLayout fragmentMarksheetChoice;

  @NonNull
  public final ListView listTest;

  private FragmentMarksheetChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentMarksheetChoice, @NonNull ListView listTest) {
    this.rootView = rootView;
    this.fragmentMarksheetChoice = fragmentMarksheetChoice;
    this.listTest = listTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarksheetChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarksheetChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params without attaching; addView attaches
    // only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_marksheet_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarksheetChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only one child to check, the block breaks out just when list_test is absent, so the
    // thrown message can name nothing else.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before the list
      // lookup.
      RelativeLayout fragmentMarksheetChoice = (RelativeLayout) rootView;

      id = R.id.list_test;
      ListView listTest = ViewBindings.findChildViewById(rootView, id);
      if (listTest == null) {
        break missingId;
      }

      return new FragmentMarksheetChoiceBinding((RelativeLayout) rootView, fragmentMarksheetChoice,
          listTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
