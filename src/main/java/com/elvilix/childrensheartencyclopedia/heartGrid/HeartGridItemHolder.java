package com.elvilix.childrensheartencyclopedia.heartGrid;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvilix.childrensheartencyclopedia.R;

/**
 * Holds the counter, image and title views of one grid cell so the adapter can bind them without
 * repeated lookups. Clicking anywhere on the cell reports the holder's current layout position to
 * the listener it was built with.
 */
public class HeartGridItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView folderItemCounter;
    private ImageView heartImage;
    private TextView title;
    private RecycleViewClickListener listener;

    public TextView getFolderItemCounter() {
        return folderItemCounter;
    }

    public ImageView getHeartImage() {
        return heartImage;
    }

    public TextView getTitle() {
        return title;
    }

    public HeartGridItemHolder(View itemView, RecycleViewClickListener listener) {
        super(itemView);
        // The whole cell is the click target, not just the image or the label.
        itemView.setOnClickListener(this);
        this.listener = listener;
        // The counter id belongs to the folder layout, which the recycler adapter inflates for
        // every cell.
        folderItemCounter = itemView.findViewById(R.id.folder_grid_text_view);
        heartImage = itemView.findViewById(R.id.grid_item_heart_image);
        title = itemView.findViewById(R.id.grid_item_heart_label);
    }

    @Override
    public void onClick(View v) {
        // The layout position is read at click time, so it reflects where the cell currently sits.
        listener.recyclerViewListClicked(v, this.getLayoutPosition());
    }

}
