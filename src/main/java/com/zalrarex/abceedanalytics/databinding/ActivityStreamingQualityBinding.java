/*
 * Holds typed references to the views of the streaming-quality screen: an AppBarLayout, a Toolbar
 * and a VerticalListRadioGroup inside a LinearLayoutCompat root. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or they call bind
 * directly on a tree that is already inflated. bind resolves each required child once, so the
 * public fields can be read afterwards without further lookups.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioGroup;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStreamingQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView; it is taken by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat activityStreamingQuality;

  @NonNull
  public final AppBarLayout streamingQualityAppbar;

  @NonNull
  public final VerticalListRadioGroup streamingQualityList;

  @NonNull
  public final Toolbar streamingQualityToolBar;

  private ActivityStreamingQualityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityStreamingQuality,
      @NonNull AppBarLayout streamingQualityAppbar,
      @NonNull VerticalListRadioGroup streamingQualityList,
      @NonNull Toolbar streamingQualityToolBar) {
    this.rootView = rootView;
    this.activityStreamingQuality = activityStreamingQuality;
    this.streamingQualityAppbar = streamingQualityAppbar;
    this.streamingQualityList = streamingQualityList;
    this.streamingQualityToolBar = streamingQualityToolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamingQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamingQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below when requested.
    View root = inflater.inflate(R.layout.activity_streaming_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamingQualityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so a break leaves it pointing at the view that was not
    // found. For example, if the appbar exists but the list does not, the message names the
    // streaming_quality_list resource.
    missingId: {
      // The cast throws ClassCastException if the passed view is not a LinearLayoutCompat, before
      // any child is looked up.
      LinearLayoutCompat activityStreamingQuality = (LinearLayoutCompat) rootView;

      id = R.id.streaming_quality_appbar;
      AppBarLayout streamingQualityAppbar = ViewBindings.findChildViewById(rootView, id);
      if (streamingQualityAppbar == null) {
        break missingId;
      }

      id = R.id.streaming_quality_list;
      VerticalListRadioGroup streamingQualityList = ViewBindings.findChildViewById(rootView, id);
      if (streamingQualityList == null) {
        break missingId;
      }

      id = R.id.streamingQualityToolBar;
      Toolbar streamingQualityToolBar = ViewBindings.findChildViewById(rootView, id);
      if (streamingQualityToolBar == null) {
        break missingId;
      }

      return new ActivityStreamingQualityBinding((LinearLayoutCompat) rootView,
          activityStreamingQuality, streamingQualityAppbar, streamingQualityList,
          streamingQualityToolBar);
    }
    // Reached only through a break; a missing view is reported as a NullPointerException instead
    // of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
