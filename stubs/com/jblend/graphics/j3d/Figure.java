// Stand-in for the JBlend 3D API: a model and its texture, which the stand-in doesn't draw.
package com.jblend.graphics.j3d;

public class Figure {
	public Figure(byte[] data){
	}
	public void setTexture(Texture texture){
	}
}
