package com.elvilix.childrensheartencyclopedia.heartGrid;

import android.view.View;

/**
 * Callback that a grid cell uses to report a tap and its position.
 */
public interface RecycleViewClickListener {
    void recyclerViewListClicked(View v, int position);
}
