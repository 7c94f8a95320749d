/*
 * Stand-in for LWUIT's BorderLayout: the host stacks a form's components, so the centre one takes
 * the whole form.
 */
package com.sun.lwuit.layouts;

public class BorderLayout {
    public static final String CENTER = "Center";
}
