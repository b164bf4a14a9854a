/*
 * Holds typed references to the views with an id on a schedule details screen: title, time, place,
 * owner, organizer, participants, reminder, remarks, attached files and the action buttons. The
 * constructor hands the first three arguments to ViewDataBinding and stores each view once in a
 * final field. The class shows no data and handles no clicks; the holder of the binding fills the
 * texts, sets the file list's adapter and attaches listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

/**
 * Binding base for the schedule details (activity_schedule_info): one field per view with an id.
 */
public abstract class ScheduleDetailBindingBase extends ViewDataBinding {
    /**
     * The file list arrives with no adapter set by this class.
     */
    public final RecyclerView rvFiles;
    public final ImageView ivOrganizer;
    public final MainTitleBar titleBar;
    /**
     * The accept, delete, complete, modify and reject actions are plain TextViews. Their clicks
     * come only from listeners the holder sets.
     */
    public final TextView btnAccept;
    /**
     * Some fields pair a label with a value by name, such as calendarLabel with tvCalendar,
     * participantsLabel with tvParticipants and remindLabel with tvRemind. Each one is still a
     * separate view.
     */
    public final TextView calendarLabel;
    public final TextView tvCalendar;
    public final TextView btnDelete;
    public final TextView btnComplete;
    public final TextView tvFiles;
    public final TextView tvLocation;
    public final TextView btnModify;
    public final TextView tvOrganizer;
    public final TextView tvOwner;
    public final TextView participantsLabel;
    public final TextView tvParticipants;
    public final TextView tvParticipantCount;
    public final TextView btnReject;
    public final TextView tvRemark;
    public final TextView tvRemarks;
    public final TextView remindLabel;
    public final TextView tvRemind;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * The divider numbers skip 4, 5 and 7. The indexes follow the names in the layout, not a count
     * of dividers.
     */
    public final View vLine0;
    public final View vLine1;
    public final View vLine2;
    public final View vLine3;
    public final View vLine6;
    public final View vLine8;

    /**
     * The views must follow the listed order after the three ViewDataBinding arguments. Twenty
     * TextViews sit next to each other, so swapping two of them compiles but puts text or actions
     * on the wrong view.
     */
    public ScheduleDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvFiles,
            ImageView ivOrganizer,
            MainTitleBar titleBar,
            TextView btnAccept,
            TextView calendarLabel,
            TextView tvCalendar,
            TextView btnDelete,
            TextView btnComplete,
            TextView tvFiles,
            TextView tvLocation,
            TextView btnModify,
            TextView tvOrganizer,
            TextView tvOwner,
            TextView participantsLabel,
            TextView tvParticipants,
            TextView tvParticipantCount,
            TextView btnReject,
            TextView tvRemark,
            TextView tvRemarks,
            TextView remindLabel,
            TextView tvRemind,
            TextView tvTime,
            TextView tvTitle,
            View vLine0,
            View vLine1,
            View vLine2,
            View vLine3,
            View vLine6,
            View vLine8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFiles = rvFiles;
        this.ivOrganizer = ivOrganizer;
        this.titleBar = titleBar;
        this.btnAccept = btnAccept;
        this.calendarLabel = calendarLabel;
        this.tvCalendar = tvCalendar;
        this.btnDelete = btnDelete;
        this.btnComplete = btnComplete;
        this.tvFiles = tvFiles;
        this.tvLocation = tvLocation;
        this.btnModify = btnModify;
        this.tvOrganizer = tvOrganizer;
        this.tvOwner = tvOwner;
        this.participantsLabel = participantsLabel;
        this.tvParticipants = tvParticipants;
        this.tvParticipantCount = tvParticipantCount;
        this.btnReject = btnReject;
        this.tvRemark = tvRemark;
        this.tvRemarks = tvRemarks;
        this.remindLabel = remindLabel;
        this.tvRemind = tvRemind;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vLine0 = vLine0;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine6 = vLine6;
        this.vLine8 = vLine8;
    }
}
