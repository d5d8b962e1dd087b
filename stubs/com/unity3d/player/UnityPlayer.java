// Stand-in for the Unity engine's player, which is not rebuilt here: a view that draws nothing,
// and UnitySendMessage only logs what it is given.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Unity instead calls the given method on the named game object.
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
    }
}
