/*
 * Holds typed references to the views of the audio control panel layout, so callers can reach each
 * button, the spinner and the containers without looking them up again. Both inflate overloads
 * create the layout and pass it to bind. bind can also wrap a view tree that already exists. It
 * resolves every required view, fails on the first one that is missing, and only then calls the
 * private constructor. The resulting binding holds only final references into the single view tree
 * that was passed to bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentRichAudioBarControlPanelBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as
   * fragmentRichAudioBarControlPanel, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView autoNextBtn;

  @NonNull
  public final AppCompatImageView back3Sec;

  /**
   * Not found by an ID lookup: bind casts the root itself to fill this field, so it can never
   * cause the missing-view exception.
   */
  @NonNull
  public final LinearLayoutCompat fragmentRichAudioBarControlPanel;

  @NonNull
  public final AppCompatImageView iconPlay;

  @NonNull
  public final AppCompatImageView nextTrack;

  @NonNull
  public final AppCompatImageView prevTrack;

  @NonNull
  public final AppCompatImageView proceed3Sec;

  @NonNull
  public final ImageView repeat;

  @NonNull
  public final FlexboxLayout richAudioBarButtonGrp;

  @NonNull
  public final LinearLayoutCompat richAudioBarButtonPnl;

  @NonNull
  public final ImageView shuffle;

  @NonNull
  public final FrameLayout soundSpeedContainer;

  @NonNull
  public final AppCompatButton soundType;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final AppCompatImageView toggleA;

  @NonNull
  public final AppCompatImageView toggleB;

  @NonNull
  public final FrameLayout toggleButton;

  /**
   * Private, so instances only come from bind, which has already rejected a null result for every
   * looked-up view before getting here.
   */
  private FragmentRichAudioBarControlPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView autoNextBtn, @NonNull AppCompatImageView back3Sec,
      @NonNull LinearLayoutCompat fragmentRichAudioBarControlPanel,
      @NonNull AppCompatImageView iconPlay, @NonNull AppCompatImageView nextTrack,
      @NonNull AppCompatImageView prevTrack, @NonNull AppCompatImageView proceed3Sec,
      @NonNull ImageView repeat, @NonNull FlexboxLayout richAudioBarButtonGrp,
      @NonNull LinearLayoutCompat richAudioBarButtonPnl, @NonNull ImageView shuffle,
      @NonNull FrameLayout soundSpeedContainer, @NonNull AppCompatButton soundType,
      @NonNull Spinner spinner, @NonNull AppCompatImageView toggleA,
      @NonNull AppCompatImageView toggleB, @NonNull FrameLayout toggleButton) {
    this.rootView = rootView;
    this.autoNextBtn = autoNextBtn;
    this.back3Sec = back3Sec;
    this.fragmentRichAudioBarControlPanel = fragmentRichAudioBarControlPanel;
    this.iconPlay = iconPlay;
    this.nextTrack = nextTrack;
    this.prevTrack = prevTrack;
    this.proceed3Sec = proceed3Sec;
    this.repeat = repeat;
    this.richAudioBarButtonGrp = richAudioBarButtonGrp;
    this.richAudioBarButtonPnl = richAudioBarButtonPnl;
    this.shuffle = shuffle;
    this.soundSpeedContainer = soundSpeedContainer;
    this.soundType = soundType;
    this.spinner = spinner;
    this.toggleA = toggleA;
    this.toggleB = toggleB;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentRichAudioBarControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichAudioBarControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent is only used to create layout params for the
    // root, and attaching is left to addView below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_rich_audio_bar_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout missing any required view fails here rather than when a
    // field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentRichAudioBarControlPanelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID below.
    int id;
    // Lookups run in the order written and stop at the first miss. For example, if back3Sec and
    // toggleB were both absent, only back3Sec would be reported, because its check breaks out
    // before toggleB is searched.
    missingId: {
      id = R.id.autoNextBtn;
      // findChildViewById searches the descendants of rootView for this ID and returns null when
      // none matches, which each null check below relies on.
      AppCompatImageView autoNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoNextBtn == null) {
        break missingId;
      }

      id = R.id.back3Sec;
      AppCompatImageView back3Sec = ViewBindings.findChildViewById(rootView, id);
      if (back3Sec == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayoutCompat. It
      // runs after autoNextBtn and back3Sec have been found, so a miss on either of them is
      // reported first.
      LinearLayoutCompat fragmentRichAudioBarControlPanel = (LinearLayoutCompat) rootView;

      id = R.id.iconPlay;
      AppCompatImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.nextTrack;
      AppCompatImageView nextTrack = ViewBindings.findChildViewById(rootView, id);
      if (nextTrack == null) {
        break missingId;
      }

      id = R.id.prevTrack;
      AppCompatImageView prevTrack = ViewBindings.findChildViewById(rootView, id);
      if (prevTrack == null) {
        break missingId;
      }

      id = R.id.proceed3Sec;
      AppCompatImageView proceed3Sec = ViewBindings.findChildViewById(rootView, id);
      if (proceed3Sec == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.rich_audio_bar_button_grp;
      FlexboxLayout richAudioBarButtonGrp = ViewBindings.findChildViewById(rootView, id);
      if (richAudioBarButtonGrp == null) {
        break missingId;
      }

      id = R.id.rich_audio_bar_button_pnl;
      LinearLayoutCompat richAudioBarButtonPnl = ViewBindings.findChildViewById(rootView, id);
      if (richAudioBarButtonPnl == null) {
        break missingId;
      }

      id = R.id.shuffle;
      ImageView shuffle = ViewBindings.findChildViewById(rootView, id);
      if (shuffle == null) {
        break missingId;
      }

      id = R.id.sound_speed_container;
      FrameLayout soundSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (soundSpeedContainer == null) {
        break missingId;
      }

      id = R.id.sound_type;
      AppCompatButton soundType = ViewBindings.findChildViewById(rootView, id);
      if (soundType == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toggleA;
      AppCompatImageView toggleA = ViewBindings.findChildViewById(rootView, id);
      if (toggleA == null) {
        break missingId;
      }

      id = R.id.toggleB;
      AppCompatImageView toggleB = ViewBindings.findChildViewById(rootView, id);
      if (toggleB == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      FrameLayout toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root is passed twice: once as
      // rootView and once as fragmentRichAudioBarControlPanel.
      return new FragmentRichAudioBarControlPanelBinding((LinearLayoutCompat) rootView, autoNextBtn,
          back3Sec, fragmentRichAudioBarControlPanel, iconPlay, nextTrack, prevTrack, proceed3Sec,
          repeat, richAudioBarButtonGrp, richAudioBarButtonPnl, shuffle, soundSpeedContainer,
          soundType, spinner, toggleA, toggleB, toggleButton);
    }
    // id still holds the ID whose lookup failed. getResourceName turns that number into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
