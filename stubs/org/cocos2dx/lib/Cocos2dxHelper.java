package org.cocos2dx.lib;

/**
 * Stand-in for the Cocos engine's helper: there is no GL thread, so the task runs at once.
 */
public class Cocos2dxHelper {

    public static void runOnGLThread(Runnable runnable) {
        // Runs at once here; Cocos queues it to the GL thread.
        runnable.run();
    }
}
