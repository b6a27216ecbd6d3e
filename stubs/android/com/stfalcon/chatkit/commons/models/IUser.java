// Replacement of ChatKit (com.stfalcon.chatkit) for this app: only the members the app calls; not the
// library's code.
package com.stfalcon.chatkit.commons.models;

/** The author of a message; its id decides whether the message is the current user's. */
public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
