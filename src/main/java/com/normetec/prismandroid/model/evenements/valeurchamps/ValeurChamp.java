package com.normetec.prismandroid.model.evenements.valeurchamps;

import java.io.Serializable;

/**
 * La valeur d'un champ d'un événement.
 */
public abstract class ValeurChamp implements Serializable {
	private static final long serialVersionUID = 1L;

	private String nom;

	protected ValeurChamp(String nom) {
		this.nom = nom;
	}

	/**
	 * Le nom du champ.
	 */
	public String getNom() {
		return nom;
	}
}
