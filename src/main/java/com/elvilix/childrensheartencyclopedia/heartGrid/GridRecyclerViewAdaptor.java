package com.elvilix.childrensheartencyclopedia.heartGrid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvilix.childrensheartencyclopedia.R;
import com.elvilix.childrensheartencyclopedia.heartGrid.model.GridItem;
import com.elvilix.childrensheartencyclopedia.heartGrid.model.HeartFolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Binds a list of grid items to RecyclerView cells, each inflated from the folder layout and
 * wrapped in a HeartGridItemHolder. A holder forwards taps, with its position, to the listener
 * passed in. Folders show their child count in a counter badge, and every cell shows an image from
 * the app's assets and the item's name.
 */
public class GridRecyclerViewAdaptor extends RecyclerView.Adapter<HeartGridItemHolder> {
    private List<GridItem> gridItems;
    private RecycleViewClickListener listener;

    GridRecyclerViewAdaptor(List<GridItem> gridItems, Context context, RecycleViewClickListener listener) {
        // The list is kept by reference, so later changes to it are seen, but only after the
        // adapter is notified.
        this.gridItems = gridItems;
        this.listener = listener;

    }

    @Override
    public HeartGridItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.folder_grid_item_heart, null);
        // Each holder gets the same listener, so every cell reports taps to one place.
        return new HeartGridItemHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(HeartGridItemHolder holder, final int position) {
        GridItem gridItem = gridItems.get(position);
        // The logic can be either in the holder (one line vs two) or here
        if (gridItem instanceof HeartFolder) {
            HeartFolder folder = (HeartFolder)gridItem;
            // A folder with 4 children shows "4"; an empty folder hides the badge instead of
            // showing "0".
            int childCount = folder.getChildren().size();
            if (childCount > 0) {
                holder.getFolderItemCounter().setVisibility(View.VISIBLE);
                holder.getFolderItemCounter().setText(Integer.toString(childCount));
            } else {
                holder.getFolderItemCounter().setVisibility(View.GONE);
            }
        }
        else{holder.getFolderItemCounter().setVisibility(View.GONE);}
        ImageLoader.getInstance().displayImage("assets://" + gridItem.getImageUri(), holder.getHeartImage());
        holder.getTitle().setText(gridItem.getName());
    }

    @Override
    public int getItemCount() {
        return gridItems.size();
    }
}
