/*
 * Plain holder for one entry: a question, its answer and a detail text, each set and read through
 * its own setter and getter, and null until set.
 */
package com.braberia.guideforwatsapp;

public class Model {

	private String question;
	private String ans;
	private String deatil;

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAns() {
		return ans;
	}

	public void setAns(String ans) {
		this.ans = ans;
	}

	public String getDeatil() {
		return deatil;
	}

	public void setDeatil(String deatil) {
		this.deatil = deatil;
	}
}
