/*
 * Holds typed references to the views with an id on a screen for creating or changing a schedule:
 * text inputs, start and end date and time, participants, reminder, repeat, duration, attachments,
 * a private switch and action buttons. The constructor hands the first three arguments to
 * ViewDataBinding and stores each view once in a final field. The class reads no input and checks
 * no values. The holder of the binding reads the inputs, fills the texts, sets the attachment
 * list's adapter and attaches listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

/**
 * Binding base for the schedule editor (new or modified schedule) (activity_add_calendar): one field per view with an id.
 */
public abstract class ScheduleEditBaseBinding extends ViewDataBinding {
    /**
     * The three inputs are AppCompatEditText. Their text is read with getText, which returns an
     * Editable, not a String.
     */
    public final AppCompatEditText titleInput;
    public final AppCompatEditText locationInput;
    public final AppCompatEditText remarksInput;
    public final RecyclerView fileRecyclerView;
    public final ImageView ivParticipants;
    public final ImageView ivRemind;
    public final ImageView ivRepeat;
    /**
     * The three RelativeLayout rows match ImageViews and label TextViews by name (participants,
     * remind, repeat). This class does not join them, so each view must be updated on its own.
     */
    public final RelativeLayout selectMembersView;
    public final RelativeLayout remindView;
    public final RelativeLayout repeatView;
    public final MainTitleBar titleBar;
    /**
     * Start and end are each split into a separate date TextView and time TextView. A change to
     * one side's moment has to update both of its views to keep them consistent.
     */
    public final TextView tvBegin;
    public final TextView startDate;
    public final TextView startTime;
    /**
     * exitButton, saveButton and modifyButton are TextViews, not Buttons. Their click handling
     * comes only from listeners the holder sets.
     */
    public final TextView exitButton;
    public final TextView participantsText;
    public final TextView saveButton;
    public final TextView endTitle;
    public final TextView endDate;
    public final TextView endTime;
    public final TextView attachmentView;
    public final TextView modifyButton;
    public final TextView tvParticipants;
    public final TextView tvRemind;
    public final TextView remind;
    public final TextView tvRepeat;
    public final TextView repeatValue;
    public final TextView durationTitle;
    public final TextView duration;
    public final TextView visibilityText;
    /**
     * Twelve plain View fields: endLine, vLine0 to vLine9 and vTimeline. Only View methods apply
     * to them without a cast.
     */
    public final View endLine;
    public final View vLine0;
    public final View vLine1;
    public final View vLine2;
    public final View vLine3;
    public final View vLine4;
    public final View vLine5;
    public final View vLine6;
    public final View vLine7;
    public final View vLine8;
    public final View vLine9;
    public final View vTimeline;
    /**
     * The one toggle among the fields. Its state is read with isChecked.
     */
    public final Switch privateSwitch;

    /**
     * After the three ViewDataBinding arguments come 43 views in the listed order. Nineteen of
     * them are TextViews in a row, so a swapped pair compiles but shows text on the wrong view.
     */
    public ScheduleEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText titleInput,
            AppCompatEditText locationInput,
            AppCompatEditText remarksInput,
            RecyclerView fileRecyclerView,
            ImageView ivParticipants,
            ImageView ivRemind,
            ImageView ivRepeat,
            RelativeLayout selectMembersView,
            RelativeLayout remindView,
            RelativeLayout repeatView,
            MainTitleBar titleBar,
            TextView tvBegin,
            TextView startDate,
            TextView startTime,
            TextView exitButton,
            TextView participantsText,
            TextView saveButton,
            TextView endTitle,
            TextView endDate,
            TextView endTime,
            TextView attachmentView,
            TextView modifyButton,
            TextView tvParticipants,
            TextView tvRemind,
            TextView remind,
            TextView tvRepeat,
            TextView repeatValue,
            TextView durationTitle,
            TextView duration,
            TextView visibilityText,
            View endLine,
            View vLine0,
            View vLine1,
            View vLine2,
            View vLine3,
            View vLine4,
            View vLine5,
            View vLine6,
            View vLine7,
            View vLine8,
            View vLine9,
            View vTimeline,
            Switch privateSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInput = titleInput;
        this.locationInput = locationInput;
        this.remarksInput = remarksInput;
        this.fileRecyclerView = fileRecyclerView;
        this.ivParticipants = ivParticipants;
        this.ivRemind = ivRemind;
        this.ivRepeat = ivRepeat;
        this.selectMembersView = selectMembersView;
        this.remindView = remindView;
        this.repeatView = repeatView;
        this.titleBar = titleBar;
        this.tvBegin = tvBegin;
        this.startDate = startDate;
        this.startTime = startTime;
        this.exitButton = exitButton;
        this.participantsText = participantsText;
        this.saveButton = saveButton;
        this.endTitle = endTitle;
        this.endDate = endDate;
        this.endTime = endTime;
        this.attachmentView = attachmentView;
        this.modifyButton = modifyButton;
        this.tvParticipants = tvParticipants;
        this.tvRemind = tvRemind;
        this.remind = remind;
        this.tvRepeat = tvRepeat;
        this.repeatValue = repeatValue;
        this.durationTitle = durationTitle;
        this.duration = duration;
        this.visibilityText = visibilityText;
        this.endLine = endLine;
        this.vLine0 = vLine0;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vLine5 = vLine5;
        this.vLine6 = vLine6;
        this.vLine7 = vLine7;
        this.vLine8 = vLine8;
        this.vLine9 = vLine9;
        this.vTimeline = vTimeline;
        this.privateSwitch = privateSwitch;
    }
}
