/*
 * Checks under Robolectric that ScheduleAdapter turns each underscore-joined schedule string into
 * a row and reports taps by position. The test sets the data, forces a layout pass so rows exist,
 * reads the second row's three text views, then clicks that row and expects the listener to have
 * collected that same string.
 */
package com.seltaro.vchat.calendar.calendarInfo.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scyc.vchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleAdapterTest {

    @Test
    public void rowsShowScheduleFieldsAndTapReportsTheTappedEntry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        // No setAdapter call is made here, so the rows laid out below exist only if this
        // constructor attaches the adapter to list.
        ScheduleAdapter adapter = new ScheduleAdapter(list);
        List<String> tapped = new ArrayList<>();
        adapter.setOnItemClickListener((BaseQuickAdapter a, View view, int position) ->
                tapped.add(((ScheduleAdapter) a).getData().get(position)));

        adapter.setNewData(new ArrayList<>(Arrays.asList(
                "7_09:00:00_10:30:00_Standup_Done",
                "8_14:00:00_15:00:00_Review_Open")));
        // RecyclerView creates child views only during layout, so without this measure and layout
        // pass getChildCount would stay 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        // For "8_14:00:00_15:00:00_Review_Open" the expected time keeps the hours and minutes of
        // the second and third fields, joined by two spaces, a dash and two spaces.
        assertEquals("14:00  -  15:00", ((TextView) second.findViewById(R.id.schedule_time)).getText().toString());
        assertEquals("Review", ((TextView) second.findViewById(R.id.schedule_title)).getText().toString());
        assertEquals("Open", ((TextView) second.findViewById(R.id.schedule_statu)).getText().toString());

        // The click reaches the listener with position 1, which looks the entry up in getData.
        second.performClick();
        assertEquals(Arrays.asList("8_14:00:00_15:00:00_Review_Open"), tapped);
    }
}
