/*
 * Reads settings stored as strings in the private SharedPreferences file named by PREFERENCES and
 * turns them into ints, booleans or lists on read. It also keeps the id_reference of the
 * intervention in progress in the same file. Every typed read goes through getString with a null
 * default, so a missing key gives the caller's default and a stored value is parsed.
 */
package com.normetec.prismandroid.service.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.normetec.prismandroid.model.ConstantesPrismCommun;
import com.normetec.prismandroid.vue.util.PrismUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lit la configuration reçue du central, rangée dans les préférences "configuration". Chaque
 * valeur est une chaîne ; une liste est une seule chaîne dont les éléments sont séparés par ";".
 */
public class ConfigurationControleur {

	public static final String PREFERENCES = "configuration";

	/**
	 * Passed to String.split, which reads it as a regular expression; ';' has no special meaning
	 * there.
	 */
	public static final String SEPARATEUR_LISTE = ";";

	/**
	 * Clé de l'id_reference de l'intervention en cours.
	 */
	public static final String INTERVENTION_EN_COURS = "interventionEnCours";

	private SharedPreferences getPreferences() {
		return PrismUtils.getPrismContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	public String getString(String cle, String defaut) {
		return getPreferences().getString(cle, defaut);
	}

	public int getInt(String cle, int defaut) {
		String valeur = getString(cle, null);
		// Surrounding spaces are trimmed, so " 31 " gives 31, but stored text that is not a whole
		// number, such as "12a", makes parseInt throw NumberFormatException instead of falling
		// back to the default.
		return valeur == null ? defaut : Integer.parseInt(valeur.trim());
	}

	public boolean getBoolean(String cle, boolean defaut) {
		String valeur = getString(cle, null);
		// Only "true" in any letter case gives true; any other stored text, such as "1" or "yes",
		// gives false, not the default.
		return valeur == null ? defaut : Boolean.parseBoolean(valeur.trim());
	}

	/**
	 * La liste configurée, sinon le défaut sous forme de liste ; null quand les deux manquent.
	 */
	public List<String> getListe(String cle, String[] defaut) {
		String valeur = getString(cle, null);
		if (valeur != null) {
			// split drops trailing empty strings, so "a;b;" gives [a, b], while "a;;b" keeps an
			// empty middle entry; the copy into an ArrayList lets callers add or remove entries.
			return new ArrayList<String>(Arrays.asList(valeur.split(SEPARATEUR_LISTE)));
		}
		return defaut == null ? null : new ArrayList<String>(Arrays.asList(defaut));
	}

	public List<String> getAppelRecu() {
		return getListe(ConstantesPrismCommun.CONFIG_APPEL_RECU, ConstantesPrismCommun.APPEL_RECU_DEFAUT);
	}

	public List<String> getObjetAppel() {
		return getListe(ConstantesPrismCommun.CONFIG_OBJET_APPEL, ConstantesPrismCommun.OBJET_APPEL_DEFAUT);
	}

	public List<String> getObjetAppelDeclenchementIntervention() {
		return getListe(ConstantesPrismCommun.CONFIG_OBJET_APPEL_DECLENCHEMENT_INTERVENTION,
				ConstantesPrismCommun.OBJET_APPEL_DECLENCHEMENT_INTERVENTION);
	}

	public boolean estAffichageSurUneColonneEvenement() {
		return getBoolean(ConstantesPrismCommun.CONFIG_AFFICHAGE_SUR_UNE_COLONNE_EVENEMENT, false);
	}

	public boolean isNagivationAutorisee() {
		return getBoolean((String) ConstantesPrismCommun.CONFIG_NAVIGATION_EVENEMENT, false);
	}

	public String getZoneRoutiere() {
		return getString(ConstantesPrismCommun.PARAMETRE_ZONE_ROUTIERE, "");
	}

	public String getInterventionEnCours() {
		return getString(INTERVENTION_EN_COURS, null);
	}

	/**
	 * null efface l'intervention en cours.
	 */
	public void setInterventionEnCours(String idReference) {
		if (idReference == null) {
			// apply updates the in-memory preferences at once, so a read through
			// getInterventionEnCours right after already sees the change.
			getPreferences().edit().remove(INTERVENTION_EN_COURS).apply();
		} else {
			getPreferences().edit().putString(INTERVENTION_EN_COURS, idReference).apply();
		}
	}
}
