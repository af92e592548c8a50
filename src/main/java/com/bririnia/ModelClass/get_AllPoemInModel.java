/*
 * Holds one poem's id, name and full text as read from the database or the web service, and orders
 * poems by name when sorted.
 */
package com.bririnia.ModelClass;

import java.util.Comparator;

public class get_AllPoemInModel implements
		Comparator<get_AllPoemInModel>, Comparable<get_AllPoemInModel> {

	private int Id;
	private String get_PoemName;
	private String get_FullPoem;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getGet_PoemName() {
		return get_PoemName;
	}

	public void setGet_PoemName(String get_PoemName) {
		this.get_PoemName = get_PoemName;
	}

	public String getGet_FullPoem() {
		return get_FullPoem;
	}

	public void setGet_FullPoem(String get_FullPoem) {
		this.get_FullPoem = get_FullPoem;
	}

	@Override
	public int compareTo(get_AllPoemInModel d) {
		// Uses case-sensitive String ordering, so "Zebra" sorts before "apple"; a null name on
		// either side throws.
		return get_PoemName.compareTo(d.get_PoemName);
	}

	@Override
	public int compare(get_AllPoemInModel d1, get_AllPoemInModel d2) {
		return 0;
	}

}
