/*
 * Stand-in for the support library's runtime-permission helper, which no registry serves under
 * this name: it hands the request on to the platform's own Activity.requestPermissions.
 */
package d.h.d;

import android.app.Activity;

public final class a_2 {
    public static void a(Activity activity, String[] permissions, int requestCode){
        activity.requestPermissions(permissions, requestCode);
    }
}
