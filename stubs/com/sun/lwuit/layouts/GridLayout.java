/*
 * Stand-in for LWUIT's GridLayout: the host stacks a form's components, as one column does.
 */
package com.sun.lwuit.layouts;

public class GridLayout {
    public GridLayout(int rows, int columns) {
    }
}
