package com.normetec.prismandroid.model.evenements.valeurchamps;

/**
 * Le choix retenu d'un champ à choix unique.
 */
public class ValeurChampCollectionChoixUnique extends ValeurChamp {
	private static final long serialVersionUID = 1L;

	private String valeur;

	public ValeurChampCollectionChoixUnique(String nom, String valeur) {
		super(nom);
		this.valeur = valeur;
	}

	public String getValeur() {
		return valeur;
	}
}
