/*
 * Checks GeometryUtil.lateralizeLine, which shifts a zone 30 north UTM line sideways and returns
 * it in WGS 84, against UnPoint.toLL of the shifted points, and checks distanceLineaire in two
 * forms.
 */
package gls.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import commun.UnPoint;

import org.junit.Test;
import org.postgis.LineString;
import org.postgis.Point;

public class GeometryUtilTest {

	/** Degrees of latitude for 10 m near 45 degrees north. */
	private static final double DIX_METRES = 10 / 111132.0;

	private final GeometryUtil util = new GeometryUtil();

	/**
	 * Builds an eastward line along northing 5000000 from easting 400000 to xFin; xFin 400000
	 * gives zero length.
	 */
	private static LineString ligne(double xFin) {
		LineString ligne = new LineString(new Point[] { new Point(400000, 5000000), new Point(xFin, 5000000) });
		ligne.setSrid(32630);
		return ligne;
	}

	@Test
	public void lateralizeLineDecaleDeChaqueCoteEtRendDuWgs84() {
		UnPoint debut = new UnPoint(400000, 5000000).toLL(30, "N");
		UnPoint fin = new UnPoint(400100, 5000000).toLL(30, "N");
		LineString dessous = util.lateralizeLine(ligne(400100), 10, 1);
		LineString dessus = util.lateralizeLine(ligne(400100), 10, -1);
		assertEquals(4326, dessous.getSrid());
		assertEquals(2, dessous.numPoints());
		assertEquals(debut.x, dessous.getFirstPoint().x, 5e-6);
		assertEquals(debut.y - DIX_METRES, dessous.getFirstPoint().y, 5e-6);
		assertEquals(fin.x, dessous.getLastPoint().x, 5e-6);
		assertEquals(fin.y - DIX_METRES, dessous.getLastPoint().y, 5e-6);
		assertEquals(fin.y + DIX_METRES, dessus.getLastPoint().y, 5e-6);
	}

	@Test
	public void lateralizeLineVersLeNordDecaleALaDroiteDuSens() {
		LineString nord = new LineString(new Point[] { new Point(420000, 5100000), new Point(420000, 5100200) });
		UnPoint fin = new UnPoint(420010, 5100200).toLL(30, "N");
		assertEquals(fin.x, util.lateralizeLine(nord, 10, 1).getLastPoint().x, 5e-6);
	}

	@Test
	public void lateralizeLineRendTelleQuelleUneLigneDeLongueurNulle() {
		LineString nulle = ligne(400000);
		// A zero-length line comes back as the same object, so its SRID stays 32630 and no
		// conversion happens.
		assertSame(nulle, util.lateralizeLine(nulle, 10, 1));
		assertEquals(32630, nulle.getSrid());
		assertEquals(400000, nulle.getLastPoint().x, 0);
	}

	@Test
	public void distanceLineaireHaversineEtPlane() {
		// 111194.93 m is 6371000 times pi over 180, one degree of arc on a 6371 km sphere; the
		// four-argument form gives 5 for the 3-4-5 triangle from (1, 1) to (4, 5).
		assertEquals(111194.93, util.distanceLineaire(0, 45, 2, 46, 2), 0.01);
		assertEquals(5, util.distanceLineaire(1, 1, 4, 5), 0);
	}
}
