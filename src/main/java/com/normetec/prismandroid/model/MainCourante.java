package com.normetec.prismandroid.model;

/**
 * La main courante ouverte pour la session.
 */
public class MainCourante {
	private String id;

	public MainCourante(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
