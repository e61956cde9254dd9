/*
 * Binds item_setting_4options_or_typing: a LinearLayoutCompat root containing one
 * VerticalListRadioGroup. An instance is created either by inflate, which then calls bind, or by
 * bind alone on an existing view. bind fetches the radio group by id and throws
 * NullPointerException naming the id if it is absent, so the field is never null.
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

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.button.VerticalListRadioGroup;

public final class ItemSetting4optionsOrTypingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view under this id must be a VerticalListRadioGroup or a subclass of it, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final VerticalListRadioGroup setting4optionsOrTypingRadioGroup;

  private ItemSetting4optionsOrTypingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull VerticalListRadioGroup setting4optionsOrTypingRadioGroup) {
    this.rootView = rootView;
    this.setting4optionsOrTypingRadioGroup = setting4optionsOrTypingRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetting4optionsOrTypingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetting4optionsOrTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_4options_or_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetting4optionsOrTypingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_4options_or_typing_radioGroup;
      // findChildViewById returns null when no view carries the id, and the cast lets null through
      // to the check below.
      VerticalListRadioGroup setting4optionsOrTypingRadioGroup = (VerticalListRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (setting4optionsOrTypingRadioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; it is cast only after the child has been found.
      return new ItemSetting4optionsOrTypingBinding((LinearLayoutCompat) rootView,
          setting4optionsOrTypingRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
