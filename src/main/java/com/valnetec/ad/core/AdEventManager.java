/*
 * Holds a static list of event decorators; it is null until init runs, and each init replaces it
 * with a new empty list.
 */
package com.valnetec.ad.core;

import java.util.ArrayList;
import java.util.List;

public class AdEventManager {

    private static List<Object> eventDecoratorList;

    public static void init() {
        eventDecoratorList = new ArrayList<>();
    }

    public static List<Object> getEventDecoratorList() {
        return eventDecoratorList;
    }
}
