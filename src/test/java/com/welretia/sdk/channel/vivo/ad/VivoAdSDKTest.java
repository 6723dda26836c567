/*
 * Robolectric tests that drive VivoAdSDK and its ad wrappers, mostly through the example activity.
 * They check the results in the log, in the dialogs shown and in the content view. Ad loads answer
 * through the main looper, so each test idles it before asserting.
 */
package com.welretia.sdk.channel.vivo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.mobilead.manager.VivoAdManager;
import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.channel.vivo.example.ExampleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VivoAdSDKTest {

    /** The singletons outlive a test in Robolectric's sandbox, so each test starts without them. */
    @Before
    public void resetSingletons() throws Exception {
        // Each class must keep a static field named instance; renaming it makes getDeclaredField
        // throw NoSuchFieldException, and then every test fails.
        for (Class<?> type : new Class<?>[]{VivoAdSDK.class, WelretiaSDK.class, VivoAdManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            // A null receiver sets the static field, so the next getInstance builds a fresh
            // object.
            instance.set(null, null);
        }
    }

    private static void idle() {
        // Runs every message posted to the main looper so far, such as load answers and the shows
        // they trigger.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        // Matches a substring against everything logged in the test so far, so a line from an
        // earlier step also counts.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    private static ExampleActivity startExample() {
        // setup runs create, start and resume, so onCreate's SDK start-up and video preload happen
        // here; idle then delivers the preload's answer.
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void applicationOnCreateInitsTheAdManagerWithTheMediaId() {
        // Same order as the example activity's start: WelretiaSDK gets its Application and params
        // before VivoAdSDK's init.
        WelretiaSDK.getInstance().onAppCreate(RuntimeEnvironment.getApplication());
        VivoAdSDK.getInstance().applicationOnCreate();
        assertTrue(logged("mediaId:vivo_media_10001"));

        // The ad manager answers loads only once it has a media id.
        new VideoAd(Robolectric.setupActivity(Activity.class), "vivo_video_40001").load();
        // The load's answer is posted, so nothing is logged until the looper runs.
        idle();
        assertTrue(logged("广告请求成功"));
    }

    @Test
    public void initSDKPreloadsTheVideoWithoutShowingIt() {
        startExample();
        assertTrue(logged("videoId:vivo_video_40001"));
        assertTrue(logged("广告请求成功"));
        // A null latest dialog shows that the preload did not open the video screen.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerShowsAtTheBottomUnlessIsTop() {
        ExampleActivity activity = startExample();
        // A banner appears only after its load answers, hence the idle before looking at the
        // content view.
        VivoAdSDK.getInstance().ShowAds(ADType.BANNER);
        idle();
        assertTrue(logged("bannerId:vivo_banner_20001"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 of the content frame is the button column from setContentView; child 1 is the
        // first banner, added over it.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams()).gravity);

        // A second position with its own BannerAd adds a second view, child 2, pinned to the top
        // this time.
        new BannerAd(activity, "top_banner", true).show();
        idle();
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) content.getChildAt(2).getLayoutParams()).gravity);
    }

    @Test
    public void interstitialLoadsAndShowsOnEveryRequest() {
        startExample();
        VivoAdSDK.getInstance().ShowAds(ADType.INTERSTITIAL);
        idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Back dismisses the full-screen dialog, so the next request starts with no ad on screen.
        first.onBackPressed();

        VivoAdSDK.getInstance().ShowAds(ADType.INTERSTITIAL);
        idle();
        // A different dialog shows that the second request loaded and showed a new ad rather than
        // reopening the first.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoCompletesThenReloadsForTheNextShow() {
        ExampleActivity activity = startExample();
        // Uses the video preloaded when the example started.
        VivoAdSDK.getInstance().ShowAds(ADType.VIDEO);
        idle();
        assertTrue(logged("激励-展示"));
        Dialog first = ShadowDialog.getLatestDialog();
        // Closing the screen counts as a full play, which leads to completion and the game's
        // onAdsComplete.
        first.onBackPressed();
        idle();
        assertTrue(logged("激励-完整播放"));
        assertTrue(logged("onAdsComplete"));
        // The reload after a full play waits for the next show.
        assertFalse(logged("onAdsLoaded"));
        // No new dialog yet: the next video appears only after the next ShowAds.
        assertSame(first, ShadowDialog.getLatestDialog());
        VivoAdSDK.getInstance().ShowAds(ADType.VIDEO);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A show asked for before its ad exists shows once the load answers.
        VideoAd waiting = new VideoAd(activity, "vivo_video_40001");
        waiting.show(activity);
        // Here the load's answer both shows the waiting video and calls the game's onAdsLoaded.
        waiting.load();
        idle();
        assertTrue(logged("onAdsLoaded"));
    }

    @Test
    public void videoWithoutAnAdOrWithAFailedLoadShowsNothing() {
        ExampleActivity activity = startExample();
        // An empty position id passes construction; it is refused only when a load is asked for.
        VideoAd videoAd = new VideoAd(activity, "");
        videoAd.show(activity);
        // With nothing loaded, show only logs and opens no screen.
        assertTrue(logged("本地没有广告"));

        videoAd.load();
        idle();
        // The load fails with the reason given for an empty id, so neither the game callback nor a
        // dialog follows.
        assertTrue(logged("广告请求失败：empty position id"));
        assertFalse(logged("onAdsLoaded"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void lifecycleReachesTheBridgeOnlyOnceSet() {
        // A null activity is enough here, since only the bridge forwarding is exercised.
        VideoAd videoAd = new VideoAd(null, "vivo_video_40001");
        // Before a bridge is set, these calls must return without effect and without throwing.
        videoAd.onResume();
        videoAd.onPause();
        videoAd.onBackPressed();

        StringBuilder calls = new StringBuilder();
        videoAd.setActivityBridge(new ActivityBridge() {
            public void onResume() {
                calls.append("resume ");
            }

            public void onPause() {
                calls.append("pause ");
            }

            public boolean onBackPressed() {
                calls.append("back");
                return true;
            }
        });
        videoAd.onResume();
        videoAd.onPause();
        videoAd.onBackPressed();
        // Each forwarded call appends once, in order, so the string also proves the calls made
        // before the bridge was set were not replayed.
        assertEquals("resume pause back", calls.toString());
    }
}
