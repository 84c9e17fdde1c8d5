// Stand-in for the JBlend 3D API: holds the model data and texture for the phone's renderer.
package com.jblend.graphics.j3d;

public class Figure {
	byte[] data;
	Texture texture;

	public Figure(byte[] data){
		this.data = data;
	}
	public void setTexture(Texture texture){
		this.texture = texture;
	}
}
