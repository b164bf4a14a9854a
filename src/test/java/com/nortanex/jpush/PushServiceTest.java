/*
 * Checks that the push service is declared in the manifest, and that it can be created and given a
 * start command under Robolectric.
 */
package com.nortanex.jpush;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.nortanex.jpush.service.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Issue 14, job 3: the push service is registered in the manifest and starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushServiceTest {
    @Test
    public void pushServiceIsRegisteredAndStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, PushService.class);
        // getServiceInfo throws NameNotFoundException for an undeclared component, so the lookup
        // itself checks registration. The declared name must also match the class.
        assertEquals(PushService.class.getName(), app.getPackageManager().getServiceInfo(name, 0).name);
        // No flags and start id 1; the controller must hand back the service instance.
        assertNotNull(Robolectric.buildService(PushService.class, new Intent(app, PushService.class)).create().startCommand(0, 1).get());
    }
}
