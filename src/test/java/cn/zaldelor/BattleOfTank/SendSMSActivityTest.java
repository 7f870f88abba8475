/*
 * Robolectric tests of SendSMSActivity: setup alone must show a login-failure toast, and SMSSend
 * must refuse to send without a SIM, send once the SIM is ready, and toast success when the sent
 * intent reports OK.
 */
package cn.zaldelor.BattleOfTank;

import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;

import android.telephony.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SendSMSActivityTest {
	@Test
	public void starts() {
		Robolectric.buildActivity(SendSMSActivity.class).setup();
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyGameAppliction);
		assertEquals("Login 隐士登录失败 0", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sendsSMS() throws Exception {
		var launched = Robolectric.buildActivity(SendSMSActivity.class).setup();
		SendSMSActivity act = launched.get();
		var sim = Shadows.shadowOf(act.getSystemService(TelephonyManager.class));
		var sms = Shadows.shadowOf(SmsManager.getDefault());
		sim.setSimState(SIM_STATE_ABSENT);
		act.SMSSend("fire", "10086");
		// No recorded parameters means nothing reached SmsManager while the SIM was absent.
		assertNull(sms.getLastSentTextMessageParams());
		assertEquals("无可用SIM卡", ShadowToast.getTextOfLatestToast());
		sim.setSimState(SIM_STATE_READY);
		act.SMSSend("fire", "10086");
		var sent = sms.getLastSentTextMessageParams();
		assertEquals("10086", sent.getDestinationAddress());
		assertEquals("fire", sent.getText());
		// Firing the sent intent with RESULT_OK mimics the radio's report; idling the main looper
		// then lets the activity's receiver post its toast.
		sent.getSentIntent().send(android.app.Activity.RESULT_OK);
		ShadowLooper.idleMainLooper();
		assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
		launched.destroy();
		// Destroying the activity must clear the static receiver.
		assertNull(SendSMSActivity.receiver);
	}
}
