package com.tornedex.dispatcher.models.reqres;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * The author of a chat message as the message list sees it: the id decides the side the message is
 * drawn on, the avatar is the address of the author's picture.
 */
public class UserChat implements IUser {
    private String id;
    private String name;
    private String avathar;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvathar() {
        return avathar;
    }

    public void setAvathar(String avathar) {
        this.avathar = avathar;
    }

    @Override
    public String getAvatar() {
        return avathar;
    }
}
