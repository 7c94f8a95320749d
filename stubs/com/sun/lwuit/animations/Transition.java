/*
 * Stand-in for LWUIT's Transition: the host does not animate transitions.
 */
package com.sun.lwuit.animations;

public abstract class Transition {
}
