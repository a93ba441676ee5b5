package com.taltatra.rhhealth.model.consultdetail;

/**
 * A chat contact as kept in the local contact table: the IM user name, its nick and avatar, and
 * the index letter the contact list groups by.
 */
public class RHUser {
    /**
     * IM user name, the key of the contact.
     */
    private String username;
    private String nick;
    private String avatar;
    /**
     * Index letter the contact list groups by, not a display name.
     */
    private String header;

    public RHUser() {
    }

    /**
     * Nick, avatar and header stay null until set.
     */
    public RHUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
