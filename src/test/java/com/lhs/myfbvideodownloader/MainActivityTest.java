/*
 * Runs MainActivity under Robolectric, started from its launch intent, and checks its
 * storage-permission dialog. Without the permission, the dialog shows; its grant button requests
 * the permission and its exit button finishes the activity. With the permission granted, no dialog
 * shows. A direct call also checks what DialogClickHandler does with a mode that neither button
 * uses.
 */
package com.lhs.myfbvideodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as a launcher does, from the package's launch intent */
    private static MainActivity launch(){
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the launcher entry points at another activity, so the tests run the real
        // startup path.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs onCreate, so any dialog is already showing when this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void withoutPermission_dialogAsksAndItsButtonsGrantOrExit(){
        MainActivity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before the request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {activity.permission}, request.requestedPermissions);
        assertEquals(activity.requestCode, request.requestCode);

        // A fresh activity and dialog test the exit button apart from the grant path.
        activity = launch();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withPermission_noDialogShows(){
        Application app = RuntimeEnvironment.getApplication();
        // Granting on the application before launch makes checkSelfPermission succeed, so onCreate
        // skips the dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void otherMode_throwsNullPointerException(){
        MainActivity activity = launch();
        DialogInterface dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Mode 2 matches neither button, and the test expects a click in that mode to throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new DialogClickHandler(2, activity).onClick(dialog, 0));
    }
}
