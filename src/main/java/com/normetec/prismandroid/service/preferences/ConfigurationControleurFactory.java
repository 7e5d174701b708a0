/*
 * Creates one shared ConfigurationControleur on first request; synchronized so concurrent first
 * calls cannot build two.
 */
package com.normetec.prismandroid.service.preferences;

/**
 * Donne l'unique ConfigurationControleur.
 */
public class ConfigurationControleurFactory {
	private static ConfigurationControleur instance;

	public static synchronized ConfigurationControleur getInstance() {
		if (instance == null) {
			instance = new ConfigurationControleur();
		}
		return instance;
	}
}
