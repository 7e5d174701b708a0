/*
 * Tests GeometryUtils on one 10 by 10 square: the sign of the point-to-polygon distance, and that
 * pointToLineDist reads the same vertices as an open line.
 */
package symelin.localisation;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GeometryUtilsTest {

	private static final List<double[]> CARRE = Arrays.asList(new double[] { 0, 0 }, new double[] { 10, 0 },
			new double[] { 10, 10 }, new double[] { 0, 10 });

	@Test
	public void pointToPolygonDistPositiveDedansNulleSurLeBordNegativeDehors() {
		// Inside is positive: (7, 5) is 3 from the edge x = 10.
		assertEquals(3, GeometryUtils.pointToPolygonDist(7, 5, CARRE), 1e-9);
		assertEquals(0, GeometryUtils.pointToPolygonDist(10, 5, CARRE), 1e-9);
		assertEquals(0, GeometryUtils.pointToPolygonDist(5, 0, CARRE), 1e-9);
		assertEquals(-3, GeometryUtils.pointToPolygonDist(13, 5, CARRE), 1e-9);
		// The closing edge, from (0, 10) back to (0, 0), counts.
		assertEquals(-2, GeometryUtils.pointToPolygonDist(-2, 5, CARRE), 1e-9);
	}

	@Test
	public void pointToLineDistVaAuSegmentLePlusProcheSansFermerLaLigne() {
		assertEquals(3, GeometryUtils.pointToLineDist(5, 3, CARRE), 1e-9);
		// (-3, 4) would be 3 from the closing edge x = 0, but the open line lacks that edge, so
		// the nearest point is vertex (0, 0), 5 away.
		assertEquals(5, GeometryUtils.pointToLineDist(-3, 4, CARRE), 1e-9);
		assertEquals(30, GeometryUtils.calculerLongueur(new float[] { 0, 10, 10, 0 }, new float[] { 0, 0, 10, 10 }), 1e-9);
	}
}
