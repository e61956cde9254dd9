/*
 * Binds the fragment_ondoku layout, a ScrollView root holding a RollingIndicateTextView and a
 * ReadingContainerUnScrollView. The inflate methods inflate the layout and pass the root to bind.
 * bind looks both children up by id and either builds the binding or throws, naming the first one
 * missing.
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
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerUnScrollView;

public final class FragmentOndokuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RollingIndicateTextView audioRecognitionReviewSpeakingScenario;

  @NonNull
  public final ReadingContainerUnScrollView readingContainer;

  /**
   * Private; called only from bind once both children have been found.
   */
  private FragmentOndokuBinding(@NonNull ScrollView rootView,
      @NonNull RollingIndicateTextView audioRecognitionReviewSpeakingScenario,
      @NonNull ReadingContainerUnScrollView readingContainer) {
    this.rootView = rootView;
    this.audioRecognitionReviewSpeakingScenario = audioRecognitionReviewSpeakingScenario;
    this.readingContainer = readingContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOndokuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOndokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ondoku, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both lookups run before the ScrollView cast. A root of another type with both ids present
   * passes every lookup and then fails with ClassCastException when the binding is built.
   */
  @NonNull
  public static FragmentOndokuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // audio_recognition_review_speaking_scenario sorts before reading_container, so if both are
      // missing only this one is named.
      id = R.id.audio_recognition_review_speaking_scenario;
      RollingIndicateTextView audioRecognitionReviewSpeakingScenario = (RollingIndicateTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecognitionReviewSpeakingScenario == null) {
        break missingId;
      }

      id = R.id.reading_container;
      ReadingContainerUnScrollView readingContainer = (ReadingContainerUnScrollView) ViewBindings.findChildViewById(rootView, id);
      if (readingContainer == null) {
        break missingId;
      }

      return new FragmentOndokuBinding((ScrollView) rootView,
          audioRecognitionReviewSpeakingScenario, readingContainer);
    }
    // The failing id is turned into its package:type/entry name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
