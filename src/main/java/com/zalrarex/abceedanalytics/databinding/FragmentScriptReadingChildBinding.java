/*
 * Wraps the script-reading child layout, a RelativeLayout root holding one ReadingContainerView.
 * Both inflate overloads end in bind, which casts the root, checks the single looked-up view, and
 * only then builds the binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView;

public final class FragmentScriptReadingChildBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as baseLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, cast in bind, not a separate child view.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ReadingContainerView readingContainerView;

  private FragmentScriptReadingChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull ReadingContainerView readingContainerView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.readingContainerView = readingContainerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScriptReadingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller owns placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScriptReadingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under this method's control; with attachToParent true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_script_reading_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScriptReadingChildBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      // If the root is not a RelativeLayout, this cast throws ClassCastException before any ID
      // lookup happens.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.reading_container_view;
      // This is the only lookup, so reading_container_view is the only ID that the exception below
      // can report.
      ReadingContainerView readingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (readingContainerView == null) {
        break missingId;
      }

      return new FragmentScriptReadingChildBinding((RelativeLayout) rootView, baseLayout,
          readingContainerView);
    }
    // Converts the failed ID to its resource name and throws, so bind never returns a binding with
    // a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
