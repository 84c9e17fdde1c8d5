// Stand-in for the JBlend 3D API: a 3x4 affine transform in fixed point, 4096 being 1.0.
package com.jblend.graphics.j3d;

public class AffineTrans {
	// Replaced whole, never changed in place: a reader on another thread sees one transform.
	int[][] m = new int[3][4];

	public AffineTrans(){
	}
	public AffineTrans(int[][] m){
		this.m = m;
	}
	/** Sets this to a turn about the Y axis, 4096 being one full turn. */
	public void rotationY(int r){
		double a = r*Math.PI/2048;
		int c = (int)Math.round(Math.cos(a)*4096);
		int s = (int)Math.round(Math.sin(a)*4096);
		m = new int[][]{{c,0,s,0},{0,4096,0,0},{-s,0,c,0}};
	}
	/** Makes this this times t. */
	public void multiply(AffineTrans t){
		int[][] r = new int[3][4];
		for(int i=0;i<3;i++){
			for(int j=0;j<4;j++){
				long v = j==3 ? (long)m[i][3]<<12 : 0;
				for(int k=0;k<3;k++){
					v += (long)m[i][k]*t.m[k][j];
				}
				r[i][j] = (int)(v>>12);
			}
		}
		m = r;
	}
	/** Sets this to the view from position, looking along look, with up up. */
	public void setViewTrans(Vector3D position, Vector3D look, Vector3D up){
		int[] z = unit(-look.x, -look.y, -look.z);
		int[] x = cross(new int[]{up.x, up.y, up.z}, z);
		int[][] r = {x, cross(z, x), z};
		int[][] v = new int[3][4];
		for(int i=0;i<3;i++){
			System.arraycopy(r[i],0,v[i],0,3);
			v[i][3] = -(int)(((long)r[i][0]*position.x+(long)r[i][1]*position.y+(long)r[i][2]*position.z)>>12);
		}
		m = v;
	}
	private static int[] cross(int[] a, int[] b){
		return unit((double)a[1]*b[2]-(double)a[2]*b[1], (double)a[2]*b[0]-(double)a[0]*b[2],
			(double)a[0]*b[1]-(double)a[1]*b[0]);
	}
	private static int[] unit(double x, double y, double z){
		double l = Math.sqrt(x*x+y*y+z*z)/4096;
		return new int[]{(int)Math.round(x/l), (int)Math.round(y/l), (int)Math.round(z/l)};
	}
}
