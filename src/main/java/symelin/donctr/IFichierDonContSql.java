/*
 * Declares the operations on one map layer read from a SQL database: its variables and
 * per-variable columns, its Enregistrement rows, editing of rows and geometric entities, searches
 * by point, distance and bounding box, and per-entity display flags. Entities are addressed by int
 * number and returned as EntGeo, EntGeoSQL, numbers or Object arrays.
 */
package symelin.donctr;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import symelin.Colonne;
import symelin.EntGeo;
import symelin.Enregistrement;
import symelin.ExceptAtlas;
import symelin.Variable;
import symelin.entgeo.EntGeoSQL;

import commun.UnPoint;

/**
 * A map layer read from a SQL database: its variables and records, its geographic entities and
 * the searches on them.
 */
public interface IFichierDonContSql {

	String getNomFichier();

	String getNom();

	int getNbvar();

	int getNbval();

	Variable getVar(int iv);

	int getNumVar(String nomVar);

	Variable getVar(String nomvar);

	/**
	 * Returns the column of variable number nv as a Colonne whose getValeurs gives its values; the
	 * second overload adds a boolean named distinct.
	 */
	Colonne getColonne(int nv);

	Colonne getColonne(int nv, boolean distinct);

	Enregistrement[] getAllEnreg();

	Enregistrement getEnreg(int num);

	Enregistrement[] getEnreg(int[] nv);

	/**
	 * Takes parallel arrays of variable numbers and values; the next overload adds a boolean named
	 * or, and getEnregVector takes the same arguments but returns a raw Vector.
	 */
	Enregistrement[] getEnreg(int[] nv, String[] v);

	Enregistrement[] getEnreg(int[] nv, String[] v, boolean or);

	Enregistrement[] getEnreg(int nv, String v);

	Enregistrement[] getEnreg(int nv, String v, boolean or);

	Vector getEnregVector(int[] nv, String[] v);

	Vector getEnregVector(int[] nv, String[] v, boolean or);

	void ajouteEnreg(String[] s);

	void modifieEnreg(Enregistrement enr);

	void modifieEnreg(int num, String[] s);

	void supprimeEnreg(int num);

	Vector getEntete();

	int getTailleEnreg();

	int getTailleEntete();

	Comparator getComparateur();

	void setComparateur(Comparator c);

	int getNbent();

	int getNbseg();

	char getType();

	EntGeo getEnt(int nument);

	/**
	 * Vertices come as two parallel float arrays, the form that Geometry.initialiserPositionnement
	 * and GeometryUtils.calculerLongueur take; ajouteEntite and modifieEntite accept the same
	 * pair.
	 */
	float[] getX(int nument);

	float[] getY(int nument);

	float getMaxx();

	float getMinx();

	float getMaxy();

	float getMiny();

	float getAmpliL();

	float getAmpliH();

	double estDedans(int nument, float x, float y, double distance);

	int getNumEntXY(float x, float y, double etrangl);

	Object[] getNumEntXYAndDistance(float x, float y, double etrangl);

	Object[] getAllNumEntXYAndDistance(float x, float y, double distance);

	int[] getAllNumEntXYPlusProche(float x, float y, double etrangl);

	int[] getAllNumEntXY(float x, float y, double etrangl);

	Vector getAllNumEntXY(Vector vx, Vector vy, double etrangl);

	/**
	 * Unlike the float overloads, this one takes an UnPoint and an int etrangl.
	 */
	int[] getAllNumEntXY(UnPoint pt, int etrangl);

	int[] getAllNumEntXY(float[] vx, float[] vy, double etrangl);

	double distanceDeutTroncon(int numentite, float x, float y);

	void ajouteEntite(String lign, int num, float[] x, float[] y);

	void modifieEntite(int num, float[] x, float[] y);

	void supprimeEntite(int numentite);

	void creerStructure(String n1, String n2, char typ, int long2);

	void creerStructure(String strings, String strings2, String[] strings3, String[] strings4, char[] chars, int[] longueurs);

	/**
	 * toFile and importerDonnees are the only methods here declared to throw checked exceptions:
	 * callers handle IOException, and ExceptAtlas as well for the import.
	 */
	void toFile(String chemin) throws IOException;

	void importerDonnees(Vector donnee) throws IOException, ExceptAtlas;

	void enregistreFichier(String cheminNomfic);

	EntGeo[] getTabEnt();

	/**
	 * Counterparts of the flag setters and getters on EntGeo, addressed by entity number instead
	 * of through the object.
	 */
	void setEntVisible(int nument, boolean visible);

	boolean isEntVisible(int nument);

	EntGeo[] getEntitesNumeros(int num_ent);

	EntGeo[] getEntitesNumeros(EntGeo[] entGeos, int num);

	void liberationEntGeo();

	boolean isEntSelectionne(int nument);

	void setEntSelectionne(int nument, boolean b);

	void setCoucheSelectionnee(boolean b);

	void setEnPoitille(boolean b);

	List<EntGeoSQL> getEntitesInBBox(double xMin, double yMin, double xMax, double yMax, int projectionDemandee, String nomColonneLibelle);

	/**
	 * Returns boxes as List<List<double[]>>, the shape that getEnregColumnInBBox, getEnregInBBox
	 * and getEntGeoSQLInBBox take, so a result can be passed straight to them; getEnregBBox(int,
	 * String) returns the same shape.
	 */
	List<List<double[]>> getEntiteBBox(double x1, double y1, double x2, double y2, int projectionDemande, byte profondeur);

	List<List<double[]>> getEnregBBox(int nv, String v);

	List<double[]> getEnregBBox(int nv, String v, int projectionDemandee);

	List<String> getEnregColumnInBBox(List<List<double[]>> premieresboites, int nv, boolean distinct);

	List<Enregistrement> getEnregInBBox(List<List<double[]>> premieresboites);

	List<EntGeoSQL> getEntGeoSQLInBBox(List<List<double[]>> premieresboites, int projection, int[] complements1, String[] complements2, int premiereprojection);

	List<String> rechercheParIntersection(String nomTableSecondaire, int nv);

	List<EntGeoSQL> getEntGeoSQL(int nv, String v, int premiereprojection);
}
