/*
 * Binds a layout whose ScrollView root contains one required child of the project's
 * RollingIndicateTextView type and exposes that child as a field. inflate creates the tree and
 * hands the root to bind, which throws a NullPointerException naming the ID if the child is
 * absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.text.RollingIndicateTextView;

public final class FragmentKaraokeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RollingIndicateTextView audioRecognitionReviewSpeakingScenario;

  private FragmentKaraokeBinding(@NonNull ScrollView rootView,
      @NonNull RollingIndicateTextView audioRecognitionReviewSpeakingScenario) {
    this.rootView = rootView;
    this.audioRecognitionReviewSpeakingScenario = audioRecognitionReviewSpeakingScenario;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKaraokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKaraokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; attaching, if requested, happens
    // next.
    View root = inflater.inflate(R.layout.fragment_karaoke, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKaraokeBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, the block ends.
    int id;
    missingId: {
      id = R.id.audio_recognition_review_speaking_scenario;
      // The generic lookup returns the descendant with this ID, typed as the receiving variable; a
      // view of another class here raises ClassCastException.
      RollingIndicateTextView audioRecognitionReviewSpeakingScenario = ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionReviewSpeakingScenario == null) {
        break missingId;
      }

      // The root is cast to ScrollView to match getRoot()'s return type; a layout with another
      // root type throws here.
      return new FragmentKaraokeBinding((ScrollView) rootView,
          audioRecognitionReviewSpeakingScenario);
    }
    // With only one lookup, the name reported can only be that of
    // audio_recognition_review_speaking_scenario.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
