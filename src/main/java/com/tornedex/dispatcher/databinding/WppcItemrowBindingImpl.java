/*
 * Fills the stop item row from its StopItem. The constructor maps the tree into six slots: the
 * four text views, found without ids, stay private here, and slot 5, the options image, goes to
 * the superclass. Calling setStopitem, or setVariable with id 11, stores the item, raises flag 0x1
 * and requests a rebind. executeBindings then snapshots and clears the flags and writes the four
 * texts when either the item flag or the whole-binding flag is set.
 */
package com.tornedex.dispatcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornedex.dispatcher.R;

/**
 * Concrete binding for a stop item row: slots 1-4 show the item's commodity, weight,
 * pallets and piece count; a null item leaves them empty.
 */
public class WppcItemrowBindingImpl extends WppcItemrowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only stops_options needs an id entry; slots 1 to 4 are filled from the texts' own
        // binding tags.
        sViewsWithIds.put(R.id.stops_options, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public WppcItemrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four texts and the options image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WppcItemrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag, distinct from the item's 0x1, and both pass the
                // 0x3 test in executeBindings.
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
        // 11 is the binding id of the "stopitem" variable
        if (11 == variableId) {
            setStopitem((com.tornedex.dispatcher.model.StopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStopitem(@Nullable com.tornedex.dispatcher.model.StopItem Stopitem) {
        this.mStopitem = Stopitem;
        synchronized(this) {
            // ORed in, so a pending whole-binding flag is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that stopitem (id 11) changed.
        notifyPropertyChanged(11);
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
            // Reads and clears the flags under the lock, so a setStopitem that lands during
            // binding marks them again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock, so all four texts come from the same item.
        com.tornedex.dispatcher.model.StopItem stopitem = mStopitem;
        java.lang.String stopitemCommodity = null;
        java.lang.String stopitemWeight = null;
        java.lang.String stopitemPallets = null;
        java.lang.String stopitemPieceCount = null;

        // 0x3 matches flag 0 (item set) or flag 1 (invalidateAll). For example, after setStopitem
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local stays null, and the texts below are set to null.
                if (stopitem != null) {
                    // read stopitem.getCommodity()
                    stopitemCommodity = stopitem.getCommodity();
                    // read java.lang.String.valueOf(stopitem.getWeight())
                    stopitemWeight = java.lang.String.valueOf(stopitem.getWeight());
                    // read java.lang.String.valueOf(stopitem.getPallets())
                    stopitemPallets = java.lang.String.valueOf(stopitem.getPallets());
                    // read java.lang.String.valueOf(stopitem.getPieceCount())
                    stopitemPieceCount = java.lang.String.valueOf(stopitem.getPieceCount());
                }
        }
        // Same test again: the values are computed above and written to the views here.
        if ((dirtyFlags & 0x3L) != 0) {

            // Commodity goes in unchanged, while the three counts become text through
            // String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stopitemCommodity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stopitemWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stopitemPallets);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stopitemPieceCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stopitem
        flag 1 (0x2L): null
    flag mapping end*/
}
