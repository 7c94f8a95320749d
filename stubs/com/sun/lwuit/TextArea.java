/*
 * Stand-in for LWUIT's TextArea. The host shows its text read-only, so setEditable keeps nothing.
 */
package com.sun.lwuit;

public class TextArea extends Component {
    public static final int ANY = 0;
    private String text = "";

    public TextArea(int rows, int columns, int constraint) {
    }

    public void setEditable(boolean editable) {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
