/*
 * Supplies inflate and bind entry points for R.layout.document_list_fragment without any view
 * fields. The inflate overloads end in inflateInternal with this layout id and the bind overloads
 * end in the base bind. The only view the binding exposes is the root returned by getRoot.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.document_list_fragment; no code reads a view of it
 * (DocumentListFragment uses activity_list).
 */
public abstract class DocumentListFragmentBinding extends ViewDataBinding {
  /**
   * No views are passed, only the base class arguments.
   */
  protected DocumentListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static DocumentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for the top view's
    // LayoutParams.
    return ViewDataBinding.<DocumentListFragmentBinding>inflateInternal(inflater, R.layout.document_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is left unattached, and the caller adds getRoot() to a parent.
    return ViewDataBinding.<DocumentListFragmentBinding>inflateInternal(inflater, R.layout.document_list_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from document_list_fragment.
   */
  public static DocumentListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result for this layout id.
    return (DocumentListFragmentBinding)bind(component, view, R.layout.document_list_fragment);
  }
}
