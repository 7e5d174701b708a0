package symelin;

/**
 * Error raised while reading or importing map data.
 */
public class ExceptAtlas extends Exception {
	private static final long serialVersionUID = 1L;
}
