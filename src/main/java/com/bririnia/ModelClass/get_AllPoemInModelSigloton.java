/*
 * Keeps a single process-wide holder for a list of poems, created lazily by the first getInstance
 * call and shared by every later caller.
 */
package com.bririnia.ModelClass;

import java.util.ArrayList;

public class get_AllPoemInModelSigloton {
	private static get_AllPoemInModelSigloton jsonSiglton = null;

	private get_AllPoemInModelSigloton() {

	}

	ArrayList<get_AllPoemInModel> test = new ArrayList<get_AllPoemInModel>();

	public static get_AllPoemInModelSigloton getInstance() {
		if (jsonSiglton == null)
			jsonSiglton = new get_AllPoemInModelSigloton();
		return jsonSiglton;
	}

	public ArrayList<get_AllPoemInModel> getTest() {
		return test;
	}

	public void setTest(ArrayList<get_AllPoemInModel> test) {
		// Replaces the reference rather than copying, so code still holding the previous list
		// keeps seeing that list.
		this.test = test;
	}

}
