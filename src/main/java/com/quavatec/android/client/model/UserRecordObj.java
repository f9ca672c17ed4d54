/*
 * Holds one record entry with an integer record type, a free-text description and a
 * cause-of-failure string, each set and read through its own accessor pair.
 */
package com.quavatec.android.client.model;

public class UserRecordObj {

	private int recordType;
	private String causeOfFailure;
	private String description;
	public UserRecordObj(){
		
	}
	
	
	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}

	public int getRecordType() {
		return recordType;
	}
	public void setRecordType(int recordType) {
		this.recordType = recordType;
	}
	public String getCauseOfFailure() {
		return causeOfFailure;
	}
	public void setCauseOfFailure(String causeOfFailure) {
		this.causeOfFailure = causeOfFailure;
	}
	
	
}
