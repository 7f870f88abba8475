// Stand-in for the billing SDK: no sign-in service here, so each login fails (code 11).
package cn.cmgame.billing.api;

public class GameInterface {
	public interface ILoginCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(android.app.Activity act) {
	}

	public static void setLoginListener(android.app.Activity act, ILoginCallback callback) {
		callback.onResult(11, "0", null);
	}
}
