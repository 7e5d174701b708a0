package com.normetec.prismcentral.data.filtrejava;

import com.normetec.prismandroid.MetierCommun;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.model.evenements.Nature;
import com.normetec.prismandroid.model.evenements.champs.Champ;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChamp;

import java.util.List;

/**
 * Filtre d'événements sur un champ dynamique d'une nature et les valeurs choisies.
 */
public abstract class FiltreJavaChampDynamique {

	/**
	 * Le champ filtré.
	 */
	protected Champ champ;

	/**
	 * Les valeurs choisies.
	 */
	protected Object valeur;

	/**
	 * La nature n'est pas gardée : aucun filtre ne la lit.
	 */
	public FiltreJavaChampDynamique(Nature nature, Champ champ, List<String> valeur) {
		this.champ = champ;
		this.valeur = valeur;
	}

	/**
	 * La valeur du champ de ce nom dans l'événement, null quand il n'en a pas.
	 */
	protected ValeurChamp getValeurChamp(String nom, Evenement evenement) {
		return evenement.getValeurNature() == null ? null
				: MetierCommun.getValeurChamp(evenement.getValeurNature().getValeurs(), nom);
	}

	public abstract boolean accept(Evenement evenement);
}
