/*
 * Stand-in for LWUIT's Transition: the host keeps transitions and does not animate them.
 */
package com.sun.lwuit.animations;

public abstract class Transition {
}
