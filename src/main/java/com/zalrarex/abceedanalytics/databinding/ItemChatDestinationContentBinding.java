/*
 * Binds the item_chat_destination_content layout. It either inflates the layout or accepts an
 * already inflated root, finds four child views by id, and keeps them in final fields beside the
 * RelativeLayout root. Both inflate overloads end in bind, so the same lookup and failure rules
 * apply whichever entry point is used. A missing child stops construction with a
 * NullPointerException naming the resource, and a root that is not a RelativeLayout fails its cast
 * with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemChatDestinationContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FrameLayout frameAccount;

  @NonNull
  public final RelativeLayout imageAccount;

  @NonNull
  public final TextView textAccount;

  private ItemChatDestinationContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull FrameLayout frameAccount,
      @NonNull RelativeLayout imageAccount, @NonNull TextView textAccount) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.frameAccount = frameAccount;
    this.imageAccount = imageAccount;
    this.textAccount = textAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDestinationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDestinationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // the root from that parent while the flag check below decides whether it is added.
    View root = inflater.inflate(R.layout.item_chat_destination_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDestinationContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that
    // lookup's resource. For example, if contentText is found but frameAccount is not, the
    // exception names frameAccount and the last two views are never searched.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.frameAccount;
      FrameLayout frameAccount = ViewBindings.findChildViewById(rootView, id);
      if (frameAccount == null) {
        break missingId;
      }

      id = R.id.imageAccount;
      RelativeLayout imageAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageAccount == null) {
        break missingId;
      }

      id = R.id.textAccount;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // before a wrong root type would be.
      return new ItemChatDestinationContentBinding((RelativeLayout) rootView, contentText,
          frameAccount, imageAccount, textAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
