/*
 * Holds typed references to a FrameLayout root and to the single FragmentContainerView found
 * inside it. inflate builds the tree from R.layout.activity_video_phrase_study and passes it to
 * bind. bind casts the root, looks up the container by ID, and throws with that ID's resource name
 * if the container is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityVideoPhraseStudyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root and not from a lookup.
   */
  @NonNull
  public final FrameLayout activityVideoPhraseStudy;

  @NonNull
  public final FragmentContainerView videoPhraseStudyFragmentContainer;

  private ActivityVideoPhraseStudyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityVideoPhraseStudy,
      @NonNull FragmentContainerView videoPhraseStudyFragmentContainer) {
    this.rootView = rootView;
    this.activityVideoPhraseStudy = activityVideoPhraseStudy;
    this.videoPhraseStudyFragmentContainer = videoPhraseStudyFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPhraseStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, and that case requires a
   * non-null parent. Otherwise parent only shapes the root's layout parameters.
   */
  @NonNull
  public static ActivityVideoPhraseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_phrase_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPhraseStudyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its ID.
    int id;
    missingId: {
      FrameLayout activityVideoPhraseStudy = (FrameLayout) rootView;

      id = R.id.videoPhraseStudyFragmentContainer;
      // The search covers only the root's descendants, so the container must sit below the
      // FrameLayout rather than be the root itself. A view with this ID but another type throws
      // ClassCastException here.
      FragmentContainerView videoPhraseStudyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyFragmentContainer == null) {
        break missingId;
      }

      return new ActivityVideoPhraseStudyBinding((FrameLayout) rootView, activityVideoPhraseStudy,
          videoPhraseStudyFragmentContainer);
    }
    // With a single lookup, id can only be R.id.videoPhraseStudyFragmentContainer when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
