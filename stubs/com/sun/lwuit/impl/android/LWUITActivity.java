/*
 * Stand-in for the LWUIT Android port's host activity (LWUIT is served by no registry). It creates
 * the MIDlet named by getFullApplicationPath, starts it through microemu's MIDletBridge, finishes
 * when the MIDlet calls notifyDestroyed, and shows the current form with plain Android views.
 */
package com.sun.lwuit.impl.android;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.plaf.UIManager;

import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.launcher.Launcher;

public abstract class LWUITActivity extends Activity implements MicroEmulator {
    private static LWUITActivity instance;
    private Form form;

    public abstract String getFullApplicationPath();

    public static LWUITActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        instance = this;
        MIDletBridge.setMicroEmulator(this);
        try {
            MIDlet midlet = (MIDlet) Class.forName(getFullApplicationPath()).getDeclaredConstructor().newInstance();
            MIDletBridge.getMIDletAccess(midlet).startApp();
        } catch (Exception e) {
            throw new RuntimeException("Cannot start " + getFullApplicationPath(), e);
        }
    }

    /** Puts the form on the screen: its components stacked top to bottom, sharing the height. */
    public void show(Form form) {
        this.form = form;
        setTitle(form.getTitle());
        Hashtable<String, String> theme = UIManager.getInstance().getThemeProps();
        int fg = color(theme.get("fgColor"), Color.BLACK);
        int[] margins = form.margins;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margins[2], margins[0], margins[3], margins[1]);
        root.setBackgroundColor(color(theme.get("bgColor"), Color.WHITE));
        for (Component component : form.getComponents()) {
            TextView view;
            if (component instanceof Button) {
                Command command = ((Button) component).getCommand();
                view = new android.widget.Button(this);
                view.setOnClickListener(v -> form.actionCommand(command));
            } else {
                view = new TextView(this);
            }
            if (component instanceof Label) {
                Label label = (Label) component;
                view.setText(label.getText());
                view.setGravity(label.getAlignment() == Component.CENTER ? Gravity.CENTER : Gravity.START);
                if (label.getIcon() != null) {
                    view.setCompoundDrawablesWithIntrinsicBounds(null,
                            new BitmapDrawable(getResources(), label.getIcon().getBitmap()), null, null);
                }
            } else if (component instanceof TextArea) {
                view.setText(((TextArea) component).getText());
            }
            view.setTextColor(fg);
            root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(root);
        invalidateOptionsMenu();
    }

    private static int color(String rgb, int otherwise) {
        return rgb == null ? otherwise : 0xFF000000 | Integer.parseInt(rgb, 16);
    }

    /** The current form's commands, as menu items whose ids are their places in the form. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < form.getCommands().size(); i++) {
            menu.add(Menu.NONE, i, i, form.getCommands().get(i).getCommandName());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        form.actionCommand(form.getCommands().get(item.getItemId()));
        return true;
    }

    public void notifyDestroyed(MIDletContext context) {
        finish();
    }

    public void destroyMIDletContext(MIDletContext context) {
    }

    public RecordStoreManager getRecordStoreManager() {
        return null;
    }

    public Launcher getLauncher() {
        return null;
    }

    /**
     * Under MIDP, getAppProperty gives descriptor and manifest attributes; this stub answers null
     * for every key.
     */
    public String getAppProperty(String key) {
        return null;
    }

    public InputStream getResourceAsStream(String name) {
        return getClass().getResourceAsStream(name);
    }

    /**
     * MIDP reads 0 as denied, 1 as allowed and -1 as unknown, so this stub denies every
     * permission.
     */
    public int checkPermission(String permission) {
        return 0;
    }

    /**
     * The URL is ignored and nothing opens. Under MIDP, false tells the MIDlet it need not exit
     * for the request to be handled.
     */
    public boolean platformRequest(String url) {
        return false;
    }
}
