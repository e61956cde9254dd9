/*
 * Binds a dialog layout's negative and positive buttons, a spacer and an inner frame to seven
 * LiveData values read from a BaseDialogViewModel, and writes text typed into either button back
 * into that model. Setting the model, or a change in any observed LiveData, sets bits in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the values whose bits are set, re-registers each LiveData
 * observer, and then pushes the results into the views. Each LiveData owns one local field id from
 * 0 to 6, and that id must match its observer slot, its case in onFieldChange and its flag bit.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalrarex.abceedanalytics.BR;
import com.zalrarex.abceedanalytics.R;

public class FragmentDialogBaseBindingImpl extends FragmentDialogBaseBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only base_dlg_container is looked up by id, and mapBindings stores it at index 5 of the
        // bindings array; the other bound views fill indexes 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_dlg_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Spacer whose visibility always copies the negative button's, so the two appear or disappear
     * together.
     */
    @NonNull
    private final android.widget.Space mboundView3;

    public FragmentDialogBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views collected, one per bindings index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many LiveData observer slots to keep, one per local field
        // id from 0 to 6. Index 5 is the container, 2 the negative button, 4 the positive button
        // and 1 the inner frame.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, which leaves each view's tag free
        // for other code.
        this.baseDlgBtnNegative.setTag(null);
        this.baseDlgBtnPositive.setTag(null);
        this.baseDlgInnerFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Queues a first full pass, so the first executeBindings sets every view and installs both
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 instead of OR-ing drops any pending bits. No change is lost, because
        // 0x100 is part of every mask tested in executeBindings, so a full pass re-reads
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the baseModel variable, the same id that setBaseModel passes to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setBaseModel((com.zalrarex.abceedanalytics.presentation.common.dialog.BaseDialogViewModel) variable);
        }
        else {
            // Any other id is not handled here and is reported as not set; the variable is
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.zalrarex.abceedanalytics.presentation.common.dialog.BaseDialogViewModel BaseModel) {
        // Bit 0x80 is in every property mask, so the next pass re-reads all seven LiveData from
        // the new model and moves each observer to them. A null model unregisters them all, which
        // hides and disables both buttons, leaves their text null and sets zero padding.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that variable 1 changed, before the views are refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. For example, a change to
        // positiveBtnEnable, registered in slot 2, arrives here as case 2 and sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseModelNegativeBtnVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBaseModelInnerPadding((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeBaseModelPositiveBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBaseModelPositiveBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBaseModelNegativeBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBaseModelNegativeBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBaseModelPositiveBtnVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and causes no rebind.
        return false;
    }
    /**
     * Bit 0x1 drives the visibility of both the negative button and the spacer.
     */
    private boolean onChangeBaseModelNegativeBtnVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BaseModelNegativeBtnVisibility, int fieldId) {
        // LiveData observers report with BR._all. Returning true makes the base class request a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the inner frame's padding.
     */
    private boolean onChangeBaseModelInnerPadding(androidx.lifecycle.MutableLiveData<java.lang.Float> BaseModelInnerPadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives whether the positive button is enabled.
     */
    private boolean onChangeBaseModelPositiveBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BaseModelPositiveBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the positive button's text.
     */
    private boolean onChangeBaseModelPositiveBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> BaseModelPositiveBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the negative button's text.
     */
    private boolean onChangeBaseModelNegativeBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> BaseModelNegativeBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives whether the negative button is enabled.
     */
    private boolean onChangeBaseModelNegativeBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BaseModelNegativeBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the positive button's visibility.
     */
    private boolean onChangeBaseModelPositiveBtnVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BaseModelPositiveBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a change arriving
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so this whole pass works against one model even if setBaseModel
        // runs meanwhile.
        com.zalrarex.abceedanalytics.presentation.common.dialog.BaseDialogViewModel baseModel = mBaseModel;
        java.lang.String baseModelNegativeBtnTextValueJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Float> baseModelInnerPadding = null;
        int baseModelNegativeBtnVisibilityViewGONEViewVISIBLE = 0;
        java.lang.Boolean baseModelNegativeBtnVisibilityGetValue = null;
        boolean baseModelNegativeBtnVisibilitySafeUnboxBaseModelNegativeBtnVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> baseModelPositiveBtnEnable = null;
        java.lang.Float baseModelInnerPaddingGetValue = null;
        float baseModelInnerPaddingSafeUnboxGetValue = 0f;
        androidx.lifecycle.LiveData<java.lang.String> baseModelPositiveBtnText = null;
        java.lang.Boolean baseModelNegativeBtnEnableGetValue = null;
        boolean baseModelNegativeBtnEnableSafeUnboxBaseModelNegativeBtnEnableGetValue = false;
        java.lang.Boolean baseModelPositiveBtnVisibilityGetValue = null;
        boolean baseModelPositiveBtnVisibilitySafeUnboxBaseModelPositiveBtnVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> baseModelNegativeBtnEnable = null;
        java.lang.String baseModelPositiveBtnTextValueJavaLangObjectNull = null;
        int baseModelPositiveBtnVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean baseModelPositiveBtnEnableGetValue = null;
        boolean baseModelPositiveBtnEnableSafeUnboxBaseModelPositiveBtnEnableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> baseModelPositiveBtnVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> baseModelNegativeBtnText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> baseModelNegativeBtnVisibility = null;

        // 0x1ff covers bits 0 to 8: the seven LiveData, the model and the full rebind. Bits 9 to
        // 12 are set only on the local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 plus the model bit 0x80 and the full-rebind bit 0x100; each later
            // mask follows the same pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With no model the LiveData stays null, and the registration below then drops
                    // the observer in slot 0.
                    if (baseModel != null) {
                        // read baseModel.negativeBtnVisibility
                        baseModelNegativeBtnVisibility = baseModel.getNegativeBtnVisibility();
                    }
                    // Points slot 0's observer at the current LiveData, so later value changes
                    // come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, baseModelNegativeBtnVisibility);


                    // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                    // turns into false, so the button and spacer become GONE.
                    if (baseModelNegativeBtnVisibility != null) {
                        // read baseModel.negativeBtnVisibility.getValue()
                        baseModelNegativeBtnVisibilityGetValue = baseModelNegativeBtnVisibility.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(baseModel.negativeBtnVisibility.getValue())
                    baseModelNegativeBtnVisibilitySafeUnboxBaseModelNegativeBtnVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(baseModelNegativeBtnVisibilityGetValue);

                // Records the branch taken, bit 12 for true and bit 11 for false, on the local
                // copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x181L) != 0) {
                    if(baseModelNegativeBtnVisibilitySafeUnboxBaseModelNegativeBtnVisibilityGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(baseModel.negativeBtnVisibility.getValue()) ? View.VISIBLE : View.GONE
                    baseModelNegativeBtnVisibilityViewGONEViewVISIBLE = ((baseModelNegativeBtnVisibilitySafeUnboxBaseModelNegativeBtnVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For the padding, a null model, LiveData or value unboxes to 0f, which gives zero
            // padding.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (baseModel != null) {
                        // read baseModel.innerPadding
                        baseModelInnerPadding = baseModel.getInnerPadding();
                    }
                    // Slot 1 matches case 1 in onFieldChange and bit 0x2.
                    updateLiveDataRegistration(1, baseModelInnerPadding);


                    if (baseModelInnerPadding != null) {
                        // read baseModel.innerPadding.getValue()
                        baseModelInnerPaddingGetValue = baseModelInnerPadding.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(baseModel.innerPadding.getValue())
                    baseModelInnerPaddingSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(baseModelInnerPaddingGetValue);
            }
            // For the positive button's enabled state, a missing value unboxes to false, so the
            // button is disabled.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (baseModel != null) {
                        // read baseModel.positiveBtnEnable
                        baseModelPositiveBtnEnable = baseModel.getPositiveBtnEnable();
                    }
                    updateLiveDataRegistration(2, baseModelPositiveBtnEnable);


                    if (baseModelPositiveBtnEnable != null) {
                        // read baseModel.positiveBtnEnable.getValue()
                        baseModelPositiveBtnEnableGetValue = baseModelPositiveBtnEnable.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(baseModel.positiveBtnEnable.getValue())
                    baseModelPositiveBtnEnableSafeUnboxBaseModelPositiveBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(baseModelPositiveBtnEnableGetValue);
            }
            // The positive text is not unboxed; a null value stays null and is passed to setText
            // as it is.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (baseModel != null) {
                        // read baseModel.positiveBtnText
                        baseModelPositiveBtnText = baseModel.getPositiveBtnText();
                    }
                    updateLiveDataRegistration(3, baseModelPositiveBtnText);


                    if (baseModelPositiveBtnText != null) {
                        // read baseModel.positiveBtnText.getValue()
                        baseModelPositiveBtnTextValueJavaLangObjectNull = baseModelPositiveBtnText.getValue();
                    }
            }
            // The negative text is handled like the positive text, using slot 4 and bit 0x10.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (baseModel != null) {
                        // read baseModel.negativeBtnText
                        baseModelNegativeBtnText = baseModel.getNegativeBtnText();
                    }
                    updateLiveDataRegistration(4, baseModelNegativeBtnText);


                    if (baseModelNegativeBtnText != null) {
                        // read baseModel.negativeBtnText.getValue()
                        baseModelNegativeBtnTextValueJavaLangObjectNull = baseModelNegativeBtnText.getValue();
                    }
            }
            // For the negative button's enabled state, a missing value unboxes to false.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (baseModel != null) {
                        // read baseModel.negativeBtnEnable
                        baseModelNegativeBtnEnable = baseModel.getNegativeBtnEnable();
                    }
                    updateLiveDataRegistration(5, baseModelNegativeBtnEnable);


                    if (baseModelNegativeBtnEnable != null) {
                        // read baseModel.negativeBtnEnable.getValue()
                        baseModelNegativeBtnEnableGetValue = baseModelNegativeBtnEnable.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(baseModel.negativeBtnEnable.getValue())
                    baseModelNegativeBtnEnableSafeUnboxBaseModelNegativeBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(baseModelNegativeBtnEnableGetValue);
            }
            // The positive visibility is computed like the negative one, using slot 6 and bit
            // 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (baseModel != null) {
                        // read baseModel.positiveBtnVisibility
                        baseModelPositiveBtnVisibility = baseModel.getPositiveBtnVisibility();
                    }
                    updateLiveDataRegistration(6, baseModelPositiveBtnVisibility);


                    if (baseModelPositiveBtnVisibility != null) {
                        // read baseModel.positiveBtnVisibility.getValue()
                        baseModelPositiveBtnVisibilityGetValue = baseModelPositiveBtnVisibility.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(baseModel.positiveBtnVisibility.getValue())
                    baseModelPositiveBtnVisibilitySafeUnboxBaseModelPositiveBtnVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(baseModelPositiveBtnVisibilityGetValue);

                // Bit 10 for true and bit 9 for false again mark only the local copy.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(baseModelPositiveBtnVisibilitySafeUnboxBaseModelPositiveBtnVisibilityGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(baseModel.positiveBtnVisibility.getValue()) ? View.VISIBLE : View.GONE
                    baseModelPositiveBtnVisibilityViewVISIBLEViewGONE = ((baseModelPositiveBtnVisibilitySafeUnboxBaseModelPositiveBtnVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // read this pass. With only bit 0x8 set, just the positive text block runs.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.baseDlgBtnNegative.setEnabled(baseModelNegativeBtnEnableSafeUnboxBaseModelNegativeBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // This adapter skips the write when the text is unchanged, which stops a value written
            // back by the text listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseDlgBtnNegative, baseModelNegativeBtnTextValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The button and the spacer share one value, so they are always shown or hidden
            // together.
            this.baseDlgBtnNegative.setVisibility(baseModelNegativeBtnVisibilityViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(baseModelNegativeBtnVisibilityViewGONEViewVISIBLE);
        }
        // The text watchers are attached only on a full rebind, since the listener fields never
        // change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseDlgBtnNegative, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseDlgBtnNegativeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseDlgBtnPositive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseDlgBtnPositiveandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.baseDlgBtnPositive.setEnabled(baseModelPositiveBtnEnableSafeUnboxBaseModelPositiveBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseDlgBtnPositive, baseModelPositiveBtnTextValueJavaLangObjectNull);
        }
        // Only the positive button changes here; the spacer follows the negative button alone.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.baseDlgBtnPositive.setVisibility(baseModelPositiveBtnVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // ViewBindingAdapter.setPadding converts the float to whole pixels and applies it to
            // all four sides.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.baseDlgInnerFrame, baseModelInnerPaddingSafeUnboxGetValue);
        }
    }
    // Two-way text listeners: push the button text back into the view model
    private InverseBindingListener baseDlgBtnNegativeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the negative button's text changes and reads that text as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(baseDlgBtnNegative);
            // baseModel.negativeBtnText
            androidx.lifecycle.MutableLiveData<java.lang.String> baseModelNegativeBtnText = null;
            // baseModel
            com.zalrarex.abceedanalytics.presentation.common.dialog.BaseDialogViewModel baseModel = mBaseModel;
            // baseModel.negativeBtnText != null
            boolean baseModelNegativeBtnTextJavaLangObjectNull = false;



            // With no model, or with a null negativeBtnText LiveData, the typed text is dropped.
            if (baseModel != null) {
                // read baseModel.negativeBtnText
                baseModelNegativeBtnText = baseModel.getNegativeBtnText();

                baseModelNegativeBtnTextJavaLangObjectNull = (baseModelNegativeBtnText) != (null);
                if (baseModelNegativeBtnTextJavaLangObjectNull) {




                    // setValue must run on the main thread, where text changes are delivered. It
                    // fires the slot 4 observer, which sets bit 0x10 and rebinds, and setText then
                    // finds equal text and leaves the view alone.
                    baseModelNegativeBtnText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener baseDlgBtnPositiveandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the negative listener, writing into positiveBtnText instead.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(baseDlgBtnPositive);
            // baseModel.positiveBtnText != null
            boolean baseModelPositiveBtnTextJavaLangObjectNull = false;
            // baseModel
            com.zalrarex.abceedanalytics.presentation.common.dialog.BaseDialogViewModel baseModel = mBaseModel;
            // baseModel.positiveBtnText
            androidx.lifecycle.MutableLiveData<java.lang.String> baseModelPositiveBtnText = null;



            // With no model, or with a null positiveBtnText LiveData, the typed text is dropped.
            if (baseModel != null) {
                // read baseModel.positiveBtnText
                baseModelPositiveBtnText = baseModel.getPositiveBtnText();

                baseModelPositiveBtnTextJavaLangObjectNull = (baseModelPositiveBtnText) != (null);
                if (baseModelPositiveBtnTextJavaLangObjectNull) {



                    // The change returns through slot 3 and bit 0x8 to a rebind, where the
                    // unchanged text is not written again.
                    baseModelPositiveBtnText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel.negativeBtnVisibility
        flag 1 (0x2L): baseModel.innerPadding
        flag 2 (0x4L): baseModel.positiveBtnEnable
        flag 3 (0x8L): baseModel.positiveBtnText
        flag 4 (0x10L): baseModel.negativeBtnText
        flag 5 (0x20L): baseModel.negativeBtnEnable
        flag 6 (0x40L): baseModel.positiveBtnVisibility
        flag 7 (0x80L): baseModel
        flag 8 (0x100L): full rebind (text watchers)
        flag 9 (0x200L): baseModel.positiveBtnVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): baseModel.positiveBtnVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): baseModel.negativeBtnVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): baseModel.negativeBtnVisibility.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
