package symelin.entgeo;

/**
 * An entity read from the vector map database: a point or a polyline, with an id and a label.
 */
public class EntGeoSQL {

	private int id;
	private double[] x;
	private double[] y;
	private String label;

	public EntGeoSQL(int id, double[] x, double[] y) {
		this.id = id;
		this.x = x;
		this.y = y;
	}

	public EntGeoSQL(int id, double x, double y) {
		this(id, new double[] { x }, new double[] { y });
	}

	public int getId() {
		return id;
	}

	public double[] getX() {
		return x;
	}

	public double[] getY() {
		return y;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
