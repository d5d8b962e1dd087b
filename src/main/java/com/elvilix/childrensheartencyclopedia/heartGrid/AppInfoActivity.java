/*
 * Shows the app's "About" page: a bundled HTML asset loaded into a web view beneath an action bar
 * titled with the about string. Back simply finishes the activity. An analytics session is opened
 * in onStart and closed in onStop, so it covers only the time the screen is visible.
 */
package com.elvilix.childrensheartencyclopedia.heartGrid;

import android.os.Bundle;
import android.webkit.WebView;

import com.elvilix.childrensheartencyclopedia.BaseActivity;
import com.elvilix.childrensheartencyclopedia.R;
import com.elvilix.childrensheartencyclopedia.utils.FlurryLogger;
import com.cardinalsolutions.android.arch.autowire.AndroidLayout;
import com.cardinalsolutions.android.arch.autowire.AndroidView;

@AndroidLayout(R.layout.activity_app_info)
public class AppInfoActivity extends BaseActivity {

    @AndroidView(R.id.activity_app_info_web_view)
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateActionBar(getResources().getString(R.string.menu_about));
        mWebView.loadUrl("file:///android_asset/about.html");
    }

    @Override
    public void onBackPressed() {
        // Finishing directly means Back closes this screen even if the web view has page history
        // of its own.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with endSession in onStop; both must stay in these two callbacks so every started
        // session is ended.
        FlurryLogger.startSession(getApplicationContext(), "YOUR_FLURRY_API_KEY");
    }

    @Override
    protected void onStop() {
        super.onStop();

        FlurryLogger.endSession(getApplicationContext());
    }
}
