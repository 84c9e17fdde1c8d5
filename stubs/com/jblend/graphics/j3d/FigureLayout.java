// Stand-in for the JBlend 3D API: the transform and screen centre a figure is drawn with.
package com.jblend.graphics.j3d;

public class FigureLayout {
	AffineTrans trans;
	int centerX, centerY;

	public void setAffineTrans(AffineTrans trans){
		this.trans = trans;
	}
	public void setCenter(int x, int y){
		centerX = x;
		centerY = y;
	}
}
