/*
 * Lazily creates one shared IdentificationControleur; because the method is synchronized,
 * concurrent first calls still get a single instance.
 */
package com.normetec.prismandroid.service.identification;

/**
 * Donne l'unique IdentificationControleur.
 */
public class IdentificationControleurFactory {
	private static IdentificationControleur instance;

	public static synchronized IdentificationControleur getInstance() {
		if (instance == null) {
			instance = new IdentificationControleur();
		}
		return instance;
	}
}
