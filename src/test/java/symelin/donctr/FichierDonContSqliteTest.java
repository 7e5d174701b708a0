/*
 * Tests FichierDonContSqlite on layer troncon of a small map file that creerCarte builds before
 * each test. The preferences it writes (zoneroutiere Z, minimum version 3, UTM zone 30 north) lead
 * the class to prism_carto_Z_v3.sqlite in files/carto. That file holds an attribute table, one row
 * per vertex, one bounding box per entity and one zone box. Results in EPSG:4326 are checked
 * against UnPoint.toLL of the same offset points.
 */
package symelin.donctr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import commun.UnPoint;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import symelin.Enregistrement;
import symelin.entgeo.EntGeoSQL;
import symelin.localisation.MetierLocalisation;

/**
 * Layer "troncon" of prism_carto_Z_v3.sqlite: 1 (D1, Pont) the line (0,0)-(100,0)-(100,100),
 * 2 (D2, l'Eau) the line (200,0)-(300,0), 3 (D1, Val) the square (500,0)-(600,100), all offset by
 * (400000, 5000000) in zone 30 north. Each entity has one part, id_geometry = 10 * id + 1.
 */
@RunWith(RobolectricTestRunner.class)
public class FichierDonContSqliteTest {

	private static final double X0 = 400000, Y0 = 5000000;

	private Context context;
	private FichierDonContSqlite couche;

	@Before
	public void creerCarte() {
		context = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so the constructor below already reads these values.
		context.getSharedPreferences("configuration", Context.MODE_PRIVATE).edit().putString("zoneroutiere", "Z")
				.putString("minVersionCartoVectorielleEmbarque", "3").putString("zoneUTM", "30")
				.putString("hemisphereUTM", "N").commit();
		File dossier = new File(context.getFilesDir(), "carto");
		dossier.mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dossier, "prism_carto_Z_v3.sqlite"), null);
		db.execSQL("CREATE TABLE troncon (PK_UID INTEGER PRIMARY KEY, route TEXT, nom TEXT)");
		db.execSQL("CREATE TABLE troncon_localisation (id_troncon INTEGER, x REAL, y REAL, id_geometry INTEGER, indice INTEGER)");
		db.execSQL("CREATE TABLE troncon_bounds_localisation (id_troncon INTEGER, minx REAL, miny REAL, maxx REAL, maxy REAL)");
		db.execSQL("CREATE TABLE zone_bounds_localisation (id_zone INTEGER, minx REAL, miny REAL, maxx REAL, maxy REAL)");
		ajouter(db, 1, "D1", "Pont", 0, 0, 100, 0, 100, 100);
		ajouter(db, 2, "D2", "l'Eau", 200, 0, 300, 0);
		ajouter(db, 3, "D1", "Val", 500, 0, 600, 0, 600, 100, 500, 100);
		// The zone box (50, 50)-(60, 60) falls inside the bounds of entity 1 only, which is why
		// rechercheParIntersection gives D1.
		db.execSQL("INSERT INTO zone_bounds_localisation VALUES (1, ?, ?, ?, ?)", new Object[] { X0 + 50, Y0 + 50, X0 + 60, Y0 + 60 });
		db.close();
		couche = new FichierDonContSqlite(context, null, "troncon");
	}

	/**
	 * Coordinates come as x, y pairs relative to (X0, Y0), and every vertex row gets id_geometry
	 * 10 * id + 1 and its index i. Entity 1, for example, stores the box (X0, Y0)-(X0 + 100, Y0 +
	 * 100).
	 */
	private static void ajouter(SQLiteDatabase db, int id, String route, String nom, double... xy) {
		db.execSQL("INSERT INTO troncon VALUES (?, ?, ?)", new Object[] { id, route, nom });
		// The box starts at MAX_VALUE and -MAX_VALUE so the first point replaces all four;
		// Double.MIN_VALUE is positive and could not start a maximum.
		double[] boite = { Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE };
		for (int i = 0; i < xy.length / 2; i++) {
			db.execSQL("INSERT INTO troncon_localisation VALUES (?, ?, ?, ?, ?)",
					new Object[] { id, X0 + xy[2 * i], Y0 + xy[2 * i + 1], 10 * id + 1, i });
			boite = new double[] { Math.min(boite[0], xy[2 * i]), Math.min(boite[1], xy[2 * i + 1]),
					Math.max(boite[2], xy[2 * i]), Math.max(boite[3], xy[2 * i + 1]) };
		}
		db.execSQL("INSERT INTO troncon_bounds_localisation VALUES (?, ?, ?, ?, ?)",
				new Object[] { id, X0 + boite[0], Y0 + boite[1], X0 + boite[2], Y0 + boite[3] });
	}

	private static List<List<double[]>> boite(double x1, double y1, double x2, double y2) {
		return Arrays.asList(Arrays.asList(new double[] { X0 + x1, Y0 + y1 }, new double[] { X0 + x2, Y0 + y2 }));
	}

	private static UnPoint ll(double x, double y) {
		return new UnPoint(X0 + x, Y0 + y).toLL(30, "N");
	}

	@Test
	public void litVariablesComptesEtColonnes() {
		// PK_UID is not a variable, so route is number 0 and nom is number 1. Passing true to
		// getColonne keeps each value once, D1 then D2.
		assertEquals(2, couche.getNbvar());
		assertEquals(1, couche.getNumVar("nom"));
		assertArrayEquals(new String[] { "route", "nom" }, (String[]) couche.getEntete().get(0));
		assertEquals(3, couche.getNbval());
		assertArrayEquals(new String[] { "D1", "D2", "D1" }, couche.getColonne(0).getValeurs());
		assertArrayEquals(new String[] { "D1", "D2" }, couche.getColonne(0, true).getValeurs());
	}

	@Test
	public void litLesEnregistrements() {
		assertEquals(3, couche.getAllEnreg().length);
		Enregistrement deux = couche.getEnreg(2);
		assertEquals(2, deux.getNum());
		assertArrayEquals(new String[] { "D2", "l'Eau" }, deux.getValeurs());
		assertEquals(2, couche.getEnreg(new int[] { 1, 3 }).length);
		assertEquals(2, couche.getEnreg(1, "l'Eau")[0].getNum());
		// Route D1 with nom Val matches only record 3. With true, the same kind of call gives 2
		// records for D2 or Val, namely records 2 and 3.
		assertEquals(3, couche.getEnreg(new int[] { 0, 1 }, new String[] { "D1", "Val" })[0].getNum());
		assertEquals(2, couche.getEnreg(new int[] { 0, 1 }, new String[] { "D2", "Val" }, true).length);
		assertEquals(2, couche.getEnregVector(new int[] { 0 }, new String[] { "D1" }).size());
	}

	@Test
	public void chercheDansDesBoites() {
		List<List<double[]>> boites = boite(-10, -10, 110, 110);
		// The box (-10, -10)-(110, 110) holds the bounds of entity 1 only; its three vertices give
		// the size 3 below.
		assertEquals(1, couche.getEnregInBBox(boites).get(0).getNum());
		assertEquals(Arrays.asList("Pont"), couche.getEnregColumnInBBox(boites, 1, true));
		assertEquals(3, couche.getEntiteBBox(X0 - 10, Y0 - 10, X0 + 110, Y0 + 110, 32630, (byte) 0).get(0).size());
		List<double[]> boiteD2 = couche.getEnregBBox(0, "D2").get(0);
		// The second corner of D2's box is its maximum, (300, 0) offset; in 4326 the first
		// corner's latitude is that of (200, 0).
		assertArrayEquals(new double[] { X0 + 300, Y0 }, boiteD2.get(1), 0);
		assertEquals(ll(200, 0).y, couche.getEnregBBox(0, "D2", 4326).get(0)[1], 1e-6);
		assertEquals(Arrays.asList("D1"), couche.rechercheParIntersection("zone", 0));
	}

	@Test
	public void rendLesEntitesEnUtmEtEn4326() {
		EntGeoSQL utm = couche.getEntitesInBBox(X0 - 10, Y0 - 10, X0 + 110, Y0 + 110, 32630, "nom").get(0);
		assertEquals(1, utm.getId());
		assertEquals("Pont", utm.getLabel());
		assertEquals(X0, utm.getX()[0], 0);
		UnPoint min = ll(-10, -10), max = ll(110, 110);
		EntGeoSQL wgs84 = couche.getEntitesInBBox(min.x, min.y, max.x, max.y, 4326, "nom").get(0);
		assertEquals(ll(0, 0).x, wgs84.getX()[0], 1e-6);
		List<double[]> points = couche.getEntiteBBox(min.x, min.y, max.x, max.y, 4326, (byte) 0).get(0);
		assertEquals(ll(100, 100).y, points.get(2)[1], 1e-6);
		List<EntGeoSQL> lignes = couche.getEntGeoSQLInBBox(boite(-10, -10, 110, 110), 32630, new int[0], new String[0], 4326);
		assertEquals(ll(100, 100).y, lignes.get(0).getY()[2], 1e-6);
	}

	@Test
	public void trouveLesEntitesProchesEtLeursDistances() {
		// Point (150, 0) is 50 m from entity 1's vertex (100, 0) and from entity 2's start (200,
		// 0), both within 60; entity 3 is 350 m away.
		Object[] proches = couche.getAllNumEntXYAndDistance((float) X0 + 150, (float) Y0, 60);
		assertEquals(Arrays.asList(1, 2), proches[0]);
		assertEquals(Arrays.asList(50.0, 50.0), proches[1]);
		// From here on the layer is read as polygons: (550, 50) inside the square gets distance 0,
		// and (605, 50) is 5 m outside its edge, within 10.
		couche.setGeometryType('s');
		Object[] polygone = couche.getAllNumEntXYAndDistance((float) X0 + 550, (float) Y0 + 50, 5);
		assertEquals(Arrays.asList(3), polygone[0]);
		assertEquals(Arrays.asList(0.0), polygone[1]);
		assertArrayEquals(new int[] { 3 }, couche.getAllNumEntXY((float) X0 + 605, (float) Y0 + 50, 10));
		// The two vectors pair x and y by position: (50, 5) is 5 m from entity 1's first segment,
		// and (605, 50) is near entity 3.
		assertEquals(Arrays.asList(1, 3), couche.getAllNumEntXY(new Vector(Arrays.asList((float) X0 + 50, (float) X0 + 605)),
				new Vector(Arrays.asList((float) Y0 + 5, (float) Y0 + 50)), 10));
	}

	@Test
	public void getAllNumEntXYPlusProcheNeGardeQueLesPlusProches() {
		// Entity 1 is at 40 m and entity 2 at 60 m; then entity 1, found first, at 65 m and 2 at 35 m.
		assertArrayEquals(new int[] { 1 }, couche.getAllNumEntXYPlusProche((float) X0 + 140, (float) Y0, 100));
		// At (165, 0) entity 2 is 35 m away against 65 m for entity 1, so the later, closer entity
		// replaces the first one found.
		assertArrayEquals(new int[] { 2 }, couche.getAllNumEntXYPlusProche((float) X0 + 165, (float) Y0, 100));
	}

	@Test
	public void distanceDeutTronconJusquAuDernierSegment() {
		// The nearest point to (110, 50) is (100, 50) on the second segment, which gives 100 m for
		// the first segment plus 50.
		assertEquals(150, couche.distanceDeutTroncon(1, (float) X0 + 110, (float) Y0 + 50), 1e-9);
		// Past the last vertex the point is placed on it, at the end of the last segment.
		assertEquals(200, couche.distanceDeutTroncon(1, (float) X0 + 100, (float) Y0 + 300), 1e-9);
	}

	@Test
	public void getEntGeoSQLEtLongRendentChaqueEntiteAvecSesPoints() {
		// The ids are the id_geometry values 11 and 31 of D1 records 1 and 3, and the square's x
		// values come in index order.
		for (List<EntGeoSQL> entites : Arrays.asList(couche.getEntGeoSQL(0, "D1", 32630), couche.getEntGeoSQLLONG(0, "D1", 32630))) {
			assertEquals(2, entites.size());
			assertEquals(11, entites.get(0).getId());
			assertEquals(31, entites.get(1).getId());
			assertArrayEquals(new double[] { X0 + 500, X0 + 600, X0 + 600, X0 + 500 }, entites.get(1).getX(), 0);
		}
		assertEquals(ll(600, 100).y, couche.getEntGeoSQLLONG(0, "D1", 4326).get(1).getY()[2], 1e-6);
	}

	@Test
	public void getDatabaseNameRevientAuFichierSansVersion() {
		assertEquals("prism_carto_Z_v3.sqlite", MetierLocalisation.getDatabaseName("sqlite", "_v3").getName());
		// No _v4 file exists, so MetierLocalisation falls back to the name without version, while
		// FichierDonContSqlite with false keeps _v4.
		assertEquals("prism_carto_Z.sqlite", MetierLocalisation.getDatabaseName("sqlite", "_v4").getName());
		assertEquals("prism_carto_Z_v4.sqlite", FichierDonContSqlite.getDatabaseName("sqlite", "_v4", false).getName());
	}

	@Test
	public void ajouteModifieEtSupprimeDesEnregistrements() {
		// The new record gets key 4, after the three created; deleting from a missing table throws
		// SQLException, whereas reads on it give empty results.
		couche.ajouteEnreg(new String[] { "D4", "Gué" });
		couche.modifieEnreg(2, new String[] { "D2", "Mer" });
		couche.supprimeEnreg(1);
		assertArrayEquals(new String[] { "D4", "Gué" }, couche.getEnreg(4).getValeurs());
		assertArrayEquals(new String[] { "D2", "Mer" }, couche.getEnreg(2).getValeurs());
		assertNull(couche.getEnreg(1));
		assertThrows(SQLException.class, () -> new FichierDonContSqlite(context, null, "absente").supprimeEnreg(1));
	}

	@Test
	public void uneTableOuUnFichierAbsentDonneDesResultatsVidesOuMoinsUn() {
		FichierDonContSqlite absente = new FichierDonContSqlite(context, null, "absente");
		assertEquals(0, absente.getNbvar());
		// getNbval gives -1, not 0, for a missing table.
		assertEquals(-1, absente.getNbval());
		assertEquals(0, absente.getAllEnreg().length);
		// Zone Y has no map file, so this layer's searches give an empty vector and an empty array
		// rather than throwing.
		context.getSharedPreferences("configuration", Context.MODE_PRIVATE).edit().putString("zoneroutiere", "Y").commit();
		FichierDonContSqlite sansFichier = new FichierDonContSqlite(context, null, "troncon");
		assertEquals(0, ((Vector) sansFichier.getAllNumEntXYAndDistance((float) X0, (float) Y0, 10)[0]).size());
		assertEquals(0, sansFichier.getAllNumEntXY((float) X0, (float) Y0, 10).length);
	}
}
