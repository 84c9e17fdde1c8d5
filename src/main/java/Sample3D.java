/*
 * Runs a MIDlet that shows a 3D canvas and starts the canvas's loop on its own thread. The
 * volatile canvas field also works as the stop signal: clearing it on pause or destroy ends that
 * thread's loop.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Sample3D extends MIDlet {
	volatile Sample3DCanvas canvas;
	private Display display;
	
	public Sample3D(){
	}

	public void startApp(){
		canvas = new Sample3DCanvas(this);
		display = Display.getDisplay(this);
		display.setCurrent(canvas);
		new Thread(canvas).start();
	}
	public void pauseApp(){
		canvas = null;
	}
	public void destroyApp(boolean unconditional){
		canvas = null;
	}
	void sleep(int timeout){
		try{
			Thread.sleep(timeout);
		}catch(Exception e){}		
	}
	void log(String text){
		System.out.println(text);
	}
	/**
	 * Copies the resource one byte at a time until read returns a negative value, and returns null
	 * if an IOException occurs.
	 */
	byte[] getByteData(String fileName){
		byte data[];
		try {
			InputStream is = getClass().getResourceAsStream(fileName);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			int ch = is.read();
			while( ch >= 0 ) {
				bos.write(ch);
				ch = is.read();
			}
			is.close();
			data = bos.toByteArray();
		} catch(IOException ex) {
			return null;
		}
		return data;
	}
}
