/*
 * Binds the fragment_overlapping layout, whose root is a ScrollView, to four required child views,
 * one of them the app's RollingIndicateTextView. inflate creates the tree and passes its root to
 * bind. bind finds each child by ID in order and returns an instance only when all four are
 * present. The first absent ID is turned into its resource name and reported in a
 * NullPointerException.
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
import com.zalrarex.abceedanalytics.presentation.common.text.RollingIndicateTextView;

public final class FragmentOverlappingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; there is no separate public field for it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView overlappingBalloon;

  @NonNull
  public final TextView overlappingExplanation;

  /**
   * Must be a RollingIndicateTextView in the layout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RollingIndicateTextView overlappingPhrase;

  @NonNull
  public final TextView overlappingPhraseJa;

  private FragmentOverlappingBinding(@NonNull ScrollView rootView,
      @NonNull TextView overlappingBalloon, @NonNull TextView overlappingExplanation,
      @NonNull RollingIndicateTextView overlappingPhrase, @NonNull TextView overlappingPhraseJa) {
    this.rootView = rootView;
    this.overlappingBalloon = overlappingBalloon;
    this.overlappingExplanation = overlappingExplanation;
    this.overlappingPhrase = overlappingPhrase;
    this.overlappingPhraseJa = overlappingPhraseJa;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself, so root is the ScrollView. addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_overlapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlappingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set, skipping the constructor.
    missingId: {
      // These IDs are camelCase as declared in the layout, so the R.id names must match that
      // spelling exactly.
      id = R.id.overlappingBalloon;
      TextView overlappingBalloon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlappingBalloon == null) {
        break missingId;
      }

      id = R.id.overlappingExplanation;
      TextView overlappingExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlappingExplanation == null) {
        break missingId;
      }

      id = R.id.overlappingPhrase;
      RollingIndicateTextView overlappingPhrase = (RollingIndicateTextView) ViewBindings.findChildViewById(rootView, id);
      if (overlappingPhrase == null) {
        break missingId;
      }

      id = R.id.overlappingPhraseJa;
      TextView overlappingPhraseJa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlappingPhraseJa == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ScrollView surfaces here as a ClassCastException.
      return new FragmentOverlappingBinding((ScrollView) rootView, overlappingBalloon,
          overlappingExplanation, overlappingPhrase, overlappingPhraseJa);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
