/*
 * Binds the item_small_audio_seek_bar layout, whose RelativeLayout root carries one required child
 * exposed as activeView. inflate delegates to bind. bind returns the holder or throws naming the
 * missing child's resource.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemSmallAudioSeekBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast of their own.
   */
  @NonNull
  public final View activeView;

  private ItemSmallAudioSeekBarBinding(@NonNull RelativeLayout rootView,
      @NonNull View activeView) {
    this.rootView = rootView;
    this.activeView = activeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallAudioSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallAudioSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_small_audio_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallAudioSeekBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing child breaks out with id still set to R.id.activeView, the only ID tried.
    missingId: {
      id = R.id.activeView;
      View activeView = ViewBindings.findChildViewById(rootView, id);
      if (activeView == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a root of any other type fails here with a
      // ClassCastException.
      return new ItemSmallAudioSeekBarBinding((RelativeLayout) rootView, activeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
