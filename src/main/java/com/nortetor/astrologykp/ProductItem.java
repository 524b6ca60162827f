package com.nortetor.astrologykp;

/**
 * One row of the product and app lists: a name, a thumbnail drawable and a short description.
 */
class ProductItem {

	private final String name;
	private final int imageResId;
	private final String description;

	ProductItem(String name, int imageResId, String description) {
		this.name = name;
		this.imageResId = imageResId;
		this.description = description;
	}

	String getName() {
		return name;
	}

	int getImageResId() {
		return imageResId;
	}

	String getDescription() {
		return description;
	}
}
