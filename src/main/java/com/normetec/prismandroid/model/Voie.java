package com.normetec.prismandroid.model;

/**
 * Type de voie (route, IC, bretelle) et les classes de tronçons qui le composent.
 */
public class Voie {
	private String nom;
	private boolean[] options;
	private String[] classes;
	private String[] valeurs;

	public Voie(String nom, boolean option1, boolean option2, boolean option3, String[] classes, String[] valeurs) {
		this.nom = nom;
		this.options = new boolean[] { option1, option2, option3 };
		this.classes = classes;
		this.valeurs = valeurs;
	}
}
