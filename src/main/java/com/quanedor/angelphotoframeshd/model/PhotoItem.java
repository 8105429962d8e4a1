package com.quanedor.angelphotoframeshd.model;

/**
 * One picture: its file path and the label shown under it.
 */
public class PhotoItem {
	private final String label;
	private final String path;

	public PhotoItem(String label, String path) {
		this.label = label;
		this.path = path;
	}

	public String getLabel() {
		return label;
	}

	public String getPath() {
		return path;
	}
}
