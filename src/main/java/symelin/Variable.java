/*
 * Describes one column of a data file: the file it belongs to, its name, comment, one-character
 * type, length, decimal count and position, all set once at construction, with getters for name,
 * comment, type and length.
 */
package symelin;

import symelin.donctr.IFichierDonContSql;

/**
 * A column of a data file: name, comment, type and length.
 */
public class Variable {

	private IFichierDonContSql fichier;
	private String nom;
	private String comm;
	private char type;
	private int longeur;
	private int nbDecimales;
	private int position;

	public Variable(IFichierDonContSql fichier, String nom, String comm, char type, int longeur, int nbDecimales, int position) {
		this.fichier = fichier;
		this.nom = nom;
		this.comm = comm;
		this.type = type;
		this.longeur = longeur;
		this.nbDecimales = nbDecimales;
		this.position = position;
	}

	public String getNom() {
		return nom;
	}

	public String getComm() {
		return comm;
	}

	public char getType() {
		return type;
	}

	public int getLongeur() {
		return longeur;
	}
}
