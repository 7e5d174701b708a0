/*
 * Carries one row of the evenement table as read by EvenementManager.listerEvenements. That method
 * fills each field from the matching column, turns the integer cloture into a boolean and parses
 * the valeurs column into a ValeurNature.
 */
package com.normetec.prismandroid.model.evenements;

import java.io.Serializable;

/**
 * Un événement : une ligne de la table evenement.
 */
public class Evenement implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key of the evenement table; LocalisationService stores it with a comment to link the
	 * comment to this event.
	 */
	private String idReference;
	private String idSituation;
	private String codeEvenement;
	/**
	 * MetierCommun.estDDP uses this code as the key into its map of natures.
	 */
	private String nature;
	private String commune;
	private String axe;
	private String pr;
	private String abscissepr;
	/**
	 * True when the stored cloture column was non-zero.
	 */
	private boolean cloture;
	private ValeurNature valeurNature;

	public Evenement(String idReference, String idSituation, String codeEvenement, String nature, String commune,
			String axe, String pr, String abscissepr, boolean cloture, ValeurNature valeurNature) {
		this.idReference = idReference;
		this.idSituation = idSituation;
		this.codeEvenement = codeEvenement;
		this.nature = nature;
		this.commune = commune;
		this.axe = axe;
		this.pr = pr;
		this.abscissepr = abscissepr;
		this.cloture = cloture;
		this.valeurNature = valeurNature;
	}

	public String getIdReference() {
		return idReference;
	}

	public String getIdSituation() {
		return idSituation;
	}

	public String getCodeEvenement() {
		return codeEvenement;
	}

	/**
	 * Le code de la nature.
	 */
	public String getNature() {
		return nature;
	}

	public String getCommune() {
		return commune;
	}

	public String getAxe() {
		return axe;
	}

	public String getPr() {
		return pr;
	}

	public String getAbscissepr() {
		return abscissepr;
	}

	public boolean estCloture() {
		return cloture;
	}

	/**
	 * Les valeurs des champs ; null quand elles n'ont pas pu être lues.
	 */
	public ValeurNature getValeurNature() {
		return valeurNature;
	}
}
