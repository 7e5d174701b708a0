package gls.geometry.conversion;

import gls.geometry.GeoPoint;

/**
 * Converts latitude and longitude in degrees to UTM easting and northing in a given zone, the
 * inverse of UTMtoLL. Ellipsoids are those of UTMtoLL.ellipsoid.
 */
public class LLtoUTM {

	private int zone;

	public LLtoUTM(int zone) {
		this.zone = zone;
	}

	/**
	 * Returns a GeoPoint (easting, northing). South of the equator the 10,000,000 m false northing
	 * is added.
	 */
	public GeoPoint LL2UTM(int idEllips, double lat, double lon) {
		double a = UTMtoLL.ellipsoid[idEllips].RadEquatorial;
		double eccc = UTMtoLL.ellipsoid[idEllips].eccentricitycarre;
		double k0 = 0.9996;
		double eccPrime = eccc / (1 - eccc);

		// +3 : meridien central de la zone
		double longOrigin = (zone - 1) * 6 - 180 + 3;
		double latRad = Math.toRadians(lat);
		double sin = Math.sin(latRad);
		double cos = Math.cos(latRad);

		double N = a / Math.sqrt(1 - eccc * sin * sin);
		double T = Math.tan(latRad) * Math.tan(latRad);
		double C = eccPrime * cos * cos;
		double A = cos * Math.toRadians(lon - longOrigin);

		// Meridian arc from the equator.
		double M = a * ((1 - eccc / 4 - 3 * eccc * eccc / 64 - 5 * eccc * eccc * eccc / 256) * latRad
				- (3 * eccc / 8 + 3 * eccc * eccc / 32 + 45 * eccc * eccc * eccc / 1024) * Math.sin(2 * latRad)
				+ (15 * eccc * eccc / 256 + 45 * eccc * eccc * eccc / 1024) * Math.sin(4 * latRad)
				- (35 * eccc * eccc * eccc / 3072) * Math.sin(6 * latRad));

		double est = k0 * N * (A + (1 - T + C) * A * A * A / 6
				+ (5 - 18 * T + T * T + 72 * C - 58 * eccPrime) * A * A * A * A * A / 120) + 500000.0;
		double nord = k0 * (M + N * Math.tan(latRad) * (A * A / 2 + (5 - T + 9 * C + 4 * C * C) * A * A * A * A / 24
				+ (61 - 58 * T + T * T + 600 * C - 330 * eccPrime) * A * A * A * A * A * A / 720));
		if (lat < 0) {
			nord += 10000000.0;
		}
		return new GeoPoint(est, nord);
	}
}
