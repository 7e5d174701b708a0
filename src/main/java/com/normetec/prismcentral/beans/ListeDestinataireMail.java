package com.normetec.prismcentral.beans;

import java.util.List;

/**
 * Liste de diffusion : son nom et les adresses de ses destinataires.
 */
public class ListeDestinataireMail {
	private String nom;
	private List<String> adresses;

	/**
	 * Constructeur.
	 */
	public ListeDestinataireMail(String nom, List<String> adresses) {
		this.nom = nom;
		this.adresses = adresses;
	}

	public String getNom() {
		return nom;
	}

	public List<String> getAdresses() {
		return adresses;
	}
}
