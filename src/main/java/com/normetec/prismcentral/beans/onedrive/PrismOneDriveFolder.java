package com.normetec.prismcentral.beans.onedrive;

/**
 * Dossier du cloud OneDrive : son identifiant, son nom et son adresse web.
 */
public class PrismOneDriveFolder {
	private String id;
	private String nom;
	private String webUrl;

	/**
	 * Constructeur.
	 */
	public PrismOneDriveFolder(String id, String nom, String webUrl) {
		this.id = id;
		this.nom = nom;
		this.webUrl = webUrl;
	}

	public String getId() {
		return id;
	}

	public String getNom() {
		return nom;
	}

	public String getWebUrl() {
		return webUrl;
	}
}
