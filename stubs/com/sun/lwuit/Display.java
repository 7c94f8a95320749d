/*
 * Stand-in for LWUIT's Display: the screen is the host activity's, and the current form is put on
 * it by the host.
 */
package com.sun.lwuit;

import com.sun.lwuit.impl.android.LWUITActivity;

public class Display {
    private static Display instance;
    private Form current;

    public static void init(Object midlet) {
        instance = new Display();
    }

    public static Display getInstance() {
        return instance;
    }

    public int getDisplayWidth() {
        return LWUITActivity.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public int getDisplayHeight() {
        return LWUITActivity.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    public Form getCurrent() {
        return current;
    }

    public void setCurrent(Form form) {
        current = form;
        LWUITActivity.getInstance().show(form);
    }
}
