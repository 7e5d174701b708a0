/*
 * Shifts each vertex of a line sideways by a given distance, on the side chosen by cote, and
 * returns the result as a new line with SRID 4326. Each vertex is first located as a fraction of
 * the line's length by lineLocatePoint, and lineinterpolatepoint turns fractions back into points.
 * Both helpers measure with the four-argument distanceLineaire, so offsets are in the input's
 * coordinate units. Every shifted point then passes through UnPoint.toLL(30, "N") before being
 * collected.
 */
package gls.geometry;

import commun.UnPoint;

import java.util.ArrayList;

import org.postgis.LineString;
import org.postgis.Point;

public class GeometryUtil {
	
	
	/**
	 * cote 0 keeps each vertex where it is; any other value shifts it by offset. The local
	 * direction comes from two points taken offset before and after the vertex along the line,
	 * clamped to the ends.
	 */
	public LineString lateralizeLine(LineString ligne,double offset,int cote){
		
		org.postgis.Point pointLigne=null, pInterLigne, nouveauP, interP1, interP2;
		ArrayList<org.postgis.Point> listPoint=new ArrayList<org.postgis.Point>();
		
		int nbPoint;
		org.postgis.Point tabPoint[];
		
		double pos ,fraction, alpha=0, alpha2=0, d, demiPi = 1.5707963267948966;
		
		LineString ligneRetour;
		
		int ligneSrid=ligne.getSrid();
		double longligne=ligne.length();
		
		// A zero-length line is returned as given, without conversion or SRID 4326.
		if(longligne==0){
			ligne.setSrid(ligneSrid);
			return ligne;
		}
		
		nbPoint=ligne.numPoints();		
		for (int i=0; i<nbPoint;i++){
			
			pointLigne=ligne.getPoint(i);
			
			fraction=lineLocatePoint(ligne,pointLigne);
			if ( fraction >= 1 ) {
				fraction=1;
			}
			pInterLigne=lineinterpolatepoint(ligne,fraction);
			
			pos =  fraction * longligne;
			
			
			double pos1, pos2;
			// Example: length 100, offset 10, vertex at pos 5 gives pos1 = -5, so interP1 is the
			// first point, while interP2 sits at fraction 0.15.
			pos1 = pos - offset;			
			if (pos1 < 0) {
				interP1 = lineinterpolatepoint(ligne, 0);
				}
			else {
				interP1 = lineinterpolatepoint(ligne, (pos1/longligne));
				}
		
			pos2 = pos + offset;
			if (pos2 >= longligne) {
				interP2 = lineinterpolatepoint(ligne, 1);
				}
			else {
				interP2 = lineinterpolatepoint(ligne, (pos2/longligne));
				}
			
			
			if (cote !=0) {
				
				// Equal x means a vertical direction, where the slope below would divide by zero,
				// so the shift is along x only; the sign of the y step picks the side, as d does
				// for x below: cote 1 puts it east of a northbound line.
				if ( interP1.x==interP2.x ) {
					nouveauP = new org.postgis.Point(pInterLigne.x + cote * Math.signum(interP2.y - interP1.y) * offset, pInterLigne.y);
					nouveauP.srid=ligneSrid;
				}
				else {					
					// d is +1 when the direction runs toward +x and -1 otherwise. alpha2 is the
					// angle perpendicular to the direction. For an eastbound line, cote 1 gives
					// alpha2 = pi/2 and a shift of -offset in y, which puts it on the right side,
					// as in the vertical case.
					d = Math.abs(interP2.x - interP1.x) / ( interP2.x - interP1.x );
					alpha2 = demiPi - Math.atan((interP2.y-interP1.y)/(interP1.x-interP2.x)) ;
					alpha = pInterLigne.x + Math.cos(alpha2) * (int)( (-cote) * d ) * offset;
					alpha2 = pInterLigne.y + Math.sin(alpha2) * (int)( (-cote) * d ) * offset;
					
					nouveauP =  new org.postgis.Point(alpha, alpha2);
							
				}
			}
			
			else {
				// With cote 0 the vertex is copied, not interpolated.
				nouveauP = new org.postgis.Point(pointLigne.x, pointLigne.y);
			}
			
			UnPoint pWGS84=new UnPoint(nouveauP.x, nouveauP.y).toLL(30, "N");
			listPoint.add(new org.postgis.Point(pWGS84.x , pWGS84.y));
			
		}

		tabPoint=new Point[listPoint.size()];
		listPoint.toArray(tabPoint);
		ligneRetour = new LineString(tabPoint);
	
		ligneRetour.setSrid(4326);
		return ligneRetour;

	
	}
	
	/**
	 * Returns the point at fraction of the line's length, between the vertices of the segment that
	 * holds it. 0 and 1 return the exact ends.
	 */
	private Point lineinterpolatepoint(LineString ligne,double fraction){
		double longligne,distligne;
	
		longligne =ligne.length();
		distligne =0;
		
		if(fraction==0){
			return ligne.getFirstPoint();
		}
		
		if(fraction==1){
			return ligne.getLastPoint();
		}
		
		Point p0;
		Point p1;
		int nb = ligne.getPoints().length;
		
		for (int i = 1; i < nb; i++) {
			p0 = ligne.getPoint(i-1);
			p1 = ligne.getPoint(i);

			distligne+=distanceLineaire(p0.x,p0.y,p1.x,p1.y);

		
			// reste is the part of the current segment beyond the target, measured back from p1.
			// Example: segments of 3 and 4 with fraction 0.5 give reste (7-3.5)/4 = 0.875, a point
			// 0.5 units past p0.
			if (distligne/longligne>fraction) {
				double reste = (distligne - fraction * longligne) / distanceLineaire(p0.x,p0.y,p1.x,p1.y);
				return new Point(p1.x - (p1.x - p0.x) * reste, p1.y - (p1.y - p0.y) * reste);
			}
			
		}
		return ligne.getLastPoint();
	
		
	}
	
/**
 * Sums segment lengths up to the first vertex equal to p and divides by the total. With duplicate
 * vertices the earliest one wins, and a point not found yields 1.
 */
private double lineLocatePoint(LineString ligne,Point p){
	
	double longLigne;		
	double distligne;

	
	longLigne=ligne.length();
	
	Point p0;
	Point p1;
	int nb = ligne.getPoints().length;
	distligne =0;
	
		
	for (int i = 0; i < nb; i++) {
		
		p1 = ligne.getPoint(i);
		
		if(p1.equals(p)){
			if(i==0){
				return 0;
			}
			else{
			p0=ligne.getPoint(i-1);
						
			distligne+=distanceLineaire(p0.x,p0.y,p1.x,p1.y);
			return distligne/longLigne;
			}
		}
		

		else{
		if(i!=0){

			p0=ligne.getPoint(i-1);
			distligne+=distanceLineaire(p0.x,p0.y,p1.x,p1.y);
		}

		if (i==ligne.getPoints().length){
			return 1;
		}

		}
		
	}
	
	return 1;
}
	/**
	 * Haversine great-circle distance in metres on degree inputs, always using a radius of 6371000
	 * whatever r is passed.
	 */
	public double distanceLineaire(int r,double lat1,double lon1,double lat2,double lon2){
	
	
    r=6371000; //rayon terrestre en m
    return (2*r*Math.asin(Math.sqrt(
    		(Math.sin(Math.toRadians(lat2-lat1)/2)*Math.sin(Math.toRadians(lat2-lat1)/2)+
      		Math.sin(Math.toRadians(lon2-lon1)/2)*Math.sin(Math.toRadians(lon2-lon1)/2)*
      		Math.cos(Math.toRadians(lat1))*Math.cos(Math.toRadians(lat2))))));

	}
	
	/**
	 * Plain Euclidean distance in the coordinates' own units.
	 */
	public double distanceLineaire(double x1 , double y1 , double x2 , double y2){
		return Math.sqrt( (y2-y1)*(y2-y1) + (x2-x1)*(x2-x1));
	}
}
