/*
 * Gives typed, non-null access to the views of the layout_media_control layout, whose root is a
 * LinearLayoutCompat. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated view to bind, and both paths end in bind. bind looks up all twelve
 * child views by id and builds the binding only when every one is found. After construction the
 * binding holds nothing but final view references, so the fields can be read in any order. A
 * missing view stops construction with a NullPointerException that names that view's resource.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider;

/**
 * Each public field holds a view found once in bind, and because the fields are final a binding
 * stays tied to the view tree it was built from.
 */
public final class LayoutMediaControlBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView currentDurationTxt;

  @NonNull
  public final AppCompatImageButton ffwd3secBtn;

  @NonNull
  public final AppCompatImageButton fwdTrackBtn;

  @NonNull
  public final LinearLayoutCompat mediaControlManipulateBox;

  @NonNull
  public final LinearLayoutCompat mediaControlProgressPnl;

  @NonNull
  public final AppCompatImageButton playBtn;

  @NonNull
  public final AppCompatImageButton prevTrackBtn;

  @NonNull
  public final AppCompatImageButton repeatModeBtn;

  @NonNull
  public final AppCompatImageButton rew3secBtn;

  @NonNull
  public final MultiSlider seekBar;

  @NonNull
  public final AppCompatButton speedRateBtn;

  @NonNull
  public final TextView totalDurationTxt;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutMediaControlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView currentDurationTxt, @NonNull AppCompatImageButton ffwd3secBtn,
      @NonNull AppCompatImageButton fwdTrackBtn,
      @NonNull LinearLayoutCompat mediaControlManipulateBox,
      @NonNull LinearLayoutCompat mediaControlProgressPnl, @NonNull AppCompatImageButton playBtn,
      @NonNull AppCompatImageButton prevTrackBtn, @NonNull AppCompatImageButton repeatModeBtn,
      @NonNull AppCompatImageButton rew3secBtn, @NonNull MultiSlider seekBar,
      @NonNull AppCompatButton speedRateBtn, @NonNull TextView totalDurationTxt) {
    this.rootView = rootView;
    this.currentDurationTxt = currentDurationTxt;
    this.ffwd3secBtn = ffwd3secBtn;
    this.fwdTrackBtn = fwdTrackBtn;
    this.mediaControlManipulateBox = mediaControlManipulateBox;
    this.mediaControlProgressPnl = mediaControlProgressPnl;
    this.playBtn = playBtn;
    this.prevTrackBtn = prevTrackBtn;
    this.repeatModeBtn = repeatModeBtn;
    this.rew3secBtn = rew3secBtn;
    this.seekBar = seekBar;
    this.speedRateBtn = speedRateBtn;
    this.totalDurationTxt = totalDurationTxt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutMediaControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build matching layout params; attaching,
    // when requested, happens in the next step through addView.
    View root = inflater.inflate(R.layout.layout_media_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block past the return
    // with id still set to the failed id. For example, if play_btn is absent, the five lookups
    // before it succeed, id equals R.id.play_btn, and the message ends with a name of the form
    // package:id/play_btn.
    missingId: {
      id = R.id.current_duration_txt;
      // findChildViewById searches the descendants of rootView, and the cast throws
      // ClassCastException if the view under this id is not a TextView.
      TextView currentDurationTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDurationTxt == null) {
        break missingId;
      }

      id = R.id.ffwd_3sec_btn;
      AppCompatImageButton ffwd3secBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ffwd3secBtn == null) {
        break missingId;
      }

      id = R.id.fwd_track_btn;
      AppCompatImageButton fwdTrackBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fwdTrackBtn == null) {
        break missingId;
      }

      id = R.id.mediaControlManipulateBox;
      LinearLayoutCompat mediaControlManipulateBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mediaControlManipulateBox == null) {
        break missingId;
      }

      id = R.id.mediaControlProgressPnl;
      LinearLayoutCompat mediaControlProgressPnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mediaControlProgressPnl == null) {
        break missingId;
      }

      id = R.id.play_btn;
      AppCompatImageButton playBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.prev_track_btn;
      AppCompatImageButton prevTrackBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (prevTrackBtn == null) {
        break missingId;
      }

      id = R.id.repeat_mode_btn;
      AppCompatImageButton repeatModeBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (repeatModeBtn == null) {
        break missingId;
      }

      id = R.id.rew_3sec_btn;
      AppCompatImageButton rew3secBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rew3secBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      MultiSlider seekBar = (MultiSlider) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speedRateBtn;
      AppCompatButton speedRateBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (speedRateBtn == null) {
        break missingId;
      }

      id = R.id.total_duration_txt;
      TextView totalDurationTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalDurationTxt == null) {
        break missingId;
      }

      // This cast requires the bound view itself to be a LinearLayoutCompat; any other root type
      // throws ClassCastException even when all twelve children are present.
      return new LayoutMediaControlBinding((LinearLayoutCompat) rootView, currentDurationTxt,
          ffwd3secBtn, fwdTrackBtn, mediaControlManipulateBox, mediaControlProgressPnl, playBtn,
          prevTrackBtn, repeatModeBtn, rew3secBtn, seekBar, speedRateBtn, totalDurationTxt);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
