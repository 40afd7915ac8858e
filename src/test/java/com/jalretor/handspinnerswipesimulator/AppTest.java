/*
 * Launches the package's launcher activity under Robolectric and checks its title and fullscreen
 * window flag, then walks every nested class of R and checks that each resource ID maps back to
 * its own package, type and field name.
 */
package com.jalretor.handspinnerswipesimulator;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launchIntentStartsFullscreenApp() throws Exception {
        var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is loaded by name from the launch intent, so the test follows
        // whatever the manifest declares; setup() runs it through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertEquals("Program", activity.getTitle().toString());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void everyIdInRResolves() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // R's nested fields are static, so getInt(null) reads them; a field name in
                // R.string should resolve to "package:string/name".
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(), app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }
}
