// Stand-in for Google Play's expansion downloader library, which no registry serves. Its licence
// check stands in for Google Play's licensing server and always refuses: nothing is downloaded.
package com.google.android.vending.expansion.downloader.impl;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

public abstract class DownloaderService extends IntentService {

    public DownloaderService() {
        super("DownloaderService");
    }

    public abstract String getPublicKey();

    public abstract byte[] getSALT();

    public abstract String getAlarmReceiverClassName();

    @Override
    protected void onHandleIntent(Intent intent) {
        // This only logs, whereas the library's version checks the licence and downloads the
        // files.
        Log.w("DownloaderService", "Licence check refused: nothing is downloaded");
    }
}
