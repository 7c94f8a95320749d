/*
 * Stand-in for LWUIT's Label: a text with an optional icon, which the host shows as a TextView.
 */
package com.sun.lwuit;

public class Label extends Component {
    private final String text;
    private Image icon;
    private int alignment;

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }
}
