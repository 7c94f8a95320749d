/*
 * Runs as a MIDlet that shows a picture chosen from the current time of day and the chosen
 * hemisphere. startApp measures the screen, applies the first theme in /gold.res and opens a form
 * asking for a hemisphere. actionPerformed then routes each command by object identity. Choosing a
 * hemisphere, or pressing Refresh, first calls time() to store the hour and minute in fields, and
 * only then builds the hemisphere form. That form reads those fields and the screen size to pick,
 * scale and show one of eleven images. Help and About open text dialogs through DLG.
 */
package ua.org.selrilin.compass;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;
import java.util.Calendar;

import javax.microedition.midlet.MIDlet;

public class Compass extends MIDlet implements ActionListener {

    /**
     * width and height are set once in startApp. houre and minute hold the last reading taken by
     * time() and stay 0 until it runs, which the hemisphere forms treat as outside the working
     * hours.
     */
    int width, height, houre, minute;
    /**
     * Each field is reloaded from its PNG resource whenever its time slot is shown, so it holds
     * only the most recently loaded copy. Fields for other slots keep earlier images or stay null.
     */
    Image s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, n7, n8, n9, n10, n11, n12, n13, n14, n15, n16, n17;
    /**
     * Commands are matched by reference in actionPerformed, so the two Help and two Refresh
     * commands are separate objects. hemisphereHelp belongs to the first form, and refreshN and
     * refreshS tell which hemisphere form to rebuild.
     */
    Command exit = new Command("Exit"), about = new Command("About"), help = new Command("Help"),
            hemisphereHelp = new Command("Help"), back = new Command("Back"), refreshN = new Command("Refresh"),
            refreshS = new Command("Refresh"), north = new Command("Northern Hemisphere"), south = new Command("Southern Hemisphere");

    /**
     * Shows the text in a read-only one-row text area that fills a dialog with a single Ok command
     * and a one-second fade-in. show(10, 10, 10, 10, true) places the dialog with 10-pixel margins
     * on top, bottom, left and right.
     */
    public void DLG(String title, String text) {
        Command ok = new Command("Ok");
        TextArea info = new TextArea(1, 5, TextArea.ANY);
        info.setEditable(false);
        info.setText(text);
        Dialog nfo = new Dialog(title);
        nfo.setLayout(new BorderLayout());
        nfo.setTransitionInAnimator(CommonTransitions.createFade(1000));
        nfo.addComponent(BorderLayout.CENTER, info);
        nfo.setDialogType(Dialog.TYPE_NONE);
        nfo.addCommand(ok);
        nfo.show(10, 10, 10, 10, true);
    }

    /**
     * Offers the two hemisphere choices as buttons stacked in a two-row grid. It is the start
     * screen and the target of Back, and a new form is built on every call.
     */
    public void firstform() {
        Form f1 = new Form("Choose your Hemisphere");
        f1.setTransitionInAnimator(CommonTransitions.createFade(1000));
        Button NORTH = new Button(north);
        Button SOUTH = new Button(south);
        NORTH.setAlignment(Component.CENTER);
        SOUTH.setAlignment(Component.CENTER);
        f1.setLayout(new GridLayout(2, 1));
        f1.addComponent(NORTH);
        f1.addComponent(SOUTH);
        f1.addCommand(exit);
        f1.addCommand(hemisphereHelp);
        f1.addCommandListener(this);
        f1.show();
    }

    /**
     * Must run before northform or southform, which read houre and minute rather than the clock.
     * HOUR_OF_DAY gives 0 to 23, so 5 PM is 17.
     */
    public void time() {
        Calendar cal = Calendar.getInstance();
        houre = cal.get(Calendar.HOUR_OF_DAY);
        minute = cal.get(Calendar.MINUTE);
    }

    public void northform() {
        // Icon size: the smaller screen side minus 5%
        int d;
        if (width < height) {
            d = width;
        } else {
            d = height;
        }
        // For a 240 by 320 screen, d starts at 240 and becomes (int)(240 - 12.0) = 228, so the
        // square icon fits the narrower side.
        d = (int) (d - (d * 0.05));
        Form fn = new Form("Northern Hemisphere");
        fn.setTransitionInAnimator(CommonTransitions.createFade(1000));
        Label ln = new Label("");
        ln.setAlignment(Component.CENTER);
        // A missing or unreadable image raises IOException, which skips the remaining tests and
        // leaves the label with no icon.
        try {
            // Each test covers one slot from minute 31 of one hour through minute 30 of the next,
            // so at most one image is loaded. At 9:45, houre 9 and minute 45 match only the 9:31
            // to 10:30 test, and s10 is shown.
            if ((houre == 6 && minute > 30) || (houre == 7 && minute <= 30)) {
                s7 = Image.createImage("/s7.png");
                s7.scale(d, d);
                ln.setIcon(s7);
            }
            if ((houre == 7 && minute > 30) || (houre == 8 && minute <= 30)) {
                s8 = Image.createImage("/s8.png");
                s8.scale(d, d);
                ln.setIcon(s8);
            }
            if ((houre == 8 && minute > 30) || (houre == 9 && minute <= 30)) {
                s9 = Image.createImage("/s9.png");
                s9.scale(d, d);
                ln.setIcon(s9);
            }
            if ((houre == 9 && minute > 30) || (houre == 10 && minute <= 30)) {
                s10 = Image.createImage("/s10.png");
                s10.scale(d, d);
                ln.setIcon(s10);
            }
            if ((houre == 10 && minute > 30) || (houre == 11 && minute <= 30)) {
                s11 = Image.createImage("/s11.png");
                s11.scale(d, d);
                ln.setIcon(s11);
            }
            if ((houre == 11 && minute > 30) || (houre == 12 && minute <= 30)) {
                s12 = Image.createImage("/s12.png");
                s12.scale(d, d);
                ln.setIcon(s12);
            }
            if ((houre == 12 && minute > 30) || (houre == 13 && minute <= 30)) {
                s13 = Image.createImage("/s13.png");
                s13.scale(d, d);
                ln.setIcon(s13);
            }
            if ((houre == 13 && minute > 30) || (houre == 14 && minute <= 30)) {
                s14 = Image.createImage("/s14.png");
                s14.scale(d, d);
                ln.setIcon(s14);
            }
            if ((houre == 14 && minute > 30) || (houre == 15 && minute <= 30)) {
                s15 = Image.createImage("/s15.png");
                s15.scale(d, d);
                ln.setIcon(s15);
            }
            if ((houre == 15 && minute > 30) || (houre == 16 && minute <= 30)) {
                s16 = Image.createImage("/s16.png");
                s16.scale(d, d);
                ln.setIcon(s16);
            }
            if ((houre == 16 && minute > 30) || (houre == 17 && minute <= 30)) {
                s17 = Image.createImage("/s17.png");
                s17.scale(d, d);
                ln.setIcon(s17);
            }
        } catch (IOException ioe) {
        }
        // This test is the complement of the eleven slots. 6:30 exactly and anything before it, or
        // anything after 17:30, leaves the label empty and replaces the title. 17:30 itself still
        // shows s17.
        if ((houre < 6) || (houre == 6 && minute <= 30) || (houre > 17) || (houre == 17 && minute > 30)) {
            fn.setTitle("This program work only between 6.30 AM and 17.30 (5.30 PM)");
        }
        fn.setLayout(new BorderLayout());
        fn.addComponent(BorderLayout.CENTER, ln);
        fn.addCommand(help);
        fn.addCommand(exit);
        fn.addCommand(back);
        // The form gets its own Refresh command, so a refresh rebuilds this hemisphere's form
        // rather than the other one.
        fn.addCommand(refreshN);
        fn.addCommand(about);
        fn.addCommandListener(this);
        fn.show();
    }

    /**
     * Builds the same kind of form as northform, with the same slots and size rule, but from the
     * n-prefixed images and with refreshS, so Refresh returns here.
     */
    public void southform() {
        int d;
        if (width < height) {
            d = width;
        } else {
            d = height;
        }
        d = (int) (d - (d * 0.05));
        Form fs = new Form("Southern Hemisphere");
        fs.setTransitionInAnimator(CommonTransitions.createFade(1000));
        Label ln = new Label("");
        ln.setAlignment(Component.CENTER);
        try {
            if ((houre == 6 && minute > 30) || (houre == 7 && minute <= 30)) {
                n7 = Image.createImage("/n7.png");
                n7.scale(d, d);
                ln.setIcon(n7);
            }
            if ((houre == 7 && minute > 30) || (houre == 8 && minute <= 30)) {
                n8 = Image.createImage("/n8.png");
                n8.scale(d, d);
                ln.setIcon(n8);
            }
            if ((houre == 8 && minute > 30) || (houre == 9 && minute <= 30)) {
                n9 = Image.createImage("/n9.png");
                n9.scale(d, d);
                ln.setIcon(n9);
            }
            if ((houre == 9 && minute > 30) || (houre == 10 && minute <= 30)) {
                n10 = Image.createImage("/n10.png");
                n10.scale(d, d);
                ln.setIcon(n10);
            }
            if ((houre == 10 && minute > 30) || (houre == 11 && minute <= 30)) {
                n11 = Image.createImage("/n11.png");
                n11.scale(d, d);
                ln.setIcon(n11);
            }
            if ((houre == 11 && minute > 30) || (houre == 12 && minute <= 30)) {
                n12 = Image.createImage("/n12.png");
                n12.scale(d, d);
                ln.setIcon(n12);
            }
            if ((houre == 12 && minute > 30) || (houre == 13 && minute <= 30)) {
                n13 = Image.createImage("/n13.png");
                n13.scale(d, d);
                ln.setIcon(n13);
            }
            if ((houre == 13 && minute > 30) || (houre == 14 && minute <= 30)) {
                n14 = Image.createImage("/n14.png");
                n14.scale(d, d);
                ln.setIcon(n14);
            }
            if ((houre == 14 && minute > 30) || (houre == 15 && minute <= 30)) {
                n15 = Image.createImage("/n15.png");
                n15.scale(d, d);
                ln.setIcon(n15);
            }
            if ((houre == 15 && minute > 30) || (houre == 16 && minute <= 30)) {
                n16 = Image.createImage("/n16.png");
                n16.scale(d, d);
                ln.setIcon(n16);
            }
            if ((houre == 16 && minute > 30) || (houre == 17 && minute <= 30)) {
                n17 = Image.createImage("/n17.png");
                n17.scale(d, d);
                ln.setIcon(n17);
            }
        } catch (IOException ioe) {
        }
        // The same out-of-hours rule applies: outside the slots the label stays empty and only the
        // title explains why.
        if ((houre < 6) || (houre == 6 && minute <= 30) || (houre > 17) || (houre == 17 && minute > 30)) {
            fs.setTitle("This program work only between 6.30 AM and 17.30 (5.30 PM)");
        }
        fs.setLayout(new BorderLayout());
        fs.addComponent(BorderLayout.CENTER, ln);
        fs.addCommand(help);
        fs.addCommand(exit);
        fs.addCommand(back);
        fs.addCommand(refreshS);
        fs.addCommand(about);
        fs.addCommandListener(this);
        fs.show();
    }

    /**
     * Display.init must run before Display.getInstance is used to read the screen size. If
     * /gold.res cannot be read, the exception is ignored and the default look stays.
     */
    public void startApp() {
        Display.init(this);
        width = Display.getInstance().getDisplayWidth();
        height = Display.getInstance().getDisplayHeight();
        try {
            Resources r = Resources.open("/gold.res");
            UIManager.getInstance().setThemeProps(r.getTheme(r.getThemeResourceNames()[0]));
        } catch (IOException e) {
        }
        firstform();
    }

    public void pauseApp() {
    }

    /**
     * Exit calls this before notifyDestroyed. It releases nothing, because no resource is held
     * open between forms.
     */
    public void destroyApp(boolean unconditional) {
    }

    /**
     * The tests are separate ifs rather than else-ifs, but each command object matches at most one
     * of them. Hemisphere and Refresh commands read the clock before building their form, so the
     * picture reflects the time of the press.
     */
    public void actionPerformed(ActionEvent ae) {
        Command cmd = ae.getCommand();
        if (cmd == exit) {
            // destroyApp(false) runs first, and notifyDestroyed then tells the application manager
            // that the MIDlet has ended.
            destroyApp(false);
            notifyDestroyed();
        }
        if (cmd == about) {
            DLG("About", "Author:\nJohn Doe.\nexample.example\njohn.doe@example.example");
        }
        if (cmd == help) {
            DLG("Help", "To use your phone as a compass, hold the phone horizontal and point the sun icon at the sun.");
        }
        if (cmd == hemisphereHelp) {
            DLG("Help", "Southern Hemisphere:" + "\nAntarctica" + "\nAfrica (approximately one third of it: from south of Libreville in Gabon in the west to south of Somalia in the east)" + "\nAsia (the very southern island portion including most of Indonesia and East Timor)" + "\nAustralia (the entire mainland is in the Southern Hemisphere, although the very northern part of Raja Ampat Islands in West Papua are in the Northern Hemisphere)" + "\nSouth America (mostly, south of the Amazon River mouth in the east and Quito in the west)" + "\nZealandia (New Caledonia, the New Zealand landmass and associated islands are wholly within the Southern Hemisphere)" + "\n\nNorthern Hemisphere:" + "\nall of Europe" + "\nall of North America, Central America and the Caribbean" + "\nthe vast majority of Asia, except East Timor and Indonesia (mainly in Southern Hemisphere)" + "\nabout 2/3 of Africa, just below the 'horn'" + "\n1/10 of South America, north of the mouth of the Amazon River.");
        }
        if (cmd == north) {
            time();
            northform();
        }
        if (cmd == south) {
            time();
            southform();
        }
        if (cmd == back) {
            // Back builds a fresh start form; earlier forms are never reused.
            firstform();
        }
        if (cmd == refreshN) {
            time();
            northform();
        }
        if (cmd == refreshS) {
            time();
            southform();
        }
    }
}
