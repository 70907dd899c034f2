/*
 * Starts the manifest's launcher activity fresh before each test, takes its RecyclerView and
 * RecyclerAdapter, and checks row text, icons, holder rebinding and the intents that taps start.
 * Taps are observed through Robolectric's record of started activities, not through real launches.
 */
package guide.aman.sentosa.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.io.InputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Starts the manifest's launcher activity and taps its rows. A tall screen lays out all nine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

    /**
     * Common tail of the share text and of both store URLs the rate row may open.
     */
    private static final String STORE = "details?id=guide.aman.sentosa.reference";
    private Activity activity;
    private RecyclerView list;
    private RecyclerAdapter adapter;

    @Before
    public void startLauncher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Found through the package manager, so the test follows the manifest's launcher entry
        // rather than naming MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the lifecycle through resume, so rows are laid out before holders are
        // looked up.
        activity = Robolectric.buildActivity(launcher, launch).setup().get();
        list = (RecyclerView) content(activity);
        adapter = (RecyclerAdapter) list.getAdapter();
    }

    private static View content(Activity a) {
        // setContentView places its view at child 0 of the content frame.
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private RecyclerViewHolder row(int position) {
        // Returns null when the position has no laid-out holder.
        return (RecyclerViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static int icon(RecyclerViewHolder holder) {
        return shadowOf(holder.imageView.getDrawable()).getCreatedFromResId();
    }

    private Intent tap(View view) {
        view.performClick();
        // Pops the intent the click recorded, or returns null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuListsNineRowsWithIcons() {
        assertEquals(9, adapter.getItemCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(adapter.name[i], row(i).tv1.getText().toString());
            // Rows 7 and 8 use icons e and f; rows 0 to 6 use icon.
            assertEquals(i == 7 ? R.drawable.e : i == 8 ? R.drawable.f : R.drawable.icon, icon(row(i)));
        }
    }

    @Test
    public void recycledHolderGetsDefaultIconBack() {
        // Binding one holder to row 7 and then to row 0 checks that the default icon replaces e.
        RecyclerViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 7);
        adapter.bindViewHolder(holder, 0);
        assertEquals("Random Selection Mode", holder.tv1.getText().toString());
        assertEquals(R.drawable.icon, icon(holder));
    }

    @Test
    public void guideRowsOpenBundledPages() throws Exception {
        // Row i opens page i+1, so rows 0, 3 and 6 open page1, page4 and page7; row 3 is tapped on
        // its icon, the others on their text.
        for (int i : new int[] {0, 3, 6}) {
            Intent intent = tap(i == 3 ? row(i).imageView : row(i).tv1);
            assertEquals(ViewContent.class.getName(), intent.getComponent().getClassName());
            // Replays the captured intent into ViewContent to see which URL it actually loads.
            WebView web = (WebView) content(Robolectric.buildActivity(ViewContent.class, intent).setup().get());
            String url = "file:///android_asset/pes/page" + (i + 1) + ".html";
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            try (InputStream page = activity.getAssets().open(url.substring(22))) {
                assertTrue(new String(page.readAllBytes()).contains("<h1>" + adapter.name[i] + "</h1>"));
            }
        }
    }

    @Test
    public void shareRowOpensChooser() {
        for (View view : new View[] {row(7).tv1, row(7).imageView}) {
            Intent chooser = tap(view);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            // Only the ending is checked, so any message may lead the share text.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        }
    }

    @Test
    public void rateRowOpensMarketElseWebStore() {
        assertEquals("market://" + STORE, tap(row(8).tv1).getDataString());
        // From here on, intents that nothing resolves throw ActivityNotFoundException; only the
        // web store intent resolves, so the second tap must fall back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + STORE));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        assertEquals(web.getDataString(), tap(row(8).imageView).getDataString());
    }
}
