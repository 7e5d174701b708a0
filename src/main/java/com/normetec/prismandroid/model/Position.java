package com.normetec.prismandroid.model;

/**
 * Position GPS (x, y).
 */
public class Position {
	private double x;
	private double y;

	public Position(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
