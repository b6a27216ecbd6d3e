/*
 * Declares the dashboard binding: three views from the view_dash_board layout and one bindable
 * LoadData value, whose setter a subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.ui.dashboard.LoadData;

public abstract class ViewDashBoardBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final LinearLayout whole;
    /**
     * Protected so the subclass setter can assign it directly; getDashboardlist returns null until
     * that setter has run.
     */
    @Bindable
    protected LoadData mDashboardlist;

    /**
     * Views are matched by position, and tvName and tvNum are both TextViews, so a caller that
     * swaps them still compiles but wires each field to the wrong view.
     */
    protected ViewDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvName, TextView tvNum, LinearLayout whole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.whole = whole;
    }

    public abstract void setDashboardlist(@Nullable LoadData dashboardlist);

    @Nullable
    public LoadData getDashboardlist() {
        return mDashboardlist;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, a non-null root only
     * supplies layout parameters.
     */
    @NonNull
    public static ViewDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewDashBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_dash_board, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the view gets no container layout
        // parameters until someone adds it to a parent.
        return (ViewDashBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_dash_board, null, false, component);
    }

    public static ViewDashBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated view_dash_board layout; the layout id picks the
        // binding class, and the result is cast to this type.
        return (ViewDashBoardBinding) bind(component, view, R.layout.view_dash_board);
    }
}
