/*
 * Exercises the calendar feature under Robolectric against a local server seeded with users,
 * calendars and schedules. It covers the month view, the calendar list and its popup (create,
 * rename, delete, grant), the add and edit screen with its pickers and attachments, and the
 * schedule detail (accept, refuse, complete, delete). setUp initialises the app context and
 * Fresco, starts the server and signs in user 1001. Tests switch users with signIn and read or
 * change server.state directly. HTTP work is waited on with await or settle, and server.on
 * replaces a path's handler to fail or record requests.
 */
package com.seltaro.vchat.calendar;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.haibin.calendarview.Calendar;
import com.lzy.okgo.OkGo;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.LoginResp;
import com.nortanex.httpclient.model.response.DeptChildNodeResp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortanex.httpclient.model.schedule_request.GetScheduleByIdReq;
import com.nortanex.httpclient.model.schedule_response.AllCalendarResp;
import com.nortanex.httpclient.model.schedule_response.ScheduleResp;
import com.scyc.vchat.R;
import com.seltaro.vchat.calendar.addCalendar.AddCalendarActivity;
import com.seltaro.vchat.calendar.calendarInfo.CalendarInfoActivity;
import com.seltaro.vchat.calendar.calendarInfo.mvp.ActivityCalendarInfoPresenter;
import com.seltaro.vchat.calendar.calendarList.CalendarListActivity;
import com.seltaro.vchat.calendar.calendarList.mvp.ActivityCalendarListPresenter;
import com.seltaro.vchat.calendar.duration.DurationActivity;
import com.seltaro.vchat.calendar.remind.RemindActivity;
import com.seltaro.vchat.calendar.repeat.RepeatActivity;
import com.seltaro.vchat.calendar.scheduleInfo.ParticipantsActivity;
import com.seltaro.vchat.calendar.scheduleInfo.ScheduleInfoActivity;
import com.seltaro.vchat.widget.chooseMembers.ChooseMembersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import okhttp3.Dispatcher;

import app.base.AppContext;
import app.calendar.popup.CalendarOperationPopup;
import app.http.callback.TioCallback;
import app.prefs.UserPrefs;
import lib.files.upload.FileUploader;
import standin.server.StandIn;
import standin.server.StandInServer;
import standin.server.State;

import static app.TestApp.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 13: the month view, calendars and schedules, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarTest {
    /**
     * Started fresh for each test. Tests look up its seeded data by title, name or id.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        // Fresco must be initialised before screens whose layouts use its image views are created.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        server = StandIn.start();
        signIn(1001);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The schedule service knows the user by userId alone. */
    private void signIn(int uid) {
        // Only the preferences are set; no request is sent. The uid must exist in server.state, or
        // reading user.nick throws a NullPointerException.
        State.User user = server.state.users.get(uid);
        UserPrefs.setUserId(String.valueOf(uid));
        UserPrefs.setUserNick(user.nick);
        UserPrefs.setUserAccount(user.loginname);
    }

    /** A session, for the IM and net disk requests (member picker, attachments). */
    private void logIn() {
        AtomicBoolean done = new AtomicBoolean();
        // The outcome is not checked; onFinish only marks that the call has ended, so the wait can
        // stop.
        new LoginReq("123456", "zhangsan").enqueue(new TioCallback<LoginResp>() {
            @Override
            public void onTioSuccess(LoginResp resp) {
            }

            @Override
            public void onTioError(String msg) {
            }

            @Override
            public void onFinish() {
                done.set(true);
            }
        });
        await(done::get);
    }

    private static void tap(RecyclerView list, int pos, int childId) {
        // A RecyclerView in a test has no layout pass, so it is measured and laid out at 480x800
        // to bind its rows. Without this, findViewHolderForAdapterPosition would find no holder. A
        // childId of 0 means the row itself; any other id means a view inside it.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    private static void typeAndConfirm(String text) {
        // Works on the latest dialog, which callers expect to be the text dialog with et_input and
        // a positive button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.findViewById(R.id.tv_positiveBtn).performClick();
    }

    private State.Schedule scheduleTitled(String title) {
        // Returns the first schedule with that title in map iteration order, or null if none
        // matches, so the titles the tests use must be unique.
        for (State.Schedule s : server.state.schedules.values()) {
            if (title.equals(s.title)) return s;
        }
        return null;
    }

    /** The add screen on the own default calendar, for tomorrow at 10:00. */
    private AddCalendarActivity addScreen() {
        // Takes 1001's default calendar and tomorrow's date. The start is then typed as 10:00, so
        // a schedule saved from here starts tomorrow at 10:00.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCalendarActivity.class)
                .putExtra("cId", server.state.defaultCalendar(1001).cId).putExtra("date", day(1));
        AddCalendarActivity activity = Robolectric.buildActivity(AddCalendarActivity.class, intent).setup().get();
        activity.binding.startTime.setText("10:00");
        return activity;
    }

    /** The detail screen, once the schedule is shown. */
    private static ScheduleInfoActivity detail(String sId) {
        ScheduleInfoActivity activity = Robolectric.buildActivity(ScheduleInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScheduleInfoActivity.class).putExtra("s_id", sId).putExtra("cName", "我的日历")).setup().get();
        // The presenter's adapter is set once the schedule has loaded. Waiting for it lets callers
        // check the bound texts.
        await(() -> activity.presenter.adapter != null);
        return activity;
    }

    /** Taps, checks the screen asked for a result with this code, and builds what it started. */
    private static <T extends Activity> T pick(Activity from, View tap, int requestCode, Class<T> picker) {
        tap.performClick();
        // The tap must have started an activity for a result with this code. The same intent is
        // also taken off the plain started list, so later getNextStartedActivity calls don't see
        // it. A null class stops after these checks.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertEquals(started.intent, shadowOf(from).getNextStartedActivity());
        return picker == null ? null : Robolectric.buildActivity(picker, started.intent).setup().get();
    }

    private static String day(int offset) {
        // Today plus offset days, as yyyy-MM-dd in the local time zone. For example, offset 7
        // gives the same weekday a week ahead.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /**
     * Back on the month view from the calendar list, as a phone delivers it: onStart (which asks for
     * the calendar still selected), the picked calendar as the result, onResume; then every answer.
     */
    private static void returnFromCalendarList(ActivityController<CalendarInfoActivity> month, AllCalendarResp.CalendarList picked) {
        month.pause().stop().restart();
        // Request code 2 and result code 11 are what the month view expects from the calendar
        // list, which answers with 11 as the pick test shows.
        month.get().onActivityResult(2, 11, new Intent().putExtra("calendar", picked));
        month.resume();
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Waits until OkGo's OkHttp dispatcher has no queued or running call, then idles the main
        // looper. This makes the callbacks the answers posted run before the assertions.
        await(() -> requests.queuedCallsCount() + requests.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AllCalendarResp.CalendarList calendarNamed(String name) {
        AllCalendarResp.CalendarList calendar = new AllCalendarResp.CalendarList();
        // get() throws if no calendar has that name. Only cId and cName are filled in.
        calendar.cId = server.state.calendars.values().stream().filter(c -> c.cName.equals(name)).findFirst().get().cId;
        calendar.cName = name;
        return calendar;
    }

    @Test
    public void monthViewMarksTheDefaultCalendarsSchedulesAndListsTheTappedDay() {
        // setup() makes the month view load the calendar and its schedules. Today's cell gets the
        // mark once a schedule lies on it.
        ActivityController<CalendarInfoActivity> month = Robolectric.buildActivity(CalendarInfoActivity.class).setup();
        CalendarInfoActivity activity = month.get();
        ActivityCalendarInfoPresenter presenter = activity.presenter;
        Calendar today = activity.binding.calendarView.getSelectedCalendar();
        await(() -> "事".equals(today.getScheme()));
        assertEquals("我的日历", activity.binding.calendarName.getText().toString());

        // Selecting today fills the day's list. Each entry joins the sId, start and title with
        // underscores, e.g. <sId>_<today> 09:00:00_项目周会_..., and the two checks match these
        // pieces.
        activity.onCalendarSelect(today, true);
        List<String> listed = presenter.scheduleAdapter.getData();
        assertEquals(1, listed.size());
        assertTrue(listed.get(0), listed.get(0).startsWith(scheduleTitled("项目周会").sId + "_" + day(0) + " 09:00:00_"));
        assertTrue(listed.get(0), listed.get(0).contains("_项目周会_"));

        // another calendar, with no schedules: the mark and the day's list go, and come back with the first
        returnFromCalendarList(month, calendarNamed("市场活动"));
        assertEquals("市场活动", activity.binding.calendarName.getText().toString());
        // The other calendar has no schedules, so today's mark is cleared to null and the list is
        // emptied. Switching back restores both.
        assertEquals(null, today.getScheme());
        assertTrue(presenter.scheduleAdapter.getData().isEmpty());
        returnFromCalendarList(month, calendarNamed("我的日历"));
        assertEquals("事", today.getScheme());
        assertEquals(1, presenter.scheduleAdapter.getData().size());
    }

    @Test
    public void calendarsAreCreatedRenamedDeletedAndPicked() {
        CalendarListActivity activity = Robolectric.buildActivity(CalendarListActivity.class).setup().get();
        ActivityCalendarListPresenter presenter = activity.presenter;
        // User 1001 starts with one own calendar and one of another user's, named 市场活动.
        await(() -> presenter.myAdapter.getData().size() == 1 && presenter.otherAdapter.getData().size() == 1);
        assertEquals("市场活动", presenter.otherAdapter.getData().get(0).cName);

        // The title bar's right action opens the name dialog. Confirming adds the calendar as the
        // second own entry.
        activity.binding.titleBar.getTvRight().performClick();
        typeAndConfirm("出差");
        await(() -> presenter.myAdapter.getData().size() == 2);
        AllCalendarResp.CalendarList trip = presenter.myAdapter.getData().get(1);
        assertEquals("出差", trip.cName);

        // The popup is built and bound by hand, without a long press, so its rename, delete and
        // grant texts can be clicked directly.
        CalendarOperationPopup popup = new CalendarOperationPopup(activity.binding.myRecyclerView, presenter);
        popup.bindListeners(trip);
        popup.renameText.performClick();
        typeAndConfirm("差旅");
        // Waits for the count and the new name together, because the list reloads after a rename.
        await(() -> presenter.myAdapter.getData().size() == 2 && "差旅".equals(presenter.myAdapter.getData().get(1).cName));

        popup = new CalendarOperationPopup(activity.binding.myRecyclerView, presenter);
        popup.bindListeners(presenter.myAdapter.getData().get(1));
        popup.deleteText.performClick();
        // Delete asks for confirmation first. Afterwards the own list is back to one entry and the
        // server holds 4 calendars in all.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        await(() -> presenter.myAdapter.getData().size() == 1);
        assertEquals(4, server.state.calendars.size());

        // Tapping an own calendar picks it: the result code is 11 and the calendar is serialized
        // under the extra key calendar.
        tap(activity.binding.myRecyclerView, 0, 0);
        assertEquals(11, shadowOf(activity).getResultCode());
        AllCalendarResp.CalendarList picked = (AllCalendarResp.CalendarList) shadowOf(activity).getResultIntent().getSerializableExtra("calendar");
        assertEquals("我的日历", picked.cName);
    }

    @Test
    public void aScheduleForTomorrowIsSavedWithItsParticipantAndReminderAndAnUntitledOneIsRefused() {
        AddCalendarActivity activity = addScreen();
        // the form scrolls, the button stays on the screen; the end rows take no room until shown
        assertTrue(activity.binding.saveButton.getGlobalVisibleRect(new Rect()));
        assertEquals(View.GONE, activity.binding.endDate.getVisibility());

        activity.binding.saveButton.performClick();
        // An empty title is refused with this toast.
        assertEquals("请填写日程主题", ShadowToast.getTextOfLatestToast());

        // a picker that comes back with nobody chosen leaves the participants empty
        activity.onActivityResult(1, 10, new Intent().putExtra("scheduler", new ArrayList<>()));
        assertEquals("", activity.binding.participantsText.getText().toString());
        DeptChildNodeResp.DeptAndUser lisi = new DeptChildNodeResp.DeptAndUser();
        lisi.userId = "1002";
        lisi.title = "李四";
        // Then one participant, 1002, and two reminders. The labels are stored as minutes, 60 and
        // 1440, as the remind check below shows.
        activity.onActivityResult(1, 10, new Intent().putExtra("scheduler", new ArrayList<>(Arrays.asList(lisi))));
        activity.onActivityResult(3, 11, new Intent().putStringArrayListExtra("reminds", new ArrayList<>(Arrays.asList("1小时前", "一天前"))));
        activity.binding.titleInput.setText("客户拜访");
        activity.binding.saveButton.performClick();
        await(activity::isFinishing);

        State.Schedule saved = scheduleTitled("客户拜访");
        // No duration was picked, so the end falls one hour after the 10:00 start.
        assertEquals(day(1) + " 10:00:00", saved.start);
        assertEquals(day(1) + " 11:00:00", saved.end);
        assertEquals("[\"60\",\"1440\"]", saved.remind);
        // The detail shows each stored minute count as a line ending in CRLF. The edit screen
        // turns the minutes back into the picked labels.
        assertEquals("开始前1小时\r\n开始前24小时\r\n", detail(saved.sId).binding.tvRemind.getText().toString());
        assertEquals("1小时前,一天前", editScreen(saved).binding.remind.getText().toString());
        // Two user entries are stored. The first is the participant, with dqzt 0 before any
        // answer; accepting makes it 1 and refusing -1, as later tests check.
        assertEquals(2, saved.users.size());
        Map<String, String> participant = saved.users.get(0);
        assertEquals("1002", participant.get("userId"));
        assertEquals("0", participant.get("dqzt"));
    }

    @Test
    public void theParticipantAcceptsAndTheCreatorFinishes() {
        String sId = scheduleTitled("项目周会").sId;
        // Signed in as 1002, the detail shows the invitee's view with an accept button.
        signIn(1002);
        ScheduleInfoActivity invited = detail(sId);
        assertEquals("项目周会", invited.binding.tvTitle.getText().toString());
        // the screen's own title line, not the title bar's
        assertEquals(invited.binding.tvTime.getParent(), invited.binding.tvTitle.getParent());
        assertTrue(invited.binding.btnAccept.getGlobalVisibleRect(new Rect()));
        assertEquals("李四", invited.binding.tvParticipants.getText().toString());
        assertEquals("张三", invited.binding.tvOwner.getText().toString());
        assertEquals(View.VISIBLE, invited.binding.btnAccept.getVisibility());
        invited.binding.tvParticipants.performClick();
        Intent list = shadowOf(invited).getNextStartedActivity();
        ParticipantsActivity participants = Robolectric.buildActivity(ParticipantsActivity.class, list).setup().get();
        // The participant list shows the invitee first and the creator second.
        assertEquals(Arrays.asList("李四", "张三"), Arrays.asList(participants.adapter.getData().get(0).userName, participants.adapter.getData().get(1).userName));
        invited.binding.btnAccept.performClick();
        await(invited::isFinishing);
        // Accepting stores dqzt 1 for the invitee on the server.
        assertEquals("1", server.state.schedules.get(sId).users.get(0).get("dqzt"));

        signIn(1001);
        ScheduleInfoActivity own = detail(sId);
        // As the creator, complete shows and accept doesn't. Completing asks for confirmation,
        // then stores completed as Y.
        assertEquals(View.VISIBLE, own.binding.btnComplete.getVisibility());
        assertEquals(View.GONE, own.binding.btnAccept.getVisibility());
        own.binding.btnComplete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        await(own::isFinishing);
        assertEquals("Y", server.state.schedules.get(sId).completed);
    }

    @Test
    public void theRemindPickerReturnsTheTickedLabels() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemindActivity.class)
                .putStringArrayListExtra("reminds", new ArrayList<>(Arrays.asList("15分钟前")));
        RemindActivity activity = Robolectric.buildActivity(RemindActivity.class, intent).setup().get();
        // Starting from 15分钟前 ticked, the two clicks must leave only 1小时前 ticked.
        activity.binding.row4.performClick();
        activity.binding.row2.performClick();
        // Back press answers with the ticked labels and result code 11 rather than cancelling.
        activity.onBackPressed();

        assertEquals(11, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("1小时前"), shadowOf(activity).getResultIntent().getStringArrayListExtra("reminds"));
    }

    @Test
    public void theInviteeRefusesAndTheCreatorDeletesARepeatingScheduleFromThisOneOn() {
        String cId = server.state.defaultCalendar(1001).cId;
        List<State.Schedule> weekly = new ArrayList<>();
        for (int week = 0; week < 3; week++) {
            // Three weekly occurrences share group 77: 08:00 today, in 7 days and in 14 days, each
            // inviting 1002.
            State.Schedule s = server.state.addSchedule(cId, 1001, "晨会", day(7 * week) + " 08:00:00", day(7 * week) + " 08:30:00", 1002);
            s.groupId = "77";
            weekly.add(s);
        }
        signIn(1002);
        ScheduleInfoActivity invited = detail(weekly.get(0).sId);
        // Refusing asks for confirmation, then stores dqzt -1 on this occurrence.
        invited.binding.btnReject.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        await(invited::isFinishing);
        assertEquals("-1", weekly.get(0).users.get(0).get("dqzt"));

        signIn(1001);
        ScheduleInfoActivity own = detail(weekly.get(1).sId);
        own.binding.btnDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CheckBox allAfter = dialog.findViewById(R.id.checkBox);
        // The checkbox is pressed and clicked as a touch would be, asking to delete every later
        // occurrence too.
        allAfter.setPressed(true);
        allAfter.performClick();
        dialog.findViewById(R.id.tv_positiveBtn).performClick();
        await(own::isFinishing);
        // Deleting from the second occurrence on removes it and the third, and keeps the first.
        assertTrue(server.state.schedules.containsKey(weekly.get(0).sId));
        assertFalse(server.state.schedules.containsKey(weekly.get(1).sId) || server.state.schedules.containsKey(weekly.get(2).sId));
    }

    @Test
    public void theCreatorEditsAScheduleAndSwapsItsParticipant() {
        State.Schedule meeting = scheduleTitled("项目周会");
        // The meeting starts today at 09:00, so ending it at 11:00 gives two hours, shown as 2小时.
        meeting.end = day(0) + " 11:00:00";
        AddCalendarActivity edit = editScreen(meeting);
        assertEquals("项目周会", edit.binding.titleInput.getText().toString());
        assertEquals("2小时", edit.binding.duration.getText().toString());
        assertEquals("李四", edit.binding.participantsText.getText().toString());

        DeptChildNodeResp.DeptAndUser wangwu = new DeptChildNodeResp.DeptAndUser();
        wangwu.userId = "1003";
        wangwu.title = "王五";
        wangwu.deptName = "市场部";
        // A new pick replacing 1002 with 1003 reaches the server without pressing modify. The list
        // is read under the state's lock, since requests change it on the server's thread.
        edit.onActivityResult(1, 10, new Intent().putExtra("scheduler", new ArrayList<>(Arrays.asList(wangwu))));
        await(() -> {
            synchronized (server.state) {
                return meeting.users.stream().map(u -> u.get("userId")).collect(Collectors.toList()).equals(Arrays.asList("1003", "1001"));
            }
        });
        edit.binding.titleInput.setText("项目周会（延期）");
        // Moving the start to 16:00 keeps the two-hour length, so the saved end is 18:00.
        edit.binding.startTime.setText("16:00");
        edit.binding.modifyButton.performClick();
        await(edit::isFinishing);
        assertEquals("项目周会（延期）", meeting.title);
        assertEquals(day(0) + " 16:00:00", meeting.start);
        assertEquals(day(0) + " 18:00:00", meeting.end);
    }

    /** The edit screen, opened from the schedule's detail. */
    private static AddCalendarActivity editScreen(State.Schedule schedule) {
        ScheduleInfoActivity info = detail(schedule.sId);
        info.binding.btnModify.performClick();
        return Robolectric.buildActivity(AddCalendarActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anEditKeepsALengthOutsideTheFourDurationsAsItsEnd() {
        State.Schedule meeting = scheduleTitled("项目周会");
        // Ending at 10:45 tomorrow is 25 h 45 min after the 09:00 start, none of the four
        // durations. The screen must therefore show an explicit end date and time, and keep them
        // on save.
        meeting.end = day(1) + " 10:45:00";
        AddCalendarActivity edit = editScreen(meeting);
        assertEquals(View.VISIBLE, edit.binding.endDate.getVisibility());
        assertEquals(day(1) + " 10:45", edit.binding.endDate.getText() + " " + edit.binding.endTime.getText());
        // the end time's picker opens at the end, though the start date was picked last
        edit.binding.startDate.performClick();
        // The start date dialog is dismissed with no date set.
        ShadowDialog.getLatestDialog().dismiss();
        // The end time picker must open at 10:45, read back as hour and minute.
        edit.binding.endTime.performClick();
        ShadowTimePickerDialog picker = shadowOf((TimePickerDialog) ShadowDialog.getLatestDialog());
        assertEquals("10:45", picker.getHourOfDay() + ":" + picker.getMinute());
        edit.binding.locationInput.setText("二号会议室");
        edit.binding.modifyButton.performClick();
        await(edit::isFinishing);
        assertEquals("二号会议室", meeting.location);
        assertEquals(day(0) + " 09:00:00", meeting.start);
        assertEquals(day(1) + " 10:45:00", meeting.end);
    }

    @Test
    public void theDurationAndRepeatPickedAreSaved() {
        AddCalendarActivity add = addScreen();
        // The duration picker opens with its first option marked. The second option's answer is
        // then handed to the add screen, which expects 2小时.
        DurationActivity duration = pick(add, add.binding.duration, 2, DurationActivity.class);
        assertEquals(View.VISIBLE, duration.binding.ivPoint1.getVisibility());
        duration.binding.rlTime2.performClick();
        add.onActivityResult(2, shadowOf(duration).getResultCode(), shadowOf(duration).getResultIntent());
        RepeatActivity repeat = pick(add, add.binding.repeatView, 4, RepeatActivity.class);
        // Row 4 of the repeat picker gives 每周, saved as everyweek.
        repeat.binding.row4.performClick();
        add.onActivityResult(4, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        assertEquals("2小时 每周", add.binding.duration.getText() + " " + add.binding.repeatValue.getText());

        add.binding.titleInput.setText("周例会");
        add.binding.saveButton.performClick();
        await(add::isFinishing);
        State.Schedule first = scheduleTitled("周例会");
        // The end is the 10:00 start plus the two hours picked.
        assertEquals(day(1) + " 12:00:00", first.end);
        assertEquals("everyweek", first.repeat);
        // The weekly schedule gets further occurrences in its group. One starts at 10:00 eight
        // days from now, a week after the first.
        assertTrue(server.state.schedules.values().stream().anyMatch(s -> s.groupId.equals(first.groupId) && s.start.equals(day(8) + " 10:00:00")));
    }

    @Test
    public void aGrantedCalendarShowsAmongTheGranteesOthers() {
        // The member picker needs a logged-in session, beyond the userId preferences.
        logIn();
        CalendarListActivity activity = Robolectric.buildActivity(CalendarListActivity.class).setup().get();
        ActivityCalendarListPresenter presenter = activity.presenter;
        await(() -> presenter.myAdapter.getData().size() == 1);
        CalendarOperationPopup popup = new CalendarOperationPopup(activity.binding.myRecyclerView, presenter);
        popup.bindListeners(presenter.myAdapter.getData().get(0));
        popup.authorizeText.performClick();
        ChooseMembersActivity picker = Robolectric.buildActivity(ChooseMembersActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        await(() -> !picker.presenter.organizationAdapter.getData().isEmpty());
        // Typing the name must narrow the organisation list to one entry, which is tapped and
        // confirmed.
        picker.presenter.binding.etInput.setText("李四");
        await(() -> picker.presenter.organizationAdapter.getData().size() == 1 && "李四".equals(picker.presenter.organizationAdapter.getData().get(0).title));
        tap(picker.presenter.binding.recyclerView, 0, 0);
        picker.presenter.binding.buttonOk.performClick();
        await(picker::isFinishing);
        // The grant is stored as grantee 1002 on 1001's default calendar. Signed in as 1002, that
        // calendar must show among the others with owner userId 1001.
        assertEquals(Arrays.asList(1002), server.state.defaultCalendar(1001).grantees);

        signIn(1002);
        ActivityCalendarListPresenter grantee = Robolectric.buildActivity(CalendarListActivity.class).setup().get().presenter;
        await(() -> grantee.otherAdapter.getData().size() == 1);
        assertEquals("1001", grantee.otherAdapter.getData().get(0).userId);
    }

    @Test
    public void anAttachmentIsUploadedOnTheAddScreenAndOpenedFromTheDetail() throws Exception {
        logIn();
        AddCalendarActivity add = addScreen();
        // A null picker class only checks that the file picker was asked for with FileUploader's
        // request code. Its answer is then delivered by hand with a file URI.
        pick(add, add.binding.attachmentView, FileUploader.REQUEST_CODE, null);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "议程.txt");
        byte[] bytes = "一、进度".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), bytes);
        add.onActivityResult(FileUploader.REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The upload runs in the background; the attachment shows in the adapter once it has
        // finished.
        await(() -> add.presenter.adapter.getData().size() == 1);
        add.binding.titleInput.setText("评审会");
        add.binding.saveButton.performClick();
        await(add::isFinishing);

        ScheduleInfoActivity info = detail(scheduleTitled("评审会").sId);
        assertEquals("议程.txt", info.presenter.adapter.getData().get(0).fileName);
        // Tapping the file downloads it into the app's external Downloads directory and then
        // starts a view intent. The downloaded bytes must match the uploaded ones.
        tap(info.binding.rvFiles, 0, 0);
        File downloaded = new File(info.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "议程.txt");
        await(() -> shadowOf(info).peekNextStartedActivity() != null);
        assertArrayEquals(bytes, Files.readAllBytes(downloaded.toPath()));
        assertEquals(Intent.ACTION_VIEW, shadowOf(info).getNextStartedActivity().getAction());
    }

    /** Every request sent has been answered, and the answers delivered. */
    private static void settle() {
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        // The same drain as in returnFromCalendarList: no call queued or running, then the main
        // looper idled.
        await(() -> requests.queuedCallsCount() + requests.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server fails this path, as when the network drops the request. */
    private void failing(String path) {
        server.on(path, call -> {
            // Each call to the path throws a Refusal with status 503 and this reason. The tests
            // then expect the toast HTTP 503 Service Unavailable.
            throw new StandInServer.Refusal(503, "Service Unavailable", 503);
        });
    }

    /** Picks this file for the screen's attachment picker. */
    private static void attach(AddCalendarActivity screen, File file) {
        screen.onActivityResult(FileUploader.REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void aCalendarWhoseCreationFailsIsNotReportedAsCreated() {
        CalendarListActivity activity = Robolectric.buildActivity(CalendarListActivity.class).setup().get();
        ActivityCalendarListPresenter presenter = activity.presenter;
        await(() -> presenter.myAdapter.getData().size() == 1);
        activity.binding.titleBar.getTvRight().performClick();
        typeAndConfirm("出差");
        // A first create succeeds, so the later failure shows against a list that already changed
        // once.
        await(() -> presenter.myAdapter.getData().size() == 2);

        failing(StandInServer.SCHEDULE + "/schedule/calendar/addCalendar");
        activity.binding.titleBar.getTvRight().performClick();
        typeAndConfirm("出差");
        settle();
        // The failed create reports the HTTP error as a toast and leaves the name dialog open for
        // another try.
        assertEquals("HTTP 503 Service Unavailable", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCalendarTappedWhileTheListReloadsIsPicked() {
        CalendarListActivity activity = Robolectric.buildActivity(CalendarListActivity.class).setup().get();
        ActivityCalendarListPresenter presenter = activity.presenter;
        await(() -> presenter.myAdapter.getData().size() == 1);
        // updateList starts a reload. The tap comes before it completes and must still pick the
        // calendar.
        presenter.updateList();
        tap(activity.binding.myRecyclerView, 0, 0);
        assertEquals(11, shadowOf(activity).getResultCode());
    }

    @Test
    public void aCalendarListThatFailsToLoadSaysSoAndKeepsTheCalendarsShown() {
        CalendarListActivity activity = Robolectric.buildActivity(CalendarListActivity.class).setup().get();
        ActivityCalendarListPresenter presenter = activity.presenter;
        await(() -> presenter.myAdapter.getData().size() == 1);
        server.on(StandInServer.SCHEDULE + "/schedule/admin/getAllCalendar", call -> {
            // The Refusal's message must come back as the toast, and the list must keep the
            // calendars from the first load.
            throw new StandInServer.Refusal(500, "系统繁忙");
        });
        presenter.updateList();
        settle();
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals("我的日历", presenter.myAdapter.getData().get(0).cName);
    }

    @Test
    public void newScheduleDoesNothingWhileNoCalendarIsSelected() {
        server.on(StandInServer.SCHEDULE + "/schedule/admin/getAllCalendar", call -> {
            throw new StandInServer.Refusal(500, "系统繁忙");
        });
        CalendarInfoActivity activity = Robolectric.buildActivity(CalendarInfoActivity.class).setup().get();
        settle();
        // The calendars never loaded, so no calendar is selected and the create text must start
        // nothing.
        activity.binding.createTaskText.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aScheduleWithNoReminderIsShownAndEdited() {
        State.Schedule meeting = scheduleTitled("项目周会");
        // A null remind must give empty reminder text on both the detail and the edit screen.
        meeting.remind = null;
        ScheduleInfoActivity info = detail(meeting.sId);
        assertEquals("", info.binding.tvRemind.getText().toString());
        assertEquals("我的日历", info.binding.tvCalendar.getText().toString());
        assertEquals("", editScreen(meeting).binding.remind.getText().toString());
    }

    @Test
    public void anEditKeepsAReminderOfOtherMinutes() {
        State.Schedule meeting = scheduleTitled("项目周会");
        // A stored 5 minutes must show as 5分钟前, and an unchanged save must send it back as ["5"].
        meeting.remind = "[\"5\"]";
        AddCalendarActivity edit = editScreen(meeting);
        assertEquals("5分钟前", edit.binding.remind.getText().toString());
        edit.binding.modifyButton.performClick();
        await(edit::isFinishing);
        assertEquals("[\"5\"]", meeting.remind);
    }

    @Test
    public void onlyThisOneOfARepeatingScheduleIsModifiedWithItsGroup() {
        State.Schedule s = server.state.addSchedule(server.state.defaultCalendar(1001).cId, 1001, "晨会", day(1) + " 08:00:00", day(1) + " 08:30:00", 1002);
        s.groupId = "77";
        // The schedule is fetched with a blocking call. The edit screen is opened directly in
        // modify mode with that schedule.
        ScheduleResp resp = new GetScheduleByIdReq(s.sId).observe().body().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCalendarActivity.class)
                .putExtra("cId", resp.cId).putExtra("date", day(1)).putExtra("task", "modify").putExtra("schedules", resp);
        AddCalendarActivity edit = Robolectric.buildActivity(AddCalendarActivity.class, intent).setup().get();
        String[] sent = new String[1];
        // The handler records the request JSON and returns null. The body's rc field is itself a
        // JSON string, so it is parsed twice below.
        server.on(StandInServer.SCHEDULE + "/schedule/admin/addUserSchedule", call -> {
            sent[0] = call.json;
            return null;
        });
        edit.binding.modifyButton.performClick();
        // A grouped schedule asks whether to change only this one. The positive button chooses
        // that, sent as updateOnly Y with groupId 77.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        await(edit::isFinishing);
        JsonObject rc = JsonParser.parseString(JsonParser.parseString(sent[0]).getAsJsonObject().get("rc").getAsString()).getAsJsonObject();
        assertEquals("77 Y", rc.get("groupId").getAsString() + " " + rc.get("updateOnly").getAsString());
    }

    @Test
    public void confirmingTheSameParticipantsAgainAddsNobodyAgain() {
        AtomicInteger adds = new AtomicInteger();
        // Counts the requests that add participants.
        server.on(StandInServer.SCHEDULE + "/schedule/admin/addScheduleUsers", call -> {
            adds.incrementAndGet();
            return null;
        });
        AddCalendarActivity edit = editScreen(scheduleTitled("项目周会"));
        for (int pick = 0; pick < 2; pick++) {
            DeptChildNodeResp.DeptAndUser lisi = new DeptChildNodeResp.DeptAndUser();
            lisi.userId = "1002";
            lisi.title = "李四";
            DeptChildNodeResp.DeptAndUser wangwu = new DeptChildNodeResp.DeptAndUser();
            wangwu.userId = "1003";
            wangwu.title = "王五";
            wangwu.deptName = "市场部";
            // The same two people are confirmed twice. The meeting already has 1002, so only 1003
            // is new the first time; the second pick adds nobody, and one request is expected.
            edit.onActivityResult(1, 10, new Intent().putExtra("scheduler", new ArrayList<>(Arrays.asList(lisi, wangwu))));
            settle();
        }
        assertEquals(1, adds.get());
    }

    @Test
    public void anAttachmentAddedWhileEditingCanBeDeletedAgain() throws Exception {
        logIn();
        State.Schedule meeting = scheduleTitled("项目周会");
        AddCalendarActivity edit = editScreen(meeting);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "纪要.txt");
        Files.write(picked.toPath(), "纪要".getBytes(StandardCharsets.UTF_8));
        attach(edit, picked);
        await(() -> edit.presenter.adapter.getData().size() == 1);
        // A file uploaded while editing is attached to the schedule on the server at once. Its
        // delete icon must remove it there.
        assertEquals(1, meeting.files.size());
        tap(edit.binding.fileRecyclerView, 0, R.id.iv_del);
        settle();
        assertTrue(meeting.files.isEmpty());
    }

    @Test
    public void anUploadThatFailsIsNotAttached() throws Exception {
        logIn();
        AddCalendarActivity add = addScreen();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "议程.txt");
        Files.write(picked.toPath(), "一、进度".getBytes(StandardCharsets.UTF_8));
        attach(add, picked);
        await(() -> add.presenter.adapter.getData().size() == 1);

        // The second upload fails: the toast reports it and the list keeps only the first
        // attachment.
        failing(StandInServer.ECD + "/netdisk/IM/uploadFile.mvc");
        attach(add, picked);
        settle();
        assertEquals("HTTP 503 Service Unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(1, add.presenter.adapter.getData().size());
    }
}
