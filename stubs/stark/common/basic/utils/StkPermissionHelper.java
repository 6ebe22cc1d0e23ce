// Stand-in for the stark framework's StkPermissionHelper: only the "ask again" click the listeners route here.
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

public class StkPermissionHelper {

    /** A tap on the "ask again" view: tells the callback to request the permission again. */
    public static void requestAgain(Activity activity, PermissionUtils.OnExplainListener.ShouldRequest callback, View v) {
        callback.start(true);
    }
}
