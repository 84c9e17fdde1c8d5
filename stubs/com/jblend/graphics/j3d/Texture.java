// Stand-in for the JBlend 3D API: holds the texture image data for the phone's renderer.
package com.jblend.graphics.j3d;

public class Texture {
	byte[] data;
	boolean forModel;

	public Texture(byte[] data, boolean forModel){
		this.data = data;
		this.forModel = forModel;
	}
}
