/*
 * Binds question_what_is_prereading, where a FrameLayout root wraps a LinearLayoutCompat with the
 * same name as the layout. inflate builds the tree without attaching, attaches it on request and
 * calls bind. bind requires that one child and throws a NullPointerException naming its id if it
 * is absent.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class QuestionWhatIsPrereadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat questionWhatIsPrereading;

  private QuestionWhatIsPrereadingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat questionWhatIsPrereading) {
    this.rootView = rootView;
    this.questionWhatIsPrereading = questionWhatIsPrereading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionWhatIsPrereadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionWhatIsPrereadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the layout root, which bind needs; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.question_what_is_prereading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionWhatIsPrereadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.question_what_is_prereading;
      // If this id is found but the view is not a LinearLayoutCompat, the assignment throws
      // ClassCastException.
      LinearLayoutCompat questionWhatIsPrereading = ViewBindings.findChildViewById(rootView, id);
      if (questionWhatIsPrereading == null) {
        break missingId;
      }

      // The root is cast only after the child was found, so a missing child is reported before a
      // root that is not a FrameLayout.
      return new QuestionWhatIsPrereadingBinding((FrameLayout) rootView, questionWhatIsPrereading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
