/*
 * Binds the test_choice_item layout: a RelativeLayout root with two RelativeLayout children and
 * two TextViews, held as final fields. Callers inflate through the overloads or pass an existing
 * root to bind. bind finds each child in turn and calls the private constructor only when all four
 * are present. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class TestChoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout downloadedIcon;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView noteData;

  @NonNull
  public final RelativeLayout progressBarLoading;

  private TestChoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout downloadedIcon, @NonNull TextView level, @NonNull TextView noteData,
      @NonNull RelativeLayout progressBarLoading) {
    this.rootView = rootView;
    this.downloadedIcon = downloadedIcon;
    this.level = level;
    this.noteData = noteData;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent's layout parameters apply while the view stays
    // detached. It is then added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.test_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each stores its id first, so a break reports the earliest
    // missing view. For example, with level and progressBarLoading both absent, the message names
    // level, because downloadedIcon is found and level is checked next.
    missingId: {
      id = R.id.downloadedIcon;
      // findChildViewById searches the root's children and their descendants, not the root. A
      // found view of the wrong type throws ClassCastException instead of reaching the missing-id
      // path.
      RelativeLayout downloadedIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.noteData;
      TextView noteData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteData == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      RelativeLayout progressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a mistyped root
      // surfaces as ClassCastException after the lookups.
      return new TestChoiceItemBinding((RelativeLayout) rootView, downloadedIcon, level, noteData,
          progressBarLoading);
    }
    // The stored id is resolved to its resource name so the exception identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
