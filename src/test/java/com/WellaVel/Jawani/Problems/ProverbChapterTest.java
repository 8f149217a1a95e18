/*
 * Checks the reader using an intent the list itself produced. Row 4's click yields fpage 57, and
 * the reader built from that intent lists 230 pages with page 57 first on screen. Its Back must
 * start the list again and finish. Without the extra, the reader opens at page 0.
 */
package com.WellaVel.Jawani.Problems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProverbChapterTest {
    @Test
    public void fifthRowOpensTheReaderAtPage57AndBackReopensTheList() {
        ListViewImageActivity list = Robolectric.buildActivity(ListViewImageActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.listV_main);
        rows.performItemClick(null, 4, 4);
        Intent opened = shadowOf(list).getNextStartedActivity();

        ProverbChapter reader = Robolectric.buildActivity(ProverbChapter.class, opened).setup().get();
        ListView pages = reader.findViewById(R.id.pages);
        assertEquals(230, pages.getCount());
        // setSelection puts the chosen row at the top, so both the first visible position and the
        // first child show page 57.
        assertEquals(57, pages.getFirstVisiblePosition());
        assertEquals("Page 57", ((TextView) pages.getChildAt(0)).getText().toString());

        reader.onBackPressed();
        assertEquals(ListViewImageActivity.class.getName(),
                shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void withoutTheExtraTheReaderOpensAtPage0() {
        // Built with no intent extras, so getIntExtra falls back to its default of 0.
        ProverbChapter reader = Robolectric.buildActivity(ProverbChapter.class).setup().get();
        ListView pages = reader.findViewById(R.id.pages);
        assertEquals(0, pages.getFirstVisiblePosition());
        assertEquals("Page 0", ((TextView) pages.getChildAt(0)).getText().toString());
    }
}
