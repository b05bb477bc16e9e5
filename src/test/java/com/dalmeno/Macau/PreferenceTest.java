/*
 * Tests Preference, which keeps a page's HTML and a view flag in the shared-preferences file
 * "Macau". Every instance reads and writes that file, so one screen's values reach the next.
 */
package com.dalmeno.Macau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Opens the same file directly (mode 0 is MODE_PRIVATE) to check the raw stored strings.
     */
    private final SharedPreferences file = context.getSharedPreferences("Macau", 0);

    @Test
    public void nothingStoredReadsAsEmptyPageAndFalse() {
        Preference pref = new Preference(context);
        // With nothing stored, the page reads as an empty string and the flag as false.
        assertEquals("", pref.getHtmlStr());
        assertFalse(pref.getViewHtml());
    }

    @Test
    public void pageAndFlagPassToAnotherScreen() {
        new Preference(context).setHtmlStr("<html>page</html>");
        new Preference(context).setViewHtml(true);
        Preference next = new Preference(context);
        assertEquals("<html>page</html>", next.getHtmlStr());
        assertTrue(next.getViewHtml());
    }

    @Test
    public void flagIsStoredAsOneOrZeroAndOnlyOneReadsTrue() {
        Preference pref = new Preference(context);
        pref.setViewHtml(true);
        // The flag is stored as the string "1" or "0". A stored "true" still reads false, so only
        // "1" means true.
        assertEquals("1", file.getString("Macau_ViewHtml", null));
        pref.setViewHtml(false);
        assertEquals("0", file.getString("Macau_ViewHtml", null));
        assertFalse(pref.getViewHtml());
        file.edit().putString("Macau_ViewHtml", "true").commit();
        assertFalse(pref.getViewHtml());
    }
}
