/*
 * Server reply that wraps a list of UserObj entries; the list stays null until it is set.
 */
package com.quavatec.android.client.model;

import java.util.ArrayList;

public class LockUser extends ServerError{
	private ArrayList<UserObj> list;
	
	public ArrayList<UserObj> getList() {
		return list;
	}

	public void setList(ArrayList<UserObj> list) {
		this.list = list;
	}
}
