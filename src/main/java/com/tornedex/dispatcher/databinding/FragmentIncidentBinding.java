/*
 * Exposes three views of fragment_incident: a ProgressBar, a RecyclerView and a TextView. The
 * static inflate overloads create the view tree through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing one. The variants without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the work with
 * R.layout.fragment_incident.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.fragment_incident; its fields are the views the code uses.
 */
public abstract class FragmentIncidentBinding extends ViewDataBinding {
  /**
   * Comes from the view with id incident_progressBar, slot 1 in FragmentIncidentBindingImpl.
   */
  @NonNull
  public final ProgressBar incidentProgressBar;

  /**
   * The caller must set an adapter and a LayoutManager before it shows any items.
   */
  @NonNull
  public final RecyclerView incidentRv;

  @NonNull
  public final TextView tvNodata;

  /**
   * Called with 0 for _localFieldCount and the views from slots 1, 2 and 3, in the order of the
   * parameters.
   */
  protected FragmentIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar incidentProgressBar, RecyclerView incidentRv, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incidentProgressBar = incidentProgressBar;
    this.incidentRv = incidentRv;
    this.tvNodata = tvNodata;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncidentBinding>inflateInternal(inflater, R.layout.fragment_incident, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentIncidentBinding>inflateInternal(inflater, R.layout.fragment_incident, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from fragment_incident.
   */
  public static FragmentIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncidentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.fragment_incident to this type.
    return (FragmentIncidentBinding)bind(component, view, R.layout.fragment_incident);
  }
}
