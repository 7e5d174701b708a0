/*
 * Opens the SQLite database of natures and events and turns its rows into model objects. onCreate
 * makes the two tables. listerEvenements builds a filtered SELECT and reads each row into an
 * Evenement, passing the valeurs column to lireValeurs. getNature reads one nature and parses its
 * champs JSON into Champ objects. JSON errors are logged and give null instead of an exception.
 */
package com.normetec.prismandroid.service.evenement;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.model.evenements.Nature;
import com.normetec.prismandroid.model.evenements.ValeurNature;
import com.normetec.prismandroid.model.evenements.champs.Champ;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChamp;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChampCollectionChoixUnique;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChampVraiFaux;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * La base des événements et des natures, que la synchronisation avec le central remplit.
 */
public class EvenementManager extends SQLiteOpenHelper {

	public static final String NOM_BASE = "evenements.db";

	private static final int VERSION = 1;

	/**
	 * The cursor reads these columns by position 0 to 9, so their order must match the indexes
	 * used in listerEvenements.
	 */
	private static final String COLONNES_EVENEMENT = "id_reference, id_situation, code_evenement, nature, commune, axe, pr, abscissepr, cloture, valeurs";

	public EvenementManager(Context context) {
		super(context, NOM_BASE, null, VERSION);
	}

	/**
	 * champs : tableau JSON des définitions de champ ; valeurs : objet JSON nom du champ -> valeur
	 * (une chaîne pour un choix unique, un booléen pour un oui/non).
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLite has no boolean type, so ddp and cloture are stored as INTEGER and read back as
		// true when non-zero.
		db.execSQL("CREATE TABLE nature (code TEXT PRIMARY KEY, libelle TEXT, ddp INTEGER, champs TEXT)");
		db.execSQL("CREATE TABLE evenement (id_reference TEXT PRIMARY KEY, id_situation TEXT, code_evenement TEXT, "
				+ "nature TEXT, commune TEXT, axe TEXT, pr TEXT, abscissepr TEXT, cloture INTEGER, valeurs TEXT)");
	}

	/**
	 * Le schéma n'a qu'une version.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Les événements dont chaque colonne vérifie "colonne operation valeur" ; limite -1 : sans
	 * limite.
	 */
	public List<EvenementAvecDistance> listerEvenements(int limite, String[] colonnes, String[] valeurs,
			String[] operations) {
		StringBuilder sql = new StringBuilder("SELECT " + COLONNES_EVENEMENT + " FROM evenement");
		if (colonnes != null) {
			for (int i = 0; i < colonnes.length; i++) {
				// Column names and operators go into the SQL text, while values are bound through
				// ? marks. valeurs must therefore hold one entry per column, in the same order.
				// For example, columns {nature, cloture} with operations {=, =} give WHERE nature
				// = ? AND cloture = ?.
				sql.append(i == 0 ? " WHERE " : " AND ").append(colonnes[i]).append(' ').append(operations[i])
						.append(" ?");
			}
		}
		// SQLite treats a negative LIMIT as unbounded, which is what gives -1 its meaning.
		sql.append(" LIMIT ").append(limite);
		List<EvenementAvecDistance> evenements = new ArrayList<EvenementAvecDistance>();
		Cursor curseur = getReadableDatabase().rawQuery(sql.toString(), valeurs);
		try {
			while (curseur.moveToNext()) {
				// Each row becomes an Evenement wrapped in EvenementAvecDistance. The id is passed
				// to lireValeurs only so a parse error can name the event in the log.
				evenements.add(new EvenementAvecDistance(new Evenement(curseur.getString(0), curseur.getString(1),
						curseur.getString(2), curseur.getString(3), curseur.getString(4), curseur.getString(5),
						curseur.getString(6), curseur.getString(7), curseur.getInt(8) != 0,
						lireValeurs(curseur.getString(0), curseur.getString(9)))));
			}
		} finally {
			curseur.close();
		}
		return evenements;
	}

	/**
	 * null quand les valeurs ne sont pas un objet JSON lisible.
	 */
	private ValeurNature lireValeurs(String idReference, String json) {
		// A null valeurs column gives an empty ValeurNature, not null; only a parse error returns
		// null.
		List<ValeurChamp> valeurs = new ArrayList<ValeurChamp>();
		if (json != null) {
			try {
				JSONObject objet = new JSONObject(json);
				Iterator<String> noms = objet.keys();
				while (noms.hasNext()) {
					String nom = noms.next();
					Object valeur = objet.get(nom);
					// Booleans become yes/no values. Any other JSON value is read back as a string
					// choice, so 3 becomes "3".
					if (valeur instanceof Boolean) {
						valeurs.add(new ValeurChampVraiFaux(nom, (Boolean) valeur));
					} else {
						valeurs.add(new ValeurChampCollectionChoixUnique(nom, objet.getString(nom)));
					}
				}
			} catch (JSONException e) {
				Log.e("EvenementManager", "valeurs illisibles de l'événement " + idReference, e);
				return null;
			}
		}
		return new ValeurNature(valeurs);
	}

	/**
	 * La nature de ce code, null quand elle n'existe pas ou que ses champs sont illisibles.
	 */
	public Nature getNature(String code) {
		Cursor curseur = getReadableDatabase().rawQuery("SELECT code, libelle, ddp, champs FROM nature WHERE code = ?",
				new String[] { code });
		try {
			if (!curseur.moveToFirst()) {
				return null;
			}
			List<Champ> champs = new ArrayList<Champ>();
			// A null champs column gives a nature with an empty field list.
			if (curseur.getString(3) != null) {
				JSONArray tabChamps = new JSONArray(curseur.getString(3));
				for (int i = 0; i < tabChamps.length(); i++) {
					// Champ throws JSONException when nom or type is missing, and the catch below
					// turns that into a null nature.
					champs.add(new Champ(tabChamps.getJSONObject(i)));
				}
			}
			return new Nature(curseur.getString(0), curseur.getString(1), curseur.getInt(2) != 0, champs);
		} catch (JSONException e) {
			Log.e("EvenementManager", "champs illisibles de la nature " + code, e);
			return null;
		} finally {
			// Runs on every path, including the early null return and the JSON failure.
			curseur.close();
		}
	}
}
