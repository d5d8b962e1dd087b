package com.elvilix.childrensheartencyclopedia.heartGrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvilix.childrensheartencyclopedia.R;
import com.elvilix.childrensheartencyclopedia.heartGrid.model.GridItem;
import com.elvilix.childrensheartencyclopedia.heartGrid.model.HeartFolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Older ListView-style adapter for a GridView over the same grid items. For each position it
 * inflates a fresh view: folders get the folder layout with their child count shown, other items
 * get the plain heart layout. Both layouts share the image and label ids, so one block fills in
 * the asset image and the name.
 */
public class HeartGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<GridItem> hearts;
    private LayoutInflater inflater;


    public HeartGridAdapter(Context contextIn, List<GridItem> heartsIn) {
        mContext = contextIn;
        hearts = heartsIn;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return hearts.size();
    }

    public Object getItem(int position) {
        // Returns null for every position, so callers must read items from the list themselves.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is kept only for a null item; every non-null item replaces it with a newly
        // inflated view, so views are never reused.
        View v = convertView;

        GridItem heart = hearts.get(position);

        if (heart != null) {
            if(heart instanceof HeartFolder){
                v = inflater.inflate(R.layout.folder_grid_item_heart, null);
                TextView folderQuantityTextView = v.findViewById(R.id.folder_grid_text_view);
                // The child count is written as text, for example a folder with 3 children shows
                // "3".
                folderQuantityTextView.setText(String.valueOf(((HeartFolder) heart).getChildren().size()));

            }else{
                v = inflater.inflate(R.layout.grid_item_heart, null);
            }
            // The folder and heart layouts must both define these ids, or findViewById returns
            // null here.
            ImageView imageView = v.findViewById(R.id.grid_item_heart_image);
            ImageLoader.getInstance().displayImage("assets://" + heart.getImageUri(), imageView);
            TextView name = v.findViewById(R.id.grid_item_heart_label);
            name.setText(heart.getName());
        }

        return v;

    }


}
