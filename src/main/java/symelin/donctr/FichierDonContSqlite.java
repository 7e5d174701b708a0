/*
 * Serves one SQLite table as a map layer, with its attributes, vertices and bounding boxes. The
 * constructor opens the vector database and then reads the table's column list into tabvar. The
 * attribute methods build SQL from those column names and turn cursor rows into Enregistrement
 * objects through cursorToEnregistrement. The geometry methods join the table with its vertex and
 * box tables, walk vertices part by part in id_geometry then indice order, and pass point lists to
 * GeometryUtils for distances or to EntGeoSQL for display. Requests tagged 4326 have their input
 * box converted with toUTM and their output coordinates with toLL. The tabent array and the
 * min/max fields are only read in this class.
 */
package symelin.donctr;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import symelin.Colonne;
import symelin.Enregistrement;
import symelin.EntGeo;
import symelin.ExceptAtlas;
import symelin.Variable;
import symelin.android.CartoInfo;
import symelin.entgeo.EntGeoSQL;
import symelin.localisation.GeometryUtils;
import symelin.localisation.MetierLocalisation;

import com.normetec.prismandroid.service.preferences.ConfigurationControleurFactory;
import com.normetec.prismandroid.vue.util.PrismUtils;

import commun.UnPoint;

import gls.geometry.GeoPoint;
import gls.geometry.GeoPoints;
import gls.geometry.Geometry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.IntStream;

/**
 * Layer backed by one table of the vector map SQLite database. Attributes come from the table
 * itself, keyed by PK_ID. Vertices come from <table>_localisation (x, y, id_geometry, indice) and
 * boxes from <table>_bounds_localisation (id_<table>, minx, miny, maxx, maxy). Query failures are
 * logged and turned into empty or default results rather than thrown; a failed write is logged
 * and thrown to the caller.
 */
public class FichierDonContSqlite implements IFichierDonContSql {
	private static final String LOGCAT_TAG = "FichierDonContSqlite";

	/**
	 * Column name that initialisationVariable leaves out of tabvar; initialisationVariable2 and
	 * ajouteEnreg compare against "Geometry" with a capital G instead, and String.equals is
	 * case-sensitive.
	 */
	private static final String GEOMETRY = "geometry";
	/**
	 * Key column name that the shorter constructors pass on when the caller gives none.
	 */
	private static String PK_ID_DEFAUT = "PK_UID";
	/**
	 * Default projection code for stored coordinates; the bounding-box and geometry methods
	 * compare requested codes against it and leave values untouched when they match.
	 */
	private static final int PROJECTION = 32630;
	private boolean enPointille = false;

	/**
	 * Builds prism_carto_<zone><pendant>.<extension> inside the carto folder of the system storage
	 * path. When that file does not exist and avecVersion is true, it switches to the name without
	 * pendant, whether or not that second file exists. Example: zone "Z", pendant "_v3", extension
	 * "sqlite" tries prism_carto_Z_v3.sqlite and, if it is absent, returns prism_carto_Z.sqlite.
	 */
	public static File getDatabaseName(String extension, String pendant, boolean avecVersion) {
		String filename = "prism_carto_"
				+ ConfigurationControleurFactory.getInstance().getZoneRoutiere()
						.concat(pendant)
						.concat(".")
						.concat(extension);

		// mkdirs creates every missing folder on the path and its boolean result is ignored, so an
		// existing folder is simply kept.
		File dossier = new File(PrismUtils.getCheminStockageSystem() + File.separator + "carto" + File.separator);
		dossier.mkdirs();
		File fichier = new File(dossier, filename);
		if (!fichier.exists() && avecVersion) {
			filename = "prism_carto_"
					+ ConfigurationControleurFactory.getInstance().getZoneRoutiere().concat(".").concat(extension);
			fichier = new File(dossier, filename);
		}

		return fichier;
	}

	protected int longeur;
    /**
     * Values returned by getNbent and getNbseg; nothing in this class assigns them.
     */
    protected int nbent, nbseg;
	/**
	 * Attribute columns of the table in declaration order, minus the key, the lowercase geometry
	 * column and the ignored names. A position in this array is the nv index that the column-based
	 * methods take, and the slot a value occupies inside each Enregistrement.
	 */
	protected Variable[] tabvar;
	/**
	 * Entity objects used by the visibility and selection methods, which index into it directly;
	 * this class only reads it.
	 */
	protected EntGeo[] tabent;
    /**
     * Geometry kind, 'l' after construction; 's' makes the distance searches measure each part as
     * a polygon, any other value as a polyline.
     */
    protected char type;
    protected InputStream is;
    /**
     * Holds the same table name as nomTable; supprimeEntite, miseAJour and the idx_ filter
     * builders read this one.
     */
    protected String nom;
    /**
     * Table name pasted into every statement, also used as the prefix of the <table>_localisation
     * and <table>_bounds_localisation tables and as the suffix of their id_<table> column.
     */
    private String nomTable;
    /**
     * Projection code of the stored coordinates; getEntGeoSQLInBBoxSimple converts only when it
     * equals PROJECTION, and estProjectionUTM tests its range.
     */
    protected int projection = PROJECTION;
	/**
	 * Starts as the shared String comparator and can be replaced through setComparateur.
	 */
	protected Comparator comparateur = COMPARATEUR;
	/**
	 * Column names to leave out of tabvar and out of every record's values; a null list leaves
	 * nothing out.
	 */
	protected List<String> columnsIgnored;
    // (min X) plus petite abscisse en projection(m)
    protected float minx;
    // (max X) plus grande abscisse en projection(m)
    protected float maxx;

    // (min Y) plus petite ordonnée en projection(m)
    protected float miny;
    // (max Y) plus grande ordonnée en projection(m)
    protected float maxy;

    /**
     * Copy of tabvar.length taken in the same step as tabvar; getEntete sizes its arrays from it,
     * so the two must change together.
     */
    private int nbvar;

    /**
     * Read-write handle opened by the constructor. If opening failed it is null: the read methods
     * then fail inside their try blocks and log, while the write methods log and rethrow.
     */
    private SQLiteDatabase db;

    /**
     * Key column: kept out of tabvar, parsed into the record number, used in the WHERE of
     * single-record reads and writes, and joined as a.<key> = b.id_<table> with the vertex and box
     * tables.
     */
    private String PK_ID;
    
    /**
     * Uses projection PROJECTION, key PK_UID and an empty ignore list.
     */
    public FichierDonContSqlite(Context context, File file, String nomTable) {
    	this(context, file, nomTable, PROJECTION, PK_ID_DEFAUT, new Vector());
    }
    
    /**
     * Same defaults as above, but with the caller's projection code.
     */
    public FichierDonContSqlite(Context context, File file, String nomTable, int projection) {
    	this(context, file, nomTable, projection, PK_ID_DEFAUT, new Vector());
    }

    /**
     * Same defaults as above, but with the caller's projection code and key column.
     */
    public FichierDonContSqlite(Context context, File file, String nomTable, int projection, String pkUid) {
    	this(context, file, nomTable, projection, pkUid, new Vector());
    }

    /**
     * The database opened is the one named by MetierLocalisation.getDatabaseName for the current
     * vector map version; file and context are not read here. It is opened for reading and
     * writing. If opening fails, the error is logged and db stays null. initialisationVariable
     * then catches the failure and leaves tabvar empty.
     */
    public FichierDonContSqlite(Context context, File file, String nomTable, int projection, String pkUid, List<String> columnsIgnored) {
        this.nomTable = nomTable;
        this.nom = nomTable;
        this.projection = projection;
        this.PK_ID = pkUid;
        this.columnsIgnored = columnsIgnored;
        // Every layer starts as a line layer; setGeometryType is the only method here that changes
        // the kind.
        this.type = 'l';
        try {
            db = SQLiteDatabase.openDatabase(MetierLocalisation.getDatabaseName(CartoInfo.VECTORIELLE,
            		"_v" + PrismUtils.getCartoVectorielleVersion()).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
            Log.e(LOGCAT_TAG, "", e);
        }
        // Must run after the open because it reads the column list through db. It fills tabvar and
        // nbvar, which getNbvar, getVar and every nv-indexed method rely on; if the read fails
        // they become an empty array, never null.
        initialisationVariable();
    }

    /**
     * Same as the main constructor, taking the application context from PrismUtils.
     */
    public FichierDonContSqlite(File file, String nomTable, int projection, String pkUid, List<String> columnsIgnored) {
    	this(PrismUtils.getPrismContext(), file, nomTable, projection, pkUid, columnsIgnored);
    }

    /**
     * Both name getters return the table name; no file name is kept.
     */
    @Override
    public String getNomFichier() {
        return nomTable;
    }

    @Override
    public String getNom() {
        return nomTable;
    }

    /**
     * Uses tabvar.length; nbvar holds the same number because both are assigned together.
     */
    @Override
    public int getNbvar() {
        return tabvar.length;
    }

	public void initialisationVariable2() {
        String query = "SELECT * FROM " + nomTable + " LIMIT 1";
        String[] selectionArgs = {};

        List<Variable> listVariables = new Vector<Variable>();
        try {
            Cursor cursor = db.rawQuery(query, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        String name = cursor.getColumnName(i);
                        if (!aIgnorer(columnsIgnored, name) && name.equals(PK_ID) == false && name.equals("Geometry") == false) {
                            // Each column becomes a Variable built from its name twice, type 'C'
                            // and 255, whatever its SQLite type.
                            Variable variable = new Variable(this, name, name, 'C', 255, 0, 0);
                            listVariables.add(variable);
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }
        this.tabvar = listVariables.toArray(new Variable[listVariables.size()]);
        this.nbvar = tabvar.length;
    }

    /**
     * Linear, case-sensitive search of the ignore list; a null list ignores nothing, so callers
     * may pass null.
     */
    private boolean aIgnorer(List<String> columnsIgnored, String name) {
        if (columnsIgnored != null) {
            for (String colonneExclue : columnsIgnored) {
                if (name.equals(colonneExclue))
                    return true;
            }
        }
        return false;
    }

    public void initialisationVariable() {
        String requete = "PRAGMA table_info( " + nomTable + " );";
        String[] selectionArgs = {};
        List<Variable> listVariables = new Vector<Variable>();
        try {
			Cursor cursor = db.rawQuery(requete, selectionArgs);
			
			if (cursor.moveToFirst()) {
			    do {
			    	String nom = cursor.getString(1);
			    	
			    	// A column is kept only when it is not ignored, is not the key and is not
			    	// named exactly geometry.
			    	if ( (columnsIgnored == null || !aIgnorer(columnsIgnored, nom)) && nom.equals(PK_ID) == false && nom.equals(GEOMETRY) == false ) {
			            Variable variable = new Variable(this, nom, nom, 'C', 255, 0, 0);
				        listVariables.add(variable);
			    	}
			    } while (cursor.moveToNext());

			}
            cursor.close();
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }
        // Runs whether or not the query succeeded, so tabvar always ends as an array, possibly
        // empty.
        tabvar = listVariables.toArray(new Variable[listVariables.size()]);
        nbvar = tabvar.length;
    }

    /**
     * Row count of the table, or -1 when the query fails. COUNT(*) returns a single row, so the
     * loop runs once; the value is read as a double and truncated to int.
     */
    @Override
    public int getNbval() {
        int totalValues = -1;
        String query = "SELECT COUNT(*) FROM " + nomTable;
        String[] selectionArgs = {};

        try {
            Cursor cursor = db.rawQuery(query, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    totalValues = new Double(cursor.getDouble(0)).intValue();
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }
        return totalValues;
    }

    /**
     * No range check: an index outside 0 to tabvar.length - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public Variable getVar(int iv) {
        return tabvar[iv];
    }


    /**
     * Position of the first variable with exactly that name, or -1; this position is what the nv
     * parameters elsewhere expect.
     */
    @Override
    public int getNumVar(String nomVar) {
        for (int i = 0; i < tabvar.length; i++) {
            if (tabvar[i].getNom().equals(nomVar))
                return i;
        }
        return -1;
    }

    /**
     * Same search as getNumVar, returning the Variable itself or null when no name matches.
     */
    @Override
    public Variable getVar(String nomvar) {
        for (Variable var : tabvar) {
            if (var.getNom().equals(nomvar)) {
                return var;
            }
        }
        return null;
    }

    /**
     * Reads every value of column nv in the order SQLite returns the rows, null cells as null
     * entries, and wraps them with nv in a ColonneSQL. An nv outside tabvar throws before any
     * query is run.
     */
    @Override
    public Colonne getColonne(int nv) {
        List<String> list = new ArrayList<String>();
        String query = "SELECT " + tabvar[nv].getNom() + " FROM " + nomTable;
        String[] selectionArgs = {};

        try {
            Cursor cursor = db.rawQuery(query, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    list.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }
        return new ColonneSQL(nv, list.toArray(new String[list.size()]));
    }

    /**
     * Whole table as records, one per row. The cursor is closed by try-with-resources even when a
     * row fails to convert, and rows converted before a failure stay in the result.
     */
    @Override
    public Enregistrement[] getAllEnreg() {
        List<Enregistrement> list = new ArrayList<Enregistrement>();
        String query = "SELECT * FROM " + nomTable;
        String[] selectionArgs = {};

        try (Cursor cursor = db.rawQuery(query, selectionArgs)) {
            if (cursor.moveToFirst()) {
                do {
                    Enregistrement enregistrement = cursorToEnregistrement(cursor);
                    list.add(enregistrement);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }
                return list.toArray(new Enregistrement[list.size()]);
    }

    /**
     * Converts the current row: values go into valeurs in column order, skipping ignored columns
     * and the key, each trimmed with null kept as null. The key value becomes the record number,
     * or -1 when the key column is not in the row. The array has tabvar.length slots, so the row's
     * kept columns must correspond one for one with tabvar.
     */
    private Enregistrement cursorToEnregistrement(Cursor cursor) throws jsqlite.Exception {
        String[] valeurs = new String[tabvar.length];
        int numEnr = -1;
        int i = 0;
        for (int j = 0; j < cursor.getColumnCount(); j++) {
            if (!aIgnorer(columnsIgnored, cursor.getColumnName(j)) && cursor.getColumnName(j).equals(PK_ID) == false) {
            	// Force la longueur en entier pour supprimer les décimales
                String value = cursor.getString(j);
                // Only the fifth kept column, and only when it is named longueur, is cut to a
                // whole number: "152.87 " trims to "152.87", parses to 152.87 and becomes "152". A
                // value that does not parse as a number throws, and the calling method's catch
                // ends the read.
                if (i == 4 && cursor.getColumnName(j).equals("longueur")) {
                	valeurs[i++] = "" + new Double(value.trim()).intValue();
                }
                else {
                	valeurs[i++] =
                		value != null
                		? value.trim()
                		: value;
                }
            }
            // The key text is parsed with parseInt, so a key that is not a plain integer throws
            // and the caller logs it.
            if (cursor.getColumnName(j).equals(PK_ID)) {
            	numEnr = Integer.parseInt(cursor.getString(j));
            }
        }
        return new Enregistrement(this, numEnr, valeurs, false);
    }

    /**
     * Selects the key first and then each tabvar column by name, so the row matches the layout
     * cursorToEnregistrement expects; for key 12 and columns a, b this gives SELECT PK_UID, a, b
     * FROM t where PK_UID = 12. Returns the last matching row, or null when no row has that key or
     * the query fails.
     */
    @Override
    public Enregistrement getEnreg(int num) {
    	String colonneSupp = PK_ID;
    	for (int k = 0; k < tabvar.length; ++k) {
    		colonneSupp+= ", " + tabvar[k].getNom();
    	}
        String requete = "SELECT " + colonneSupp + " FROM " + nomTable + " where "   + PK_ID + " = " + num;
        String[] selectionArgs = {};
        Log.d(LOGCAT_TAG, requete);
        Enregistrement enregistrement = null;
        try (Cursor cursor = db.rawQuery(requete, selectionArgs)) {
            if (cursor.moveToFirst()) {
                do {
                    enregistrement = cursorToEnregistrement(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }
        return enregistrement;
    }
    
    /**
     * Matches keys with an IN list: {3, 7, 9} gives in (3, 7, 9). Rows come back in SQLite's order
     * rather than the order of nv, and a key repeated in nv still matches its row once.
     */
    @Override
    public Enregistrement[] getEnreg(int[] nv) {
        List<Enregistrement> list = new ArrayList<Enregistrement>();

        String strList = "";
        for (int v : nv) {
            strList = strList + (strList.equals("") ? "" : ", ") + v;
        }

        String requete = "SELECT * FROM " + nomTable + " where "   + PK_ID+ " in (" + strList + ")";
        String[] selectionArgs = {};

        try (Cursor cursor = db.rawQuery(requete, selectionArgs)) {
            if (cursor.moveToFirst()) {
                do {
                    Enregistrement enregistrement = cursorToEnregistrement(cursor);
                    list.add(enregistrement);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }

        return list.toArray(new Enregistrement[list.size()]);
    }

    /**
     * Every column nv[i] must equal v[i], conditions joined with AND; v is read in step with nv,
     * so it needs at least nv.length entries. Quotes are doubled to stay inside the literal, so
     * l'Est becomes 'l''Est'. An empty nv leaves WHERE with nothing after it, the query fails and
     * an empty array is returned.
     */
    @Override
    public Enregistrement[] getEnreg(int[] nv, String[] v) {
        List<Enregistrement> list = new ArrayList<Enregistrement>();
        String strList = "";
        for (int i = 0; i < nv.length; i++) {
            // A null value is concatenated as the word null inside quotes, so it compares with the
            // four-letter text 'null' rather than with SQL NULL.
            strList = strList + (strList.equals("") ? "" : " AND ") + tabvar[nv[i]].getNom() + " = '" + (v[i] == null ? null : v[i].replaceAll("'", "''")) + "'";
        }
        String requete = "SELECT * FROM " + nomTable + " WHERE " + strList;
        String[] selectionArgs = {};
        try (Cursor cursor = db.rawQuery(requete, selectionArgs)) {
            if (cursor.moveToFirst()) {
                do {
                    Enregistrement enregistrement = cursorToEnregistrement(cursor);
                    list.add(enregistrement);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }
        return list.toArray(new Enregistrement[list.size()]);
    }

    /**
     * Same as the AND form, except that or chooses " or " as the word placed between conditions.
     */
    @Override
    public Enregistrement[] getEnreg(int[] nv, String[] v, boolean or) {
        List<Enregistrement> list = new ArrayList<Enregistrement>();
        String separatorValue = or ? " or " : " and ";
        String strList = "";
        for (int i = 0; i < nv.length; i++) {
            strList = strList + (strList.equals("") ? "" : separatorValue) + tabvar[nv[i]].getNom() + " = '" + (v[i] == null ? null : v[i].replaceAll("'", "''")) + "'";
        }
        String requete = "SELECT * FROM " + nomTable + " WHERE " + strList;
        String[] selectionArgs = {};
        try (Cursor cursor = db.rawQuery(requete, selectionArgs)) {
            if (cursor.moveToFirst()) {
                do {
                    Enregistrement enregistrement = cursorToEnregistrement(cursor);
                    list.add(enregistrement);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }
        return list.toArray(new Enregistrement[list.size()]);

    }

    /**
     * Exact-value search on one column.
     */
    @Override
    public Enregistrement[] getEnreg(int nv, String v) {
        return getEnreg(nv, v, false);
    }

    /**
     * Wraps the single criterion in one-element arrays; with one condition no joining word is ever
     * written, so AND or OR makes no difference to the query.
     */
    @Override
	public Enregistrement[] getEnreg(int nv, String v, boolean or) {
        return getEnreg(new int[]{nv}, new String[]{v}, false);
    }

    /**
     * AND form of the vector search.
     */
    @Override
	public Vector getEnregVector(int[] nv, String[] v) {
        return getEnregVector(nv, v, false);
    }

    /**
     * Builds a parameterised WHERE: each non-null value becomes a ? placeholder and is added to
     * selectionArgs in the same order, while a null value becomes = NULL with no argument.
     * Skipping nulls in both places keeps placeholders and bound values aligned.
     */
    @Override
	public Vector getEnregVector(int[] nv, String[] v, boolean or) {
        Vector result = new Vector();
        String separatorValue = or ? " or " : " and ";
        String strList = "";
        List<String> valeursLiees = new ArrayList<String>();
        for (int i : nv) {
            strList = strList + (strList.equals("") ? "" : separatorValue) + tabvar[i].getNom() + (v[i] == null ? " = NULL" : " = ?");
            if (v[i] != null) {
                valeursLiees.add(v[i]);
            }
        }
        String requete = "SELECT * FROM " + nomTable + " WHERE " + strList;
        String[] selectionArgs = valeursLiees.toArray(new String[valeursLiees.size()]);

        try (Cursor cursor = db.rawQuery(requete, selectionArgs)) {
            if (cursor.moveToFirst()) {
                do {
                    Enregistrement enregistrement = cursorToEnregistrement(cursor);
                    result.add(enregistrement);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }

        return result;
    }

    /**
     * Inserts one row with s[i] written to column tabvar[i]; the key is not in tabvar, so it is
     * not written by this statement. Values are quoted with inner quotes doubled and a null is
     * written as the text 'null'. With columns a, b and s = {"x", "y"} the statement is INSERT
     * INTO t (a,b) values ('x','y').
     */
    @Override
    public void ajouteEnreg(String[] s) {
        StringBuffer strList = new StringBuffer("(");
        StringBuffer strList2 = new StringBuffer("(");
        for (int i = 0; i < tabvar.length; i++) {
            if (!tabvar[i].getNom().equals(PK_ID) && !tabvar[i].getNom().equals("Geometry")) {
                strList.append((i == 0 ? "" : ",") + tabvar[i].getNom());
                strList2.append( (i == 0 ? "" : ",") + "'" + (s[i] == null ? null : s[i].replaceAll("'", "''")) + "'");
            }
        }
        strList = strList.append(")");
        strList2 = strList2.append(")");
        
        String requete = "INSERT INTO " + nomTable + "  " + strList + " values " + strList2;

        String[] selectionArgs = {};

        try {
            db.execSQL(requete, selectionArgs);
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
            // Rethrown after logging so the caller sees the failed write. Java's precise rethrow
            // allows throwing the Exception variable without a throws clause because the try block
            // can only raise unchecked exceptions.
            throw e;
        }
    }

    /**
     * Writes the record's current values back to the row whose key is the record number.
     */
    @Override
	public void modifieEnreg(Enregistrement enr) {
        modifieEnreg(enr.getNum(), enr.getValeurs());
    }

    /**
     * Sets every tabvar column from s in order, giving a='x' , b='y', on the row whose key equals
     * num; s needs at least tabvar.length entries. When no row has that key, SQLite updates
     * nothing and no error is raised.
     */
    @Override
	public void modifieEnreg(int num, String[] s) {
        StringBuffer strList = new StringBuffer("");
        for (int i = 0; i < tabvar.length; i++) {
        	strList = strList.append((i == 0 ? "" : " , ") + tabvar[i].getNom() + "=" + "'" + (s[i] == null ? null : s[i].replaceAll("'", "''")) + "'");
        }
        String strQuery = "UPDATE " + nomTable + " SET  " + strList + " WHERE "  + PK_ID+ " = " + num;
        String[] selectionArgs = {};

        try {
            db.execSQL(strQuery, selectionArgs);
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
            throw e;
        }
    }

    /**
     * Removes the row with key num from the attribute table only; its vertex and box rows are not
     * touched here.
     */
    @Override
    public void supprimeEnreg(int num) {
        String requete = "DELETE FROM " + nomTable + "  WHERE "   + PK_ID+ " = " + num;
        String[] selectionArgs = {};
        try {
            db.execSQL(requete, selectionArgs);
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
            throw e;
        }
    }

    /**
     * The vector holds names, comments, types and lengths in that order, one per variable.
     */
    @Override
    public Vector getEntete() {
        // Sized from nbvar, which is assigned together with tabvar, so the loop below stays inside
        // tabvar.
        String[] nom = new String[this.nbvar];
        String[] comm = new String[this.nbvar];
        char[] type = new char[this.nbvar];
        int[] longueur = new int[this.nbvar];
        for (int i = 0; i < this.nbvar; i++) {
            nom[i] = tabvar[i].getNom();
            comm[i] = tabvar[i].getComm();
            type[i] = tabvar[i].getType();
            longueur[i] = tabvar[i].getLongeur();
        }
        Vector vec = new Vector();
        vec.add(nom);
        vec.add(comm);
        vec.add(type);
        vec.add(longueur);
        return vec;
    }

	@Override
	public int getTailleEnreg() {
		return 0;
	}

    @Override
    public int getTailleEntete() {
    	return 0;
    }

    @Override
	public Comparator getComparateur() {
        return comparateur;
    }

    @Override
	public void setComparateur(Comparator c) {
        comparateur = c;
    }
    
    /**
     * Natural String ordering; any argument that is not a String, for example an Integer, makes it
     * throw ClassCastException.
     */
    private static Comparator COMPARATEUR = new Comparator() {
        @Override
		public int compare(Object o1, Object o2) {
            if (!(o1 instanceof String) || !(o2 instanceof String)) {
                throw new ClassCastException();
            }
            return ((String) o1).compareTo((String) o2);
        }
    };

    @Override
    public int getNbent() {
        return this.nbent;
    }

    @Override
    public int getNbseg() {
        return this.nbseg;
    }

    @Override
    public char getType() {
        return this.type;
    }

    @Override
    public EntGeo getEnt(int nument) {
        return tabent[nument];
    }

    
    /**
     * Reads every vertex of entity id from the vertex table, ordered by part (id_geometry) and
     * then indice. Returns a two-element list {x[], y[]} of parallel arrays with all parts joined
     * end to end. A failed query gives two empty arrays.
     */
    private List<float[]> getEntSql(int id, boolean reproject) {
		String requete = "SELECT x,y,id_geometry FROM " + nomTable + "_localisation  WHERE id_" + nomTable + " = ? order by id_geometry, indice";
		String[] selectionArgs = { String.valueOf(id) };
		
		List<Float> listX = new Vector<Float>();
		List<Float> listY = new Vector<Float>();
		try {
			Cursor cursor = db.rawQuery(requete, selectionArgs);
			
			if (cursor.moveToFirst()) {
				// The inner loop advances while the part number stays the same; when it changes,
				// the cursor already sits on the next part's first row, which the outer loop then
				// takes. The short-circuit && keeps getInt from reading once moveToNext has passed
				// the last row. Example: rows (0,0,1) (1,0,1) (5,5,2) give x = {0,1,5}, y =
				// {0,0,5}.
				do {
					int idGeometry = cursor.getInt(2);
					do {
		            	Double valeurX = cursor.getDouble(0);
		            	Double valeurY = cursor.getDouble(1);
		            	// Coordinates are narrowed from double to float, so large projected values
		            	// are rounded: 4649999.87 becomes 4650000.0 because floats near that size
		            	// are spaced 0.5 apart.
		            	listX.add(new Float(valeurX));
		            	listY.add(new Float(valeurY));
					} while (cursor.moveToNext() && cursor.getInt(2) == idGeometry);
				} while ( !cursor.isAfterLast() );
			}
	        cursor.close();
	    } catch (Exception e) {
	        Log.d(LOGCAT_TAG, "", e);
	    }
	    
	    float[] valeurX = new float[listX.size()];
		float[] valeurY = new float[listY.size()];
	    for(int i = 0; i < listX.size(); ++ i) {
	    	valeurX[i] = listX.get(i);
	    	valeurY[i] = listY.get(i);
	    }

	    List<float[]> list = new Vector<float[]>();
	    list.add(valeurX);
	    list.add(valeurY);
	    return list;
    }
    
    /**
     * Each call runs the vertex query again, so reading both X and Y of one entity costs two
     * queries.
     */
    @Override
    public float[] getX(int nument) {
        return getEntSql(nument, false).get(0);
    }

    @Override
    public float[] getY(int nument) {
        return getEntSql(nument, false).get(1);
    }

    @Override
    public float getMaxx() {
        return this.maxx;
    }

    @Override
    public float getMinx() {
        return this.minx;
    }

    @Override
    public float getMaxy() {
        return this.maxy;
    }

    @Override
    public float getMiny() {
        return this.miny;
    }

    @Override
	public final float getAmpliL() {
        return maxx - minx;
    }

    @Override
	public final float getAmpliH() {
        return maxy - miny;
    }

    @Override
	public double estDedans(int nument, float x, float y, double distance) {
        Log.d(LOGCAT_TAG, "NOT IMPLEMENTAIED");

        return -1;
    }

    @Override
    public int getNumEntXY(float x, float y, double etrangl) {
        Log.d(LOGCAT_TAG, "NOT IMPLEMENTAIED");

        return -1;
    }

    /**
     * Returns {first id found, whole distance vector}: the id is the first entry in search order,
     * not necessarily the nearest, and the distances are all of them. When nothing lies within
     * range, get(0) on the empty id vector throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Object[] getNumEntXYAndDistance(float x, float y, double etrangl) {
    	Object[] results = getAllNumEntXYAndDistance(x, y, etrangl);
        return new Object[] { ((Vector)results[0]).get(0), results[1] };
    }

    /**
     * Uses the per-candidate query search (V1).
     */
    @Override
	public Object[] getAllNumEntXYAndDistance(float x, float y, double distance) {
        return getAllNumEntXYAndDistanceV1(x, y, distance);
	}

	/**
	 * Two-stage search. The box query keeps entities whose box, grown by distance on each side,
	 * strictly contains (x, y); box 100..200 in x with distance 10 accepts 90 < x < 210. Each
	 * candidate's vertices are then read part by part and measured exactly. Returns {ids,
	 * distances} as parallel Vectors of Integer and Double, one entry per part within range, so an
	 * entity with two close parts is listed twice.
	 */
	public Object[] getAllNumEntXYAndDistanceV1(float x, float y, double distance) {
        // t1 and t2 only feed the debug log of elapsed milliseconds.
        double t1 = GregorianCalendar.getInstance().getTimeInMillis();

		String requete = "SELECT id_" + nomTable + " FROM " + nomTable + "_bounds_localisation WHERE (minx-"+ distance +") < " + x + " and "+ x + " < (maxx + "+ distance +") and (miny-"+ distance +") < " + y + " and "+ y + " < (maxy+"+ distance +")";
    	String[] selectionArgs = {};
        Vector vec = new Vector();
        Vector vecDist = new Vector();
		try {
	    	Cursor cursors = db.rawQuery(requete, selectionArgs);
	    	if (cursors.moveToFirst()) {
	    		do {
	    			int id = cursors.getInt(0);
		    		String requeteSegment = "SELECT x,y,id_geometry FROM " + nomTable
		    				+ "_localisation  WHERE id_" + nomTable
		    				+ " = ? order by id_geometry, indice";
		    		String[] selectionArgsSegment = { String.valueOf(id) };
		    		// One vertex query per candidate entity, run while the outer cursor stays
		    		// open; the inner cursor is closed before the outer one moves on.
		    		Cursor cursorSegments = db.rawQuery(requeteSegment, selectionArgsSegment);
		    		if (cursorSegments.moveToFirst()) {
		    			do {
		    				int idGeometry = cursorSegments.getInt(2);
		    				ArrayList<double[]> points = new ArrayList<double[]>();
		    				do {
			    				points.add(new double[] { cursorSegments.getDouble(0), cursorSegments.getDouble(1) });
		    				} while (cursorSegments.moveToNext() && cursorSegments.getInt(2) == idGeometry);
		    	    		// A part counts when its distance is less than or equal to distance,
		    	    		// so a point exactly at the tolerance is kept.
		    	    		if (type != 's') {
		    	    			double distanceCourante = GeometryUtils.pointToLineDist(x, y, points);
		    	    			if (distanceCourante <= distance) {
			    	    			vec.add(id);
			    	    			vecDist.add(distanceCourante);
		    	    			}
		    	    		} else {
		    	    			// The sign of pointToPolygonDist is read as positive inside and
		    	    			// negative outside: 2.0 becomes 0 and -3.5 becomes 3.5, which is
		    	    			// then compared with distance.
		    	    			double distanceCourante = GeometryUtils.pointToPolygonDist(x, y, points);
		    	    			// Un point à l'intérieur du polygone est à distance nulle
		    	        		double d1 = distanceCourante > 0 ? 0 : -1 * distanceCourante;
		    	        		if (d1 <= distance) {
		    	        			vec.add(id);
		    	        			vecDist.add(d1);
		    	        		}
		    	    		}
		    			} while (!cursorSegments.isAfterLast());
		    		}
		    		cursorSegments.close();
	    		} while (cursors.moveToNext());
	    	}
	    	cursors.close();
		} catch (Exception e) {
			Log.d(LOGCAT_TAG, "", e);
		}

		Object[] obj = new Object[2];
		obj[0] = vec;
		obj[1] = vecDist;

        double t2 = GregorianCalendar.getInstance().getTimeInMillis();
        Log.d(LOGCAT_TAG, "getAllNumEntXYAndDistance total time: " + (t2 - t1) + "ms");
		return obj;
	}

	/**
	 * Single-query variant: vertices are gathered per entity with group_concat, split on ';' back
	 * into points, and measured with the same line or polygon rule. Because the grouping is by
	 * entity, all parts of an entity form one point list, and the reported id is the entity key
	 * from column 3.
	 */
	public Object[] getAllNumEntXYAndDistanceV2(float x, float y, double distance) {
        double t1 = GregorianCalendar.getInstance().getTimeInMillis();
    	
        Vector vec = new Vector();
        Vector vecDist = new Vector();

    	String requete = "SELECT group_concat(x, ';'),group_concat(y, ';'), id_geometry, id_" + nomTable + " FROM "
    			+ nomTable + "_localisation b, " + nomTable
    			+ " a WHERE  a." + PK_ID + "= b.id_" + nomTable + " AND (minx-"+ distance +") < " + x + " and "+ x + " < (maxx + "+ distance +") and (miny-"+ distance +") < " + y + " and "+ y + " < (maxy+"+ distance +")"
    			+ " GROUP BY id_" + nomTable + "  ORDER BY b.id_" + nomTable + ",id_geometry, indice";
    	String[] selectionArgs0 = {};
		try {
	    	Cursor cursor = db.rawQuery(requete, selectionArgs0);
    		if (cursor.moveToFirst()) {
	    		do {
	    			int idGeometry = cursor.getInt(2);
	    			int id = cursor.getInt(3);
	            	String valueX = cursor.getString(0);
	            	String valueY = cursor.getString(1);
	            	String[] arrX = valueX.split(";");
	            	String[] arrY = valueY.split(";");
	            	ArrayList<double[]> points = new ArrayList<double[]>();
	            	for (int i = 0; i < arrX.length; i++){
		            	points.add(new double[] {Double.valueOf(arrX[i]), Double.valueOf(arrY[i])});
	            	}
		    		if (type != 's') {
		    			double distanceCourante = GeometryUtils.pointToLineDist(x, y, points);
		    			if (distanceCourante <= distance) {
		        			vec.add(id);
		        			vecDist.add(distanceCourante);
		    			}
		    		}
		    		else {
		    			double distanceCourante = GeometryUtils.pointToPolygonDist(x, y, points);
		    			// Un point à l'intérieur du polygone est à distance nulle
		        		double d1 = distanceCourante  > 0 ? 0  : -1 * distanceCourante;
		        		if (d1 <= distance) {
		        			vec.add(id);
		        			vecDist.add(d1);
		        		}
		    		}
	    		} while (cursor.moveToNext());
	    	}
	    	cursor.close();
		} catch (Exception e) {
			Log.d(LOGCAT_TAG, "", e);
		}

        Object[] obj = new Object[2];
        obj[0] = vec;
        obj[1] = vecDist;

        double t2 = GregorianCalendar.getInstance().getTimeInMillis();
        Log.d(LOGCAT_TAG, "getAllNumEntXYAndDistance total time: " + (t2 - t1) + "ms");
        return obj;
	}

	/**
	 * Keeps only ids whose distance equals the smallest one found: distances {4.0, 1.5, 1.5} keep
	 * the second and third ids. result is sized for every hit and trimmed to nb by copyOf; no hit
	 * gives an empty array.
	 */
	@Override
	public int[] getAllNumEntXYPlusProche(float x, float y, double etrangl) {
        Object[] obj = getAllNumEntXYAndDistance(x, y, etrangl);
        int[] result = new int[((Vector)obj[0]).size()];
        int nb = 0;
        if (result.length > 0) {
        	// Collections.min throws on an empty collection, which the length test above avoids.
        	double distanceBase = (Double) Collections.min((Vector)obj[1]);
            for (int i = 0; i < result.length; i++) {
				if ((Double) ((Vector) obj[1]).get(i) <= distanceBase)
					result[nb++] = ((Integer) ((Vector) obj[0]).get(i)).intValue();
			}
        }
        return Arrays.copyOf(result, nb);
	}

    public EntGeoSQL getEntGeoSQL(int id) {
        throw new Error("Not used normally");
    }

    /**
     * Id search without distances, going through the four-argument form.
     */
    @Override
	public int[] getAllNumEntXY(float x, float y, double etrangl) {
    	return getAllNumEntXY(x, y, etrangl, -1);
    }

	/**
	 * Converts both Vectors of Number to float arrays, searches each point in turn and boxes the
	 * concatenated ids back into a Vector; vy needs at least as many entries as vx.
	 */
	@Override
	public Vector getAllNumEntXY(Vector vx, Vector vy, double etrangl) {
		float[] x = new float[vx.size()];
		float[] y = new float[vy.size()];
		for (int i = 0; i < x.length; i++) {
			x[i] = ((Number) vx.get(i)).floatValue();
			y[i] = ((Number) vy.get(i)).floatValue();
		}
		int[] res = getAllNumEntXY(x, y, etrangl);
		Vector vec = new Vector();
		for (int r : res) {
			vec.add(r);
		}
		return vec;
	}

	@Override
	public int[] getAllNumEntXY(UnPoint pt, int etrangl) {
		return getAllNumEntXY(pt.x, pt.y, etrangl);
	}

    public List<EntGeoSQL> getEntiteBBox(double x1, double y1, double x2, double y2, int projection, byte projectionCent, String nomColonneLibelle) {
        throw new Error("Not used normally");
    }

    /**
     * Distance along entity numentite from its first vertex to (x, y) positioned on it.
     * Geometry.initialiserPositionnement returns the positioned point, and calculerDistance reads
     * its tag_int as the index of the vertex just before it.
     */
    @Override
    public double distanceDeutTroncon(int numentite, float x, float y) {
        GeoPoint pt = new GeoPoint(x, y);
        float[] xRoute = getX(numentite);
        float[] yRoute = getY(numentite);
        return calculerDistance(xRoute, yRoute, Geometry.initialiserPositionnement(xRoute, yRoute, pt));
    }

    @Override
    public void ajouteEntite(String lign, int num, float[] x, float[] y) {
        throw new Error("Not implemented");
    }

    @Override
    public void modifieEntite(int num, float[] x, float[] y) {
        throw new Error("Not implemented");
    }

    @Override
    public void supprimeEntite(int numentite) {
        String requete = "DELETE FROM " + nom + "  WHERE " + PK_ID + " = " + numentite;
        String[] selectionArgs = {};
        try {
            Cursor cursor = db.rawQuery(requete, selectionArgs);
            cursor.close();
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }
        throw new Error("Not implemented");
    }

    @Override
	public void creerStructure(String n1, String n2, char typ, int long2) {
    }
    
    @Override
	public void creerStructure(String strings, String strings2, String[] strings3, String[] strings4, char[] chars, int[] longueurs) {
    }

    /**
     * The ids found near each point in turn, as getAllNumEntXY(x, y, etrangl) gives them.
     */
    @Override
    public int[] getAllNumEntXY(float[] vx, float[] vy, double etrangl) {
        return IntStream.range(0, vx.length).flatMap(i -> Arrays.stream(getAllNumEntXY(vx[i], vy[i], etrangl))).toArray();
    }

    @Override
	public void toFile(String chemin) throws IOException {
    }

    @Override
	public void importerDonnees(Vector donnee) throws IOException,
            ExceptAtlas {
    }

    @Override
    public void enregistreFichier(String cheminNomfic) {
        throw new Error("Not implemented");
    }

    @Override
    public EntGeo[] getTabEnt() {
        return tabent;
    }

    /**
     * Numbers outside tabent are ignored silently; a null slot inside the range throws
     * NullPointerException.
     */
    @Override
    public void setEntVisible(int nument, boolean visible) {
        if (nument < tabent.length && nument >= 0)
            tabent[nument].setEntVisible(visible);
    }

    /**
     * Numbers outside tabent read as not visible; the number is also passed on to the entity's own
     * check.
     */
    @Override
    public boolean isEntVisible(int nument) {
        if (nument < tabent.length && nument >= 0)
            return tabent[nument].isEntVisible(nument);
        else
            return false;
    }

    /**
     * Linear scan of tabent for entities whose number equals num_ent, skipping null slots; an
     * empty array when none match.
     */
    @Override
    public EntGeo[] getEntitesNumeros(int num_ent) {
        Vector objs = new Vector();
        for (int i = 0; i < tabent.length; i++) {
            if (tabent[i] != null && tabent[i].getNum() == num_ent) {
                objs.add(tabent[i]);
            }
        }
        EntGeo[] objsVal = new EntGeo[objs.size()];
        for (int i = 0; i < objsVal.length; i++) {
            objsVal[i] = (EntGeo) objs.get(i);
        }
        return objsVal;
    }

    /**
     * Same filter applied to the given array instead of tabent.
     */
    @Override
	public EntGeo[] getEntitesNumeros(EntGeo[] entGeos, int num) {
        Vector objs = new Vector();
        for (int i = 0; i < entGeos.length; i++) {
            if (entGeos[i] != null && entGeos[i].getNum() == num) {
                objs.add(entGeos[i]);
            }
        }
        EntGeo[] objsVal = new EntGeo[objs.size()];
        for (int i = 0; i < objsVal.length; i++) {
            objsVal[i] = (EntGeo) objs.get(i);
        }
        return objsVal;
    }


    /**
     * Empties every slot but keeps the array and its length; reinitialisation and
     * reinitialisationSelection skip null slots after this.
     */
    @Override
    public void liberationEntGeo() {
        for (int i = 0; i < tabent.length; i++) {
            tabent[i] = null;
        }
    }

    protected void reinitialisation() {
        for (int i = 0; i < tabent.length; i++) {
            if (tabent[i] != null)
                tabent[i].reinitialisation();
        }
    }
    
    protected void reinitialisationSelection() {
        for (int i = 0; i < tabent.length; i++) {
            if (tabent[i] != null)
                tabent[i].setEntSelectionne(false);
        }
    }

    /**
     * Numbers outside tabent count as not selected.
     */
    @Override
	public boolean isEntSelectionne(int nument) {
        if (nument < tabent.length && nument >= 0)
            return tabent[nument].isEntSelectionne();
        else
            return false;
    }

    @Override
	public void setEntSelectionne(int nument, boolean b) {
        if (nument < tabent.length && nument >= 0)
            tabent[nument].setEntSelectionne(b);
    }
 
    /**
     * Reads every slot without a null test, so each entry must be non-null; after liberationEntGeo
     * this throws NullPointerException.
     */
    @Override
	public void setCoucheSelectionnee(boolean b) {
        for (int i = 0; i < tabent.length; i++) {
            tabent[i].setCoucheSelectionnee(b);
        }
    }
 
    @Override
	public void setEnPoitille(boolean b) {
    	enPointille = b;
    }
    
    /**
     * Builds an AND rowid IN (...) filter on the index table idx_<nom>_Geometry that keeps rows
     * whose index box contains the point, the point being built with GeomFromText in this layer's
     * projection.
     */
    private String addQueryIndex(double x, double y) {
    	return " AND rowid in (SELECT pkid FROM idx_" + nom + "_Geometry "
    				+ " WHERE MbrMinX(BuildMBR(xmin, ymin,xmax, ymax)) <= X(GeomFromText('POINT(" + x + " " + y + ")'," + projection+ " ))"
         			+" AND  MbrMinY(BuildMBR(xmin, ymin,xmax, ymax)) <= Y(GeomFromText('POINT(" + x + " " + y + ")'," + projection+ " ))"
         			+" AND  MbrMaxX(BuildMBR(xmin, ymin,xmax, ymax)) >= X(GeomFromText('POINT(" + x + " " + y + ")'," + projection+ " ))"
         			+" AND  MbrMaxY(BuildMBR(xmin, ymin,xmax, ymax)) >= Y(GeomFromText('POINT(" + x + " " + y + ")'," + projection+ " ))" 
    			+")";
    }

    /**
     * Same containment test read straight from the index columns: point (5, 7) passes a box with
     * xmin 0, xmax 10, ymin 0, ymax 10.
     */
    private String addQueryIndexSimple(double x, double y) {
    	return " AND rowid in (SELECT pkid FROM idx_" + nom + "_Geometry "
    				+ " WHERE xmin <= " + x + " AND   ymin<= " + y + " AND  xmax >= " + x + " AND  ymax >= " + y
    			+")";
    }

    /**
     * Same test with the box grown by delta on every side: delta 2 lets (11, 5) match a box
     * spanning 0..10, since xmax + 2 = 12 ≥ 11.
     */
    private String addQueryIndexSimple(double x, double y, double delta) {
    	return " AND rowid in (SELECT pkid FROM idx_" + nom + "_Geometry "
    		+ " WHERE xmin-" + delta + " <= " + x + " AND ymin-" + delta + " <= " + y + " AND xmax+" + delta + " >= " + x + " AND ymax+" + delta + " >= " + y
    		+")";
    }
    
	/**
	 * Same grown-box test without the leading AND, so it can open a WHERE clause.
	 */
	private String addQueryIndexSimpleOnly(double x, double y, double delta) {
    	return "  rowid in (SELECT pkid FROM idx_" + nom + "_Geometry "
    		+ " WHERE xmin-" + delta + " <= " + x + " AND ymin-" + delta + " <= " + y + " AND xmax+" + delta + " >= " + x + " AND ymax+" + delta + " >= " + y
    		+")";
    }

	/**
	 * Same grown-box test on the <nom>_idx table, matching the literal PK_UID column rather than
	 * the configured key.
	 */
	private String addQueryIndexSimpleOnlyIdx(double x, double y, double delta) {
    	return "  PK_UID in (SELECT pkid FROM " + nom + "_idx "
    		+ " WHERE xmin-" + delta + " <= " + x + " AND ymin-" + delta + " <= " + y + " AND xmax+" + delta + " >= " + x + " AND ymax+" + delta + " >= " + y
    		+")";
    }

	public List<List<double[]>> getEntiteBBox(double x1, double y1, double x2, double y2, int projection) {
		throw new Error("Not implemented");
	}

	/**
	 * With a null label column the query selects the SQL literal null as libelle, so every label
	 * is null.
	 */
	public List<EntGeoSQL> getEntitesInBBox(double xMin, double yMin, double xMax, double yMax, int projectionDemandee) {
		return getEntitesInBBox(xMin, yMin, xMax, yMax, projectionDemandee, null);
	}

	/**
	 * Returns one EntGeoSQL per entity whose box has a corner strictly inside the query box,
	 * placed at the box's minimum corner and labelled from column nomColonneLibelle. For query
	 * 0..100 × 0..100, box 50..150 × 50..150 is kept through corner (50, 50). A box that encloses
	 * the query box, or crosses it with no corner inside, is not returned. For 4326 the query
	 * corners go through toUTM first and each minimum corner comes back through toLL.
	 */
	@Override
    public List<EntGeoSQL> getEntitesInBBox(double xMin, double yMin, double xMax, double yMax, int projectionDemandee, String nomColonneLibelle) {
        if (projectionDemandee == 4326) {
        	UnPoint pointMin = new UnPoint(xMin, yMin).toUTM(PrismUtils.getZoneUTM());
        	UnPoint pointMax = new UnPoint(xMax, yMax).toUTM(PrismUtils.getZoneUTM());
        	xMin = pointMin.x;
        	yMin = pointMin.y;
        	xMax = pointMax.x;
        	yMax = pointMax.y;
        }
        List<EntGeoSQL> list = new ArrayList<EntGeoSQL>();
		String requete = "SELECT " + PK_ID + ",minx,miny,"+ nomColonneLibelle + " as libelle FROM " + nomTable + "_bounds_localisation b, " + nomTable
				+ " a WHERE  a." +PK_ID+ "= b.id_" + nomTable;
		String strQuery = " AND  ((" + xMin + " < minx AND minx <" + xMax + " AND  " + yMin + " < miny AND miny < " + yMax + ") "
    			+ "OR (" + xMin + " < maxx AND maxx < " + xMax + " AND " + yMin + " < maxy AND maxy < " + yMax + ") "
    			+ "OR (" + xMin + " < maxx AND maxx < " + xMax + " AND " + yMin + " < miny AND miny < " + yMax + ") "
    			+ "OR (" + xMin + " < minx AND minx < " + xMax + " AND " + yMin + "< maxy AND maxy < " + yMax + "))";
		String[] selectionArgs = {};

		try {
			Cursor cursor = db.rawQuery(requete + strQuery, selectionArgs);
			Log.d(LOGCAT_TAG, requete + strQuery);
    		if (cursor.moveToFirst()) {
	    		do {
	    			String id = cursor.getString(0);
	                double[] minValues = new double[] {cursor.getDouble(1), cursor.getDouble(2)};
	                String label = cursor.getString(3);
	                
	            	if (projectionDemandee == 4326) {
	            		UnPoint pointMinLL = new UnPoint(minValues[0], minValues[1]).toLL(PrismUtils.getZoneUTM(), PrismUtils.getHemisphereUTM());
	            		
	            		minValues[0] = pointMinLL.x;
	            		minValues[1] = pointMinLL.y;
	            	}

	                // The key text is parsed with parseInt; a value that does not parse ends the
	                // loop in the catch, keeping the entities read so far.
	                EntGeoSQL geo = new EntGeoSQL(Integer.parseInt(id), minValues[0], minValues[1]);
	                geo.setLabel(label);
	    			list.add(geo);
	    		} while (cursor.moveToNext());
	    	}
	    	cursor.close();
		} catch (Exception e) {
			Log.d(LOGCAT_TAG, e.getMessage());
		}

        return list;
    }
	
	public Map<String, List<List<double[]>>> getEntitesInBBox(double x1, double y1, double x2, double y2, int projection, int prop) {
		throw new Error("Not used normally");
	}

	/**
	 * Deletes every row of the attribute table; vertex and box rows are left in place. Failures
	 * are logged at error level and rethrown.
	 */
	public void razCouche() {
        String requete = "DELETE FROM " + nomTable;
		String[] selectionArgs = {};
        try {
            db.execSQL(requete, selectionArgs);
        } catch (Exception e) {
            Log.e(LOGCAT_TAG, "", e);
            throw e;
        }
	}

	/** Calcule la distance le long de la géométrie entre son début et le point positionné. */
	private double calculerDistance(float geoX[] , float geoY[] , GeoPoint point) {
		// Double.MIN_VALUE is the smallest positive double, not a negative one, and is what comes
		// back when any argument is null.
		double longueur = Double.MIN_VALUE;
		if (geoX != null && geoY != null && point != null){
			GeoPoints route1 = new GeoPoints();
			GeoPoints route2 = new GeoPoints();
			// Starts with the gap from the positioned point back to vertex tag_int, then adds each
			// segment down to vertex 0. Vertices (0,0) (10,0) (20,0) with point (15,0) and tag_int
			// 1 give 5 + 10 = 15.
			route1.ajouter(new GeoPoint(geoX[point.tag_int], geoY[point.tag_int]));
			int indexpttmp = point.tag_int;
			longueur = point.distance(geoX[point.tag_int], geoY[point.tag_int]);
			while (indexpttmp > 0) {
				route1.ajouterAuDebut(new GeoPoint(geoX[indexpttmp - 1], geoY[indexpttmp - 1]));
				longueur += GeoPoint.distance(geoX[indexpttmp],geoY[indexpttmp],geoX[indexpttmp - 1],geoY[indexpttmp - 1]);
				indexpttmp--;
			}
			double longueurTotale = GeometryUtils.calculerLongueur(geoX, geoY);
			// The result is capped at the total length of the geometry; only the left side is
			// truncated, so 30.7 compares as 30.
			if ((int)  longueur > longueurTotale) {
				longueur = longueurTotale;
			}
			// Vertex tag_int + 1 has to exist, so the point must be positioned before the last
			// vertex; otherwise this throws ArrayIndexOutOfBoundsException.
			route2.ajouter(new GeoPoint(geoX[point.tag_int + 1], geoY[point.tag_int + 1]));
			point.distance(geoX[point.tag_int + 1], geoY[point.tag_int + 1]);
			indexpttmp = point.tag_int + 2;
			while (indexpttmp < geoX.length) {
				route2.ajouter(new GeoPoint(geoX[indexpttmp], geoY[indexpttmp]));
				GeoPoint.distance(geoX[indexpttmp - 1], geoY[indexpttmp - 1], geoX[indexpttmp], geoY[indexpttmp]);
				indexpttmp++;
			}
		}
		return longueur;
	}

	/**
	 * True for codes 32600 through 32660 inclusive; the default 32630 falls in that range.
	 */
	public boolean estProjectionUTM() {
		return this.projection >= 32600 && this.projection <= 32660;
	}
	
	
	/**
	 * For each entity whose box has a corner strictly inside the query box, returns all its
	 * vertices as {x, y} pairs, parts joined in id_geometry and indice order. For 4326 the query
	 * box is converted to UTM first and every vertex is converted back with toLL.
	 */
	@Override
	public List<List<double[]>> getEntiteBBox(double x1, double y1, double x2, double y2, int projectionDemande, byte profondeur) {
        if (projectionDemande == 4326) {
        	UnPoint pointMin = new UnPoint(x1, y1).toUTM(PrismUtils.getZoneUTM());
        	UnPoint pointMax = new UnPoint(x2, y2).toUTM(PrismUtils.getZoneUTM());
        	x1 = pointMin.x;
        	y1 = pointMin.y;
        	x2 = pointMax.x;
        	y2 = pointMax.y;
        }
        List<List<double[]>> list = new ArrayList<List<double[]>>();
		String strRequest1 = "SELECT id_" + nomTable + " FROM " + nomTable + "_bounds_localisation b WHERE ";
		String strQuery1 = "   ((" + x1 + " < minx AND minx <" + x2 + " AND  " + y1 + " < miny AND miny < " + y2 + ") "
    			+ "OR (" + x1 + " < maxx AND maxx < " + x2 + " AND " + y1 + " < maxy AND maxy < " + y2 + ") "
    			+ "OR (" + x1 + " < maxx AND maxx < " + x2 + " AND " + y1 + " < miny AND miny < " + y2 + ") "
    			+ "OR (" + x1 + " < minx AND minx < " + x2 + " AND " + y1 + "< maxy AND maxy < " + y2 + "))";

		String[] selectionArgs1 = {};

		try {
			Cursor cursors = db.rawQuery(strRequest1 + strQuery1, selectionArgs1);
    		Log.d(LOGCAT_TAG, strRequest1 + strQuery1);
    		if (cursors.moveToFirst()) {
	    		do {
	    			String id = cursors.getString(0);
	
		    		String strRequest2 = "SELECT x,y,id_geometry FROM " + nomTable
		    				+ "_localisation  WHERE id_" + nomTable + " = ? order by id_geometry, indice";
		    		String[] selectionArgs2 = { String.valueOf(id)};
	
		    		Cursor cursorPoints = db.rawQuery(strRequest2, selectionArgs2);
		    		List<double[]> valPoints = new ArrayList<double[]>();
		    		if (cursorPoints.moveToFirst()) {
		    			do {
		    				int idGeometry = cursorPoints.getInt(2);
		    				// Same part-by-part walk as getEntSql: the inner loop stops when
		    				// id_geometry changes, leaving the cursor on the next part's first
		    				// row.
		    				do {
			                    double[] valeur = new double[] {cursorPoints.getDouble(0), cursorPoints.getDouble(1)};
			                    if (projectionDemande == 4326) {
			                		UnPoint pointLL = new UnPoint(valeur[0], valeur[1]).toLL(PrismUtils.getZoneUTM(), PrismUtils.getHemisphereUTM());
			                		
			                		valeur[0] = pointLL.x;
			                		valeur[1] = pointLL.y;
			                	}
			    				valPoints.add(valeur);
		    				} while (cursorPoints.moveToNext() && cursorPoints.getInt(2) == idGeometry);
		    			} while ( !cursorPoints.isAfterLast() );
		    		}
		    		cursorPoints.close();
	
		    		list.add(valPoints);
	    		} while (cursors.moveToNext());
	    	}
	    	cursors.close();
		} catch (Exception e) {
			Log.d(LOGCAT_TAG, e.getMessage());
		}

        return list;
	}
	
	/**
	 * Returns the blob at column index nvar of SELECT * for the row with key id, or null when no
	 * row matches or the read fails. nvar counts every table column, the key and ignored columns
	 * included, so it differs from a tabvar index.
	 */
	public byte[] readPdf(int id, int nvar) {
		String query = "SELECT * FROM " + nomTable + " WHERE "   + PK_ID+ " = " + id;
        String[] selectionArgs = {};

        try (Cursor cursor = db.rawQuery(query, selectionArgs)) {

            if (cursor.moveToFirst()) {
            	return cursor.getBlob(nvar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
	}

    /**
     * Same two-stage search as getAllNumEntXYAndDistanceV1, keeping only ids: entities whose box
     * grown by etrangl contains the point and that have a part within etrangl. An id is repeated
     * once per close part, in candidate order.
     */
    public int[] getAllNumEntXY(float x, float y, double etrangl, int distanceConneted) {
        double t1 = GregorianCalendar.getInstance().getTimeInMillis();

		String requete = "SELECT id_" + nomTable + " FROM " + nomTable + "_bounds_localisation WHERE (minx-"+ etrangl +") < " + x + " and "+ x + " < (maxx + "+ etrangl +") and (miny-"+ etrangl +") < " + y + " and "+ y + " < (maxy+"+ etrangl +")";
    	String[] selectionArgs = {};
        Vector vec = new Vector();
		try {
	    	Cursor cursors = db.rawQuery(requete, selectionArgs);
	    	if (cursors.moveToFirst()) {
	    		do {
	    			int id = cursors.getInt(0);
		    		String requeteSegment = "SELECT x,y,id_geometry FROM " + nomTable
		    				+ "_localisation  WHERE id_" + nomTable
		    				+ " = ? order by id_geometry, indice";
		    		String[] selectionArgsSegment = { String.valueOf(id) };
		    		Cursor cursorSegments = db.rawQuery(requeteSegment, selectionArgsSegment);
		    		if (cursorSegments.moveToFirst()) {
		    			do {
		    				int idGeometry = cursorSegments.getInt(2);
		    				ArrayList<double[]> points = new ArrayList<double[]>();
		    				do {
			    				points.add(new double[] { cursorSegments.getDouble(0), cursorSegments.getDouble(1) });
		    				} while (cursorSegments.moveToNext() && cursorSegments.getInt(2) == idGeometry);
		    	    		// Line and polygon parts use the same tolerance rules as the distance
		    	    		// search, including the sign handling of pointToPolygonDist.
		    	    		if (type != 's') {
		    	    			if (GeometryUtils.pointToLineDist(x, y, points) <= etrangl) {
			    	    			vec.add(id);
		    	    			}
		    	    		} else {
		    	    			double distanceCourante = GeometryUtils.pointToPolygonDist(x, y, points);
		    	    			// Un point à l'intérieur du polygone est à distance nulle
		    	        		double d1 = distanceCourante > 0 ? 0 : -1 * distanceCourante;
		    	        		if (d1 <= etrangl) {
		    	        			vec.add(id);
		    	        		}
		    	    		}
		    			} while (!cursorSegments.isAfterLast());
		    		}
		    		cursorSegments.close();
	    		} while (cursors.moveToNext());
	    	}
	    	cursors.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		int[] ids = new int[vec.size()];
		for (int i = 0; i < vec.size(); ++i) {
			ids[i] = ((Integer) vec.get(i)).intValue();
		}

        double t2 = GregorianCalendar.getInstance().getTimeInMillis();
        Log.d(LOGCAT_TAG, "getAllNumEntXY total time: " + (t2 - t1) + "ms");

		return ids;
	}
	
	/**
	 * Returns {min, max} corner pairs for every row whose column nv matches v with LIKE, so % and
	 * _ in v act as wildcards and ASCII letters match regardless of case. v must not be null:
	 * replaceAll runs while the query string is built, before the try block.
	 */
	@Override
	public List<List<double[]>> getEnregBBox(int nv, String v) {
		String requete = "SELECT minx,miny,maxx,maxy FROM " + nomTable + "_bounds_localisation b, " + nomTable
				+ " a WHERE  a." + PK_ID + "= b.id_" +nomTable + " AND " + tabvar[nv].getNom() + " LIKE '" + v.replaceAll("'", "''") + "'";
        List<List<double[]>> list = new ArrayList<List<double[]>>();

		String[] selectionArgs = {};

		try {
			Cursor cursor = db.rawQuery(requete, selectionArgs);
    		if (cursor.moveToFirst()) {
	    		do {
	                // Fresh arrays for each row, so the boxes in the result do not share storage.
	                double[] minValues = new double[] {0.0, 0.0};
	                double[] maxValues = new double[] {0.0, 0.0};
	                minValues[0] = cursor.getDouble(0);
	                minValues[1] = cursor.getDouble(1);
	                maxValues[0] = cursor.getDouble(2);
	                maxValues[1] = cursor.getDouble(3);
	    			List<double[]> liste = new ArrayList<double[]>();
	    			liste.add(minValues);
	    			liste.add(maxValues);
	    			list.add(liste);
	    		} while (cursor.moveToNext());
	    	}
	    	cursor.close();
		} catch (Exception e) {
			Log.d(LOGCAT_TAG, "", e);
		}

        return list;
	}

	/**
	 * Runs one query per box and concatenates the results, so DISTINCT works within each box only
	 * and a value can repeat across boxes. Each box is a two-element list: get(0) holds {x1, y1}
	 * and get(1) holds {x2, y2}. The first four tests look for a corner of the row's box strictly
	 * inside; the last four reverse every comparison and match when the given corners are in
	 * descending order (x1 > x2, y1 > y2).
	 */
	@Override
	public List<String> getEnregColumnInBBox(List<List<double[]>> premieresboites, int nv, boolean distinct) {
		List<String> list = new ArrayList<String>();
		String requete = "SELECT distinct(" + tabvar[nv].getNom() + ") FROM " + nomTable + "_bounds_localisation b, "
				+ nomTable + " a WHERE  a." + PK_ID + "= b.id_" + nomTable;
		for (List<double[]> position : premieresboites) {
	        String strQuery = " AND (("+position.get(0)[0]+" < minx AND minx <"+position.get(1)[0]+" AND  "+position.get(0)[1]+
	        		" < miny AND miny < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < maxx AND maxx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" < maxy AND maxy < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < maxx AND maxx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" < miny AND miny < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < minx AND minx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		"< maxy AND maxy < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > minx AND minx >"+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > miny AND miny > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > maxx AND maxx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > maxy AND maxy > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > maxx AND maxx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > miny AND miny > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > minx AND minx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > maxy AND maxy > "+position.get(1)[1]+"))";
	        try {
	        	String[] selectionArgs = {};
	        	Cursor cursor = db.rawQuery(requete + strQuery, selectionArgs);
	        	Log.d(LOGCAT_TAG, requete + strQuery);
	    		if (cursor.moveToFirst()) {
		    		do {
		    			list.add(cursor.getString(0));
		    		} while (cursor.moveToNext());
		    	}
		    	cursor.close();
			} catch (Exception e) {
				Log.d(LOGCAT_TAG, "", e);
			}
		}
		return list;
	}

    /**
     * Distinct values of column nv in SQLite's ascending order; a NULL value, if any, sorts first
     * and appears as a null entry.
     */
    @Override
    public Colonne getColonne(int nv, boolean distinct) {
        List<String> list = new ArrayList<String>();
        String query = "SELECT DISTINCT (" + tabvar[nv].getNom() + ") FROM " + nomTable + " ORDER BY " + tabvar[nv].getNom();
        String[] selectionArgs = {};

        try {
            Cursor cursor = db.rawQuery(query, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    list.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
        }
        return new ColonneSQL(nv, list.toArray(new String[list.size()]));
    }

	/**
	 * Returns {min, max} for a LIKE match on column nv, converted with toLL when 4326 is
	 * requested; an empty list when nothing matches.
	 */
	@Override
	public List<double[]> getEnregBBox(int nv, String v, int projectionDemandee) {
		String requete = "SELECT minx,miny,maxx,maxy FROM " + nomTable + "_bounds_localisation b, " + nomTable
				+ " a WHERE  a." + PK_ID + "= b.id_" +nomTable + " AND " + tabvar[nv].getNom() + " LIKE '" + v.replaceAll("'", "''") + "'";
        List<double[]> list = new ArrayList<double[]>();

		String[] selectionArgs = {};

		try {
			Cursor cursor = db.rawQuery(requete, selectionArgs);
            // Created once and overwritten on each row; only the list built from the last row is
            // returned.
            double[] minValues = new double[] {0.0, 0.0};
            double[] maxValues = new double[] {0.0, 0.0};
    		if (cursor.moveToFirst()) {
	    		do {
	                minValues[0] = cursor.getDouble(0);
	                minValues[1] = cursor.getDouble(1);
	                maxValues[0] = cursor.getDouble(2);
	                maxValues[1] = cursor.getDouble(3);
	    			List<double[]> liste = new ArrayList<double[]>();
	    			if (projectionDemandee != PROJECTION && projectionDemandee == 4326) {
	    				UnPoint pointMinLL = new UnPoint(minValues[0], minValues[1]).toLL(PrismUtils.getZoneUTM(), PrismUtils.getHemisphereUTM());
	    				UnPoint pointMaxLL = new UnPoint(maxValues[0], maxValues[1]).toLL(PrismUtils.getZoneUTM(), PrismUtils.getHemisphereUTM());
	    				minValues[0] = pointMinLL.x;
	    				minValues[1] = pointMinLL.y;
	    				maxValues[0] = pointMaxLL.x;
	    				maxValues[1] = pointMaxLL.y;
	    			}
	    			liste.add(minValues);
	    			liste.add(maxValues);
	    			// Seule la dernière boîte trouvée est renvoyée
	    			list = liste;
	    		} while (cursor.moveToNext());
	    	}
	    	cursor.close();
		} catch (Exception e) {
			Log.d(LOGCAT_TAG, "", e);
		}

        return list;
	}

	/**
	 * One query per box with the same eight corner tests as getEnregColumnInBBox; records from all
	 * boxes are appended, so a row matching two boxes appears twice. SELECT a.* gives
	 * cursorToEnregistrement the attribute table's own columns.
	 */
	@Override
	public List<Enregistrement> getEnregInBBox(List<List<double[]>> premieresboites) {
		List<Enregistrement> list = new ArrayList<Enregistrement>();
		String requete = "SELECT a.* FROM " + nomTable + "_bounds_localisation b, " + nomTable + " a WHERE  a." + PK_ID
				+ "= b.id_" + nomTable;
		for (List<double[]> position : premieresboites) {
	        String strQuery = " AND (("+position.get(0)[0]+" < minx AND minx <"+position.get(1)[0]+" AND  "+position.get(0)[1]+
	        		" < miny AND miny < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < maxx AND maxx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" < maxy AND maxy < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < maxx AND maxx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" < miny AND miny < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < minx AND minx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		"< maxy AND maxy < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > minx AND minx >"+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > miny AND miny > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > maxx AND maxx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > maxy AND maxy > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > maxx AND maxx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > miny AND miny > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > minx AND minx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > maxy AND maxy > "+position.get(1)[1]+"))";
	        String[] selectionArgs = {};
	        try (Cursor cursor = db.rawQuery(requete + strQuery, selectionArgs)) {
	        	Log.d(LOGCAT_TAG, requete + strQuery);
	    		if (cursor.moveToFirst()) {
		    		do {
		    			Enregistrement enregistrement = cursorToEnregistrement(cursor);
		    			list.add(enregistrement);
		    		} while (cursor.moveToNext());
		    	}
			} catch (Exception e) {
				Log.d(LOGCAT_TAG, "", e);
			}
		}
		return list;
	}

	/**
	 * Like getEntGeoSQLInBBox but reads only boxes, so each hit becomes an EntGeoSQL at a single
	 * position. Extra equality filters pair complements1 (tabvar indices) with complements2
	 * (values), joined with AND; complements2 must hold no null, since replaceAll is called on
	 * each value.
	 */
	public List<EntGeoSQL>	getEntGeoSQLInBBoxSimple(List<List<double[]>>	premieresboites, int projection, int[] complements1, String[] complements2, int premiereprojection) {
        String requeteComplements = "";
        for (int i = 0; i < complements1.length; i++) {
        	requeteComplements += " AND " + tabvar[complements1[i]].getNom() +" = '" + complements2[i].replaceAll("'", "''") + "'";
		}
        String requete = "SELECT "+PK_ID+",minx,miny,maxx,maxy FROM " + nomTable + "_bounds_localisation b, "
        			+ nomTable + " a " + " WHERE  a."+PK_ID+"= b.id_" + nomTable;

        List<EntGeoSQL> list = new ArrayList<EntGeoSQL>();
		for (List<double[]> position : premieresboites) {
	        StringBuilder strQuery = new StringBuilder();
			String[] selectionArgs = {};
	        strQuery.append(" AND (("+position.get(0)[0]+" < minx AND minx <"+position.get(1)[0]+" AND  "+position.get(0)[1]+
	        		" < miny AND miny < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < maxx AND maxx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" < maxy AND maxy < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < maxx AND maxx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" < miny AND miny < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < minx AND minx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		"< maxy AND maxy < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > minx AND minx >"+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > miny AND miny > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > maxx AND maxx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > maxy AND maxy > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > maxx AND maxx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > miny AND miny > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > minx AND minx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > maxy AND maxy > "+position.get(1)[1]+"))");
	        try {
	        	Cursor cursor = db.rawQuery(requete + strQuery.toString() + requeteComplements, selectionArgs);
	        	Log.d(LOGCAT_TAG, requete + strQuery.toString() + requeteComplements);
	    		if (cursor.moveToFirst()) {
		    		do {
		    			String id = cursor.getString(0);
			            double[] minValues = new double[] {cursor.getDouble(1), cursor.getDouble(2)};
			            double[] maxValues = new double[] {cursor.getDouble(3), cursor.getDouble(4)};
			            
			            // The projection parameter hides the field, so this.projection names the
			            // field. Only then is the position the box centre converted with toLL: box
			            // 100..300 × 200..400 is centred on (200, 300). Otherwise the stored
			            // minimum corner is used.
			            if (premiereprojection == 4326 && this.projection == PROJECTION) {
			            	UnPoint pointCentreLL = new UnPoint((minValues[0] + maxValues[0]) / 2, (minValues[1] + maxValues[1]) / 2)
			            			.toLL(PrismUtils.getZoneUTM(), PrismUtils.getHemisphereUTM());
			        		
			        		minValues[0] = pointCentreLL.x;
			        		minValues[1] = pointCentreLL.y;
			            }

			            list.add(new EntGeoSQL(Integer.parseInt(id), minValues[0], minValues[1]));
		    		} while (cursor.moveToNext());
		    	}
		    	cursor.close();
			} catch (Exception e) {
				Log.d(LOGCAT_TAG, e.getMessage());
			}
		}
        return list;
	}

	/**
	 * Joins vertices, attributes and boxes, applies the corner tests and the complements filters,
	 * and groups by entity, so each EntGeoSQL holds the entity's vertices from group_concat split
	 * on ';'. It is numbered with the group's id_geometry value. Coordinates go through toLL for
	 * 4326 and are kept as stored for any other code.
	 */
	@Override
	public List<EntGeoSQL> getEntGeoSQLInBBox(
			List<List<double[]>> premieresboites, int projection,
			int[] complements1, String[] complements2,
			int premiereprojection) {
		String requeteComplements = "";
        for (int i = 0; i < complements1.length; i++) {
        	requeteComplements += " AND " + tabvar[complements1[i]].getNom() +" = '" + complements2[i].replaceAll("'", "''") + "'";
		}
        String requete = "SELECT group_concat(x, ';'),group_concat(y, ';'), b.id_geometry, b.id_" + nomTable + " FROM " + nomTable + "_localisation b, "
                + nomTable + " a, " + nomTable + "_bounds_localisation bl WHERE  a." +PK_ID+ "= b.id_" + nomTable + " AND a." + PK_ID + "= bl.id_" +nomTable;

        List<EntGeoSQL> list = new ArrayList<EntGeoSQL>();
		for (List<double[]> position : premieresboites) {
	        StringBuilder strQuery = new StringBuilder();
			String[] selectionArgs = {};
	        strQuery.append(" AND (("+position.get(0)[0]+" < minx AND minx <"+position.get(1)[0]+" AND  "+position.get(0)[1]+
	        		" < miny AND miny < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < maxx AND maxx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" < maxy AND maxy < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < maxx AND maxx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" < miny AND miny < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" < minx AND minx < "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		"< maxy AND maxy < "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > minx AND minx >"+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > miny AND miny > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > maxx AND maxx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > maxy AND maxy > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > maxx AND maxx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > miny AND miny > "+position.get(1)[1]+") OR ("+position.get(0)[0]+
	        		" > minx AND minx > "+position.get(1)[0]+" AND "+position.get(0)[1]+
	        		" > maxy AND maxy > "+position.get(1)[1]+"))");
	        // GROUP BY entity yields one row per entity, its vertex coordinates gathered into the
	        // two group_concat lists.
	        String ordrerequete = " GROUP BY bl.id_" + nomTable + " "
		        				+ " ORDER BY b.id_" + nomTable + ",id_geometry, indice";
	        try {
	        	Cursor cursor = db.rawQuery(requete + strQuery.toString() + requeteComplements + ordrerequete, selectionArgs);
	        	Log.d(LOGCAT_TAG, requete + strQuery.toString() + requeteComplements + ordrerequete);
	    		if (cursor.moveToFirst()) {
		    		do {
		    			int idGeometry = cursor.getInt(2);
		            	String valueX = cursor.getString(0);
		            	String valueY = cursor.getString(1);
		            	String[] arrX = valueX.split(";");
		            	String[] arrY = valueY.split(";");
		            	double[] doublesX  = new double[arrX.length];
		            	double[] doublesY  = new double[arrY.length];
		            	for (int i = 0; i < doublesX.length; i++){
		            		if (premiereprojection == PROJECTION) {
		            			doublesX[i] = Double.valueOf(arrX[i]);
		            			doublesY[i] = Double.valueOf(arrY[i]);
		            		} else if (premiereprojection == 4326) {
			                	UnPoint pointLL = new UnPoint(Double.valueOf(arrX[i]), Double.valueOf(arrY[i]))
			                			.toLL(PrismUtils.getZoneUTM(), PrismUtils.getHemisphereUTM());

			                	doublesX[i] = pointLL.x;
			                	doublesY[i] = pointLL.y;
		            		} else {
		            			doublesX[i] = Double.valueOf(arrX[i]);
		            			doublesY[i] = Double.valueOf(arrY[i]);
		            		}
		            	}
			            list.add(new EntGeoSQL(idGeometry, doublesX, doublesY));
		    		} while (cursor.moveToNext());
		    	}
		    	cursor.close();
			} catch (Exception e) {
				Log.d(LOGCAT_TAG, e.getMessage());
			}
		}
        return list;
	}
	
	public Object[] getAllNumEntXYAndDistance(float x, float y, double distance, int distanceConneted) {
		throw new Error("Not used normally");
	}

	/**
	 * Sets column nv to v on every row, as there is no WHERE clause; v is written as quoted text,
	 * so v = 3 gives nv='3'.
	 */
	public void miseAJour(String nv, int v) {
        String strQuery = "UPDATE " + nom + " SET " + nv + "='" + v + "'";
        String[] selectionArgs = {};
        try {
            db.execSQL(strQuery, selectionArgs);
        } catch (Exception e) {
            Log.d(LOGCAT_TAG, "", e);
            throw e;
        }
	}
	
	/**
	 * 's' makes the distance searches treat parts as polygons; any other character keeps polyline
	 * distance.
	 */
	public void setGeometryType(char ident) {
		type = ident;
	}
	
	// bounds objet
	// bounds autre_objet
	// distinct objet
	@Override
	public List<String> rechercheParIntersection(String nomTableSecondaire, int nv) {
		// Distinct values of column nv for rows whose box overlaps, by the corner tests below,
		// some box of table nomTableSecondaire, sorted ascending. The secondary box table is
		// joined on no key, so each row's box is compared with every secondary box. The first four
		// tests need a corner of the secondary box strictly inside this row's box.
		String requete = "SELECT distinct("+tabvar[nv].getNom()+") FROM " + nomTable + " zc, " + nomTable    + "_bounds_localisation zcb,  " +nomTableSecondaire +"_bounds_localisation c2b where zc. " + PK_ID + "= zcb.id_" + nomTable + " ";
	    String ordre = " ORDER BY "+tabvar[nv].getNom()+" ASC";
	    String[] selectionArgs0 = {};
	    List<String> list = new ArrayList<String>();
	    try {
	        Cursor cursor = db.rawQuery(requete + 
	        		"AND (( zcb.minx  < c2b.minx AND c2b.minx <  zcb.maxx   AND    zcb.miny  < c2b.miny AND c2b.miny <  zcb.maxy ) "+
	        		"OR (  zcb.minx   < c2b.maxx AND c2b.maxx <   zcb.maxx   AND   zcb.miny    < c2b.maxy AND c2b.maxy <   zcb.maxy  ) "+
	        		"OR (  zcb.minx   < c2b.maxx AND c2b.maxx <   zcb.maxx   AND  zcb.miny    < c2b.miny AND c2b.miny <   zcb.maxy  ) "+
	        		"OR (  zcb.minx   < c2b.minx AND c2b.minx <   zcb.maxx   AND   zcb.miny  < c2b.maxy AND c2b.maxy <  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.minx AND c2b.minx >   zcb.maxx   AND  zcb.miny  > c2b.miny AND c2b.miny >  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.maxx AND c2b.maxx >   zcb.maxx   AND  zcb.miny   > c2b.maxy AND c2b.maxy >   zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.maxx AND c2b.maxx >   zcb.maxx  AND   zcb.miny   > c2b.miny AND c2b.miny >  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.minx AND c2b.minx >   zcb.maxx  AND   zcb.miny    > c2b.maxy AND c2b.maxy >   zcb.maxy  ))"+
	        		ordre, selectionArgs0);

	        Log.d(LOGCAT_TAG, requete + 
	        		"AND (( zcb.minx  < c2b.minx AND c2b.minx <  zcb.maxx   AND    zcb.miny  < c2b.miny AND c2b.miny <  zcb.maxy ) "+
	        		"OR (  zcb.minx   < c2b.maxx AND c2b.maxx <   zcb.maxx   AND   zcb.miny    < c2b.maxy AND c2b.maxy <   zcb.maxy  ) "+
	        		"OR (  zcb.minx   < c2b.maxx AND c2b.maxx <   zcb.maxx   AND  zcb.miny    < c2b.miny AND c2b.miny <   zcb.maxy  ) "+
	        		"OR (  zcb.minx   < c2b.minx AND c2b.minx <   zcb.maxx   AND   zcb.miny  < c2b.maxy AND c2b.maxy <  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.minx AND c2b.minx >   zcb.maxx   AND  zcb.miny  > c2b.miny AND c2b.miny >  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.maxx AND c2b.maxx >   zcb.maxx   AND  zcb.miny   > c2b.maxy AND c2b.maxy >   zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.maxx AND c2b.maxx >   zcb.maxx  AND   zcb.miny   > c2b.miny AND c2b.miny >  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.minx AND c2b.minx >   zcb.maxx  AND   zcb.miny    > c2b.maxy AND c2b.maxy >   zcb.maxy  ))"+
	        		ordre);
			if (cursor.moveToFirst()) {
			    do {
                    list.add(cursor.getString(0));
			    } while (cursor.moveToNext());
			}
	        cursor.close();
	    } catch (Exception e) {
	        Log.d(LOGCAT_TAG, e.getMessage());
	    }
	    return list;
	}
	/**
	 * Same query and result as the two-argument form.
	 */
	public List<String> rechercheParIntersection(String nomTableSecondaire, int nv, String nvar) {
		String requete = "SELECT distinct("+tabvar[nv].getNom()+") FROM " + nomTable + " zc, " + nomTable    + "_bounds_localisation zcb,  " +nomTableSecondaire +"_bounds_localisation c2b where zc. " + PK_ID + "= zcb.id_" + nomTable + " ";
	    String ordre = " ORDER BY "+tabvar[nv].getNom()+" ASC";
	    String[] selectionArgs0 = {};
	    List<String> list = new ArrayList<String>();
	    try {
	        Cursor cursor = db.rawQuery(requete + 
	        		"AND (( zcb.minx  < c2b.minx AND c2b.minx <  zcb.maxx   AND    zcb.miny  < c2b.miny AND c2b.miny <  zcb.maxy ) "+
	        		"OR (  zcb.minx   < c2b.maxx AND c2b.maxx <   zcb.maxx   AND   zcb.miny    < c2b.maxy AND c2b.maxy <   zcb.maxy  ) "+
	        		"OR (  zcb.minx   < c2b.maxx AND c2b.maxx <   zcb.maxx   AND  zcb.miny    < c2b.miny AND c2b.miny <   zcb.maxy  ) "+
	        		"OR (  zcb.minx   < c2b.minx AND c2b.minx <   zcb.maxx   AND   zcb.miny  < c2b.maxy AND c2b.maxy <  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.minx AND c2b.minx >   zcb.maxx   AND  zcb.miny  > c2b.miny AND c2b.miny >  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.maxx AND c2b.maxx >   zcb.maxx   AND  zcb.miny   > c2b.maxy AND c2b.maxy >   zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.maxx AND c2b.maxx >   zcb.maxx  AND   zcb.miny   > c2b.miny AND c2b.miny >  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.minx AND c2b.minx >   zcb.maxx  AND   zcb.miny    > c2b.maxy AND c2b.maxy >   zcb.maxy  ))"+
	        		ordre, selectionArgs0);

	        Log.d(LOGCAT_TAG, requete + 
	        		"AND (( zcb.minx  < c2b.minx AND c2b.minx <  zcb.maxx   AND    zcb.miny  < c2b.miny AND c2b.miny <  zcb.maxy ) "+
	        		"OR (  zcb.minx   < c2b.maxx AND c2b.maxx <   zcb.maxx   AND   zcb.miny    < c2b.maxy AND c2b.maxy <   zcb.maxy  ) "+
	        		"OR (  zcb.minx   < c2b.maxx AND c2b.maxx <   zcb.maxx   AND  zcb.miny    < c2b.miny AND c2b.miny <   zcb.maxy  ) "+
	        		"OR (  zcb.minx   < c2b.minx AND c2b.minx <   zcb.maxx   AND   zcb.miny  < c2b.maxy AND c2b.maxy <  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.minx AND c2b.minx >   zcb.maxx   AND  zcb.miny  > c2b.miny AND c2b.miny >  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.maxx AND c2b.maxx >   zcb.maxx   AND  zcb.miny   > c2b.maxy AND c2b.maxy >   zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.maxx AND c2b.maxx >   zcb.maxx  AND   zcb.miny   > c2b.miny AND c2b.miny >  zcb.maxy  ) "+
	        		"OR (  zcb.minx   > c2b.minx AND c2b.minx >   zcb.maxx  AND   zcb.miny    > c2b.maxy AND c2b.maxy >   zcb.maxy  ))"+
	        		ordre);
			if (cursor.moveToFirst()) {
			    do {
                    list.add(cursor.getString(0));
			    } while (cursor.moveToNext());
			}
	        cursor.close();
	    } catch (Exception e) {
	        Log.d(LOGCAT_TAG, e.getMessage());
	    }
	    return list;
	}

	
	/**
	 * Per-part variant of getEntGeoSQL: it reads vertex rows without grouping and starts a new
	 * EntGeoSQL each time id_geometry changes, so an entity with several parts yields several
	 * objects. Coordinates pass through Float before filling the double arrays, so they carry
	 * float precision only.
	 */
	public List<EntGeoSQL> getEntGeoSQLLONG(int nv, String v,int premiereprojection) {
        List<EntGeoSQL> list = new ArrayList<EntGeoSQL>();
		String requete = "SELECT x,y,indice,id_geometry FROM " + nomTable+ "_localisation b, " + nomTable
				+ " a WHERE  a." + PK_ID + "= b.id_" + nomTable + " AND " + tabvar[nv].getNom() + " = '" + v.replaceAll("'", "''") + "'"
				+ " ORDER BY b.id_" + nomTable + ",id_geometry, indice";
		String[] selectionArgs = {};

		try {
			Cursor cursor = db.rawQuery(requete, selectionArgs);
			List<Float> valX = new ArrayList<Float>();
			List<Float> valY = new ArrayList<Float>();
    		if (cursor.moveToFirst()) {
    			do {
    				int idGeometry = cursor.getInt(3);
    				// The lists are reused and cleared for each part; the arrays built below copy
    				// their values, so later clears do not affect EntGeoSQL objects already added.
    				valX.clear();
    				valY.clear();
    				do {
		            	valX.add(new Float(cursor.getDouble(0)));
		            	valY.add(new Float(cursor.getDouble(1)));
    				} while (cursor.moveToNext() && cursor.getInt(3) == idGeometry);
	            	double[] doublesX  = new double[valX.size()];
	            	double[] doublesY  = new double[valX.size()];
	            	for (int i = 0; i < doublesX.length; i++){
	            		if (premiereprojection == PROJECTION) {
	    	            	doublesX[i] = (valX.get(i).floatValue());
	    	            	doublesY[i] = (valY.get(i).floatValue());
	            		} else if (premiereprojection == 4326) {
		                	UnPoint pointLL= new UnPoint(valX.get(i).floatValue(), valY.get(i).floatValue()).toLL(PrismUtils.getZoneUTM(), PrismUtils.getHemisphereUTM());
		                	
		                	doublesX[i] = pointLL.x;
		                	doublesY[i] = pointLL.y;
	            		} else {
	    	            	doublesX[i] = (valX.get(i).floatValue());
	    	            	doublesY[i] = (valY.get(i).floatValue());
	            		}
	            	}
	            	list.add(new EntGeoSQL(idGeometry, doublesX, doublesY));
    			} while ( !cursor.isAfterLast() );
	    	}
	    	cursor.close();
		} catch (Exception e) {
			Log.d(LOGCAT_TAG, "", e);
		}
		return list;
	}
	/**
	 * One EntGeoSQL per entity whose column nv equals v exactly, with an = match unlike the LIKE
	 * used by getEnregBBox. Its vertices come from group_concat split on ';', converted with toLL
	 * for 4326 and kept as stored otherwise. v must not be null, since replaceAll runs before the
	 * try block.
	 */
	@Override
	public List<EntGeoSQL> getEntGeoSQL(int nv, String v,int premiereprojection) {
        List<EntGeoSQL> list = new ArrayList<EntGeoSQL>();
		String requete = "SELECT group_concat(x, ';'),group_concat(y, ';'), id_geometry, id_" + nomTable + " FROM " + nomTable    + "_localisation b, " + nomTable    + " a WHERE  a." + PK_ID + "= b.id_" +nomTable + " AND " + tabvar[nv].getNom() + " = '" + v.replaceAll("'", "''") + "' GROUP BY id_" + nomTable + "  ORDER BY b.id_" + nomTable + ",id_geometry, indice";
		String[] selectionArgs = {};

		try {
			Cursor cursor = db.rawQuery(requete, selectionArgs);
    		if (cursor.moveToFirst()) {
	    		do {
	    			int idGeometry = cursor.getInt(2);
	    			String valueX = cursor.getString(0);
	            	String valueY = cursor.getString(1);
	            	String[] arrX = valueX.split(";");
	            	String[] arrY = valueY.split(";");
	            	double[] doublesX  = new double[arrX.length];
	            	double[] doublesY  = new double[arrY.length];
	            	for (int i = 0; i < doublesX.length; i++){
	            		if (premiereprojection == PROJECTION) {
	            			doublesX[i] = Double.valueOf(arrX[i]);
	            			doublesY[i] = Double.valueOf(arrY[i]);
	            		} else if (premiereprojection == 4326) {
		                	UnPoint pointLL = new UnPoint(Double.valueOf(arrX[i]), Double.valueOf(arrY[i]))
		                			.toLL(PrismUtils.getZoneUTM(), PrismUtils.getHemisphereUTM());

		                	doublesX[i] = pointLL.x;
		                	doublesY[i] = pointLL.y;
	            		} else {
	            			doublesX[i] = Double.valueOf(arrX[i]);
	            			doublesY[i] = Double.valueOf(arrY[i]);
	            		}
	            	}
	            	list.add(new EntGeoSQL(idGeometry, doublesX, doublesY));
	    		} while (cursor.moveToNext());
	    	}
	    	cursor.close();
		} catch (Exception e) {
			Log.d(LOGCAT_TAG, "", e);
		}
		return list;
	}
    
}
