package symelin;

import symelin.donctr.IFichierDonContSql;

/**
 * A row of a data file: its number and its values, in the order of the file's variables.
 */
public class Enregistrement {

	private IFichierDonContSql fichier;
	private int num;
	private String[] valeurs;
	private boolean modifie;

	public Enregistrement(IFichierDonContSql fichier, int num, String[] valeurs, boolean modifie) {
		this.fichier = fichier;
		this.num = num;
		this.valeurs = valeurs;
		this.modifie = modifie;
	}

	public int getNum() {
		return num;
	}

	public String[] getValeurs() {
		return valeurs;
	}
}
