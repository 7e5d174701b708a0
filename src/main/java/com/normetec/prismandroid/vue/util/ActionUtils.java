package com.normetec.prismandroid.vue.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.vue.evenements.CreerSituationActivity;

/**
 * Actions sur les événements lancées depuis les écrans.
 */
public class ActionUtils {

	/**
	 * Ouvre la fiche de situation de l'événement, avec sa nature. La vue d'origine et le
	 * drapeau ne sont pas lus ici.
	 */
	public static void modificationEvenement(Activity activity, Evenement e,
			View vueOrigine, boolean modale) {
		Intent intent = new Intent(activity, CreerSituationActivity.class);
		intent.putExtra(CreerSituationActivity.EVENEMENT_MODIF_EXTRA, e);
		intent.putExtra("nature", PrismUtils.getNature(e));
		activity.startActivity(intent);
	}
}
