/*
 * Binds the fragment_font_size_setting_sheet layout. Inflating hands the root to bind, which first
 * casts the root and then finds the handle, title, the down and up image views and the Material
 * Slider by id. The first missing child ends the lookup with a NullPointerException naming its id.
 * Otherwise the private constructor stores every view, and the root is exposed through both
 * getRoot and fragmentFontSizeSettingSheet.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.slider.Slider;

public final class FragmentFontSizeSettingSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by searching.
   */
  @NonNull
  public final ConstraintLayout fragmentFontSizeSettingSheet;

  /**
   * Declared as a plain View, so any view class with the sheet_handle id satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View sheetHandle;

  @NonNull
  public final TextView sheetTitle;

  /**
   * textSizeDown and textSizeUp share a type, so the constructor call in bind must keep their
   * argument order or the two would be swapped silently.
   */
  @NonNull
  public final AppCompatImageView textSizeDown;

  @NonNull
  public final Slider textSizeSlider;

  @NonNull
  public final AppCompatImageView textSizeUp;

  private FragmentFontSizeSettingSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentFontSizeSettingSheet, @NonNull View sheetHandle,
      @NonNull TextView sheetTitle, @NonNull AppCompatImageView textSizeDown,
      @NonNull Slider textSizeSlider, @NonNull AppCompatImageView textSizeUp) {
    this.rootView = rootView;
    this.fragmentFontSizeSettingSheet = fragmentFontSizeSettingSheet;
    this.sheetHandle = sheetHandle;
    this.sheetTitle = sheetTitle;
    this.textSizeDown = textSizeDown;
    this.textSizeSlider = textSizeSlider;
    this.textSizeUp = textSizeUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizeSettingSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSizeSettingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; any attaching is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_font_size_setting_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSizeSettingSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id can be reported.
      ConstraintLayout fragmentFontSizeSettingSheet = (ConstraintLayout) rootView;

      id = R.id.sheet_handle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.text_size_down;
      AppCompatImageView textSizeDown = ViewBindings.findChildViewById(rootView, id);
      if (textSizeDown == null) {
        break missingId;
      }

      id = R.id.text_size_slider;
      // Throws ClassCastException if the view with this id is not a Slider.
      Slider textSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSlider == null) {
        break missingId;
      }

      id = R.id.text_size_up;
      AppCompatImageView textSizeUp = ViewBindings.findChildViewById(rootView, id);
      if (textSizeUp == null) {
        break missingId;
      }

      return new FragmentFontSizeSettingSheetBinding((ConstraintLayout) rootView,
          fragmentFontSizeSettingSheet, sheetHandle, sheetTitle, textSizeDown, textSizeSlider,
          textSizeUp);
    }
    // Builds the message from the id that the failed lookup left in id, for example the
    // text_size_slider entry if the slider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
