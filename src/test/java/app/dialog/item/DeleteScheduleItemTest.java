/*
 * Shows DeleteScheduleItem's dialog over a bare activity and checks what its buttons report: the
 * confirm callback receives the checkbox state, and cancel closes the dialog without calling it.
 */
package app.dialog.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.scyc.vchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Deleting a repeating schedule: the dialog shows, and confirm reports whether the user chose to
 * delete the future events too.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteScheduleItemTest {

    /**
     * One-element arrays let the lambda in show change them; as instance fields, they start at
     * zero and false in each test.
     */
    private final int[] confirms = {0};
    private final boolean[] deleteAll = {false};

    /**
     * The callback counts confirms, records the checkbox state and dismisses the dialog itself, so
     * a closed dialog after confirm shows that the callback ran.
     */
    private Dialog show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DeleteScheduleItem((v, dialog, isCheck) -> {
            confirms[0]++;
            deleteAll[0] = isCheck;
            dialog.dismiss();
        }).show(activity);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmReportsTheUsersFutureEventsChoice() {
        Dialog dialog = show();
        assertTrue(dialog.isShowing());
        assertEquals("确定删除此日程安排吗？", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

        CheckBox futureEvents = dialog.findViewById(R.id.checkBox);
        // A user's touch: only pressed changes are taken as the user's choice.
        futureEvents.setPressed(true);
        // Clicking the unchecked box checks it, so the confirm below should report true.
        futureEvents.performClick();
        dialog.findViewById(R.id.tv_positiveBtn).performClick();

        assertEquals(1, confirms[0]);
        assertTrue(deleteAll[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelClosesWithoutDeleting() {
        Dialog dialog = show();
        dialog.findViewById(R.id.tv_negativeBtn).performClick();

        // No confirm is counted, yet the dialog is closed, so cancel dismisses the dialog without
        // the callback.
        assertEquals(0, confirms[0]);
        assertFalse(dialog.isShowing());
    }
}
