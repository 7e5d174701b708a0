/*
 * Wraps the field values parsed from an event's valeurs JSON; MetierCommun.getValeurChamp finds a
 * value by field name in such a list.
 */
package com.normetec.prismandroid.model.evenements;

import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChamp;

import java.io.Serializable;
import java.util.List;

/**
 * Les valeurs des champs d'un événement.
 */
public class ValeurNature implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<ValeurChamp> valeurs;

	public ValeurNature(List<ValeurChamp> valeurs) {
		this.valeurs = valeurs;
	}

	public List<ValeurChamp> getValeurs() {
		return valeurs;
	}
}
