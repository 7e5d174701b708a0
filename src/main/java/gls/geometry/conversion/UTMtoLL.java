package gls.geometry.conversion;

import gls.geometry.GeoPoint;

/**
 * Converts UTM easting and northing to longitude and latitude in degrees, by default for zone 30
 * north. The ellipsoid table is indexed by its id; entry 0 has zero radius, so ids run 1 to 23,
 * with 23 for WGS-84.
 */
public class UTMtoLL {

	private final static double PI = 3.14159265; // PI
	private final static double rad2deg = 57.29577957855229; // Conversion factor from radians to degrees
	private final static double degversrad = 0.017453292500000002; // Conversion factor from degrees to radians
	private final static double QUARTPI = 0.7853981625;
	private int ZONE_FRANCE = 30;
	private int zone = ZONE_FRANCE;
	private String hemisphere = "N";

	// Les éllipsoides disponibles.
	public static final Ellipsoid[] ellipsoid = { 
		new Ellipsoid(-1, "Placeholder", 0, 0),
		new Ellipsoid(1, "Airy", 6377563, 0.00667054),
		new Ellipsoid(2, "Australian National", 6378160, 0.006694542),
		new Ellipsoid(3, "Bessel 1841", 6377397, 0.006674372),
		new Ellipsoid(4, "Bessel 1841 (Nambia) ", 6377484, 0.006674372),
		new Ellipsoid(5, "Clarke 1866", 6378206, 0.006768658),
		new Ellipsoid(6, "Clarke 1880", 6378249, 0.006803511) ,
		new Ellipsoid(7, "Everest", 6377276, 0.006637847),
		new Ellipsoid(8, "Fischer 1960 (Mercury) ", 6378166, 0.006693422),
		new Ellipsoid(9, "Fischer 1968", 6378150, 0.006693422),
		new Ellipsoid(10, "GRS 1967", 6378160, 0.006694605),
		new Ellipsoid(11, "GRS 1980", 6378137, 0.00669438),
		new Ellipsoid(12, "Helmert 1906", 6378200, 0.006693422),
		new Ellipsoid(13, "Hough", 6378270, 0.00672267),
		new Ellipsoid(14, "International", 6378388, 0.00672267),
		new Ellipsoid(15, "Krassovsky", 6378245, 0.006693422),
		new Ellipsoid(16, "Modified Airy", 6377340, 0.00667054),
		new Ellipsoid(17, "Modified Everest", 6377304, 0.006637847),
		new Ellipsoid(18, "Modified Fischer 1960", 6378155, 0.006693422),
		new Ellipsoid(19, "South American 1969", 6378160, 0.006694542),
		new Ellipsoid(20, "WGS 60", 6378165, 0.006693422),
		new Ellipsoid(21, "WGS 66", 6378145, 0.006694542),
		new Ellipsoid(22, "WGS-72", 6378135, 0.006694318),
		new Ellipsoid(23, "WGS-84", 6378137, 0.00669438), 
	};

	public UTMtoLL(int axe) {
		zone = axe;
	}

	/**
	 * With hem "S" the instance UTM2LL removes the 10,000,000 m false northing.
	 */
	public UTMtoLL(int axe, String hem) {
		zone = axe;
		hemisphere = hem;
	}

	// UTM vers Lat-Long
	public GeoPoint UTM2LL(int idEllips,double Nord, double Est) {
		/*
		 *  Identifiant de l'ellipsoide; Nord pour y; Est pour x. Retourne un
		 * GeoPoint (longitude, latitude)
		 */
		
		double a =ellipsoid[idEllips].RadEquatorial;
		double eccc = ellipsoid[idEllips].eccentricitycarre;
		
		// k0 is the UTM central scale factor; mu divides the northing by it.
		double k0 = 0.9996; 
		double e1 = (1 - Math.sqrt(1 - eccc)) / (1 + Math.sqrt(1 - eccc)); 
		// The letter is taken from the northing as passed. A letter before 'N' removes the false
		// northing, independently of the hemisphere check below.
		char LatZone = UTMDesignationLettre(Nord);


		double N1, T1, C1, R1, D, phi1Rad;
		double longOrigin;
		double mu, x;
		double longitude = 0.0;
		double latitude = 0.0;
		x = Est - 500000.0; // remove 500,000 meter offset for longitude
		// lettre avant 'N' : hemisphere sud
		if ((LatZone - 'N') < 0) {
			// Point a l'hemispher sud du monde
			Nord -= 10000000.0;// if in southern hemisphere, subtract 10
								// 000 000m (for FALSE Nord)
		}
		if (hemisphere.equals("S")) {
			Nord -= 10000000.0;
		}


		// +3 : meridien central de la zone
		longOrigin = (zone - 1) * 6 - 180 + 3;
		// eccPrimeSquared
		double eccPrime = eccc / (1 - eccc);

		// calculate the Footpoint Latitude
		mu = (Nord / k0) / (a * (1 - eccc / 4.0 - 3 * eccc * eccc / 64 - 5
				* eccc * eccc * eccc / 256));

		// Footpoint latitude in radians, from mu by a series in e1.
		phi1Rad = mu + (3 * e1 / 2 - 27 * e1 * e1 * e1 / 32) * Math.sin(2 * mu)
				+ (21 * e1 * e1 / 16 - 55 * e1 * e1 * e1 * e1 / 32)
				* Math.sin(4 * mu) + (151 * e1 * e1 * e1 / 96)
				* Math.sin(6 * mu);

		// calculate the other term
		N1 = a / Math.sqrt(1 - eccc * Math.sin(phi1Rad) * Math.sin(phi1Rad));
		T1 = Math.tan(phi1Rad) * Math.tan(phi1Rad);
		C1 = eccPrime * Math.cos(phi1Rad) * Math.cos(phi1Rad);
		R1 = a * (1 - eccc)
				/ Math.pow((1 - eccc * Math.sin(phi1Rad) * Math.sin(phi1Rad)),
						1.5);
		// D is the easting offset from the central meridian, scaled by the radius of curvature at
		// the footpoint. The series below are in powers of D.
		D = x / (N1 * k0);

		latitude = phi1Rad
				- (N1 * Math.tan(phi1Rad) / R1)
				* (D * D / 2 - (5 + 3 * T1 + 10 * C1 - 4 * C1 * C1 - 9 * eccPrime)
						* D * D * D * D / 24 + (61 + 90 * T1 + 298 * C1 + 45
						* T1 * T1 - 252 * eccPrime - 3 * C1 * C1)
						* D * D * D * D * D * D / 720);
		// Radians to degrees; the factor is 180/pi.
		latitude = (latitude) * rad2deg;

		longitude = ((D - (1 + 2 * T1 + C1) * D * D * D / 6 + (5 - 2 * C1 + 28
				* T1 - 3 * C1 * C1 + 8 * eccPrime + 24 * T1 * T1)
				* D * D * D * D * D / 120) / Math.cos(phi1Rad)) * rad2deg;
			

		// longOrigin for zone 30 is (30-1)*6-180+3 = -3, so the series longitude is added to -3
		// degrees. GeoPoint takes longitude as x and latitude as y.
		return new GeoPoint(longOrigin + longitude, latitude);
	}

	// UTM vers Lat-Long
	public static GeoPoint UTM2LL(int idEllips,double Nord, double Est,int TmpZone) {
		
		/*
		 *  Identifiant de l'ellipsoide
		 * Nord pour y
		 * Est pour x
		 * TmpZone : zone UTM
		 * Retourne un GeoPoint (longitude, latitude)
		 */
		
		double a =ellipsoid[idEllips].RadEquatorial;
		double eccc = ellipsoid[idEllips].eccentricitycarre;
		
		// Same series as the instance method, but with the zone passed in. The hemisphere field is
		// not read here, so only the latitude letter can remove the false northing.
		double k0 = 0.9996; 
		double e1 = (1 - Math.sqrt(1 - eccc)) / (1 + Math.sqrt(1 - eccc)); 
		char LatZone = UTMDesignationLettre(Nord);
		double N1, T1, C1, R1, D, phi1Rad;
		double longOrigin;
		double mu, x;
		double longitude = 0.0;
		double latitude = 0.0;
		x = Est - 500000.0; // remove 500,000 meter offset for longitude

		// point au sud de l'hemispher nord
		if ((LatZone - 'N') < 0) {
			Nord -= 10000000.0;// if in southern hemisphere, subtract 10
								// 000 000m (for FALSE y)
		}
		
		// +3 : meridien central de la zone
		longOrigin = (TmpZone - 1) * 6 - 180 + 3;
		// eccPrimeSquared
		double eccPrime = eccc / (1 - eccc);

		// calculate the Footpoint Latitude
		// serie de tailor
		mu = (Nord / k0) / (a * (1 - eccc / 4.0 - 3 * eccc * eccc / 64 - 5
				* eccc * eccc * eccc / 256));

		phi1Rad = mu + (3 * e1 / 2 - 27 * e1 * e1 * e1 / 32) * Math.sin(2 * mu)
				+ (21 * e1 * e1 / 16 - 55 * e1 * e1 * e1 * e1 / 32)
				* Math.sin(4 * mu) + (151 * e1 * e1 * e1 / 96)
				* Math.sin(6 * mu);

		// calculate the other term
		N1 = a / Math.sqrt(1 - eccc * Math.sin(phi1Rad) * Math.sin(phi1Rad));
		T1 = Math.tan(phi1Rad) * Math.tan(phi1Rad);
		C1 = eccPrime * Math.cos(phi1Rad) * Math.cos(phi1Rad);
		R1 = a * (1 - eccc)
				/ Math.pow((1 - eccc * Math.sin(phi1Rad) * Math.sin(phi1Rad)),
						1.5);
		D = x / (N1 * k0);

		// latitude pas encore en degree.
		latitude = phi1Rad
				- (N1 * Math.tan(phi1Rad) / R1)
				* (D * D / 2 - (5 + 3 * T1 + 10 * C1 - 4 * C1 * C1 - 9 * eccPrime)
						* D * D * D * D / 24 + (61 + 90 * T1 + 298 * C1 + 45
						* T1 * T1 - 252 * eccPrime - 3 * C1 * C1)
						* D * D * D * D * D * D / 720);
		latitude = (latitude) * rad2deg;

		longitude = ((D - (1 + 2 * T1 + C1) * D * D * D / 6 + (5 - 2 * C1 + 28
				* T1 - 3 * C1 * C1 + 8 * eccPrime + 24 * T1 * T1)
				* D * D * D * D * D / 120) / Math.cos(phi1Rad)) * rad2deg;
			

		return new GeoPoint(longOrigin + longitude, latitude);
	}
	
	// test de l'interface dans le main
	public static void main(String[] args) {
		System.out.println("aya");
		
		// Round trip on WGS-84 (id 23) in zone 30. The point is built as (longitude, latitude).
		// LL2UTM takes latitude then longitude, and UTM2LL takes the northing from y and the
		// easting from x.
		GeoPoint p = 	new GeoPoint (-5.7259 ,45.114944 );
		System.out.println("val p avant ll2utm : "+p);
		
		LLtoUTM llref=new LLtoUTM(30);
		UTMtoLL llapres=new UTMtoLL(30);
		
		p.set(llref.LL2UTM(23, p.getY(), p.getX()));
		
		System.out.println("val p apres ll2utm : "+p);
		
		p.set(llapres.UTM2LL(23, p.getY(), p.getX()));
		
		System.out.println("val p apres utm2ll : "+p);
		
		
		

	}

	// fct translate
	public static char UTMDesignationLettre(double Nord) {
		char Lettre;

		if ((84 >= Nord) && (Nord >= 72))
			Lettre = 'X';
		else if ((72 > Nord) && (Nord >= 64))
			Lettre = 'W';
		else if ((64 > Nord) && (Nord >= 56))
			Lettre = 'V';
		else if ((56 > Nord) && (Nord >= 48))
			Lettre = 'U';
		else if ((48 > Nord) && (Nord >= 40))
			Lettre = 'T';
		else if ((40 > Nord) && (Nord >= 32))
			Lettre = 'S';
		else if ((32 > Nord) && (Nord >= 24))
			Lettre = 'R';
		else if ((24 > Nord) && (Nord >= 16))
			Lettre = 'Q';
		else if ((16 > Nord) && (Nord >= 8))
			Lettre = 'P';
		else if ((8 > Nord) && (Nord >= 0))
			Lettre = 'N';
		else if ((0 > Nord) && (Nord >= -8))
			Lettre = 'M';
		else if ((-8 > Nord) && (Nord >= -16))
			Lettre = 'L';
		else if ((-16 > Nord) && (Nord >= -24))
			Lettre = 'K';
		else if ((-24 > Nord) && (Nord >= -32))
			Lettre = 'J';
		else if ((-32 > Nord) && (Nord >= -40))
			Lettre = 'H';
		else if ((-40 > Nord) && (Nord >= -48))
			Lettre = 'G';
		else if ((-48 > Nord) && (Nord >= -56))
			Lettre = 'F';
		else if ((-56 > Nord) && (Nord >= -64))
			Lettre = 'E';
		else if ((-64 > Nord) && (Nord >= -72))
			Lettre = 'D';
		else if ((-72 > Nord) && (Nord >= -80))
			Lettre = 'C';
		else
			Lettre = 'Z'; // Nord point appartient pas au system.
		return Lettre;
	}

}
