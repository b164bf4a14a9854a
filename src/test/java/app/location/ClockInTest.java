/*
 * Follows one clock-in from the work tab to the server. A FunctionListFragment is hosted in a bare
 * FragmentActivity, its location icon is tapped, and the Intent this starts is used to build
 * ConfirmLocationActivity. A confirm before any location fix must leave the server's clock-ins
 * empty. After a simulated GPS fix the shown address is awaited, and a second confirm must record
 * the user id, coordinates, fix time and that same address.
 */
package app.location;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.scyc.vchat.R;
import com.seltaro.vchat.feature.location.ConfirmLocationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.TestApp;
import app.function.list.ui.FunctionListFragment;
import app.util.CommonUtils;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 14, job 1: the attendance clock-in, reached from the work tab's 位置, records the GPS fix with the geocoder's address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClockInTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void clockInSendsTheFixAndItsAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Server with a user already logged in; the clock-in is expected under uid 1001.
        server = TestApp.startLoggedIn();
        // Both location permissions are granted before ConfirmLocationActivity is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        FunctionListFragment work = new FunctionListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, work).commitNow();
        assertEquals(View.VISIBLE, work.binding.tvLocation.getVisibility());
        work.binding.ivLocation.performClick();
        // The activity is built from the Intent the fragment started, so any extras it carries
        // reach ConfirmLocationActivity.
        Intent started = shadowOf(host).getNextStartedActivity();
        ConfirmLocationActivity activity = Robolectric.buildActivity(ConfirmLocationActivity.class, started).setup().get();
        TextView address = activity.findViewById(R.id.tv_location);

        // before any fix the clock-in is refused locally
        activity.findViewById(R.id.confirm_button).performClick();
        // Checked at once, without pumping the looper: a refused confirm must not have sent
        // anything.
        assertTrue(server.state.clockIns.isEmpty());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.125);
        // The server must receive this fix time, formatted by CommonUtils.formatDateTime, rather
        // than the current time.
        fix.setTime(1700000000000L);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled on the shadow LocationManager before the fix is simulated.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
        // The address is filled asynchronously after the fix arrives, so its text is awaited.
        await(() -> address.getText().length() > 0);
        // Both coordinates are shown to five decimals, so 120.125 appears as 120.12500.
        assertEquals("纬度30.25000 经度120.12500附近", address.getText().toString());

        activity.findViewById(R.id.confirm_button).performClick();
        await(() -> !server.state.clockIns.isEmpty());
        Map<String, String> clockIn = server.state.clockIns.get(0);
        assertEquals("1001", clockIn.get("uid"));
        // The coordinates arrive as plain decimal strings, without the five-decimal padding used
        // in the address.
        assertEquals("120.125", clockIn.get("lon"));
        assertEquals("30.25", clockIn.get("lat"));
        assertEquals(CommonUtils.formatDateTime(1700000000000L), clockIn.get("time"));
        assertEquals("纬度30.25000 经度120.12500附近", clockIn.get("address"));
    }
}
