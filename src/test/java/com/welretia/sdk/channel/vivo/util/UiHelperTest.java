/*
 * Checks UiHelper's screen metrics against a Robolectric device set through qualifiers, and its
 * answers for a null context.
 */
package com.welretia.sdk.channel.vivo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UiHelperTest {

    @Test
    @Config(qualifiers = "w400dp-h700dp-port-xhdpi")
    public void metricsAreThoseOfTheContext() {
        Context context = RuntimeEnvironment.getApplication();
        // 400dp at xhdpi, density 2, gives 800 pixels.
        assertEquals(800, UiHelper.getScreenWidth(context));
        // 12dp times density 2 is 24 pixels.
        assertEquals(24f, UiHelper.dp2px(context, 12), 0f);
        assertFalse(UiHelper.isLandscape(context));
        // Changing the qualifier to land updates the application's configuration, so the fresh
        // lookup reports landscape.
        RuntimeEnvironment.setQualifiers("land");
        assertTrue(UiHelper.isLandscape(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void nullContextGivesEmptyMetricsAndLandscape() {
        assertEquals(0, UiHelper.getScreenWidth(null));
        assertEquals(0f, UiHelper.dp2px(null, 12), 0f);
        // A null context counts as landscape, while the width and dp2px give 0.
        assertTrue(UiHelper.isLandscape(null));
    }
}
