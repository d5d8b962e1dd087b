/*
 * A named grid entry with an image path. It is Serializable so it can travel in intent extras from
 * the launcher to the grid and the viewer.
 */
package com.elvilix.childrensheartencyclopedia.heartGrid.model;

import java.io.Serializable;

public class GridItem implements Serializable {

    private String name;
    private String imageUri;

    public GridItem(String name, String imageUri) {
        this.name = name;
        this.imageUri = imageUri;
    }

    public String getName() {
        return name;
    }

    public String getImageUri() {
        return imageUri;
    }
}
