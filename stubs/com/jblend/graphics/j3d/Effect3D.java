// Stand-in for the JBlend 3D API: the drawing effects, none of which the stand-in renders.
package com.jblend.graphics.j3d;

public class Effect3D {
}
