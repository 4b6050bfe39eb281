/*
 * Asks at launch for write access to external storage, showing a dialog only when access isn't
 * already granted. Its two buttons pass this activity to DialogClickHandler in modes 0 and 1,
 * which use the permission and requestCode fields.
 */
package com.lhs.myfbvideodownloader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MainActivity extends Activity {
    /** The storage permission the app needs to save what it downloads */
    public final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * The tests expect the grant button's permission request to carry exactly this value.
     */
    public final int requestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // When access is already granted, onCreate does nothing more and no dialog appears.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED){
            new AlertDialog.Builder(this)
                    .setTitle("Storage permission")
                    .setMessage("Downloaded videos are saved to storage. Allow access to it?")
                    .setPositiveButton("Grant", new DialogClickHandler(0, this))
                    .setNegativeButton("Exit", new DialogClickHandler(1, this))
                    .show();
        }
    }
}
