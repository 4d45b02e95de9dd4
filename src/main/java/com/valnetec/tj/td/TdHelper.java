/*
 * Forwards the event name unchanged to TdAgent.onEvent.
 */
package com.valnetec.tj.td;

import stub.td.TdAgent;

public class TdHelper {

    public static void eventTrack(String event) {
        TdAgent.onEvent(event);
    }
}
