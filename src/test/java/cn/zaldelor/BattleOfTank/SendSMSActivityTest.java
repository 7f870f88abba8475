package cn.zaldelor.BattleOfTank;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendSMSActivityTest {
	ActivityController<SendSMSActivity> launched = Robolectric.buildActivity(SendSMSActivity.class).setup();

	@Test
	public void starts() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyGameAppliction);
		assertEquals("Login 隐士登录失败 0", ShadowToast.getTextOfLatestToast());
	}
}
