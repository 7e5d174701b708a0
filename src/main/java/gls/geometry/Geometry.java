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
			double dx = x[i + 1] - x[i];
			double dy = y[i + 1] - y[i];
			double longueurCarree = dx * dx + dy * dy;
			double t = longueurCarree == 0 ? 0 : ((p.getX() - x[i]) * dx + (p.getY() - y[i]) * dy) / longueurCarree;
			t = Math.max(0, Math.min(1, t));
			GeoPoint projete = new GeoPoint(x[i] + t * dx, y[i] + t * dy);
			double distance = projete.distance(p.getX(), p.getY());
			if (distance < distanceMin) {
				distanceMin = distance;
				projete.tag_int = i;
				resultat = projete;
			}
		}
		return resultat;
	}
}
