package com.normetec.prismandroid.model.evenements.champs;

import com.normetec.prismandroid.model.evenements.champs.restrictions.Restriction;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChamp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Un champ dynamique d'une nature, lu de sa définition JSON
 * {"nom","libelle","type","choix":[..],"cache","restrictions":[..]}, avec la valeur en cours de
 * saisie.
 */
public class Champ implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Liste de choix dont une seule valeur est retenue.
	 */
	public static final String TYPE_CHOIX_UNIQUE = "choixUnique";

	/**
	 * Oui ou non.
	 */
	public static final String TYPE_VRAI_FAUX = "vraiFaux";

	private String nom;
	private String libelle;
	private String type;
	private List<String> choix = new ArrayList<String>();
	private boolean cache;
	private List<Restriction> restrictions;
	private ValeurChamp valeurChamp;

	public Champ(JSONObject json) throws JSONException {
		nom = json.getString("nom");
		libelle = json.optString("libelle");
		type = json.getString("type");
		JSONArray tabChoix = json.optJSONArray("choix");
		if (tabChoix != null) {
			for (int i = 0; i < tabChoix.length(); i++) {
				choix.add(tabChoix.getString(i));
			}
		}
		cache = json.optBoolean("cache");
		JSONArray tabRestrictions = json.optJSONArray("restrictions");
		if (tabRestrictions != null && tabRestrictions.length() > 0) {
			restrictions = new ArrayList<Restriction>();
			for (int i = 0; i < tabRestrictions.length(); i++) {
				restrictions.add(new Restriction(tabRestrictions.getJSONObject(i)));
			}
		}
	}

	public String getNom() {
		return nom;
	}

	public String getLibelle() {
		return libelle;
	}

	/**
	 * TYPE_CHOIX_UNIQUE ou TYPE_VRAI_FAUX.
	 */
	public String getType() {
		return type;
	}

	public List<String> getChoix() {
		return choix;
	}

	public boolean estCache() {
		return cache;
	}

	/**
	 * null quand le champ n'a pas de restriction.
	 */
	public List<Restriction> getRestrictions() {
		return restrictions;
	}

	public ValeurChamp getValeurChamp() {
		return valeurChamp;
	}

	public void setValeurChamp(ValeurChamp valeurChamp) {
		this.valeurChamp = valeurChamp;
	}

	/**
	 * Confie le champ à la fabrique et rend ce qu'elle construit.
	 */
	public Object getView(IComposantFactory factory) {
		return factory.getComposant(this);
	}
}
