/*
 * Robolectric tests that start the app from its launcher intent and walk its screens by clicking
 * image buttons found by resource name. Each started intent is opened as a real activity with
 * open(), which also checks that every screen puts an AdView first in its AdLayout. walkImageMenu
 * checks that image buttons pass their page to WebContent through the HTML that Preference stores,
 * and that the page's jpg is a packaged drawable. WebContent's opening count adCnt and its
 * interstitial field are reached by reflection. adCnt is static, so tests that depend on it set it
 * first.
 */
package com.dalmeno.Macau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** Each job of the app, run from the launcher activity through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class MacauTest {
    private static final Pattern IMAGE = Pattern.compile("file:///android_res/drawable/(\\w+)\\.jpg");
    /**
     * The same application context the activities use, so a Preference built here reads what they
     * stored.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the activity that an intent names, as Android would, and checks its banner. */
    private ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // Needs an intent that names a component. If click started nothing and returned null, this
        // throws and the test fails.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so the banner is already
        // added when AdLayout is checked.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type, intent).setup();
        LinearLayout adLayout = controller.get().findViewById(R.id.AdLayout);
        // Every screen opened this way must have placed the banner as AdLayout's first child.
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
        return controller;
    }

    /**
     * The launcher intent comes from the package manager, so the test starts whatever activity the
     * manifest marks for launching.
     */
    private ActivityController<? extends Activity> launch() throws Exception {
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Presses a button and returns the intent that it started, or null. */
    private Intent click(Activity activity, String button) {
        // getIdentifier gives 0 for an unknown name and findViewById then gives null, so a
        // misspelled button fails with a NullPointerException.
        ImageButton view = activity.findViewById(
                context.getResources().getIdentifier(button, "id", context.getPackageName()));
        assertTrue(view.performClick());
        // Each button must start a ScaleAnimation when clicked; the button name is the failure
        // message.
        assertTrue(button, view.getAnimation() instanceof ScaleAnimation);
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // is read once. It is null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private ActivityController<? extends Activity> follow(Activity activity, String button)
            throws Exception {
        return open(click(activity, button));
    }

    /**
     * Walks a menu: its button 01 closes it, and each other button opens WebContent on the image
     * given for it, which the app packages.
     */
    private void walkImageMenu(Activity menu, String prefix, String... images) {
        for (int i = 0; i < images.length; i++) {
            // images[i] belongs to button i + 2, zero-padded to two digits: i = 0 gives prefix +
            // "02", and i = 8 gives prefix + "10".
            Intent intent = click(menu, String.format("%s%02d", prefix, i + 2));
            // A null entry still clicks its button, checking the animation, but skips the
            // WebContent checks because that button opens another screen.
            if (images[i] == null) {
                continue;
            }
            assertEquals(WebContent.class.getName(), intent.getComponent().getClassName());
            // A fresh Preference reads what the click just stored, so the menu must write the HTML
            // before it starts WebContent.
            Preference pref = new Preference(context);
            Matcher image = IMAGE.matcher(pref.getHtmlStr());
            assertTrue(pref.getHtmlStr(), image.find());
            assertEquals(images[i], image.group(1));
            // getIdentifier returns 0 when no drawable has that name, so the image must be
            // packaged with the app.
            assertNotEquals(images[i], 0,
                    context.getResources().getIdentifier(images[i], "drawable", context.getPackageName()));
            // An image button leaves the view flag false.
            assertFalse(pref.getViewHtml());
        }
        // This first checks that none of the image buttons finished the menu. Then button 01 must
        // start nothing and finish it.
        assertFalse(menu.isFinishing());
        assertNull(click(menu, prefix + "01"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void launcherOpensHomeWithBannerAndSixButtons() throws Exception {
        Activity home = launch().get();
        assertTrue(home instanceof Macau);
        // The home screen's six buttons run from bn0_01 to bn0_06.
        for (int i = 1; i <= 6; i++) {
            assertNotNull(home.findViewById(
                    context.getResources().getIdentifier("bn0_0" + i, "id", context.getPackageName())));
        }
    }

    @Test
    public void homeOpensMenusAndBlogPosts() throws Exception {
        Activity home = launch().get();
        assertEquals(pageTraffic.class.getName(), click(home, "bn0_02").getComponent().getClassName());
        assertEquals(page_maps.class.getName(), click(home, "bn0_03").getComponent().getClassName());
        assertEquals(pageView.class.getName(), click(home, "bn0_04").getComponent().getClassName());
        // Buttons 05 and 06 leave the app and open blog posts as ACTION_VIEW intents. They carry a
        // URI, so they are checked here rather than passed to open().
        Intent blog = click(home, "bn0_05");
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals(Uri.parse("http://travel-notes.example/2015/03/blog-post_23.html"), blog.getData());
        blog = click(home, "bn0_06");
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals(Uri.parse("http://travel-notes.example/2015/08/blog-post_63.html"), blog.getData());
    }

    @Test
    public void trafficOpensImagesAndBusMenus() throws Exception {
        Activity traffic = follow(launch().get(), "bn0_02").get();
        assertEquals(pageBusRoute.class.getName(),
                click(traffic, "bn_traffic_04").getComponent().getClassName());
        assertEquals(pageFreeShuttleBus.class.getName(),
                click(traffic, "bn_traffic_05").getComponent().getClassName());
        // The five entries map to buttons 02 to 06. Buttons 04 and 05 open the bus menus tested
        // below, so their entries are null.
        walkImageMenu(traffic, "bn_traffic_",
                "macau_immigration", "ferry_terminal", null, null, "taxi");
    }

    @Test
    public void busRouteOpensItsImages() throws Exception {
        Activity traffic = follow(launch().get(), "bn0_02").get();
        walkImageMenu(follow(traffic, "bn_traffic_04").get(), "bn_bus_route_",
                "bus", "bus_route_01", "bus_route_02", "bus_route_03", "bus_route_04");
    }

    @Test
    public void freeShuttleBusOpensItsImages() throws Exception {
        Activity traffic = follow(launch().get(), "bn0_02").get();
        // Fifteen images map to buttons 02 to 16.
        walkImageMenu(follow(traffic, "bn_traffic_05").get(), "bn_free_shuttle_bus_",
                "free_shuttle_bus", "free_bus_route_wynnpalace_macau", "free_bus_route_galaxy_macau",
                "free_bus_route_venetian_macau", "free_bus_route_parisian_macau",
                "free_bus_route_sands_cotai_central", "free_bus_route_city_of_dreams_macau",
                "free_bus_route_studiocity_macau", "free_bus_route_regency_hotel",
                "gcr_shuttlebusroutemap", "free_bus_route_grand_lisboa", "free_bus_route_wynn_macau",
                "free_bus_route_starworld_macau", "free_bus_route_mgm_macau",
                "free_bus_route_grand_emperor");
    }

    @Test
    public void mapsOpenTheirImages() throws Exception {
        // The order follows the buttons, not the file names: bn_map_05 shows map_walkingtour6.
        walkImageMenu(follow(launch().get(), "bn0_03").get(), "bn_map_",
                "map_macau", "map_taipa", "map_walkingtour1", "map_walkingtour6", "map_walkingtour2",
                "map_walkingtour3", "map_walkingtour4", "map_walkingtour5", "map_walkingtour7",
                "map_walkingtour8");
    }

    @Test
    public void viewsOpenTheirPhotos() throws Exception {
        // bn_view_05 shows macau_view3, after macau_view4 on bn_view_04.
        walkImageMenu(follow(launch().get(), "bn0_04").get(), "bn_view_",
                "macau_view1", "macau_view2", "macau_view4", "macau_view3", "macau_view5");
    }

    @Test
    public void webContentShowsStoredPageZoomableAndBackWalksHistoryThenCloses() throws Exception {
        Activity views = follow(launch().get(), "bn0_04").get();
        // Sets the static count so that openings in earlier tests don't carry into this one.
        setAdCount(0);
        Activity web = follow(views, "bn_view_02").get();
        WebView webView = web.findViewById(R.id.webView_main);
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        // The page is loaded with loadDataWithBaseURL from the stored HTML, with an empty base
        // URL.
        assertEquals("", loaded.baseUrl);
        assertEquals(new Preference(context).getHtmlStr(), loaded.data);
        assertTrue(loaded.data.contains("macau_view1.jpg"));
        assertEquals("text/html", loaded.mimeType);
        assertEquals("UTF-8", loaded.encoding);
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        assertTrue(webView.getSettings().getUseWideViewPort());

        // With history, back must call goBack once, report the key as handled and leave the page
        // open.
        shadowOf(webView).setCanGoBack(true);
        assertTrue(pressBack(web));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(web.isFinishing());

        // Without history, back finishes the page, and the goBack count stays at 1.
        shadowOf(webView).setCanGoBack(false);
        assertTrue(pressBack(web));
        assertTrue(web.isFinishing());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void interstitialShowsOnOpenings3And12AndClosingItClosesThePage() throws Exception {
        Activity maps = follow(launch().get(), "bn0_03").get();
        // Setting adCnt to opening - 1 makes each page see that many earlier openings. The ad is
        // expected on openings 3, 12 and 21, and not on 2 or 4.
        for (int opening : new int[] {2, 3, 4, 12, 21}) {
            setAdCount(opening - 1);
            Activity web = follow(maps, "bn_map_02").get();
            // Read from each new page; a null field counts as not showing.
            Field field = WebContent.class.getDeclaredField("interstitial");
            field.setAccessible(true);
            InterstitialAd interstitial = (InterstitialAd) field.get(web);
            boolean shows = opening != 2 && opening != 4;
            // The stub loads an interstitial at once, so isLoaded at this point stands for "will
            // show".
            assertEquals("opening " + opening, shows, interstitial != null && interstitial.isLoaded());
            // With an ad, back shows it. The stub closes it at once through the listener, and that
            // must finish the page.
            pressBack(web);
            assertTrue(web.isFinishing());
            if (shows) {
                // A loaded flag that is now false proves show() ran, since the stub clears it
                // there.
                assertFalse(interstitial.isLoaded());
            }
        }
    }

    @Test
    public void everyScreenReleasesItsBannerWhenDestroyed() throws Exception {
        ActivityController<? extends Activity> home = launch();
        ActivityController<? extends Activity> traffic = follow(home.get(), "bn0_02");
        // Covers each screen kind, including a WebContent page opened from the traffic menu's
        // button 02. Every one went through open(), so each starts with a banner.
        ActivityController<?>[] screens = {home, traffic,
                follow(traffic.get(), "bn_traffic_04"), follow(traffic.get(), "bn_traffic_05"),
                follow(traffic.get(), "bn_traffic_02"), follow(home.get(), "bn0_03"),
                follow(home.get(), "bn0_04")};
        for (ActivityController<?> screen : screens) {
            // The layout is kept before destroying so that its children can be counted afterwards.
            LinearLayout adLayout = ((Activity) screen.get()).findViewById(R.id.AdLayout);
            // The lifecycle steps must run in this order for the controller to reach destroy.
            screen.pause().stop().destroy();
            // A child count of 0 shows that the screen called destroy on its banner, since that
            // call takes the stub AdView off its parent.
            assertEquals(screen.get().getClass().getName(), 0, adLayout.getChildCount());
        }
    }

    private static boolean pressBack(Activity web) {
        // Calls the activity's handler directly, so the result is onKeyDown's own return: true
        // means the key was consumed.
        return web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static void setAdCount(int count) throws Exception {
        // setInt with a null target works only because adCnt is static; setAccessible lets the
        // test reach it even if it is not public.
        Field field = WebContent.class.getDeclaredField("adCnt");
        field.setAccessible(true);
        field.setInt(null, count);
    }
}
