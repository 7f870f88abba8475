/*
 * Hosts the Unity player, starts the billing SDK with a login listener that shows toasts, and
 * sends text messages on request. SMSSend and sendSMS first require a ready SIM, register one
 * shared sent-status receiver on first use, then hand the message to SmsManager with a pending
 * broadcast that triggers that receiver. onDestroy unregisters the receiver and clears the field
 * so the next send registers a fresh one.
 */
package cn.zaldelor.BattleOfTank;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.unity3d.player.UnityPlayerActivity;

public class SendSMSActivity extends UnityPlayerActivity {

	/**
	 * Static so every send shares one receiver; null means none is currently registered.
	 */
	static BroadcastReceiver receiver;  

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Initialization runs before the login listener is attached.
		GameInterface.initializeApp(this);
		System.out.println("create");

		GameInterface.setLoginListener(this, new GameInterface.ILoginCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex,
					Object obj) {
				System.out.println("Login.Result="+billingIndex);
				// Only the four listed result codes produce a toast; any other code is just
				// printed above.
				if(resultCode == 1) {
					Toast.makeText(SendSMSActivity.this,"Login 隐士登录成功 "+billingIndex,Toast.LENGTH_SHORT).show();
				}else if(resultCode == 11) {
					Toast.makeText(SendSMSActivity.this,"Login 隐士登录失败 "+billingIndex,Toast.LENGTH_SHORT).show();
				}

				else if(resultCode == 2) {
					
					Toast.makeText(SendSMSActivity.this,"Login 显示登录成功 "+billingIndex,Toast.LENGTH_SHORT).show();
				}else if(resultCode == 22) {
					Toast.makeText(SendSMSActivity.this,"Login 显示登录失败",Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public static void sendSMS(String Mobile, String Content, Activity act) {
		if(!isCanUseSim(act)) {
			Toast.makeText(act,"无可用SIM卡",Toast.LENGTH_SHORT).show();
			return;
		}
		// Registering only once keeps a single receiver, so each sent broadcast shows one toast.
		if(receiver == null) {
			receiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					Toast.makeText(context,getResultCode() == Activity.RESULT_OK ? "发送成功" : "发送失败",Toast.LENGTH_SHORT).show();
				}
			};
			act.registerReceiver(receiver, new IntentFilter("SMS_SENT"));
		}
		// The sent broadcast reports the outcome through getResultCode in the receiver; no
		// delivery intent is requested.
		SmsManager.getDefault().sendTextMessage(Mobile, null, Content, PendingIntent.getBroadcast(act, 0, new Intent("SMS_SENT"), 0), null);
	}

	public void SMSSend(String name, String num) {
		// Arguments are swapped: num becomes the recipient and name becomes the message text.
		sendSMS(num, name, this);
	}

	private static boolean isCanUseSim(Activity act) {
		try {
			TelephonyManager mTelephonyManager = (TelephonyManager) act
					.getSystemService(Context.TELEPHONY_SERVICE);
			int simState = mTelephonyManager.getSimState();
			// Any SIM state other than ready, or an exception during the lookup, counts as no
			// usable SIM.
			switch (simState) {
			case TelephonyManager.SIM_STATE_READY:
				// 有卡
				return true;
			default:
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	protected void onDestroy() {
		if(receiver != null){
			unregisterReceiver(receiver);
			receiver = null;
		}

		super.onDestroy();
	}
}
