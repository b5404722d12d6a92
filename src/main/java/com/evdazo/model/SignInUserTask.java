/*
 * Names a group of UserTask entries. It holds a name String and the list, which setData stores by
 * reference and getData returns as is.
 */
package com.evdazo.model;

import java.util.List;

public class SignInUserTask {

	private List<UserTask> data;
	private String name;
	public List<UserTask> getData() {
		return data;
	}
	public String getName() {
		return name;
	}
	public void setData(List<UserTask> data) {
		this.data = data;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	

	
}
