/*
 * Gives the downloader service its licensing key, its salt and the receiver class its alarms
 * target. The download itself runs in DownloaderService.
 */
package com.elvilix.childrensheartencyclopedia.downloadservice;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class ChildrensResourcesDownloadService extends DownloaderService {

    // The app's licensing key from the Play Console belongs here; none is made.
    private static final String BASE64_PUBLIC_KEY = "YOUR_LICENSING_PUBLIC_KEY";
    private static final byte[] SALT = {1, 43, -12, -1, 54, 98, -100, -12, 43, 2};

    @Override
    public String getPublicKey() {
        return BASE64_PUBLIC_KEY;
    }

    @Override
    public byte[] getSALT() {
        // This returns the shared array itself, so a caller that writes into it changes the salt
        // for every later call.
        return SALT;
    }

    @Override
    public String getAlarmReceiverClassName() {
        // Names the same receiver that LauncherActivity broadcasts to.
        return ChildrensDownloadServiceBraodcastReciever.class.getName();
    }
}
