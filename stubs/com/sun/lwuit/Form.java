/*
 * Stand-in for LWUIT's Form: a titled screen of components and commands. show() makes it current,
 * and the host puts it on the screen with its components stacked top to bottom.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.Transition;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.ArrayList;
import java.util.List;

public class Form extends Component {
    private String title;
    private final List<Component> components = new ArrayList<>();
    private final List<Command> commands = new ArrayList<>();
    private final List<ActionListener> listeners = new ArrayList<>();
    /** Top, bottom, left and right padding. */
    public int[] margins = new int[4];

    public Form(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Transitions are not animated. */
    public void setTransitionInAnimator(Transition transition) {
    }

    /** Both layouts the project uses stack the components and share the height, as the host does. */
    public void setLayout(Object layout) {
    }

    public void addComponent(Component component) {
        components.add(component);
    }

    /**
     * The constraint is ignored here; LWUIT's layout places the component by it.
     */
    public void addComponent(Object constraints, Component component) {
        components.add(component);
    }

    public List<Component> getComponents() {
        return components;
    }

    public void addCommand(Command command) {
        commands.add(command);
    }

    public List<Command> getCommands() {
        return commands;
    }

    public void addCommandListener(ActionListener listener) {
        listeners.add(listener);
    }

    /** Hands a pressed button's or menu item's command to the command listeners. */
    public void actionCommand(Command command) {
        ActionEvent event = new ActionEvent(command);
        for (ActionListener listener : new ArrayList<>(listeners)) {
            listener.actionPerformed(event);
        }
    }

    public void show() {
        Display.getInstance().setCurrent(this);
    }
}
