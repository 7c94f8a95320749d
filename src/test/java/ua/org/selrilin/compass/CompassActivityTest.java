/*
 * Starts CompassActivity under the LWUIT runner at a chosen local time, then drives it as a user
 * would: it presses buttons of the current form by their place, chooses menu items by title, and
 * reads the title, texts, background and sun picture. The time is set by replacing the JVM-wide
 * default time zone, which restoreZone puts back after each test. A sun is matched by one pixel,
 * the centre of the 304 by 304 icon on top of the first view, against pixel (16, 16) of a
 * class-path PNG. That PNG is "s" plus an hour for the first button's hemisphere and "n" plus an
 * hour for the second's.
 */
package ua.org.selrilin.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

@RunWith(LwuitTestRunner.class)
public class CompassActivityTest {
    private static final String OUTSIDE = "This program work only between 6.30 AM and 17.30 (5.30 PM)";
    /**
     * JUnit builds a new instance per test, so this is read before that test's first clock() call.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private CompassActivity activity;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Makes the local clock read hour:minute now, through the default time zone. */
    private static void clock(int hour, int minute) {
        long day = 24 * 3600 * 1000L;
        // The offset is taken modulo one day, so the date part of the current time drops out. For
        // example, at 08:00 UTC a target of 9:45 gives 1 h 45 min, and at 20:00 UTC it gives -10 h
        // 15 min mod 24 h = 13 h 45 min. The clock keeps running after this call.
        long offset = Math.floorMod((hour * 60 + minute) * 60000L - System.currentTimeMillis(), day);
        // Offsets over half a day are folded to negative ones, so 13 h 45 min becomes -10 h 15
        // min. The result stays within ±43,200,000 ms, which fits the int cast.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "Test"));
    }

    private void start(int hour, int minute) {
        clock(hour, minute);
        // setupActivity creates, starts and resumes the activity, so the first form is on screen
        // when it returns.
        activity = Robolectric.setupActivity(CompassActivity.class);
    }

    private ViewGroup screen() {
        // The content view's child is the LinearLayout that the host sets for the current form,
        // and its children follow the form's component order.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private String text(int view) {
        return ((TextView) screen().getChildAt(view)).getText().toString();
    }

    private void press(int button) {
        // performClick runs the host's listener at once, and that listener hands the button's
        // command to the form.
        screen().getChildAt(button).performClick();
    }

    private List<String> menu() {
        // Idling lets any menu rebuild queued by the last show() run before the items are read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = shadowOf(activity).getOptionsMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    private void choose(String item) {
        // The host makes each item's id its position among the form's commands, so the title's
        // position leads to the matching command.
        shadowOf(activity).clickMenuItem(shadowOf(activity).getOptionsMenu().getItem(menu().indexOf(item)).getItemId());
    }

    /** The centre colour of the sun image on screen, checked to be d x d, or 0 where none shows. */
    private int sun() {
        // Index 1 is the top compound drawable, where the host puts a label's icon.
        Drawable icon = ((TextView) screen().getChildAt(0)).getCompoundDrawables()[1];
        if (icon == null) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
        assertEquals(304, bitmap.getWidth());
        assertEquals(304, bitmap.getHeight());
        // The icon must have been scaled to 304 pixels square, and 152 is its centre.
        return bitmap.getPixel(152, 152);
    }

    private static int colour(String image) {
        // The pixel at (16, 16) of the unscaled resource is taken as its colour.
        return BitmapFactory.decodeStream(CompassActivityTest.class.getResourceAsStream(image)).getPixel(16, 16);
    }

    @Test
    public void startShowsHemispherePickerAndStartsAds() {
        start(9, 45);
        assertEquals("Choose your Hemisphere", activity.getTitle());
        assertEquals("Northern Hemisphere", text(0));
        assertEquals("Southern Hemisphere", text(1));
        assertEquals(List.of("Exit", "Help"), menu());
        // The host ORs 0xFF000000 into the theme's hex bgColor, so this needs a bgColor ending in
        // FFD700. With no bgColor the host would paint white.
        assertEquals(0xFFFFD700, ((ColorDrawable) screen().getBackground()).getColor());
        assertEquals("start YOUR_AIRPUSH_APP_ID YOUR_AIRPUSH_API_KEY", ShadowLog.getLogsForTag("Airpush").get(0).msg);
        // The Leadbolt stub appends " async" only after setAsynchTask(true), so both loads here
        // come after that call.
        assertEquals("notification YOUR_LEADBOLT_NOTIFICATION_ID async", ShadowLog.getLogsForTag("AdController").get(0).msg);
        assertEquals("icon YOUR_LEADBOLT_ICON_ID async", ShadowLog.getLogsForTag("AdController").get(1).msg);
    }

    @Test
    public void northernHemisphereShowsTheSunOfTheCurrentWindow() {
        start(9, 45);
        press(0);
        assertEquals("Northern Hemisphere", activity.getTitle());
        // 9:45 lies in the window ending at 10:30, so image 10 is shown. The first button's
        // hemisphere uses the "s" images.
        assertEquals(colour("/s10.png"), sun());
    }

    @Test
    public void southernHemisphereShowsTheSunOfTheCurrentWindow() {
        start(9, 45);
        press(1);
        assertEquals("Southern Hemisphere", activity.getTitle());
        assertEquals(colour("/n10.png"), sun());
    }

    @Test
    public void refreshTakesTheNewTimeOnTheSameHemisphere() {
        start(9, 45);
        press(0);
        // Refresh reads the clock again: 10:45 falls in the 10:31 to 11:30 window and gives image
        // 11, and 11:45 below gives 12.
        clock(10, 45);
        choose("Refresh");
        assertEquals("Northern Hemisphere", activity.getTitle());
        assertEquals(colour("/s11.png"), sun());
        choose("Back");
        press(1);
        clock(11, 45);
        choose("Refresh");
        assertEquals("Southern Hemisphere", activity.getTitle());
        assertEquals(colour("/n12.png"), sun());
    }

    @Test
    public void backShowsTheHemispherePicker() {
        start(9, 45);
        press(1);
        choose("Back");
        assertEquals("Choose your Hemisphere", activity.getTitle());
        // Back restores the picker's two commands in place of the hemisphere form's Refresh and
        // Back.
        assertEquals(List.of("Exit", "Help"), menu());
    }

    @Test
    public void helpAndAboutShowTheirTextAndOkReturnsToTheForm() {
        start(9, 45);
        choose("Help");
        assertEquals("Help", activity.getTitle());
        // The help text depends on the form it was opened from. On the picker it starts with the
        // southern text, and after choosing a hemisphere it starts with the compass instructions.
        assertTrue(text(0).startsWith("Southern Hemisphere:\nAntarctica"));
        // The Dialog stub shows again the form that was current when the dialog opened.
        choose("Ok");
        assertEquals("Choose your Hemisphere", activity.getTitle());
        press(0);
        choose("Help");
        assertTrue(text(0).startsWith("To use your phone as a compass"));
        choose("Ok");
        choose("About");
        assertEquals("About", activity.getTitle());
        assertTrue(text(0).contains("John Doe"));
        choose("Ok");
        assertEquals("Northern Hemisphere", activity.getTitle());
    }

    @Test
    public void exitFinishesTheActivity() {
        start(9, 45);
        choose("Exit");
        // isFinishing becomes true once finish() is called, which the host does on
        // notifyDestroyed.
        assertTrue(activity.isFinishing());
    }

    /** hh:30 belongs to the earlier window and hh:31 to the next; suns show from 6:31 to 17:30, the title says so outside. */
    @Test
    public void windowsRunFromMinute31ToMinute30() {
        start(9, 30);
        press(0);
        assertEquals(colour("/s9.png"), sun());
        // Traced: 9:31 gives 10, 6:30 comes before the first window, 6:31 gives 7 and 17:30 still
        // gives 17. At 17:31 and 20:00 the title shows OUTSIDE and no icon is drawn.
        int[][] times = {{9, 31}, {6, 30}, {6, 31}, {17, 30}, {17, 31}, {20, 0}};
        String[] suns = {"10", null, "7", "17", null, null};
        // Side 0 checks the first button's form with "s" images and side 1 the second's with "n".
        // Each pass ends by going Back and pressing the other button while the clock still reads
        // 20:00.
        for (int side = 0; side < 2; side++) {
            for (int i = 0; i < times.length; i++) {
                clock(times[i][0], times[i][1]);
                choose("Refresh");
                assertEquals(suns[i] == null ? OUTSIDE : (side == 0 ? "Northern" : "Southern") + " Hemisphere", activity.getTitle());
                assertEquals(suns[i] == null ? 0 : colour("/" + "sn".charAt(side) + suns[i] + ".png"), sun());
            }
            choose("Back");
            press(1);
        }
    }
}
