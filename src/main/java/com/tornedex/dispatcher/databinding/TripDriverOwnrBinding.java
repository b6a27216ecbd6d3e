/*
 * Declares typed handles for the views of the trip_driver_ownr layout, plus static factories that
 * inflate or wrap that layout. The views include autocomplete fields with progress bars, edit
 * texts, image views, check boxes and containers. The binding has no data variables, so callers
 * get it from inflate or bind and then read and write the views directly. Every field is final and
 * set once by the constructor from views the subclass supplies.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView;

public abstract class TripDriverOwnrBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox bolRequired;

    @NonNull
    public final LinearLayout dateInfo;

    @NonNull
    public final ImageView driver1LineAmt;

    @NonNull
    public final ImageView driver2LineAmt;

    @NonNull
    public final EditText driverViewedon;

    @NonNull
    public final ImageView endAddEdit;

    @NonNull
    public final EditText endingAddress;

    /**
     * The subclass casts slots 4 and 2 to DelayAutoCompleteTextView, so the layout must declare
     * that class for both of these views.
     */
    @NonNull
    public final DelayAutoCompleteTextView filterTrailer;

    @NonNull
    public final ProgressBar filterTrailerLoadingIndicator;

    @NonNull
    public final DelayAutoCompleteTextView filterTruck;

    @NonNull
    public final ProgressBar filterTruckLoadingIndicatorAssign;

    @NonNull
    public final EditText itemAmount;

    @NonNull
    public final EditText itemFirstDriver;

    @NonNull
    public final EditText itemOutSideTrailer;

    @NonNull
    public final EditText itemOwnerOpTotal;

    @NonNull
    public final EditText itemSecDriver;

    @NonNull
    public final LinearLayout layoutAcceptDate;

    @NonNull
    public final CardView lylOwner;

    @NonNull
    public final LinearLayout ownLineAmount;

    @NonNull
    public final EditText ownerOpFlatLineAmt;

    @NonNull
    public final LinearLayout recentLoad;

    @NonNull
    public final EditText startingAddress;

    @NonNull
    public final EditText totalMiles;

    @NonNull
    public final CheckBox trailerDelivery;

    /**
     * Views arrive in the alphabetical order of the fields. The subclass's casts follow the same
     * order, so renaming a view in a way that moves it in the alphabet shifts its position in both
     * lists.
     */
    protected TripDriverOwnrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox bolRequired, LinearLayout dateInfo, ImageView driver1LineAmt,
        ImageView driver2LineAmt, EditText driverViewedon, ImageView endAddEdit,
        EditText endingAddress, DelayAutoCompleteTextView filterTrailer,
        ProgressBar filterTrailerLoadingIndicator, DelayAutoCompleteTextView filterTruck,
        ProgressBar filterTruckLoadingIndicatorAssign, EditText itemAmount,
        EditText itemFirstDriver, EditText itemOutSideTrailer, EditText itemOwnerOpTotal,
        EditText itemSecDriver, LinearLayout layoutAcceptDate, CardView lylOwner,
        LinearLayout ownLineAmount, EditText ownerOpFlatLineAmt, LinearLayout recentLoad,
        EditText startingAddress, EditText totalMiles, CheckBox trailerDelivery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bolRequired = bolRequired;
        this.dateInfo = dateInfo;
        this.driver1LineAmt = driver1LineAmt;
        this.driver2LineAmt = driver2LineAmt;
        this.driverViewedon = driverViewedon;
        this.endAddEdit = endAddEdit;
        this.endingAddress = endingAddress;
        this.filterTrailer = filterTrailer;
        this.filterTrailerLoadingIndicator = filterTrailerLoadingIndicator;
        this.filterTruck = filterTruck;
        this.filterTruckLoadingIndicatorAssign = filterTruckLoadingIndicatorAssign;
        this.itemAmount = itemAmount;
        this.itemFirstDriver = itemFirstDriver;
        this.itemOutSideTrailer = itemOutSideTrailer;
        this.itemOwnerOpTotal = itemOwnerOpTotal;
        this.itemSecDriver = itemSecDriver;
        this.layoutAcceptDate = layoutAcceptDate;
        this.lylOwner = lylOwner;
        this.ownLineAmount = ownLineAmount;
        this.ownerOpFlatLineAmt = ownerOpFlatLineAmt;
        this.recentLoad = recentLoad;
        this.startingAddress = startingAddress;
        this.totalMiles = totalMiles;
        this.trailerDelivery = trailerDelivery;
    }

    /**
     * Uses the default component; attachToRoot has LayoutInflater's meaning, adding the inflated
     * tree to root when true.
     */
    @NonNull
    public static TripDriverOwnrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripDriverOwnrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TripDriverOwnrBinding>inflateInternal(inflater, R.layout.trip_driver_ownr, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    @NonNull
    public static TripDriverOwnrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripDriverOwnrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TripDriverOwnrBinding>inflateInternal(inflater, R.layout.trip_driver_ownr, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the lookup is keyed by the trip_driver_ownr layout id
     * and the result is cast to this type.
     */
    public static TripDriverOwnrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TripDriverOwnrBinding bind(@NonNull View view, @Nullable Object component) {
        return (TripDriverOwnrBinding)bind(component, view, R.layout.trip_driver_ownr);
    }
}
