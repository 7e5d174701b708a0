/*
 * Holds a yes/no field value. EvenementManager builds it from JSON booleans, and
 * Restriction.accept compares it as Oui or Non.
 */
package com.normetec.prismandroid.model.evenements.valeurchamps;

/**
 * La valeur d'un champ oui/non.
 */
public class ValeurChampVraiFaux extends ValeurChamp {
	private static final long serialVersionUID = 1L;

	private boolean valeur;

	public ValeurChampVraiFaux(String nom, boolean valeur) {
		super(nom);
		this.valeur = valeur;
	}

	public boolean isValeur() {
		return valeur;
	}
}
