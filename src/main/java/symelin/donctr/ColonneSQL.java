package symelin.donctr;

import symelin.Colonne;

/**
 * The values of variable nv read from a SQLite table.
 */
public class ColonneSQL implements Colonne {

	private int nv;
	private String[] valeurs;

	public ColonneSQL(int nv, String[] valeurs) {
		this.nv = nv;
		this.valeurs = valeurs;
	}

	@Override
	public String[] getValeurs() {
		return valeurs;
	}
}
