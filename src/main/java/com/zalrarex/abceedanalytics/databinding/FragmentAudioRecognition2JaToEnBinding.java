/*
 * Binds the fragment_audio_recognition2_ja_to_en layout, whose ScrollView root must contain a
 * TextView with the japanese_sentence ID, and exposes that TextView as a field. inflate creates
 * the layout and passes its root to bind, which throws a NullPointerException naming the ID if the
 * TextView is missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class FragmentAudioRecognition2JaToEnBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView japaneseSentence;

  private FragmentAudioRecognition2JaToEnBinding(@NonNull ScrollView rootView,
      @NonNull TextView japaneseSentence) {
    this.rootView = rootView;
    this.japaneseSentence = japaneseSentence;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioRecognition2JaToEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRecognition2JaToEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, and the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_audio_recognition2_ja_to_en, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRecognition2JaToEnBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block, so the throw sits right after the null
    // check.
    int id = R.id.japanese_sentence;
    TextView japaneseSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (japaneseSentence == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a ScrollView fails this cast with a ClassCastException.
    return new FragmentAudioRecognition2JaToEnBinding((ScrollView) rootView, japaneseSentence);
  }
}
