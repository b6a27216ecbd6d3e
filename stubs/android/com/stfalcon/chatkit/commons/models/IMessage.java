// Replacement of ChatKit (com.stfalcon.chatkit) for this app: only the members the app calls; not the
// library's code.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/** A message the list shows. */
public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
