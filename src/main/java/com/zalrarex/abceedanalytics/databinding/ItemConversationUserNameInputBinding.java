/*
 * Gives typed references to the views of the item_conversation_user_name_input layout: a help
 * text, a play container with its image button, a separator, a text field and the area around that
 * field. Both inflate overloads build the view tree from resources and pass its root to bind. bind
 * looks up each child by ID and stops at the first one it cannot find. It builds the holder only
 * once all six are found. getRoot then returns the top LinearLayoutCompat, which callers add to a
 * screen or list.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledImageButton;

public final class ItemConversationUserNameInputBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers get the root typed as LinearLayoutCompat
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemConversationUserNameInputHelp;

  @NonNull
  public final LinearLayout itemConversationUserNameInputPlay;

  @NonNull
  public final ScaledImageButton itemConversationUserNameInputPlayImage;

  @NonNull
  public final View itemConversationUserNameInputSeparator;

  @NonNull
  public final EditText itemConversationUserNameInputText;

  @NonNull
  public final ConstraintLayout itemConversationUserNameInputTextArea;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * binding is null.
   */
  private ItemConversationUserNameInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemConversationUserNameInputHelp,
      @NonNull LinearLayout itemConversationUserNameInputPlay,
      @NonNull ScaledImageButton itemConversationUserNameInputPlayImage,
      @NonNull View itemConversationUserNameInputSeparator,
      @NonNull EditText itemConversationUserNameInputText,
      @NonNull ConstraintLayout itemConversationUserNameInputTextArea) {
    this.rootView = rootView;
    this.itemConversationUserNameInputHelp = itemConversationUserNameInputHelp;
    this.itemConversationUserNameInputPlay = itemConversationUserNameInputPlay;
    this.itemConversationUserNameInputPlayImage = itemConversationUserNameInputPlayImage;
    this.itemConversationUserNameInputSeparator = itemConversationUserNameInputSeparator;
    this.itemConversationUserNameInputText = itemConversationUserNameInputText;
    this.itemConversationUserNameInputTextArea = itemConversationUserNameInputTextArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the new view is left detached and the root's layout_ attributes, which need
   * a parent to become LayoutParams, are not applied.
   */
  public static ItemConversationUserNameInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create LayoutParams that fit that container, while attaching
   * is done here by hand; when attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  public static ItemConversationUserNameInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because LayoutInflater returns the parent instead of the new
    // root when it attaches, and bind needs the root itself.
    View root = inflater.inflate(R.layout.item_conversation_user_name_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup, so when the labeled block is left early, id names exactly the view
   * that was not found. The lookups run in field order, so only the first absent view is reported
   * even when later ones are missing as well.
   */
  public static ItemConversationUserNameInputBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    missingId: {
      id = R.id.itemConversationUserNameInputHelp;
      TextView itemConversationUserNameInputHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationUserNameInputHelp == null) {
        break missingId;
      }

      id = R.id.itemConversationUserNameInputPlay;
      LinearLayout itemConversationUserNameInputPlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationUserNameInputPlay == null) {
        break missingId;
      }

      id = R.id.itemConversationUserNameInputPlayImage;
      ScaledImageButton itemConversationUserNameInputPlayImage =
          (ScaledImageButton) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationUserNameInputPlayImage == null) {
        break missingId;
      }

      id = R.id.itemConversationUserNameInputSeparator;
      // Typed only as View, so any widget carrying this ID is accepted; the other lookups cast,
      // and a view of the wrong class with their ID throws ClassCastException.
      View itemConversationUserNameInputSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationUserNameInputSeparator == null) {
        break missingId;
      }

      id = R.id.itemConversationUserNameInputText;
      EditText itemConversationUserNameInputText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationUserNameInputText == null) {
        break missingId;
      }

      id = R.id.itemConversationUserNameInputTextArea;
      ConstraintLayout itemConversationUserNameInputTextArea =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationUserNameInputTextArea == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException.
      return new ItemConversationUserNameInputBinding((LinearLayoutCompat) rootView,
          itemConversationUserNameInputHelp, itemConversationUserNameInputPlay,
          itemConversationUserNameInputPlayImage, itemConversationUserNameInputSeparator,
          itemConversationUserNameInputText, itemConversationUserNameInputTextArea);
    }
    // Reached only through a break. Example: if the help and play views are found but the play
    // image is not, id still holds R.id.itemConversationUserNameInputPlayImage, and the message
    // ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
