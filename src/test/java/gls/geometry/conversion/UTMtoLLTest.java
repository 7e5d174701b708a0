/*
 * Tests UTMtoLL by parsing the two coordinate pairs that main prints and by converting known zone
 * 30 points, north and south, then checking a round trip through LLtoUTM.
 */
package gls.geometry.conversion;

import static org.junit.Assert.assertEquals;

import gls.geometry.GeoPoint;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Reference values of the zone 30 points come from PROJ (EPSG:32630 and EPSG:32730).
 */
public class UTMtoLLTest {

	/** Longitude and latitude printed in "(x, y)" at the end of a line of main. */
	private static double[] lire(String ligne) {
		// For a line ending "(285587.595, 4999334.5)" this gives {285587.595, 4999334.5}; a line
		// without parentheses makes substring throw.
		String[] xy = ligne.substring(ligne.lastIndexOf('(') + 1, ligne.lastIndexOf(')')).split(", ");
		return new double[] { Double.parseDouble(xy[0]), Double.parseDouble(xy[1]) };
	}

	@Test
	public void mainFaitLAllerRetourAuMetrePres() {
		PrintStream sortie = System.out;
		ByteArrayOutputStream texte = new ByteArrayOutputStream();
		System.setOut(new PrintStream(texte, true));
		try {
			UTMtoLL.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests printing to the console even if main throws.
			System.setOut(sortie);
		}
		String[] lignes = texte.toString().trim().split("\\R");
		double[] utm = lire(lignes[2]);
		double[] ll = lire(lignes[3]);
		assertEquals(285587.595, utm[0], 0.01);
		assertEquals(4999334.500, utm[1], 0.01);
		assertEquals(-5.7259, ll[0], 5e-6);
		assertEquals(45.114944, ll[1], 5e-6);
	}

	@Test
	public void convertitUnPointConnuDeLaZone30Nord() {
		// Northing comes before easting here: easting 400000 lies west of zone 30's central
		// meridian at -3 degrees, hence longitude -4.27.
		GeoPoint instance = new UTMtoLL(30).UTM2LL(23, 5000000, 400000);
		GeoPoint statique = UTMtoLL.UTM2LL(23, 5000000, 400000, 30);
		for (GeoPoint p : new GeoPoint[] { instance, statique }) {
			assertEquals(-4.2720330, p.getX(), 1e-6);
			assertEquals(45.1463929, p.getY(), 1e-6);
		}
	}

	@Test
	public void hemisphereSudOteEtAjouteLeFauxNord() {
		GeoPoint p = new UTMtoLL(30, "S").UTM2LL(23, 6000000, 400000);
		assertEquals(-4.1114780, p.getX(), 1e-6);
		assertEquals(-36.1395604, p.getY(), 1e-6);
		// LLtoUTM gets no hemisphere yet must give back 6000000, so it adds the false northing for
		// a southern latitude.
		GeoPoint utm = new LLtoUTM(30).LL2UTM(23, p.getY(), p.getX());
		assertEquals(400000, utm.getX(), 0.01);
		assertEquals(6000000, utm.getY(), 0.01);
	}
}
