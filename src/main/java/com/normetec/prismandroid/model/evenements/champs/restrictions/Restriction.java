package com.normetec.prismandroid.model.evenements.champs.restrictions;

import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChamp;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChampCollectionChoixUnique;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChampVraiFaux;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Condition d'affichage d'un champ, lue de {"champ","valeurs":[..]} : le champ nommé doit avoir une
 * de ces valeurs.
 */
public class Restriction implements Serializable {
	private static final long serialVersionUID = 1L;

	private String nomChamp;
	private List<String> valeurs = new ArrayList<String>();

	public Restriction(JSONObject json) throws JSONException {
		nomChamp = json.getString("champ");
		JSONArray tabValeurs = json.getJSONArray("valeurs");
		for (int i = 0; i < tabValeurs.length(); i++) {
			valeurs.add(tabValeurs.getString(i));
		}
	}

	public String getNomChamp() {
		return nomChamp;
	}

	/**
	 * Vrai quand le texte de la valeur (le choix, ou "Oui"/"Non") est une des valeurs de la
	 * restriction ; faux sans valeur.
	 */
	public boolean accept(ValeurChamp valeur) {
		String texte = null;
		if (valeur instanceof ValeurChampCollectionChoixUnique) {
			texte = ((ValeurChampCollectionChoixUnique) valeur).getValeur();
		} else if (valeur instanceof ValeurChampVraiFaux) {
			texte = ((ValeurChampVraiFaux) valeur).isValeur() ? "Oui" : "Non";
		}
		return valeurs.contains(texte);
	}
}
