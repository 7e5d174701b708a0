package com.normetec.prismandroid;

import android.app.Application;

/**
 * L'application : garde son instance comme contexte de l'application.
 */
public class PrismApplication extends Application {
	private static PrismApplication instance;

	public static PrismApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
