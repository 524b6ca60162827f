package com.nortetor.appekundali.helper;

import com.a.a.j;

public class JsonConverter {

	/**
	 * A single j instance per converter, reused by both methods.
	 */
	j gson = new j();

	public Object fromJson(String json, Class<?> clazz) {
		return gson.a(json, clazz);
	}

	public String toJson(Object entity) {
		return gson.a(entity);
	}

}
