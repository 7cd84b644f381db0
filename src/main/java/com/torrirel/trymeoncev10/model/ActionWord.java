/*
 * Holds one row's values, set once in the constructor and only read afterwards, since there are no
 * setters.
 */
package com.torrirel.trymeoncev10.model;

/**
 * A word read from the database: its id, name and description.
 */
public class ActionWord {

	private int id;
	private String name;
	private String desc;

	public ActionWord(int id, String name, String desc) {
		this.id = id;
		this.name = name;
		this.desc = desc;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}
}
