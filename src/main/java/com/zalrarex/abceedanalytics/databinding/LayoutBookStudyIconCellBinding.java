/*
 * Declares the data-binding contract for layout_book_study_icon_cell: three final view references,
 * the bindable nullable Boolean enableProLabel and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the static
 * ViewDataBinding bind. A null component selects no custom DataBindingComponent. Subclasses must
 * implement setEnableProLabel, and getEnableProLabel only returns mEnableProLabel, so it reflects
 * whatever a subclass setter stored.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrarex.abceedanalytics.R;

/** LayoutBookStudyIconCellBinding — ячейка-иконка: картинка, нижняя подпись и метка proLabel */
public abstract class LayoutBookStudyIconCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView proLabel;

  /**
   * Null is allowed; the shown subclass treats null like false when it binds.
   */
  @Bindable
  protected Boolean mEnableProLabel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0.
   */
  protected LayoutBookStudyIconCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomText, ImageView mainImage, TextView proLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.mainImage = mainImage;
    this.proLabel = proLabel;
  }

  public abstract void setEnableProLabel(@Nullable Boolean enableProLabel);

  @Nullable
  public Boolean getEnableProLabel() {
    return mEnableProLabel;
  }

  @NonNull
  public static LayoutBookStudyIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutBookStudyIconCellBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Both short inflate forms reach inflateInternal with no component; this one also uses a null
    // root and attachToRoot false, so the view stays detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutBookStudyIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBookStudyIconCellBinding>inflateInternal(inflater, R.layout.layout_book_study_icon_cell, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBookStudyIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookStudyIconCellBinding>inflateInternal(inflater, R.layout.layout_book_study_icon_cell, root, attachToRoot, component);
  }

  public static LayoutBookStudyIconCellBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutBookStudyIconCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view was inflated from, and the
    // result is cast to this type.
    return (LayoutBookStudyIconCellBinding)bind(component, view, R.layout.layout_book_study_icon_cell);
  }
}
