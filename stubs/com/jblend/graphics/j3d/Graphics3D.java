// Stand-in for the JBlend 3D API: the phone's Graphics implements it.
package com.jblend.graphics.j3d;

public interface Graphics3D {
	void drawFigure(Figure figure, int x, int y, FigureLayout layout, Effect3D effect);
}
