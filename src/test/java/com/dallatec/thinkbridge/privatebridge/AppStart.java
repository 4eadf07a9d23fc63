/*
 * Launches the app from its launcher screen under Robolectric and follows it to the next screen.
 * It runs the queued services and waits until that screen holds more than 25 texts. It then prints
 * the tab labels and every text under main_seat, and fails only if the screen reached is not
 * MainActivity.
 */
package com.dallatec.thinkbridge.privatebridge;

import android.app.Activity;
import android.widget.RadioGroup;

import com.dallatec.thinkbridge.privatebridge.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The start command (README): runs the program as a phone would, under Robolectric, against the
 * stand-in backend, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppHost host = new AppHost();
        try {
            Activity splash = host.launch();
            System.out.println("started " + splash.getClass().getSimpleName());
            Activity main = host.next();
            host.runServices();
            // The feed counts as loaded once the main screen lists more than 25 texts; printing
            // earlier would list a partly built screen.
            host.waitFor("the home feed", () -> AppHost.texts(main).size() > 25);
            RadioGroup tabs = main.findViewById(R.id.radio_group);
            System.out.println("== " + main.getClass().getSimpleName() + ": tabs ==");
            System.out.println(String.join(" | ", AppHost.texts(tabs)));
            System.out.println("== 首页 ==");
            List<String> texts = AppHost.texts(main.findViewById(R.id.main_seat));
            for (String text : texts) {
                System.out.println(text);
            }
            if (!(main instanceof MainActivity)) {
                throw new AssertionError("the splash did not lead to MainActivity");
            }
        } finally {
            // Stopping in finally shuts the host down even when a wait or the final check fails.
            host.stop();
        }
    }
}
