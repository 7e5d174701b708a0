package gls.geometry;

/**
 * Placement of a point on a polyline.
 */
public class Geometry {

	/**
	 * Projects p on the nearest segment of the polyline (x, y). The returned point lies on that
	 * segment and its tag_int is the index of the segment's first vertex; null when the polyline
	 * has fewer than two vertices.
	 */
	public static GeoPoint initialiserPositionnement(float[] x, float[] y, GeoPoint p) {
		GeoPoint resultat = null;
		double distanceMin = Double.MAX_VALUE;
		for (int i = 0; i + 1 < x.length; i++) {
			GeoPoint projete = projeter(p.getX(), p.getY(), x[i], y[i], x[i + 1], y[i + 1]);
			double distance = projete.distance(p.getX(), p.getY());
			if (distance < distanceMin) {
				distanceMin = distance;
				projete.tag_int = i;
				resultat = projete;
			}
		}
		return resultat;
	}

	/**
	 * The point of the segment (ax, ay)-(bx, by) nearest to (x, y).
	 */
	public static GeoPoint projeter(double x, double y, double ax, double ay, double bx, double by) {
		double dx = bx - ax;
		double dy = by - ay;
		double longueurCarree = dx * dx + dy * dy;
		double t = longueurCarree == 0 ? 0 : ((x - ax) * dx + (y - ay) * dy) / longueurCarree;
		t = Math.max(0, Math.min(1, t));
		return new GeoPoint(ax + t * dx, ay + t * dy);
	}
}
