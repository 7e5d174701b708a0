package com.normetec.prismandroid;

import com.normetec.prismandroid.model.Profil;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.model.evenements.Nature;
import com.normetec.prismandroid.model.evenements.Situation;
import com.normetec.prismandroid.model.evenements.champs.Champ;
import com.normetec.prismandroid.model.evenements.champs.restrictions.Restriction;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChamp;

import gls.outils.GLS;

import java.util.List;
import java.util.Map;

/**
 * Règles métier partagées par les écrans et les filtres.
 */
public class MetierCommun {

	public static boolean estDedans(String[] liste, String valeur) {
		if (liste != null) {
			for (String s : liste) {
				if (GLS.egal(s, valeur)) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean estDedans(List<String> liste, String valeur) {
		return liste != null && liste.contains(valeur);
	}

	/**
	 * Indice de l'objet dans la liste, -1 quand il n'y est pas.
	 */
	public static int getIndiceObjetListe(List<?> liste, Object objet) {
		return liste == null ? -1 : liste.indexOf(objet);
	}

	/**
	 * Vrai quand le profil accorde ce code d'action ; faux sans profil.
	 */
	public static boolean canDo(Profil profil, int code) {
		return profil != null && profil.getActions() != null && profil.getActions().contains(code);
	}

	/**
	 * Les restrictions du champ ; null pour un champ null ou sans restriction.
	 */
	public static List<Restriction> getRestrictionsValeurChamp(Champ champ) {
		if (champ == null || GLS.estVide(champ.getRestrictions())) {
			return null;
		}
		return champ.getRestrictions();
	}

	/**
	 * Vrai quand un des événements de la situation a une nature marquée DDP.
	 */
	public static boolean estDDP(Situation situation, Map<String, Nature> natures) {
		if (situation.getEvenements() != null && natures != null) {
			for (Evenement e : situation.getEvenements()) {
				Nature nature = natures.get(e.getNature());
				if (nature != null && nature.estDDP()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * La première valeur du champ de ce nom, null quand il n'y en a pas.
	 */
	public static ValeurChamp getValeurChamp(List<ValeurChamp> valeurs, String nom) {
		if (valeurs != null) {
			for (ValeurChamp valeur : valeurs) {
				if (valeur != null && GLS.egal(valeur.getNom(), nom)) {
					return valeur;
				}
			}
		}
		return null;
	}
}
