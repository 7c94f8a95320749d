/*
 * Stand-in for LWUIT's UIManager: keeps the theme, whose bgColor and fgColor the host paints.
 */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {
    private static final UIManager instance = new UIManager();
    private Hashtable<String, String> themeProps = new Hashtable<>();

    public static UIManager getInstance() {
        return instance;
    }

    public Hashtable<String, String> getThemeProps() {
        return themeProps;
    }

    public void setThemeProps(Hashtable<String, String> themeProps) {
        this.themeProps = themeProps;
    }
}
