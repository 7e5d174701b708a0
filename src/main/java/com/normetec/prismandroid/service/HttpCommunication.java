package com.normetec.prismandroid.service;

/**
 * The answers of the central server. Only the answer of a PR location is used here.
 */
public class HttpCommunication {

	/**
	 * A location on the road network: commune, axe, PR and the abscissa from that PR.
	 */
	public static class RetourLocalisationPr {

		public String commune;

		public String axe;

		public String pr;

		public String abscissepr;
	}
}
