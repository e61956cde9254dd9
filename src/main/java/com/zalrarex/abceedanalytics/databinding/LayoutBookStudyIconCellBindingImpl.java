/*
 * Implements the icon-cell binding. It maps the inflated views into an array, keeps one bindable
 * input, enableProLabel, and turns that input into proLabel's visibility. A setter call or
 * invalidateAll records a bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits together and, if bit 0x1 or 0x2 was set, shows
 * proLabel only when the Boolean unboxes to true.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrarex.abceedanalytics.BR;
import com.zalrarex.abceedanalytics.R;

public class LayoutBookStudyIconCellBindingImpl extends LayoutBookStudyIconCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainImage, 2);
    sViewsWithIds.put(R.id.bottomText, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public LayoutBookStudyIconCellBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 4 slots: 0 is the root, 1 is proLabel, 2 is mainImage and 3 is bottomText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressLint({"unchecked", "SuspiciousInvokeMethodOverride"})
  private LayoutBookStudyIconCellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.proLabel.setTag(null);
    setRootTag(root);
    // The constructor ends with a full invalidate, so the first pass sets proLabel's visibility
    // even if setEnableProLabel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. It replaces the flags rather than OR-ing into them, but
        // any value with a bit in 0x3 makes executeBindings refresh proLabel.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones start value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only enableProLabel is accepted. Any other id returns false and changes nothing, and a
    // non-Boolean value for this id throws ClassCastException.
    if (BR.enableProLabel == variableId) {
      setEnableProLabel((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnableProLabel(@Nullable java.lang.Boolean EnableProLabel) {
    this.mEnableProLabel = EnableProLabel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The field is written before the flag and the notification, so observers and the next
    // executeBindings both see the new value.
    notifyPropertyChanged(BR.enableProLabel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the same lock the setters use means a bit set at the same
      // moment is either taken now or left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean enableProLabel = mEnableProLabel;
    int enableProLabelViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. So null gives View.GONE, Boolean.FALSE gives
            // View.GONE and Boolean.TRUE gives View.VISIBLE.
            if(androidx.databinding.ViewDataBinding.safeUnbox(enableProLabel)) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read enableProLabel ? View.VISIBLE : View.GONE
            enableProLabelViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(enableProLabel)) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.proLabel.setVisibility(enableProLabelViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): enableProLabel
      flag 1 (0x2L): null
      flag 2 (0x4L): enableProLabel ? View.VISIBLE : View.GONE
      flag 3 (0x8L): enableProLabel ? View.VISIBLE : View.GONE
  flag mapping end*/
}
