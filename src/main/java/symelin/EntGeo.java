package symelin;

/**
 * A geographic entity of a layer, with its display flags.
 */
public class EntGeo {

	private int num;
	private boolean visible = true;
	private boolean selectionne;
	private boolean coucheSelectionnee;

	public EntGeo(int num) {
		this.num = num;
	}

	public int getNum() {
		return num;
	}

	public void setEntVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isEntVisible(int nument) {
		return visible;
	}

	public boolean isEntSelectionne() {
		return selectionne;
	}

	public void setEntSelectionne(boolean selectionne) {
		this.selectionne = selectionne;
	}

	public void setCoucheSelectionnee(boolean coucheSelectionnee) {
		this.coucheSelectionnee = coucheSelectionnee;
	}

	/**
	 * Back to the initial flags: visible, not selected.
	 */
	public void reinitialisation() {
		visible = true;
		selectionne = false;
		coucheSelectionnee = false;
	}
}
