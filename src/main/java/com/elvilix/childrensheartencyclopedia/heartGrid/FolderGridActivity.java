/*
 * Shows one level of the heart catalogue as a tappable grid. Both the items and the toolbar title
 * come from the launching intent's "displayList" and "folderName" extras. Tapping a cell, routed
 * back here by the adapter's holders, logs the view and opens the Unity activity with that item.
 * The options menu logs an event and then opens the About screen or a share chooser.
 */
package com.elvilix.childrensheartencyclopedia.heartGrid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.elvilix.childrensheartencyclopedia.BaseActivity;
import com.elvilix.childrensheartencyclopedia.R;
import com.elvilix.childrensheartencyclopedia.UnityPlayerNativeActivity;
import com.elvilix.childrensheartencyclopedia.heartGrid.model.GridItem;
import com.elvilix.childrensheartencyclopedia.utils.FlurryLogger;
import com.cardinalsolutions.android.arch.autowire.AndroidLayout;
import com.cardinalsolutions.android.arch.autowire.AndroidView;

import java.util.ArrayList;
import java.util.List;

@AndroidLayout(R.layout.activity_main)
public class FolderGridActivity extends BaseActivity implements RecycleViewClickListener {

    @AndroidView(R.id.downloaderDashboard)
    private View mDashboard;

    @AndroidView(R.id.main_tool_bar)
    private Toolbar mToolBarView;

    @AndroidView(R.id.heart_grid_recycler_view)
    private RecyclerView mheartGridRecyclerView;

    private List<GridItem> mHeartList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //wire up the grid view with the heart list.
        if (getIntent().getSerializableExtra("displayList") != null) {
            // With a list supplied, the download dashboard is hidden; without one, it stays
            // visible and the grid never gets an adapter.
            mDashboard.setVisibility(View.GONE);
            // The extra must have been stored as an ArrayList of GridItem, or this cast fails at
            // runtime.
            mHeartList = (ArrayList<GridItem>) getIntent().getSerializableExtra("displayList");
            configureView();
        }

        if (getIntent().getSerializableExtra("folderName") != null) {
            // The title is set only when a folder name is passed; otherwise the toolbar is never
            // installed as the action bar.
            String title = (String) getIntent().getSerializableExtra("folderName");
            configureActionBar(title);
        }


    }

    private void configureActionBar(String title) {
        setSupportActionBar(mToolBarView);
        setTitle(title);
    }

    private void configureView() {
        // The width comes from getScreenWidthInDp; for example 600dp gives 3 columns, while 360dp
        // or exactly 500dp gives 2.
        int folderColumns = getScreenWidthInDp() > 500 ? 3 : 2;
        GridLayoutManager layoutManager = new GridLayoutManager(FolderGridActivity.this, folderColumns);

        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mheartGridRecyclerView.setHasFixedSize(true);
        mheartGridRecyclerView.setLayoutManager(layoutManager);
        // The decoration receives the same column count as the layout manager, so the spacing
        // matches the grid.
        mheartGridRecyclerView.addItemDecoration(new HeartGridDecoration(folderColumns));
        GridRecyclerViewAdaptor rcAdapter = new GridRecyclerViewAdaptor(mHeartList, FolderGridActivity.this, this);
        mheartGridRecyclerView.setAdapter(rcAdapter);
    }

    @Override
    public void recyclerViewListClicked(View v, int positionIn) {
        // The position is an index into mHeartList, the same list the adapter binds from, so log
        // and intent refer to the tapped cell.
        FlurryLogger.logEvent("Viewed " + mHeartList.get(positionIn).getName());
        Intent heartModel = new Intent(getApplicationContext(), UnityPlayerNativeActivity.class);
        heartModel.putExtra("HEART_MODEL_OBJECT", mHeartList.get(positionIn));
        // Asks the system to start the Unity activity as a new task, subject to its task affinity.
        heartModel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(heartModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main_menu, menu);
        // Returning the superclass result keeps any menu handling from BaseActivity.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_heart_view_info:
                showAppInfo();
                break;
            case R.id.menu_heart_view_share:
                shareApp();
                break;
            default:
                break;
        }

        // Even after handling an item, the call still falls through to the superclass, so base
        // handling also runs.
        return super.onOptionsItemSelected(item);
    }

    private void showAppInfo() {
        FlurryLogger.logEvent("Viewed About.");
        Intent intent = new Intent(this, AppInfoActivity.class);
        startActivity(intent);
    }

    private void shareApp() {
        FlurryLogger.logEvent("Shared App.");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "I'm using Heartpedia for Android from Sample Pediatric Clinic. Download the app for free. http://play.google.com/store/apps/details?id=com.elvilix.childrensheartencyclopedia");
        // The chooser lets the user pick any app that accepts plain text, rather than one default
        // app.
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

}
