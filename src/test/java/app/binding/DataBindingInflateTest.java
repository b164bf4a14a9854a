/*
 * Robolectric tests that inflate two layouts through DataBindingUtil and check the bindings that
 * come back. The first test checks the binding's class, its root, its tag handling and its label
 * texts. The second checks that two binding fields are bound to views carrying the expected ids.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.scyc.vchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.CallAudioNtfFragmentBinding;
import app.databinding.TimelineBaseBinding;
import app.databinding.TimelineBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingInflateTest {

    @Test
    public void remindLayoutInflatesThroughTheMapperIntoItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A null parent with attachToRoot false gives a binding whose root is the inflated layout
        // alone, attached to no view group.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_remind_value, null, false);

        // The cast on the next line also requires TimelineBinding to be a TimelineBaseBinding; if
        // it were not, the cast would throw ClassCastException.
        assertTrue(binding instanceof TimelineBinding);
        TimelineBaseBinding remind = (TimelineBaseBinding) binding;
        assertSame(binding.getRoot(), remind.rootLayout);
        // the root's layout tag is consumed; the binding is found from the root afterwards
        assertNull(remind.rootLayout.getTag());
        // getBinding on the root has to hand back this same instance, which shows the binding is
        // registered on its root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertNotNull(remind.titleBar);
        // RemindActivity and AddCalendarPresenter match the choices by these label texts
        assertEquals("任务开始时", remind.label1.getText().toString());
        assertEquals("15分钟前", remind.label2.getText().toString());
        assertEquals("一天前", remind.label5.getText().toString());
    }

    @Test
    public void audioCallLayoutBindsTheReplyAndCallingPanelsByTheirIds() {
        // Fresco is set up before the inflate, so any Fresco view in this layout can be built.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        CallAudioNtfFragmentBinding call = DataBindingUtil.inflate(inflater, R.layout.tio_call_audio_ntf_fragment, null, false);

        // The field names differ from the ids: replyLayout must carry rl_reply and callingLayout
        // must carry rl_calling.
        assertEquals(R.id.rl_reply, call.replyLayout.getId());
        assertEquals(R.id.rl_calling, call.callingLayout.getId());
    }
}
