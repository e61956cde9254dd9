/*
 * Inflates the chat-destination layout and binds a Button, a RelativeLayout and a ListView to
 * non-null fields. inflate hands the new root to bind, which checks the three IDs in order and
 * builds the instance only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID. The root must be a RelativeLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class FragmentChatDestinationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RelativeLayout continueButtonFrame;

  @NonNull
  public final ListView lvChatDestination;

  private FragmentChatDestinationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull RelativeLayout continueButtonFrame,
      @NonNull ListView lvChatDestination) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueButtonFrame = continueButtonFrame;
    this.lvChatDestination = lvChatDestination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and passed to bind. Attaching to
    // parent is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_chat_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDestinationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path after this block knows which ID failed.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_frame;
      RelativeLayout continueButtonFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueButtonFrame == null) {
        break missingId;
      }

      id = R.id.lv_chat_destination;
      ListView lvChatDestination = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvChatDestination == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentChatDestinationBinding((RelativeLayout) rootView, continueButton,
          continueButtonFrame, lvChatDestination);
    }
    // Lookup order decides what gets reported. If both continue_button and lv_chat_destination are
    // absent, only continue_button appears in the message, in the form ending in
    // id/continue_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
