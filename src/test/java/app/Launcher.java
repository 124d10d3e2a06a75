package app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part of the start: runs MainActivity under Robolectric and prints its screen and log.
 * Run with: mvn -q -B test -Dtest=Launcher [-Ddevice=127.0.0.1] [-Dprotocol=v1]
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (System.getProperty("device") != null) {
            intent.putExtra("address", System.getProperty("device"));
            intent.putExtra("protocol", System.getProperty("protocol", "v2"));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Thread.sleep(Long.getLong("wait", 0));
        System.out.print(activity.screen.root);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
