/*
 * Each call goes to a public static method whose parameters are all Strings, one per word after
 * the method name; the main looper is idled after it, so its posted scripts are logged before the
 * next line.
 */
package com.valnetec.ad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The start example: Robolectric starts the app from its manifest, a plain Activity is the game's,
 * then each line "class method args..." of the file named by -Dcalls is called by reflection, as
 * the engine's bridge calls Java. Lines starting with # are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Host.startGame();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            String[] words = line.trim().split("\\s+");
            // A blank line splits into one empty word and is skipped; e.g.
            // "com.valnetec.ad.AdJsBridge handlerAd feed" calls handlerAd(String) with "feed".
            if (words.length < 2 || words[0].startsWith("#")) {
                continue;
            }
            Class<?>[] types = new Class<?>[words.length - 2];
            Arrays.fill(types, String.class);
            System.out.println("> " + line);
            Object result = Class.forName(words[0]).getMethod(words[1], types)
                    .invoke(null, (Object[]) Arrays.copyOfRange(words, 2, words.length));
            System.out.println("< returns " + result);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
