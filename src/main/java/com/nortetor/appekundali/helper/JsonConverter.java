package com.nortetor.appekundali.helper;

import com.google.gson.Gson;

public class JsonConverter {

	/**
	 * A single Gson instance per converter, reused by both methods.
	 */
	Gson gson = new Gson();

	public <T> T fromJson(String json, Class<T> clazz) {
		return gson.fromJson(json, clazz);
	}

	public String toJson(Object entity) {
		return gson.toJson(entity);
	}

}
