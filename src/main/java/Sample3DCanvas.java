/*
 * Loads a textured figure, then spins it about the Y axis and redraws it every 100 ms. run calls
 * init first, and paint shows a progress screen until inited is set. After that, paint draws the
 * figure through Graphics3D. The loop runs while the MIDlet's canvas field still refers to this
 * object.
 */
import com.jblend.graphics.j3d.AffineTrans;
import com.jblend.graphics.j3d.Effect3D;
import com.jblend.graphics.j3d.Figure;
import com.jblend.graphics.j3d.FigureLayout;
import com.jblend.graphics.j3d.Graphics3D;
import com.jblend.graphics.j3d.Texture;
import com.jblend.graphics.j3d.Vector3D;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

class Sample3DCanvas extends Canvas implements Runnable {
	private int screenWidth;	//画面サイズX[ピクセル]
	private int screenHeight;	//画面サイズY[ピクセル]
	private Figure fig;
	private FigureLayout layout;
	private Texture tex;
	private Effect3D effect;
	
	private boolean inited;  //初期化フラグ
	private Vector3D pos; //視点位置ベクトル
	private Vector3D look;	//見ている方向ベクトル
	private Vector3D up;	//上方向ベクトル
	private AffineTrans world;	//ワールド
	private AffineTrans operation;	//演算
	private int progress;	//進捗度
		/**
		 * Three rows of four: an identity rotation with zero translation, which init uses as the
		 * starting world transform.
		 */
		private int[][] matrix; //ワールドの初期行列
	private final Sample3D midlet;

	public Sample3DCanvas(Sample3D midlet){
		this.midlet = midlet;
		screenWidth = getWidth();
		screenHeight = getHeight();
		inited = false;
		progress = 0;
		matrix = new int[][]{{1,0,0,0},{0,1,0,0},{0,0,1,0}};
	 }
	public void init(){
		pos = new Vector3D(0,0,1); //視点位置ベクトル
		look = new Vector3D(0,0,-1); //見ている方向ベクトル
		up = new Vector3D(0,1,0); //上方向ベクトル
		try {
			
			advanceProgress();
			fig = new Figure(midlet.getByteData("siba.mbac"));
			advanceProgress();
			tex = new Texture(midlet.getByteData("siba.bmp"),true);
			advanceProgress();
		}catch(Exception e){
			midlet.log(e.toString());
			// destroyApp clears the MIDlet's canvas field, so run's loop ends right after init
			// returns.
			midlet.destroyApp(true);
			midlet.notifyDestroyed();
			return;
		}
		fig.setTexture(tex);
		advanceProgress();
		layout = new FigureLayout();
		advanceProgress();
		effect = new Effect3D();
		advanceProgress();
		world = new AffineTrans(matrix); //ワールド
		advanceProgress();
		operation = new AffineTrans();	//演算
		advanceProgress();
		//視点設定
		world.setViewTrans(pos,look,up);
		advanceProgress();
		//回転下準備
		//y軸に対する回転
		operation.rotationY(degreesToAngle(90));
		advanceProgress();
		//ワールドに合成
		world.multiply(operation);
		advanceProgress();
		//レイアウトに適用
		layout.setAffineTrans(world);
		advanceProgress();
		//画面の中央に持っていく
		layout.setCenter(screenWidth/2, screenHeight/2);
		advanceProgress();
	}
	public void run(){
		init();
		// Set only after init returns, so paint keeps the progress screen until every object
		// exists.
		inited=true;
		while(midlet.canvas==this){
			repaint();
			midlet.sleep(100);
			operation.rotationY(256); //y軸に対する回転（4096で一周）
			// Each multiply adds another step to world, so the figure turns 256/4096 = 22.5
			// degrees per tick and makes a full turn every 16 ticks.
			world.multiply(operation);
			layout.setAffineTrans( world );
		}
	}
 public void paint(Graphics g){
		g.setColor(0xffffff);
		g.fillRect(0,0,screenWidth,screenHeight);
		if(!inited){
		g.setColor(0x000000); //色を黒に
		g.drawString("\u521d\u671f\u5316\u3057\u3066\u3044\u307e\u3059",screenWidth>>1,screenHeight>>1,
		Graphics.HCENTER|Graphics.VCENTER );
		// init calls advanceProgress 13 times, so 13 is 100%; progress 6 gives 600/13 = 46%.
		g.drawString("\u9032\u884c\u5ea6\uff1a"+progress*100/13+"%",screenWidth>>1,
		(screenHeight>>1)+12,Graphics.HCENTER|Graphics.VCENTER);
		return;
	 }
		( (Graphics3D) g ).drawFigure(fig,0,0,layout,effect);
	}
		private int degreesToAngle(int deg){
		// Converts degrees to the 4096-per-turn unit used by rotationY, so 90 gives 4096*90/360 =
		// 1024. Multiplying before dividing keeps precision, and inputs of 360 or more wrap
		// around.
		return 4096*(deg%360)/360;
	}
	private void advanceProgress(){
		progress++;
		repaint();
	}
}
