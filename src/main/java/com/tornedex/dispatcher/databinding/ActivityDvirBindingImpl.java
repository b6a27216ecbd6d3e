/*
 * Builds the DVIR binding by mapping each id-tagged view into an array slot and casting the slots
 * into the sixteen parent fields. With no variables in the layout, the dirty flag only tracks
 * whether a rebind was asked for, and executeBindings leaves all views untouched.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Concrete binding for activity_dvir.
 */
public class ActivityDvirBindingImpl extends ActivityDvirBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mToolBar, 1);
        sViewsWithIds.put(R.id.mDvirTime, 2);
        sViewsWithIds.put(R.id.mInspectionType, 3);
        sViewsWithIds.put(R.id.mCarrier, 4);
        sViewsWithIds.put(R.id.mLocation, 5);
        sViewsWithIds.put(R.id.mOdometer, 6);
        sViewsWithIds.put(R.id.mTruckNo, 7);
        sViewsWithIds.put(R.id.mTrailerNo, 8);
        sViewsWithIds.put(R.id.mTruckDefects, 9);
        sViewsWithIds.put(R.id.mTrailerDefects, 10);
        sViewsWithIds.put(R.id.mMechanicName, 11);
        sViewsWithIds.put(R.id.mMechanicSignatureCondition, 12);
        sViewsWithIds.put(R.id.mDriverSignatureCondition, 13);
        sViewsWithIds.put(R.id.mMechanicLayout, 14);
        sViewsWithIds.put(R.id.mDriverSignature, 15);
        sViewsWithIds.put(R.id.mMechanicSignature, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDvirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: slot 0 is the root LinearLayout, and slots 1 to 16 follow
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDvirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order. mCarrier is slot 4, mDriverSignature
        // slot 15, and mDriverSignatureCondition slot 13. Mixing up two TextView indices raises no
        // error and only puts text in the wrong place, while giving an ImageView slot to a
        // TextView parameter throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is always the root; it is kept privately and not exposed by the parent class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping has already read from the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later binding lookup on it finds this
        // instance.
        setRootTag(root);
        // Sets the single flag and asks for a rebind, so the binding stays pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by the instance lock, the same lock used when it is read and
        // cleared.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit set; the starting value of all ones counts as pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value, since there is nothing to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; no expressions exist, so no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
