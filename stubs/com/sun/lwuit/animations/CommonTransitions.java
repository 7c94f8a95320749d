/*
 * Stand-in for LWUIT's CommonTransitions: a fade, which the host does not animate.
 */
package com.sun.lwuit.animations;

public class CommonTransitions extends Transition {
    public static CommonTransitions createFade(int duration) {
        return new CommonTransitions();
    }
}
