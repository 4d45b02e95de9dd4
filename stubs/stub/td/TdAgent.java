package stub.td;

import android.util.Log;

/**
 * Stand-in for the analytics service behind TdHelper: logs each event under the tag "td".
 */
public class TdAgent {

    public static void onEvent(String eventId) {
        Log.i("td", "event:" + eventId);
    }
}
