/*
 * Binds the item_phrase_word_box layout, whose root is a LinearLayoutCompat, to three typed child
 * fields: two TextViews and an underline View. The inflate overloads create the tree and pass it
 * to bind. bind resolves each id in order and builds the binding only when all three are present;
 * otherwise it throws with the name of the first missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class ItemPhraseWordBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemPhraseWordBoxBottomWord;

  /**
   * Typed as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View itemPhraseWordBoxUnderline;

  @NonNull
  public final TextView itemPhraseWordBoxWord;

  private ItemPhraseWordBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemPhraseWordBoxBottomWord, @NonNull View itemPhraseWordBoxUnderline,
      @NonNull TextView itemPhraseWordBoxWord) {
    this.rootView = rootView;
    this.itemPhraseWordBoxBottomWord = itemPhraseWordBoxBottomWord;
    this.itemPhraseWordBoxUnderline = itemPhraseWordBoxUnderline;
    this.itemPhraseWordBoxWord = itemPhraseWordBoxWord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhraseWordBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhraseWordBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent, while
    // attachment is left to the flag and the addView below; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_phrase_word_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhraseWordBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When a lookup fails, control leaves this block with id still holding that lookup's id, and
    // the code after the block reports it.
    missingId: {
      id = R.id.itemPhraseWordBoxBottomWord;
      TextView itemPhraseWordBoxBottomWord = ViewBindings.findChildViewById(rootView, id);
      if (itemPhraseWordBoxBottomWord == null) {
        break missingId;
      }

      id = R.id.itemPhraseWordBoxUnderline;
      View itemPhraseWordBoxUnderline = ViewBindings.findChildViewById(rootView, id);
      if (itemPhraseWordBoxUnderline == null) {
        break missingId;
      }

      id = R.id.itemPhraseWordBoxWord;
      TextView itemPhraseWordBoxWord = ViewBindings.findChildViewById(rootView, id);
      if (itemPhraseWordBoxWord == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root fails here with
      // ClassCastException, even after all three children were found.
      return new ItemPhraseWordBoxBinding((LinearLayoutCompat) rootView,
          itemPhraseWordBoxBottomWord, itemPhraseWordBoxUnderline, itemPhraseWordBoxWord);
    }
    // Builds the error text from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
