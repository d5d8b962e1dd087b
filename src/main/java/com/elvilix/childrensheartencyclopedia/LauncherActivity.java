/*
 * Entry activity with no screen of its own. It triggers the download receiver, reads the bundled
 * hearts.json catalog into a tree of GridItem and HeartFolder objects, and opens
 * FolderGridActivity with that tree and the app name as the title. It finishes itself, so Back
 * does not return to it.
 */
package com.elvilix.childrensheartencyclopedia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvilix.childrensheartencyclopedia.downloadservice.ChildrensDownloadServiceBraodcastReciever;
import com.elvilix.childrensheartencyclopedia.heartGrid.FolderGridActivity;
import com.elvilix.childrensheartencyclopedia.heartGrid.model.GridItem;
import com.elvilix.childrensheartencyclopedia.heartGrid.model.HeartFolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The broadcast is explicit and goes straight to the receiver class. It is sent before the
        // catalog is read, so the download check happens even when parsing throws.
        sendBroadcast(new Intent(this, ChildrensDownloadServiceBraodcastReciever.class));
        Intent grid = new Intent(this, FolderGridActivity.class);
        // The \A delimiter matches only at the start of input, so next() returns the whole file as
        // one token. try-with-resources closes the asset stream.
        try (Scanner catalog = new Scanner(getAssets().open("hearts.json"), "UTF-8")) {
            grid.putExtra("displayList", toItems(new JSONArray(catalog.useDelimiter("\\A").next())));
        } catch (IOException | JSONException e) {
            // A missing or malformed catalog crashes the launch instead of opening an empty grid.
            throw new IllegalStateException(e);
        }
        grid.putExtra("folderName", getString(R.string.app_name));
        startActivity(grid);
        finish();
    }

    /**
     * Recursive conversion that keeps the JSON order. For example, [{A,a},{B,b,children:[{C,c}]}]
     * gives a GridItem A and a HeartFolder B that holds C. A missing name or image throws
     * JSONException.
     */
    private ArrayList<GridItem> toItems(JSONArray array) throws JSONException {
        ArrayList<GridItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // optJSONArray gives null both when the key is absent and when it is not an array, so
            // either case makes a plain item.
            JSONArray children = item.optJSONArray("children");
            items.add(children == null ? new GridItem(item.getString("name"), item.getString("image"))
                    : new HeartFolder(item.getString("name"), item.getString("image"), toItems(children)));
        }
        return items;
    }
}
