package symelin;

/**
 * The values of one variable, a value per row.
 */
public interface Colonne {

	String[] getValeurs();
}
