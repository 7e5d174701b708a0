package gls.geometry;

/**
 * A point in double precision. tag_int carries an index set by the code that builds the point.
 */
public class GeoPoint {

	private double x;
	private double y;

	public int tag_int;

	public GeoPoint(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	/**
	 * Takes the coordinates of p.
	 */
	public void set(GeoPoint p) {
		x = p.x;
		y = p.y;
	}

	/**
	 * Planar distance to (x, y).
	 */
	public double distance(double x, double y) {
		return distance(this.x, this.y, x, y);
	}

	/**
	 * Planar distance between (x1, y1) and (x2, y2).
	 */
	public static double distance(double x1, double y1, double x2, double y2) {
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
