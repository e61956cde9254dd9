/*
 * Implements the tutorial binding by tracking dirty bits for the description and pushing it into
 * the description view on rebind. setDescription stores the string, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, then calls setDecorateText when either bit was set.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.BR;
import com.zalrarex.abceedanalytics.R;

public class LayoutMovieTutorialBindingImpl extends LayoutMovieTutorialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the next button in slot 2 of the three-slot array that mapBindings fills; slots 0
        // and 1 are not listed here and get filled by mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.movie_tutorial_bubble_next_btn, 2);
    }

    public LayoutMovieTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMovieTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalrarex.abceedanalytics.presentation.common.DecorateTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags these two views carried for mapBindings, now that their slots are
        // filled.
        this.movieTutorialBubble.setTag(null);
        this.movieTutorialBubbleDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the all-ones initial value, with only bit
                // 0x2, so the next pass rewrites the description.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setDescription that runs
            // during this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        // Example: after setDescription the flags are 0x1, and 0x1 & 0x3 is non-zero, so the view
        // gets the new text; with flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.movieTutorialBubbleDescription.setDecorateText(description);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
    flag mapping end*/
}
