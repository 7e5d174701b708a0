package symelin.localisation;

import gls.geometry.Geometry;

import java.util.List;

/**
 * Planar distances and lengths on vertices given as {x, y}.
 */
public class GeometryUtils {

	/**
	 * Shortest distance from (x, y) to the polyline; a single vertex gives the distance to it.
	 */
	public static double pointToLineDist(double x, double y, List<double[]> points) {
		double distance = Math.hypot(x - points.get(0)[0], y - points.get(0)[1]);
		for (int i = 1; i < points.size(); i++) {
			distance = Math.min(distance, pointToSegmentDist(x, y, points.get(i - 1), points.get(i)));
		}
		return distance;
	}

	/**
	 * Distance from (x, y) to the edge of the polygon, closing edge included: positive inside,
	 * negative outside, 0 on the edge.
	 */
	public static double pointToPolygonDist(double x, double y, List<double[]> points) {
		double distance = Double.MAX_VALUE;
		boolean dedans = false;
		for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
			double[] a = points.get(i);
			double[] b = points.get(j);
			distance = Math.min(distance, pointToSegmentDist(x, y, b, a));
			if ((a[1] > y) != (b[1] > y) && x < (b[0] - a[0]) * (y - a[1]) / (b[1] - a[1]) + a[0]) {
				dedans = !dedans;
			}
		}
		return dedans ? distance : -distance;
	}

	/**
	 * Sum of the lengths of the segments.
	 */
	public static double calculerLongueur(float[] x, float[] y) {
		double longueur = 0;
		for (int i = 1; i < x.length; i++) {
			longueur += Math.hypot(x[i] - x[i - 1], y[i] - y[i - 1]);
		}
		return longueur;
	}

	private static double pointToSegmentDist(double x, double y, double[] a, double[] b) {
		return Geometry.projeter(x, y, a[0], a[1], b[0], b[1]).distance(x, y);
	}
}
