/*
 * Base for the app's screens. On creation it sets up the shared image loader and then shows the
 * layout named by the subclass's AndroidLayout annotation, if it has one. Every later
 * setContentView call fills the subclass's annotated view fields from the new layout.
 */
package com.elvilix.childrensheartencyclopedia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cardinalsolutions.android.arch.autowire.AndroidAutowire;
import com.cardinalsolutions.android.arch.autowire.AndroidLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second init is ignored.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        AndroidLayout layout = getClass().getAnnotation(AndroidLayout.class);
        if (layout != null) {
            setContentView(layout.value());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This runs after the layout is inflated, so the views to be wired already exist.
        AndroidAutowire.autowire(this, BaseActivity.class);
    }

    protected void updateActionBar(String title) {
        // getSupportActionBar returns null when the activity has no action bar, and no title can
        // be set then.
        getSupportActionBar().setTitle(title);
    }

    protected float getScreenWidthInDp() {
        return getResources().getConfiguration().screenWidthDp;
    }
}
