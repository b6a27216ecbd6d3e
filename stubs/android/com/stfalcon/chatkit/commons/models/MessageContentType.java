// Replacement of ChatKit (com.stfalcon.chatkit) for this app: only the members the app calls; not the
// library's code.
package com.stfalcon.chatkit.commons.models;

/** Marks messages with content besides text. */
public interface MessageContentType extends IMessage {

    /** A message that shows an image when its URL is not null. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
