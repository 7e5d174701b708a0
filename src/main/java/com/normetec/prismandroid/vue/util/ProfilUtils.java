package com.normetec.prismandroid.vue.util;

import com.normetec.prismandroid.MetierCommun;
import com.normetec.prismandroid.model.Profil;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.model.evenements.champs.Champ;
import com.normetec.prismandroid.service.identification.IdentificationControleurFactory;

/**
 * Ce que le profil de l'utilisateur permet d'afficher et de faire.
 */
public class ProfilUtils {

	/**
	 * Vrai sauf quand le profil refuse le nom du champ.
	 */
	public static boolean peutAfficherChamp(Champ champ) {
		Profil profil = IdentificationControleurFactory.getInstance().getProfil();
		return profil == null || !MetierCommun.estDedans(profil.getOptionsRefusees(), champ.getNom());
	}

	/**
	 * Vrai quand l'événement n'est pas clôturé et que le profil ne refuse pas sa nature.
	 */
	public static boolean peutCloturerEvenement(Evenement evenement) {
		Profil profil = IdentificationControleurFactory.getInstance().getProfil();
		return !evenement.estCloture()
				&& (profil == null || !MetierCommun.estDedans(profil.getNaturesRefusees(), evenement.getNature()));
	}
}
