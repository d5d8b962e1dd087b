/*
 * Expects the tapped GridItem under the HEART_MODEL_OBJECT extra. The player view is set before
 * the message is sent, and a missing extra makes getName throw NullPointerException.
 */
package com.elvilix.childrensheartencyclopedia;

import android.app.Activity;
import android.os.Bundle;

import com.elvilix.childrensheartencyclopedia.heartGrid.model.GridItem;
import com.unity3d.player.UnityPlayer;

/**
 * The 3D viewer: shows the Unity player and hands it the heart by its name.
 */
public class UnityPlayerNativeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
        GridItem heart = (GridItem) getIntent().getSerializableExtra("HEART_MODEL_OBJECT");
        // A HeartFolder can arrive here too, and only its name is sent.
        UnityPlayer.UnitySendMessage("HeartModel", "LoadHeart", heart.getName());
    }
}
