package symelin.android;

/**
 * Map file kinds.
 */
public class CartoInfo {

	/** File extension of the vector map database. */
	public static final String VECTORIELLE = "sqlite";
}
