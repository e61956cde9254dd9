/*
 * Binds the gesture onboarding layout: a FrameLayout root holding a full-screen media control
 * view, a scrim, title and description labels, three indicator views, a panel and a next button.
 * Callers either inflate through one of the overloads or pass an existing root to bind. Each path
 * ends in a single bind call, which returns a fully populated, immutable holder or throws naming
 * the first absent view. No view is optional, so every field is non-null after construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.organisms.media.control.MoviePhraseFullScreenMediaControlView;

public final class FragmentMoviePhraseOnboardGestureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MoviePhraseFullScreenMediaControlView controlView;

  @NonNull
  public final AppCompatTextView descriptionLbl;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final FrameLayout fragmentMoviePhraseOnboardGesture;

  /**
   * The three indicators are plain Views, so any View subclass at these ids binds without a cast
   * failure.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final LinearLayoutCompat moviePhraseOnboardGesturePnl;

  @NonNull
  public final AppCompatButton nextBtn;

  /**
   * Also a plain View; bind only requires that some view carries the scrimView id.
   */
  @NonNull
  public final View scrimView;

  @NonNull
  public final AppCompatTextView titleLbl;

  private FragmentMoviePhraseOnboardGestureBinding(@NonNull FrameLayout rootView,
      @NonNull MoviePhraseFullScreenMediaControlView controlView,
      @NonNull AppCompatTextView descriptionLbl,
      @NonNull FrameLayout fragmentMoviePhraseOnboardGesture, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull View indicator3,
      @NonNull LinearLayoutCompat moviePhraseOnboardGesturePnl, @NonNull AppCompatButton nextBtn,
      @NonNull View scrimView, @NonNull AppCompatTextView titleLbl) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.descriptionLbl = descriptionLbl;
    this.fragmentMoviePhraseOnboardGesture = fragmentMoviePhraseOnboardGesture;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.moviePhraseOnboardGesturePnl = moviePhraseOnboardGesturePnl;
    this.nextBtn = nextBtn;
    this.scrimView = scrimView;
    this.titleLbl = titleLbl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviePhraseOnboardGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params come from a parent and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviePhraseOnboardGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root, so parent only feeds layout params;
    // the add happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_movie_phrase_onboard_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviePhraseOnboardGestureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.control_view;
      // First lookup; the order of these blocks decides which id is reported when several are
      // absent, e.g. a layout lacking both control_view and titleLbl reports control_view.
      MoviePhraseFullScreenMediaControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.descriptionLbl;
      AppCompatTextView descriptionLbl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLbl == null) {
        break missingId;
      }

      // No lookup, so id still holds descriptionLbl's value; the next step overwrites it before
      // any break can happen. The cast fails if the root is not a FrameLayout.
      FrameLayout fragmentMoviePhraseOnboardGesture = (FrameLayout) rootView;

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.movie_phrase_onboard_gesture_pnl;
      LinearLayoutCompat moviePhraseOnboardGesturePnl = ViewBindings.findChildViewById(rootView, id);
      if (moviePhraseOnboardGesturePnl == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.scrimView;
      View scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      AppCompatTextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      return new FragmentMoviePhraseOnboardGestureBinding((FrameLayout) rootView, controlView,
          descriptionLbl, fragmentMoviePhraseOnboardGesture, indicator1, indicator2, indicator3,
          moviePhraseOnboardGesturePnl, nextBtn, scrimView, titleLbl);
    }
    // Runs only after a break; getResourceName turns the recorded numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
