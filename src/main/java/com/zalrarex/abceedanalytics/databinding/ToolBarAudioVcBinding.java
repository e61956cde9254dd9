/*
 * Wraps the audio toolbar layout and exposes its RelativeLayout root plus four required children
 * as typed final fields. Callers get an instance through inflate, which builds the tree and passes
 * it to bind, or through bind on a tree that is already inflated. bind looks up each child by id
 * and either builds the binding or throws, so the fields point at the same views for the binding's
 * whole lifetime.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolBarAudioVcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout homeBarLayout;

  @NonNull
  public final ImageView ivSortBarAudioVc;

  @NonNull
  public final Toolbar toolBarAudioVc;

  @NonNull
  public final TextView tvTitleBarAudioVc;

  private ToolBarAudioVcBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout homeBarLayout,
      @NonNull ImageView ivSortBarAudioVc, @NonNull Toolbar toolBarAudioVc,
      @NonNull TextView tvTitleBarAudioVc) {
    this.rootView = rootView;
    this.homeBarLayout = homeBarLayout;
    this.ivSortBarAudioVc = ivSortBarAudioVc;
    this.toolBarAudioVc = toolBarAudioVc;
    this.tvTitleBarAudioVc = tvTitleBarAudioVc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarAudioVcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarAudioVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of parent, while parent, if
    // given, still supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.tool_bar_audio_vc, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarAudioVcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.homeBarLayout;
      AppBarLayout homeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayout == null) {
        break missingId;
      }

      id = R.id.ivSortBarAudioVc;
      ImageView ivSortBarAudioVc = ViewBindings.findChildViewById(rootView, id);
      if (ivSortBarAudioVc == null) {
        break missingId;
      }

      id = R.id.toolBarAudioVc;
      Toolbar toolBarAudioVc = ViewBindings.findChildViewById(rootView, id);
      if (toolBarAudioVc == null) {
        break missingId;
      }

      id = R.id.tvTitleBarAudioVc;
      TextView tvTitleBarAudioVc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarAudioVc == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new ToolBarAudioVcBinding((RelativeLayout) rootView, homeBarLayout, ivSortBarAudioVc,
          toolBarAudioVc, tvTitleBarAudioVc);
    }
    // id still holds the value of the lookup that failed; for example, if the Toolbar is absent,
    // id is R.id.toolBarAudioVc and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
