/*
 * Binds the activity_chat layout: a RelativeLayout root holding a FrameLayout fragment container,
 * a toolbar and a toolbar text. inflate builds the views and hands the root to bind. bind fetches
 * each child by id and constructs the binding only when all three are present. Otherwise it throws
 * NullPointerException naming the missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar registerToolBar;

  @NonNull
  public final TextView textToolBar;

  @NonNull
  private final RelativeLayout rootView;

  private ActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar registerToolBar,
      @NonNull TextView textToolBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.registerToolBar = registerToolBar;
    this.textToolBar = textToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters during inflation. Attaching happens
    // solely through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on a break it names the first absent view. If
    // register_tool_bar is missing, text_tool_bar is never searched and the message names
    // register_tool_bar.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.register_tool_bar;
      Toolbar registerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registerToolBar == null) {
        break missingId;
      }

      id = R.id.text_tool_bar;
      TextView textToolBar = ViewBindings.findChildViewById(rootView, id);
      if (textToolBar == null) {
        break missingId;
      }

      return new ActivityChatBinding((RelativeLayout) rootView, fragmentContainer, registerToolBar,
          textToolBar);
    }
    // The id-to-name lookup happens only on this failure path, just before the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
