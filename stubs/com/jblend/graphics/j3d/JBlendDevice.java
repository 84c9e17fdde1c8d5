// Stand-in for a JBlend phone under MicroEmulator: its Graphics implements Graphics3D.
package com.jblend.graphics.j3d;

import java.awt.Graphics2D;
import java.awt.Shape;

import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.MutableImage;
import org.microemu.device.impl.Rectangle;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEDisplayGraphics;

public class JBlendDevice extends J2SEDevice {
	private J2SEDeviceDisplay display;

	public void init(EmulatorContext context){
		display = new J2SEDeviceDisplay(context){
			public void paintDisplayable(java.awt.Graphics g, int x, int y, int width, int height){
				Rectangle p = getDisplayPaintable();
				Shape clip = g.getClip();
				g.translate(p.x, p.y);
				g.setClip(x, y, width, height);
				MIDletBridge.getMIDletAccess().getDisplayAccess().paint(new Graphics((Graphics2D)g, getDisplayImage()));
				g.translate(-p.x, -p.y);
				g.setClip(clip);
			}
		};
		super.init(context);
	}
	public DeviceDisplay getDeviceDisplay(){
		return display;
	}

	static class Graphics extends J2SEDisplayGraphics implements Graphics3D {
		Graphics(Graphics2D g, MutableImage image){
			super(g, image);
		}
		// In place of the phone's renderer: the figure's x axis red, its z axis blue, seen from a little above.
		public void drawFigure(Figure figure, int x, int y, FigureLayout layout, Effect3D effect){
			// The figure and effect arguments are ignored, unlike JBlend's drawFigure, which
			// renders the figure's model.
			int[][] m = layout.trans.m;
			x += layout.centerX;
			y += layout.centerY;
			for(int i=0;i<3;i+=2){
				setColor(i==0 ? 0xff0000 : 0x0000ff);
				drawLine(x, y, x+m[0][i]*60/4096, y+(m[2][i]/2-m[1][i])*60/4096);
			}
		}
	}
}
