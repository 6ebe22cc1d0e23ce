// Stand-in for the stark framework's EventStatProxy, an ad/statistics service: it does nothing here,
// since that service is not part of this build.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would fill container for the service; a no-op. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
