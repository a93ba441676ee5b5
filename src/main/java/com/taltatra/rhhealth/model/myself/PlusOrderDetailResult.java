/*
 * Wraps a list of order-detail records in a BaseResponse subtype. The constructor and setter keep
 * the caller's list reference itself, uncopied, so later edits to that list show through
 * getResult.
 */
package com.taltatra.rhhealth.model.myself;

import com.taltatra.rhbase.BaseResponse;

import java.util.ArrayList;

public class PlusOrderDetailResult extends BaseResponse{

	/**
	 * Null after the no-arg constructor, so toString then prints result=null.
	 */
	ArrayList<PlusOrderDetailVo> result;

	public PlusOrderDetailResult() {
		super();
	}

	public PlusOrderDetailResult(ArrayList<PlusOrderDetailVo> result) {
		super();
		this.result = result;
	}

	public ArrayList<PlusOrderDetailVo> getResult() {
		return result;
	}

	public void setResult(ArrayList<PlusOrderDetailVo> result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "PlusOrderDetailResult [result=" + result + "]";
	}
	
}
