/*
 * Checks the chapter list screen. On creation it must show 28 numbered rows in the bundled
 * typeface and log that both ads loaded. Clicking row i must start ProverbChapter with fpage
 * FIRST_PAGES[i], set the slide transitions, show exactly one ad and finish the list. Back must
 * start MainMenu and finish. The share item must start a chooser around a plain-text send, while
 * other items return false.
 */
package com.WellaVel.Jawani.Problems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListViewImageActivityTest {
    /**
     * The expected fpage for each row index, one entry per row; row 4 opens at 57, which
     * ProverbChapterTest also checks.
     */
    private static final int[] FIRST_PAGES = {0, 2, 20, 23, 57, 76, 80, 105, 115, 120, 125, 128, 131, 144,
            160, 176, 179, 180, 184, 190, 192, 197, 203, 210, 218, 223, 227, 229};

    /**
     * setup takes the list through create, start and resume, so the adapter and both ads are in
     * place when a test begins.
     */
    private static ListViewImageActivity open() {
        return Robolectric.buildActivity(ListViewImageActivity.class).setup().get();
    }

    /**
     * Keeps only INFO entries, each as "tag: message", the form in which the ad lines are matched.
     */
    private static List<String> logs() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.INFO) {
                lines.add(item.tag + ": " + item.msg);
            }
        }
        return lines;
    }

    @Test
    public void showsThe28NumberedRowsInTheBundledTypefaceAndLoadsBothAds() {
        ListViewImageActivity list = open();
        ListView rows = list.findViewById(R.id.listV_main);
        ListAdapter adapter = rows.getAdapter();
        assertEquals(28, adapter.getCount());
        Typeface bundled = Typeface.createFromAsset(list.getAssets(), "AdobeArabic-Bold.otf");
        for (int i = 0; i < 28; i++) {
            TextView row = (TextView) adapter.getView(i, null, rows);
            // Rows are numbered from 1: index 0 starts with "1." and index 27 with "28.".
            assertTrue(row.getText().toString().startsWith((i + 1) + "."));
            assertEquals(bundled, row.getTypeface());
        }
        // Building another Item_Details_list with an empty list must not change the adapter the
        // screen already shows.
        new Item_Details_list(list, new ArrayList<ItemDetails>());
        assertEquals(28, adapter.getCount());
        assertTrue(logs().contains("AdView: banner ad loaded"));
        assertTrue(logs().contains("InterstitialAd: interstitial ad loaded: placeholder-interstitial-unit"));
    }

    @Test
    public void eachRowOpensItsChapterWithTheSlideAndItsAdThenCloses() {
        // I: the interstitial, which has loaded by then; S: StartApp's ad.
        String ads = "ISISSSISISISISIISISISSIISSIS";
        for (int i = 0; i < 28; i++) {
            // A new list for every row, so each click starts from a freshly created screen.
            // Clearing the log next drops the ad-load lines from creation and leaves only what the
            // click logged.
            ListViewImageActivity list = open();
            ShadowLog.clear();
            ((ListView) list.findViewById(R.id.listV_main)).performItemClick(null, i, i);

            Intent opened = shadowOf(list).getNextStartedActivity();
            assertEquals(ProverbChapter.class.getName(), opened.getComponent().getClassName());
            assertEquals(FIRST_PAGES[i], opened.getIntExtra("fpage", -1));
            assertEquals(R.anim.slide_down, shadowOf(list).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.slide_up, shadowOf(list).getPendingTransitionExitAnimationResourceId());
            // List.of requires exactly one line: the ad that the letter for row i names, and
            // nothing else.
            assertEquals(List.of(ads.charAt(i) == 'I'
                    ? "InterstitialAd: interstitial ad shown: placeholder-interstitial-unit"
                    : "StartAppAd: StartApp ad shown"), logs());
            assertTrue(list.isFinishing());
        }
    }

    @Test
    public void backStartsMainMenuAndClosesTheList() {
        ListViewImageActivity list = open();
        list.onBackPressed();
        assertEquals(MainMenu.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void shareOpensTheChooserForTheInvitationAndOtherItemsFallThrough() {
        ListViewImageActivity list = open();
        assertTrue(shadowOf(list).clickMenuItem(R.id.share));
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.WellaVel.Jawani.Problems"));

        // Items other than share must return false and start nothing.
        assertFalse(list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
