/*
 * Declares the view fields and the model property for a dialog layout built on the data binding
 * library instead of plain view binding. The class is abstract: it stores the four views given to
 * its protected constructor, while setBaseModel has no body here. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the inherited bind, both with this dialog's layout
 * id. The non-deprecated overloads reach those calls through the deprecated ones, passing a null
 * component.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.dialog.BaseDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseDlgBottomFrame;

  @NonNull
  public final MaterialButton baseDlgBtnNegative;

  @NonNull
  public final MaterialButton baseDlgBtnPositive;

  @NonNull
  public final LinearLayout baseDlgInnerFrame;

  /**
   * Backing value for getBaseModel. It starts as null, and nothing in this class assigns it.
   */
  protected BaseDialogViewModel mBaseModel;

  protected FragmentDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseDlgBottomFrame, MaterialButton baseDlgBtnNegative,
      MaterialButton baseDlgBtnPositive, LinearLayout baseDlgInnerFrame) {
    // The base class receives the root and the count of observable local fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseDlgBottomFrame = baseDlgBottomFrame;
    this.baseDlgBtnNegative = baseDlgBtnNegative;
    this.baseDlgBtnPositive = baseDlgBtnPositive;
    this.baseDlgInnerFrame = baseDlgInnerFrame;
  }

  /**
   * Abstract here, so setting a model depends on the concrete subclass's implementation.
   */
  public abstract void setBaseModel(@Nullable BaseDialogViewModel baseModel);

  @Nullable
  public BaseDialogViewModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static FragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated entry points call DataBindingUtil.getDefaultComponent() and then delegate with a null component.
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, which inflates without a parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout and returns its binding; the parent and attach flag are
    // passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_base, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_base, null, false, component);
  }

  public static FragmentDialogBaseBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the given view was inflated from fragment_dialog_base, since the
    // binding is resolved for that layout id.
    return (FragmentDialogBaseBinding)bind(component, view, R.layout.fragment_dialog_base);
  }
}
