/*
 * Binds the message input bar's buttons, text field and spacers by looking up ids, not through
 * data binding. inflate puts the layout straight into the given parent and then binds that parent,
 * so the binding's root is the parent itself. bind looks up each required child in a fixed order
 * and builds the binding only if every child is found. The first missing child ends the search and
 * throws a NullPointerException that names its resource.
 */
package com.tornedex.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornedex.dispatcher.R;

public final class ViewMessageInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton attachmentButton;

  @NonNull
  public final Space attachmentButtonSpace;

  @NonNull
  public final ImageButton messageAttachmentButton;

  /**
   * The only text-entry view here; the other six are ImageButtons and Spaces.
   */
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageButton messageSendButton;

  @NonNull
  public final Space sendAttachmentSpace;

  @NonNull
  public final Space sendButtonSpace;

  private ViewMessageInputBinding(@NonNull View rootView, @NonNull ImageButton attachmentButton,
      @NonNull Space attachmentButtonSpace, @NonNull ImageButton messageAttachmentButton,
      @NonNull EditText messageInput, @NonNull ImageButton messageSendButton,
      @NonNull Space sendAttachmentSpace, @NonNull Space sendButtonSpace) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.attachmentButtonSpace = attachmentButtonSpace;
    this.messageAttachmentButton = messageAttachmentButton;
    this.messageInput = messageInput;
    this.messageSendButton = messageSendButton;
    this.sendAttachmentSpace = sendAttachmentSpace;
    this.sendButtonSpace = sendButtonSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this is the parent that was passed in, not a newly created
    // view.
    return rootView;
  }

  @NonNull
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, because inflating straight into it needs a
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_message_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMessageInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id still holds
    // the view that was not found.
    missingId: {
      id = R.id.attachmentButton;
      ImageButton attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.attachmentButtonSpace;
      Space attachmentButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButtonSpace == null) {
        break missingId;
      }

      id = R.id.messageAttachmentButton;
      ImageButton messageAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (messageAttachmentButton == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messageSendButton;
      ImageButton messageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSendButton == null) {
        break missingId;
      }

      id = R.id.sendAttachmentSpace;
      Space sendAttachmentSpace = ViewBindings.findChildViewById(rootView, id);
      if (sendAttachmentSpace == null) {
        break missingId;
      }

      id = R.id.sendButtonSpace;
      Space sendButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonSpace == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ViewMessageInputBinding(rootView, attachmentButton, attachmentButtonSpace,
          messageAttachmentButton, messageInput, messageSendButton, sendAttachmentSpace,
          sendButtonSpace);
    }
    // getResourceName gives the package:type/entry form, so a missing messageInput produces
    // Missing required view with ID: followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
