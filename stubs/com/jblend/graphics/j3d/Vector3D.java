// Stand-in for the JBlend 3D API: a vector of three ints.
package com.jblend.graphics.j3d;

public class Vector3D {
	int x, y, z;

	public Vector3D(int x, int y, int z){
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
