/*
 * Starts the expansion-file download service, ChildrensResourcesDownloadService, whenever this
 * receiver gets a broadcast. The downloader library's marshaller decides from the intent whether
 * the service must actually be started.
 */
package com.elvilix.childrensheartencyclopedia.downloadservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

public class ChildrensDownloadServiceBraodcastReciever extends BroadcastReceiver {
    public ChildrensDownloadServiceBraodcastReciever() {
    }

    @Override
    public void onReceive(Context contextIn, Intent intentIn) {
        try {
            // The marshaller resolves package information; if that lookup fails, the exception is
            // only printed and the broadcast ends without starting anything.
            DownloaderClientMarshaller.startDownloadServiceIfRequired(contextIn, intentIn, ChildrensResourcesDownloadService.class);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
