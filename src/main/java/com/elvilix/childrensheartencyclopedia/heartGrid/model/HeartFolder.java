/*
 * A grid entry that holds further entries. It keeps the given list itself, so changes made to that
 * list show through getChildren.
 */
package com.elvilix.childrensheartencyclopedia.heartGrid.model;

import java.util.ArrayList;

public class HeartFolder extends GridItem {

    private ArrayList<GridItem> children;

    public HeartFolder(String name, String imageUri, ArrayList<GridItem> children) {
        super(name, imageUri);
        this.children = children;
    }

    public ArrayList<GridItem> getChildren() {
        return children;
    }
}
