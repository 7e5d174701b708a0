// Stand-in for the jsqlite.Exception of SpatiaLite's Java wrapper, which no registry serves: only named in a throws clause.
package jsqlite;

/**
 * Checked exception of the SQLite access layer.
 */
public class Exception extends java.lang.Exception {
	private static final long serialVersionUID = 1L;

	public Exception(String message) {
		super(message);
	}
}
