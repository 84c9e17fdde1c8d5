// Stand-in for the JBlend 3D API: a texture image, which the stand-in doesn't draw.
package com.jblend.graphics.j3d;

public class Texture {
	public Texture(byte[] data, boolean forModel){
	}
}
