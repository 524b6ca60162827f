/*
 * Mutable holder for one int, starting at 0, shared by reference.
 */
package com.nortetor.astrologykp.horary;

public class IntHolder {
	private int value;
	 
	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
