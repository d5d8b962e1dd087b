// Stand-in for Google Play's expansion downloader library, which no registry serves.
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

public class DownloaderClientMarshaller {

    /** Starts serviceClass when the main expansion file is missing from the app's OBB folder. */
    public static void startDownloadServiceIfRequired(Context context, Intent intent, Class<?> serviceClass)
            throws PackageManager.NameNotFoundException {
        // This returns nothing, whereas the library's version returns a status code saying whether
        // a download began.
        String name = context.getPackageName();
        int versionCode = context.getPackageManager().getPackageInfo(name, 0).versionCode;
        File obbFolder = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + name);
        if (!new File(obbFolder, "main." + versionCode + "." + name + ".obb").exists()) {
            context.startService(new Intent(context, serviceClass));
        }
    }
}
