/*
 * Declares the view fields of the message list screen and the static factories that produce a
 * binding for it. The protected constructor only stores views that a concrete subclass has already
 * looked up, so each final field is set once. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_message_list layout
 * id. Each one passes either the caller's component or DataBindingUtil's default one, and casts
 * the result to this type.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.tornedex.dispatcher.R;

/**
 * Binding for R.layout.activity_message_list; its fields are the views the code uses.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final CardView attachmentLayout;

  @NonNull
  public final TextView driverOnlineStatus;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final TextView mDriver;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final MaterialToolbar mToolBar;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final LinearLayout shareLocationLyt;

  @NonNull
  public final SwipeRefreshLayout swipRefresh;

  /**
   * Parameters come in name order, not slot order. The subclass passes each one from its own slot,
   * for example attachmentLayout from slot 7, and _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView attachmentLayout, TextView driverOnlineStatus, MessageInput input, TextView mDriver,
      MessagesList messagesList, MaterialToolbar mToolBar, RecyclerView rvMenu,
      LinearLayout shareLocationLyt, SwipeRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLayout = attachmentLayout;
    this.driverOnlineStatus = driverOnlineStatus;
    this.input = input;
    this.mDriver = mDriver;
    this.messagesList = messagesList;
    this.mToolBar = mToolBar;
    this.rvMenu = rvMenu;
    this.shareLocationLyt = shareLocationLyt;
    this.swipRefresh = swipRefresh;
  }

  /**
   * Uses the default binding component; inflateInternal finds the concrete Impl through the mapper.
   */
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins root only when root is non-null and attachToRoot is true; otherwise
    // it comes back detached.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a view with no parent, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from activity_message_list.
   */
  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast relies on that id resolving
    // to a subclass of this binding.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
