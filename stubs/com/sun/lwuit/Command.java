/*
 * Stand-in for LWUIT's Command (LWUIT is served by no registry): a named action that a form shows
 * as a menu item or a button.
 */
package com.sun.lwuit;

public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getCommandName() {
        return name;
    }
}
