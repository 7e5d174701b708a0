/*
 * Holds points in order, appended at the end or inserted at the front.
 */
package gls.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of points.
 */
public class GeoPoints {

	private List<GeoPoint> points = new ArrayList<GeoPoint>();

	public void ajouter(GeoPoint p) {
		points.add(p);
	}

	public void ajouterAuDebut(GeoPoint p) {
		// Every point already held moves one index up.
		points.add(0, p);
	}
}
