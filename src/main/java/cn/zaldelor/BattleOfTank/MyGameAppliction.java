/*
 * Loads the native library megjb when the application process starts.
 */
package cn.zaldelor.BattleOfTank;

import android.app.Application;

public class MyGameAppliction extends Application {
	@Override
	public void onCreate() {

		super.onCreate();

		
		System.loadLibrary("megjb");
		System.out.println("appliction");
	}
}
