/*
 * Binds a single-key layout: a RelativeLayout root holding one TextView, keyCharacter. inflate
 * inflates the layout and passes the root to bind, and bind can also be applied to an already
 * inflated key view. bind throws, naming the ID, when the TextView is missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutKeyviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView keyCharacter;

  /**
   * Only bind calls this, after a successful lookup, so keyCharacter is never null.
   */
  private LayoutKeyviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView keyCharacter) {
    this.rootView = rootView;
    this.keyCharacter = keyCharacter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the key's root, not the parent, is handed to bind; the attach,
    // when requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_keyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyviewBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // With one lookup, the only ID that can reach the exception below is key_character.
    missingId: {
      id = R.id.key_character;
      TextView keyCharacter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyCharacter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutKeyviewBinding((RelativeLayout) rootView, keyCharacter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
