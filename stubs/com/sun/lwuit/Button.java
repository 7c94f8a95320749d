/*
 * Stand-in for LWUIT's Button: a label that carries a command, which a press hands to the form's
 * command listeners.
 */
package com.sun.lwuit;

public class Button extends Label {
    private final Command command;

    public Button(Command command) {
        super(command.getCommandName());
        this.command = command;
    }

    public Command getCommand() {
        return command;
    }
}
