/*
 * Stand-in for LWUIT's Component: the base of what a form shows.
 */
package com.sun.lwuit;

public class Component {
    public static final int CENTER = 4;
}
