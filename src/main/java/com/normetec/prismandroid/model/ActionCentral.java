package com.normetec.prismandroid.model;

import gls.outils.GLS;

/**
 * <p>
 * Une action saisie dans la main courante : appel ou activité, avec son sous-type, son
 * commentaire, l'événement associé et son heure de début.
 * </p>
 */
public class ActionCentral {

	/**
	 * Identifiant de la main courante.
	 */
	private String mcig;

	private String type;

	private String sousType;

	private String commentaire;

	private String codeEvenement;

	/**
	 * Heure de début en millisecondes.
	 */
	private long debut;

	public String getMcig() {
		return mcig;
	}

	public void setMcig(String mcig) {
		this.mcig = mcig;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSousType() {
		return sousType;
	}

	public void setSousType(String sousType) {
		this.sousType = sousType;
	}

	public String getCommentaire() {
		return commentaire;
	}

	public void setCommentaire(String commentaire) {
		this.commentaire = commentaire;
	}

	public String getCodeEvenement() {
		return codeEvenement;
	}

	public void setCodeEvenement(String codeEvenement) {
		this.codeEvenement = codeEvenement;
	}

	public long getDebut() {
		return debut;
	}

	public void setDebut(long debut) {
		this.debut = debut;
	}

	/**
	 * La ligne lisible de l'action : type, sous-type et commentaire.
	 */
	@Override
	public String toString() {
		return GLS.getString(type) + " - " + GLS.getString(sousType) + " : " + GLS.getString(commentaire);
	}
}
