/*
 * Abstract base activity: onCreate stores the activity as a context and then calls the subclass's
 * doInit hook. It also offers class-based navigation and a statistics switch that subclasses may
 * override.
 */
package com.garvolor.army.commando.attack.survival.war;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {
	private Context ctx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		doInit();
	}

	protected void startActivity(Class<? extends Activity> toActivity) {
		startActivity(new Intent(ctx, toActivity));
	}

	protected abstract void doInit();

	protected void showTip(String text) {

	}

	public boolean needStatistics(boolean onCreate) {
		return true;
	}

}
