/*
 * Binds the study-contents base layout to typed fields: a RelativeLayout root holding three
 * FragmentContainerViews and a RelativeLayout found under the progress_bar_loading id. Both
 * inflate overloads inflate the layout and pass the root to bind, and bind can also be called on a
 * tree inflated elsewhere. Each field is resolved once in bind. Construction fails with an
 * exception rather than producing a binding with a null field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityStudyContentsBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout activityStudyContentsBase;

  @NonNull
  public final FragmentContainerView explanationFragmentContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Found by id like the containers but typed as a RelativeLayout. A view of another type under
   * that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final FragmentContainerView supplemetFragmentContainer;

  private ActivityStudyContentsBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStudyContentsBase,
      @NonNull FragmentContainerView explanationFragmentContainer,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull RelativeLayout progressBarLoading,
      @NonNull FragmentContainerView supplemetFragmentContainer) {
    this.rootView = rootView;
    this.activityStudyContentsBase = activityStudyContentsBase;
    this.explanationFragmentContainer = explanationFragmentContainer;
    this.fragmentContainer = fragmentContainer;
    this.progressBarLoading = progressBarLoading;
    this.supplemetFragmentContainer = supplemetFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyContentsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyContentsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root while attaching stays
    // off; addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_contents_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyContentsBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order explanation container, fragment container, loading view,
    // supplemet container, and id is overwritten before each. The reported name is therefore that
    // of the first one absent: with all four absent, the message names
    // explanation_fragment_container.
    missingId: {
      RelativeLayout activityStudyContentsBase = (RelativeLayout) rootView;

      id = R.id.explanation_fragment_container;
      FragmentContainerView explanationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (explanationFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.supplemet_fragment_container;
      FragmentContainerView supplemetFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (supplemetFragmentContainer == null) {
        break missingId;
      }

      // The root is cast again for the private field, so both root references point to the same
      // view.
      return new ActivityStudyContentsBaseBinding((RelativeLayout) rootView,
          activityStudyContentsBase, explanationFragmentContainer, fragmentContainer,
          progressBarLoading, supplemetFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
