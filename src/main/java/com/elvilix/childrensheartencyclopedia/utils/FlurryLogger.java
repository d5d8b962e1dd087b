/*
 * Static wrappers over FlurryAgent. startSession builds the agent with the API key on every call
 * and then opens a session, which endSession closes.
 */
package com.elvilix.childrensheartencyclopedia.utils;

import android.content.Context;

import com.flurry.android.FlurryAgent;

public class FlurryLogger {

    public static void startSession(Context context, String apiKey) {
        new FlurryAgent.Builder().build(context, apiKey);
        FlurryAgent.onStartSession(context);
    }

    public static void endSession(Context context) {
        FlurryAgent.onEndSession(context);
    }

    public static void logEvent(String event) {
        FlurryAgent.logEvent(event);
    }
}
