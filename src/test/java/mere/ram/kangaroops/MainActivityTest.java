/*
 * Starts MainActivity under Robolectric with a fake WebView package, then checks the bridge URL,
 * the app name, and that every R field name matches its resource entry name.
 */
package mere.ram.kangaroops;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensTheBundledWebApp() throws Exception {
        PackageInfo webView = new PackageInfo();
        webView.versionName = "100";
        // Set before setup so the activity sees this WebView package when it is created.
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
        assertEquals("Kangaroops", activity.getString(R.string.app_name));
        for (Class<?> type : R.class.getClasses()) {
            for (var id : type.getFields()) {
                // getInt(null) reads the static id; dots in entry names become underscores in R
                // field names, so they are replaced before comparing.
                assertEquals(id.getName(), activity.getResources().getResourceEntryName(id.getInt(null)).replace('.', '_'));
            }
        }
    }
}
