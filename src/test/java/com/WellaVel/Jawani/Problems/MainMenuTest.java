/*
 * Checks that the manifest's launch intent names MainMenu. It then checks that pressing the
 * chapters button on a menu built from that intent starts ListViewImageActivity and finishes the
 * menu.
 */
package com.WellaVel.Jawani.Problems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void launcherOpensMainMenuWhoseButtonOpensTheListAndClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainMenu.class.getName(), launch.getComponent().getClassName());

        MainMenu menu = Robolectric.buildActivity(MainMenu.class, launch).setup().get();
        // performClick returns true only if a click listener ran, so this also proves the button
        // has one.
        assertTrue(menu.findViewById(R.id.chapters).performClick());

        assertEquals(ListViewImageActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}
