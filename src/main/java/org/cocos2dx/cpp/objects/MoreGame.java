/*
 * Holds one listed game's title, description, icon location and link, all strings fixed by the
 * constructor. Being Serializable lets a list of them travel in an Intent extra to
 * MoreGameActivity.
 */
package org.cocos2dx.cpp.objects;

import java.io.Serializable;

public class MoreGame implements Serializable {
    private String app_title;
    private String app_description;
    private String app_icon;
    private String app_link;

    public MoreGame(String app_title, String app_description, String app_icon, String app_link) {
        this.app_title = app_title;
        this.app_description = app_description;
        this.app_icon = app_icon;
        this.app_link = app_link;
    }

    public String getApp_title() {
        return app_title;
    }

    public String getApp_description() {
        return app_description;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_link() {
        return app_link;
    }
}
