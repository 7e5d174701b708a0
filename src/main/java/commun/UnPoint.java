package commun;

import gls.geometry.GeoPoint;
import gls.geometry.conversion.LLtoUTM;
import gls.geometry.conversion.UTMtoLL;

/**
 * A point with float coordinates: easting and northing in UTM, or longitude and latitude in
 * degrees.
 */
public class UnPoint {

	/** WGS-84 in the ellipsoid table of UTMtoLL. */
	private static final int WGS84 = 23;

	public float x;
	public float y;

	public UnPoint(double x, double y) {
		this.x = (float) x;
		this.y = (float) y;
	}

	/**
	 * This UTM point in longitude (x) and latitude (y), WGS-84.
	 */
	public UnPoint toLL(int zone, String hemisphere) {
		GeoPoint p = new UTMtoLL(zone, hemisphere).UTM2LL(WGS84, y, x);
		return new UnPoint(p.getX(), p.getY());
	}

	/**
	 * This longitude (x) and latitude (y) point in UTM easting (x) and northing (y), WGS-84.
	 */
	public UnPoint toUTM(int zone) {
		GeoPoint p = new LLtoUTM(zone).LL2UTM(WGS84, y, x);
		return new UnPoint(p.getX(), p.getY());
	}
}
