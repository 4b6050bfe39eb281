/*
 * Button listener for a dialog that uses an integer mode to pick its action: request the
 * MainActivity's one permission, or dismiss the dialog and finish the activity.
 */
package com.lhs.myfbvideodownloader;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

public final class DialogClickHandler implements DialogInterface.OnClickListener{
    public final int mode;
    /**
     * Held as Object and cast to MainActivity on each click, so any other type fails with
     * ClassCastException.
     */
    public final Object activity;

    @Override
    public final void onClick(DialogInterface dialog, int which){
        switch (mode){
            case 0:
                ActivityCompat.requestPermissions(
                        (MainActivity)activity,
                        new String[] {((MainActivity)activity).permission},
                        ((MainActivity)activity).requestCode);
                break;
            case 1:
                dialog.dismiss();
                ((MainActivity)activity).finish();
                break;
            default:
                // Any mode other than 0 or 1 throws NullPointerException here.
                throw null;
        }
    }

    public DialogClickHandler(int mode, Object activity){
        this.mode = mode;
        this.activity = activity;
    }
}
