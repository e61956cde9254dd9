/*
 * Binds the fragment_audio_recognition2_speech layout: a ScrollView root holding one required
 * child of the project's RollingIndicateTextView class. Both inflate overloads produce the layout
 * root and hand it to bind. bind finds that child by ID and throws a NullPointerException naming
 * the ID if it is absent. Otherwise it returns a binding holding the root and the child.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.text.RollingIndicateTextView;

public final class FragmentAudioRecognition2SpeechBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RollingIndicateTextView audioRecognitionReviewSpeakingScenario;

  private FragmentAudioRecognition2SpeechBinding(@NonNull ScrollView rootView,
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
  public static FragmentAudioRecognition2SpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRecognition2SpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_recognition2_speech, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRecognition2SpeechBinding bind(@NonNull View rootView) {
    int id = R.id.audioRecognitionReviewSpeakingScenario;
    // A view under this ID of another class fails the cast with a ClassCastException rather than
    // the missing-view error.
    RollingIndicateTextView audioRecognitionReviewSpeakingScenario = (RollingIndicateTextView) ViewBindings.findChildViewById(rootView, id);
    if (audioRecognitionReviewSpeakingScenario == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a ScrollView fails this cast with a ClassCastException.
    return new FragmentAudioRecognition2SpeechBinding((ScrollView) rootView,
        audioRecognitionReviewSpeakingScenario);
  }
}
