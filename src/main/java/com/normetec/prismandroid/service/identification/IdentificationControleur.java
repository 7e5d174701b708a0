package com.normetec.prismandroid.service.identification;

import android.content.Context;
import android.content.SharedPreferences;

import com.normetec.prismandroid.model.ConstantesPrismCommun;
import com.normetec.prismandroid.model.MainCourante;
import com.normetec.prismandroid.model.Profil;
import com.normetec.prismandroid.vue.util.PrismUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lit l'identification que la connexion a laissée dans les préférences "identification" : les
 * codes d'action du profil, ses natures et options refusées, la main courante ouverte et le type
 * de connexion. Les listes sont séparées par ";".
 */
public class IdentificationControleur {

	public static final String PREFERENCES = "identification";
	public static final String PROFIL_ACTIONS = "profil.actions";
	public static final String MAIN_COURANTE = "mainCourante";
	public static final String TYPE_CONNEXION = "typeConnexion";

	private SharedPreferences getPreferences() {
		return PrismUtils.getPrismContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	private List<String> getListe(String cle) {
		String valeur = getPreferences().getString(cle, null);
		if (valeur == null || valeur.length() == 0) {
			return new ArrayList<String>();
		}
		return new ArrayList<String>(Arrays.asList(valeur.split(";")));
	}

	/**
	 * null quand aucun profil n'est identifié.
	 */
	public Profil getProfil() {
		if (!getPreferences().contains(PROFIL_ACTIONS)) {
			return null;
		}
		List<Integer> actions = new ArrayList<Integer>();
		for (String code : getListe(PROFIL_ACTIONS)) {
			actions.add(Integer.valueOf(code.trim()));
		}
		return new Profil(actions,
				getListe(ConstantesPrismCommun.PARAMETRE_ACTION_PROFIL_PARAMETRE_NATURE_REFUSEE),
				getListe(ConstantesPrismCommun.PARAMETRE_ACTION_PROFIL_PARAMETRE_OPTION_REFUSEE));
	}

	/**
	 * null quand aucune main courante n'est ouverte.
	 */
	public MainCourante getMainCourrante() {
		String id = getPreferences().getString(MAIN_COURANTE, null);
		return id == null ? null : new MainCourante(id);
	}

	public String getTypeConnexion() {
		return getPreferences().getString(TYPE_CONNEXION, ConstantesPrismCommun.TYPE_CONNECTION_AUCUNE);
	}
}
