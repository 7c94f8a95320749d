/*
 * Stand-in for LWUIT's Dialog: a form shown with margins over the current one. A modal show does
 * not block; any command closes the dialog and shows again the form that was current before.
 */
package com.sun.lwuit;

public class Dialog extends Form {
    public static final int TYPE_NONE = 0;
    private Form previous;

    public Dialog(String title) {
        super(title);
    }

    /** Only TYPE_NONE, a dialog with no icon or sound, is used. */
    public void setDialogType(int dialogType) {
    }

    public void show(int top, int bottom, int left, int right, boolean modal) {
        margins = new int[] {top, bottom, left, right};
        previous = Display.getInstance().getCurrent();
        show();
    }

    public void actionCommand(Command command) {
        super.actionCommand(command);
        previous.show();
    }
}
