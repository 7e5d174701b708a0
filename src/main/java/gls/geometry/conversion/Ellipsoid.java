package gls.geometry.conversion;

/**
 * A reference ellipsoid: equatorial radius in metres and squared eccentricity.
 */
public class Ellipsoid {

	public int id;
	public String nom;
	public double RadEquatorial;
	public double eccentricitycarre;

	public Ellipsoid(int id, String nom, double radEquatorial, double eccentricitycarre) {
		this.id = id;
		this.nom = nom;
		this.RadEquatorial = radEquatorial;
		this.eccentricitycarre = eccentricitycarre;
	}
}
