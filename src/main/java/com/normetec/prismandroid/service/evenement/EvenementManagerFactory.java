package com.normetec.prismandroid.service.evenement;

import android.content.Context;

/**
 * Donne l'unique EvenementManager de l'application.
 */
public class EvenementManagerFactory {
	private static EvenementManager instance;
	private static Context contexte;

	/**
	 * Un nouveau gestionnaire n'est ouvert que lorsque l'application change (ce qui arrive entre
	 * deux tests).
	 */
	public static synchronized EvenementManager getInstance(Context context) {
		if (instance == null || contexte != context.getApplicationContext()) {
			contexte = context.getApplicationContext();
			instance = new EvenementManager(contexte);
		}
		return instance;
	}
}
