package com.normetec.prismandroid.model;

import com.normetec.prismandroid.model.evenements.Evenement;

import java.io.Serializable;

/**
 * <p>
 * L'astreinte en cours, passée à la main courante pour y rattacher l'action à son événement.
 * </p>
 */
public class AstreinteEnCours implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * L'événement de l'astreinte.
	 */
	public Evenement e;
}
