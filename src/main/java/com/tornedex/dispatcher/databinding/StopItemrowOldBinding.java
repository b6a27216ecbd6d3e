/*
 * Declares the typed view handles and the single Stop variable for the stop_itemrow_old layout,
 * together with static factories that inflate or wrap that layout. The concrete subclass supplies
 * every view through the constructor and implements setStop. Callers get a binding from inflate or
 * bind, assign a Stop with setStop and read it back with getStop. Each view field is final and
 * assigned once in the constructor, so a binding instance refers to exactly one inflated view tree
 * for its whole life.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView;
import com.tornedex.dispatcher.ui.loadDetails.Stop;

/**
 * Callers hold this abstract type while the object behind it is the layout-specific subclass,
 * StopItemrowOldBindingImpl, built for R.layout.stop_itemrow_old.
 */
public abstract class StopItemrowOldBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddStopItems;

    @NonNull
    public final TextView change;

    @NonNull
    public final ImageView expandStopDetails;

    @NonNull
    public final LinearLayout facilityPhoneExt;

    @NonNull
    public final EditText fromDate;

    @NonNull
    public final ImageView imgCheckIn;

    @NonNull
    public final ImageView imgCheckOut;

    @NonNull
    public final TextView itemAddress;

    @NonNull
    public final EditText itemAppt;

    @NonNull
    public final EditText itemArrivedOn;

    @NonNull
    public final TextView itemDate;

    @NonNull
    public final DelayAutoCompleteTextView itemFacility;

    @NonNull
    public final ProgressBar itemFacilityLoadingIndicator;

    @NonNull
    public final TextView itemFacilityPhoneExt;

    @NonNull
    public final EditText itemLoadedOn;

    @NonNull
    public final EditText itemNotes;

    @NonNull
    public final TextView itemPhoneno;

    @NonNull
    public final EditText itemPo;

    @NonNull
    public final EditText itemSealNumber;

    @NonNull
    public final TextView itemStopAddress;

    @NonNull
    public final TextView itemStopFacility;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final TextView itemType;

    @NonNull
    public final LinearLayout items;

    @NonNull
    public final FrameLayout layoutAction;

    @NonNull
    public final LinearLayout layoutSave;

    @NonNull
    public final LinearLayout llPhoneno;

    @NonNull
    public final LinearLayout lylAddress;

    @NonNull
    public final ProgressBar pbStopDetails;

    @NonNull
    public final RelativeLayout rlWhole;

    @NonNull
    public final CardView stopItemsWhole;

    @NonNull
    public final TextView stopNumber;

    @NonNull
    public final EditText toDate;

    /**
     * Written only by the subclass's setStop; getStop returns it unchanged, so it is null until a
     * Stop has been assigned.
     */
    @Bindable
    protected Stop mStop;

    /**
     * Parameters follow the alphabetical order of the fields, not the order of views in the
     * layout. The subclass passes its views in exactly this sequence, so adding, removing or
     * renaming a view means changing both lists together. _localFieldCount is passed straight to
     * ViewDataBinding as the number of observable fields the binding watches.
     */
    protected StopItemrowOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAddStopItems, TextView change, ImageView expandStopDetails,
        LinearLayout facilityPhoneExt, EditText fromDate, ImageView imgCheckIn,
        ImageView imgCheckOut, TextView itemAddress, EditText itemAppt, EditText itemArrivedOn,
        TextView itemDate, DelayAutoCompleteTextView itemFacility,
        ProgressBar itemFacilityLoadingIndicator, TextView itemFacilityPhoneExt,
        EditText itemLoadedOn, EditText itemNotes, TextView itemPhoneno, EditText itemPo,
        EditText itemSealNumber, TextView itemStopAddress, TextView itemStopFacility,
        TextView itemTime, TextView itemType, LinearLayout items, FrameLayout layoutAction,
        LinearLayout layoutSave, LinearLayout llPhoneno, LinearLayout lylAddress,
        ProgressBar pbStopDetails, RelativeLayout rlWhole, CardView stopItemsWhole,
        TextView stopNumber, EditText toDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddStopItems = btnAddStopItems;
        this.change = change;
        this.expandStopDetails = expandStopDetails;
        this.facilityPhoneExt = facilityPhoneExt;
        this.fromDate = fromDate;
        this.imgCheckIn = imgCheckIn;
        this.imgCheckOut = imgCheckOut;
        this.itemAddress = itemAddress;
        this.itemAppt = itemAppt;
        this.itemArrivedOn = itemArrivedOn;
        this.itemDate = itemDate;
        this.itemFacility = itemFacility;
        this.itemFacilityLoadingIndicator = itemFacilityLoadingIndicator;
        this.itemFacilityPhoneExt = itemFacilityPhoneExt;
        this.itemLoadedOn = itemLoadedOn;
        this.itemNotes = itemNotes;
        this.itemPhoneno = itemPhoneno;
        this.itemPo = itemPo;
        this.itemSealNumber = itemSealNumber;
        this.itemStopAddress = itemStopAddress;
        this.itemStopFacility = itemStopFacility;
        this.itemTime = itemTime;
        this.itemType = itemType;
        this.items = items;
        this.layoutAction = layoutAction;
        this.layoutSave = layoutSave;
        this.llPhoneno = llPhoneno;
        this.lylAddress = lylAddress;
        this.pbStopDetails = pbStopDetails;
        this.rlWhole = rlWhole;
        this.stopItemsWhole = stopItemsWhole;
        this.stopNumber = stopNumber;
        this.toDate = toDate;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind. Null is accepted and
     * makes every bound text empty on the next pass.
     */
    public abstract void setStop(@Nullable Stop Stop);

    @Nullable
    public Stop getStop() {
        return mStop;
    }

    /**
     * Uses the default binding component from DataBindingUtil; attachToRoot has LayoutInflater's
     * meaning, adding the inflated row to root when true.
     */
    @NonNull
    public static StopItemrowOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StopItemrowOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StopItemrowOldBinding>inflateInternal(inflater, R.layout.stop_itemrow_old, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the row gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static StopItemrowOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StopItemrowOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<StopItemrowOldBinding>inflateInternal(inflater, R.layout.stop_itemrow_old, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the lookup is keyed by the stop_itemrow_old layout id
     * and the result is cast to this type, so the view must come from that layout.
     */
    public static StopItemrowOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StopItemrowOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (StopItemrowOldBinding)bind(component, view, R.layout.stop_itemrow_old);
    }
}
