package symelin.localisation;

import java.io.File;

import symelin.donctr.FichierDonContSqlite;

/**
 * Locating of the map files.
 */
public class MetierLocalisation {

	/**
	 * The map file of the given type and version suffix, or the unversioned file when that one
	 * is missing.
	 */
	public static File getDatabaseName(String type, String pendant) {
		return FichierDonContSqlite.getDatabaseName(type, pendant, true);
	}
}
