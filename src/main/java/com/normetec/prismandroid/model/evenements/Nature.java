/*
 * Describes an event nature as read by EvenementManager.getNature: its code and label, a DDP flag
 * set from a non-zero ddp column, and the Champ definitions parsed from the champs JSON array.
 */
package com.normetec.prismandroid.model.evenements;

import com.normetec.prismandroid.model.evenements.champs.Champ;

import java.io.Serializable;
import java.util.List;

/**
 * Une nature d'événement : son code, son libellé, la marque DDP et ses champs.
 */
public class Nature implements Serializable, ConteneurDeChamp {
	private static final long serialVersionUID = 1L;

	private String code;
	private String label;
	/**
	 * MetierCommun.estDDP reads this through estDDP to mark a whole situation.
	 */
	private boolean ddp;
	private List<Champ> champs;

	public Nature(String code, String label, boolean ddp, List<Champ> champs) {
		this.code = code;
		this.label = label;
		this.ddp = ddp;
		this.champs = champs;
	}

	public String getCode() {
		return code;
	}

	public String getLabel() {
		return label;
	}

	public boolean estDDP() {
		return ddp;
	}

	public List<Champ> getChamps() {
		return champs;
	}
}
