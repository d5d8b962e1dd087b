/*
 * Robolectric tests that drive the activities end to end: the launcher's hand-off, the grid's
 * cells, badges, columns and menu, the viewer's message to the Unity player, the download check,
 * and the adapter. The fixtures are one heart, a folder holding that heart, and an empty folder.
 * startGrid launches the grid with them, and helpers read cells and badges and the activities or
 * services that were started. Each getNext call consumes the start it returns, so the next
 * assertion sees only later starts.
 */
package com.elvilix.childrensheartencyclopedia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvilix.childrensheartencyclopedia.downloadservice.ChildrensDownloadServiceBraodcastReciever;
import com.elvilix.childrensheartencyclopedia.downloadservice.ChildrensResourcesDownloadService;
import com.elvilix.childrensheartencyclopedia.heartGrid.AppInfoActivity;
import com.elvilix.childrensheartencyclopedia.heartGrid.FolderGridActivity;
import com.elvilix.childrensheartencyclopedia.heartGrid.HeartGridAdapter;
import com.elvilix.childrensheartencyclopedia.heartGrid.model.GridItem;
import com.elvilix.childrensheartencyclopedia.heartGrid.model.HeartFolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final GridItem heart = new GridItem("Normal Heart", "images/normal_heart.png");
    /**
     * new ArrayList copies the immutable list from List.of, because HeartFolder takes an
     * ArrayList.
     */
    private final HeartFolder folder = new HeartFolder("Septal Defects", "images/septal_defects.png", new ArrayList<>(List.of(heart)));
    private final HeartFolder empty = new HeartFolder("Empty", "images/septal_defects.png", new ArrayList<>());
    /**
     * Positions 0, 1 and 2 are the plain heart, the one-child folder and the empty folder, and the
     * tests rely on this order.
     */
    private final ArrayList<GridItem> hearts = new ArrayList<>(List.of(heart, folder, empty));
    private FolderGridActivity grid;

    private void startGrid(ArrayList<GridItem> displayList, String folderName) {
        Intent intent = new Intent(app, FolderGridActivity.class).putExtra("displayList", displayList).putExtra("folderName", folderName);
        // setup() runs create, start, postCreate, resume and visible, so the RecyclerView has laid
        // out its cells before any assertion runs.
        grid = Robolectric.buildActivity(FolderGridActivity.class, intent).setup().get();
    }

    private RecyclerView cells() {
        return grid.findViewById(R.id.heart_grid_recycler_view);
    }

    private View badge(int position) {
        // getChildAt indexes the laid-out children, which match adapter positions here because the
        // three items need no scrolling.
        return cells().getChildAt(position).findViewById(R.id.folder_grid_text_view);
    }

    private static CharSequence text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText();
    }

    /**
     * Runs the toolbar item's action as a tap would, then returns whatever it started, or null if
     * nothing started.
     */
    private Intent pick(int menuItem) {
        ((Toolbar) grid.findViewById(R.id.main_tool_bar)).getMenu().performIdentifierAction(menuItem, 0);
        return shadowOf(grid).getNextStartedActivity();
    }

    private String startedService() {
        // Throws NullPointerException when no service was started. Tests that expect none call
        // getNextStartedService directly.
        return shadowOf(app).getNextStartedService().getComponent().getClassName();
    }

    private static String names(List<GridItem> items) {
        // Prints the names in list order, for example [Normal Heart, Septal Defects].
        return items.stream().map(GridItem::getName).toList().toString();
    }

    @Test
    public void launcherOpensTheGridWithTheCatalogAndAsksForTheDownload() {
        // This reads the real hearts.json asset and app name string, so the expected names and
        // their order follow those resources.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FolderGridActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Heartpedia", started.getStringExtra("folderName"));
        List<GridItem> items = (List<GridItem>) started.getSerializableExtra("displayList");
        assertEquals("[Normal Heart, Septal Defects, Tetralogy of Fallot]", names(items));
        assertEquals("[Atrial Septal Defect, Ventricular Septal Defect]", names(((HeartFolder) items.get(1)).getChildren()));
        // The launcher's broadcast ends in the download service being started, because a fresh
        // test environment has no expansion file.
        assertEquals(ChildrensResourcesDownloadService.class.getName(), startedService());
    }

    @Test
    public void gridShowsEachItemWithItsNameAndChildCount() {
        startGrid(hearts, "Heartpedia");
        // The dashboard stays hidden whenever a list is given.
        assertEquals(View.GONE, grid.findViewById(R.id.downloaderDashboard).getVisibility());
        assertEquals("Heartpedia", grid.getSupportActionBar().getTitle());
        assertEquals("Normal Heart", text(cells().getChildAt(0), R.id.grid_item_heart_label));
        assertEquals(View.GONE, badge(0).getVisibility());
        assertEquals("1", ((TextView) badge(1)).getText());
        // The empty folder hides its badge just as the plain heart at position 0 does. Only the
        // folder with a child shows a count.
        assertEquals(View.GONE, badge(2).getVisibility());
        assertEquals(2, ((GridLayoutManager) cells().getLayoutManager()).getSpanCount());
        // The qualifier applies only to activities built afterwards, which is why the grid is
        // launched again.
        RuntimeEnvironment.setQualifiers("w600dp");
        startGrid(hearts, "Heartpedia");
        assertEquals(3, ((GridLayoutManager) cells().getLayoutManager()).getSpanCount());
    }

    @Test
    public void gridWithoutDisplayListShowsTheDashboardAndWithoutFolderNameNoActionBar() {
        // Both extras are missing, as when the grid is opened without the launcher.
        startGrid(null, null);
        assertEquals(View.VISIBLE, grid.findViewById(R.id.downloaderDashboard).getVisibility());
        assertNull(cells().getAdapter());
        assertNull(grid.getSupportActionBar());
    }

    @Test
    public void tappingACellOpensTheViewerWithThatItem() {
        startGrid(hearts, "Heartpedia");
        // Position 1 is the folder, so tapping a folder also opens the viewer rather than its
        // children.
        cells().getChildAt(1).performClick();
        Intent viewer = shadowOf(grid).getNextStartedActivity();
        // The mask allows other flags, but NEW_TASK must be present.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, viewer.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // The viewer is built from the exact intent the grid started, so it reads the extra as the
        // grid wrote it.
        Robolectric.buildActivity(UnityPlayerNativeActivity.class, viewer).setup();
        // The UnityPlayer stub logs each message under this tag, which is how the sent name
        // becomes visible.
        assertEquals("HeartModel.LoadHeart(Septal Defects)", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
    }

    @Test
    public void aboutShowsTheAboutPageUntilBack() {
        startGrid(hearts, "Heartpedia");
        AppInfoActivity about = Robolectric.buildActivity(AppInfoActivity.class, pick(R.id.menu_heart_view_info)).setup().get();
        assertEquals("About", about.getSupportActionBar().getTitle());
        WebView page = about.findViewById(R.id.activity_app_info_web_view);
        assertEquals("file:///android_asset/about.html", shadowOf(page).getLastLoadedUrl());
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void shareOffersTheShareTextToAChooser() {
        startGrid(hearts, "Heartpedia");
        // The share item starts a chooser, and the ACTION_SEND intent being checked is wrapped
        // inside it under EXTRA_INTENT.
        Intent share = pick(R.id.menu_heart_view_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I'm using Heartpedia"));
    }

    @Test
    public void downloadStartsOnlyWhileTheMainExpansionFileIsMissing() throws Exception {
        new ChildrensDownloadServiceBraodcastReciever().onReceive(app, new Intent());
        assertEquals(ChildrensResourcesDownloadService.class.getName(), startedService());

        // Builds the path that DownloaderClientMarshaller checks,
        // Android/obb/<package>/main.<versionCode>.<package>.obb. The test takes the versionCode
        // to be 1.
        File obbFolder = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + app.getPackageName());
        obbFolder.mkdirs();
        assertTrue(new File(obbFolder, "main.1." + app.getPackageName() + ".obb").createNewFile());
        new ChildrensDownloadServiceBraodcastReciever().onReceive(app, new Intent());
        // startedService already consumed the first start, so null here means the second broadcast
        // started nothing.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void heartGridAdapterGivesAFolderItsCountAHeartThePlainLayoutAndNullConvertView() {
        // The grid is started only to give the adapter an Activity context.
        startGrid(null, null);
        // Arrays.asList accepts the null at position 3, which is read below only together with a
        // convertView.
        HeartGridAdapter adapter = new HeartGridAdapter(grid, Arrays.asList(folder, empty, heart, null));
        assertEquals("1", text(adapter.getView(0, null, null), R.id.folder_grid_text_view));
        assertEquals("0", text(adapter.getView(1, null, null), R.id.folder_grid_text_view));
        View plain = adapter.getView(2, null, null);
        // In the grid, a plain heart's cell holds the badge but hides it. This adapter's plain
        // layout has no badge view at all.
        assertNull(plain.findViewById(R.id.folder_grid_text_view));
        assertEquals("Normal Heart", text(plain, R.id.grid_item_heart_label));
        // A non-null convertView is handed back as it is.
        assertSame(plain, adapter.getView(3, plain, null));
    }
}
